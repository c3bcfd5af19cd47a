package x;

/** Stand-in: R8's name for foundation's LegacyTextFieldState (internal there): d() is its layout result. */
public abstract class c2_2 {
    public abstract d2_2 d();
}
