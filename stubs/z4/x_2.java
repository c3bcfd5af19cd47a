package z4;

/** R8's name for kotlinx.coroutines.CoroutineScope; code that holds one uses the real type. */
public interface x_2 extends kotlinx.coroutines.CoroutineScope {
}
