package g2;

/** Stand-in: R8's name for compose ui's PopupProperties. */
public class w_2 {
}
