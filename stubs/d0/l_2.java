package d0;

/** R8's name for androidx.compose.runtime.Composer.Companion: {@code h} is the Empty sentinel. */
public final class l_2 {
    public static final Object h = androidx.compose.runtime.Composer.Companion.getEmpty();
}
