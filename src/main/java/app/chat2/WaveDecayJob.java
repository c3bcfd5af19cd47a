/*
 * A coroutine step that advances a level meter held in bars. Each run moves every bar one slot
 * toward index 0 with decay and writes a new value at the end. The array is changed in place and
 * handed to each new instance made by q, so all runs share one history.
 */
package app.chat2;

public final class WaveDecayJob extends j4.i_2 implements o4.e_2 {
    public final float[] bars;
    public final float minBar;

    public WaveDecayJob(float[] fArr, float f, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bars = fArr;
        this.minBar = f;
    }

    /**
     * Builds a fresh instance bound to the continuation and runs its body at once with the unit
     * value.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        WaveDecayJob job = (WaveDecayJob) q((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = d4.v_2.a;
        job.s(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object obj, kotlin.coroutines.Continuation continuation) {
        return new WaveDecayJob(this.bars, this.minBar, continuation);
    }

    @Override
    public final Object s(Object obj) {
        androidx.lifecycle.m0_2.p0(obj);
        float[] fArr = this.bars;
        // Shift bars one step left with decay, then put the newest level last
        int length = fArr.length - 1;
        // Ascending order reads fArr[i+1] before it is overwritten. For example, [0.5, 1.0, 0.2]
        // becomes [0.92, 0.184, newest], and no shifted bar drops below 0.03.
        for (int i5 = 0; i5 < length; i5++) {
            fArr[i5] = Math.max(fArr[i5 + 1] * 0.92F, 0.03F);
        }
        // The newest slot gets at least 0.04; the array must hold at least one element for this
        // write to succeed.
        fArr[fArr.length - 1] = Math.max(0.04F, this.minBar);
        return d4.v_2.a;
    }
}
