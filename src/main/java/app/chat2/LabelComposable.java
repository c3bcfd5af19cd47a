/*
 * A composable wrapper that forwards the stored progress, title and subtitle to f4.b_2.H.
 */
package app.chat2;

public final class LabelComposable extends p4.i_2 implements o4.e_2 {
    public final float progress;
    public final String title;
    public final String subtitle;
    public final int flags;

    public LabelComposable(float f, String str, String str2, int i5) {
        super(2);
        this.progress = f;
        this.title = str;
        this.subtitle = str2;
        this.flags = i5;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        d0.m_2 composer = (d0.m_2) obj;
        ((Number) obj2).intValue();
        // obj2 is only unboxed. The stored flags with bit 0 set go through d0.s_2.m and are passed
        // on in its place; for example, flags 6 become 7.
        int iM = d0.s_2.m(this.flags | 1);
        String str = this.title;
        String str2 = this.subtitle;
        f4.b_2.H(this.progress, str, str2, composer, iM);
        return d4.v_2.a;
    }
}
