package v0;

/** Stand-in: R8's name for compose ui-graphics' Brush. */
public abstract class n_2 {
}
