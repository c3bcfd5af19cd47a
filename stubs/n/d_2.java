package n;

/** Stand-in: R8's name for compose animation-core's Animatable: d() is its value. */
public abstract class d_2 {
    public abstract Object d();
}
