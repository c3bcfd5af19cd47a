package z;

/** The guide's back action (R8 named it z.u_2): shows the step before {@code index}. */
public final class u_2 extends p4.i_2 implements o4.a_2 {
    public final int index;
    public final androidx.compose.runtime.MutableIntState stepState;

    public u_2(int index, androidx.compose.runtime.MutableIntState stepState) {
        super(0);
        this.index = index;
        this.stepState = stepState;
    }

    @Override
    public final Object c() {
        stepState.setIntValue(index - 1);
        return kotlin.Unit.INSTANCE;
    }
}
