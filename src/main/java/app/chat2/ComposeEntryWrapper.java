/*
 * Holds the arguments of one composable call (text, enabled flag, content and two integer masks)
 * and replays them when invoked with a composer and an int. The mode field picks the target: 0
 * calls ChatDialogsKt.ArrowRow, and any other value calls androidx.lifecycle.m0_2.B with the same
 * arguments.
 */
package app.chat2;

public final class ComposeEntryWrapper extends p4.i_2 implements o4.e_2 {


    public final String val$text;
    public final boolean val$enabled;

    public final o4.a_2 val$content;

    public final int val$$changed;
    public final int val$$default;

    public final int mode;


    public ComposeEntryWrapper(String familyName, boolean enabled, o4.a_2 content, int changed, int aDefault, int flag) {
        super(2);

        mode = flag;
        this.val$text = familyName;
        this.val$enabled = enabled;
        this.val$content = content;
        this.val$$changed = changed;
        this.val$$default = aDefault;
    }

    public final void render(d0.m_2 composer, int flag) {

        // Bit 0 is set in the stored changed mask before it goes through d0.s_2.m, and that result
        // is the mask handed to either target.
        int var12 = d0.s_2.m(this.val$$changed | 1);


            switch (mode){
                case 0:
                    ChatDialogsKt.ArrowRow(this.val$text, val$enabled, val$content, composer, var12, this.val$$default);
                    break;

                default:
                    androidx.lifecycle.m0_2.B(this.val$text, val$enabled, val$content, composer, var12, this.val$$default);

                    break;
            }
    }

    @Override
    public final Object l(Object o,Object o2) {
        // Arity-2 entry point: the first argument must be the composer and the second a Number,
        // otherwise the casts throw ClassCastException.
        this.render((d0.m_2)o,((Number)o2).intValue());

        return d4.v_2.a;
    }
}
