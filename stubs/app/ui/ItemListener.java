package app.ui;

/** Stand-in: an invented name of foundation's lazy item scope, internal there. */
public abstract class ItemListener {
}
