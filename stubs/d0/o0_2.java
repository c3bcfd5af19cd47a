package d0;

/** Stand-in: R8's name for compose runtime's DisposableEffectScope (final there), the receiver of a DisposableEffect body. */
public abstract class o0_2 {
}
