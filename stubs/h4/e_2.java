package h4;

/** R8's name for kotlin.coroutines.Continuation; code that holds one uses the real type. */
public interface e_2 extends kotlin.coroutines.Continuation {
}
