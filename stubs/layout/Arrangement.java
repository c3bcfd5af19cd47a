package layout;

/** Stand-in: another R8 name of foundation-layout's Arrangement object; {@code Top} is Arrangement.Top. */
public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    private Arrangement() {
    }
}
