package z;

/** Stand-in: R8's name for a foundation state whose l() releases it. */
public abstract class v0_2 {
    public abstract void l();
}
