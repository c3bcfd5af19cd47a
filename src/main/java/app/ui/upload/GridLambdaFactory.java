/*
 * Provides two shared two-argument functions chosen by variant. SINGLE_SPAN gives every item a
 * span of one. SAVE_STATE turns a LazyGridState into f4.b_2.A2 of its count and offsetState.f().
 */
package app.ui.upload;

public final class GridLambdaFactory extends p4.i_2 implements o4.e_2 {
    public static final GridLambdaFactory SINGLE_SPAN = new GridLambdaFactory(0);
    public static final GridLambdaFactory SAVE_STATE = new GridLambdaFactory(1);
    public final int variant;

    public GridLambdaFactory(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object l(Object receiver, Object argument) {
        switch (variant) {
            case 0:
                {
                    ((Number) argument).intValue();
                    return new GridSpan(1);
                }
            default:
                {
                    // Any variant other than 0 takes this path, and the receiver is ignored.
                    LazyGridState state = (LazyGridState) argument;
                    return f4.b_2.A2(new Integer[]{state.getCount(), state.layoutInfo.offsetState.f()});
                }
        }
    }
}
