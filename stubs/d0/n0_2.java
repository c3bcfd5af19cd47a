package d0;

/** R8's name for compose runtime's DisposableEffectResult: a() is its dispose(). */
public interface n0_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
