package l1;

/**
 * R8's merged lambda class: the app's one-argument state setters. Variants 5, 6 and 7 (FeedbackScreen's subject,
 * detail and contact fields) store the typed text in their state, variant 9 (AvatarCropScreen's slider) the scale.
 */
public final class y0_2 extends p4.i_2 implements o4.c_2 {
    public final androidx.compose.runtime.MutableState state;
    public final int variant;

    public y0_2(androidx.compose.runtime.MutableState state, int variant) {
        super(1);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object m(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
