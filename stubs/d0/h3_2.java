package d0;

/** R8's name for compose runtime's State (the launcher registration's callback holder). */
public interface h3_2<T> extends androidx.compose.runtime.State<T> {
}
