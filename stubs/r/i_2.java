package r;

import androidx.compose.foundation.layout.Arrangement;

/** R8's holder of foundation-layout's Arrangement constants: {@code a} Start, {@code c} Top. */
public class i_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    protected i_2() {
    }
}
