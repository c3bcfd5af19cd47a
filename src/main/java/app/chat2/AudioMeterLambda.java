/*
 * Composable callback that re-invokes f4.b_2.s0 with ten captured values, the composer it
 * receives, and flags with the low bit set passed through d0.s_2.m.
 */
package app.chat2;

public final class AudioMeterLambda extends p4.i_2 implements o4.e_2 {
    /**
     * All ten values are captured once at construction and never change, so every call of l
     * replays the same arguments.
     */
    public final int sampleRate;
    public final float level;
    public final boolean enabled;
    public final boolean active;
    public final long startTime;
    public final long endTime;
    public final long offset;
    public final long duration;
    public final long limit;
    public final int flags;

    public AudioMeterLambda(int sampleRate, float level, boolean enabled, boolean active, long startTime, long endTime, long offset, long duration, long limit, int flags) {
        super(2);
        this.sampleRate = sampleRate;
        this.level = level;
        this.enabled = enabled;
        this.active = active;
        this.startTime = startTime;
        this.endTime = endTime;
        this.offset = offset;
        this.duration = duration;
        this.limit = limit;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composerValue, Object changedValue) {
        // Both arguments are cast before use, so a non-Number changed value throws
        // ClassCastException during unboxing, even though its int is then dropped and only the
        // captured flags feed the call.
        d0.m_2 composer = (d0.m_2) composerValue;
        ((Number) changedValue).intValue();
        f4.b_2.s0(sampleRate, level, enabled, active, startTime, endTime, offset, duration, limit, composer, d0.s_2.m(flags | 1));
        return d4.v_2.a;
    }
}
