package i1;

/** R8's name for compose ui's LayoutCoordinates. */
public interface t_2 extends androidx.compose.ui.layout.LayoutCoordinates {
}
