/*
 * Puts a crop view back to its start: c writes 1 to the scale state and 0 to both offset states,
 * so the image shows unscaled and unshifted.
 */
package s;

/** R8's merged lambda class of actions on three states; kind 8 is AvatarCropScreen's reset: scale 1, no offset. */
public final class r_2 extends p4.i_2 implements o4.a_2 {
    public final androidx.compose.runtime.MutableState scale;
    public final androidx.compose.runtime.MutableState offsetX;
    public final androidx.compose.runtime.MutableState offsetY;
    public final int kind;

    public r_2(androidx.compose.runtime.MutableState scale, androidx.compose.runtime.MutableState offsetX,
            androidx.compose.runtime.MutableState offsetY, int kind) {
        super(0);
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        // Each write goes through MutableState, so composables reading these states recompose with
        // the reset values.
        scale.setValue(1.0F);
        offsetX.setValue(0.0F);
        offsetY.setValue(0.0F);
        return kotlin.Unit.INSTANCE;
    }
}
