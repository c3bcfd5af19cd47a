package h4;

/**
 * Static holder that R8 merged from Kotlin and Compose facades (SnapshotStateKt, TextUnitKt,
 * RangesKt, CloseableKt ...) and the app's own file helpers. Each library member hands on to the
 * real function; the other names of this holder (ComposeHelper in several packages) are
 * subclasses of it.
 */
public class h_2 {
    protected h_2() {
    }

    // region serialization
    // endregion serialization
}
