package app.compose;

/** Stand-in: R8's name for foundation's DragEvent (sealed and internal there), the base of the drag events. */
public abstract class ValueBase {
}
