package p0;

import androidx.compose.ui.Alignment;

/** R8's holder of ui's Alignment.Companion constants: {@code l} Center, {@code p}/{@code q} Top/CenterVertically, {@code s} Start, {@code t} CenterHorizontally. */
public class b_2 {
    public static final Alignment l = Alignment.Companion.getCenter();
    public static final Alignment.Vertical p = Alignment.Companion.getTop();
    public static final Alignment.Vertical q = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal s = Alignment.Companion.getStart();
    public static final Alignment.Horizontal t = Alignment.Companion.getCenterHorizontally();

    protected b_2() {
    }
}
