package d2;

/** Stand-in: R8's name for compose ui's LayoutDirection. */
public class l_2 {
}
