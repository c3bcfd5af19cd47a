package app.ui;

/** Stand-in: an invented name of foundation's lazy list content (its intervals), internal there. */
public abstract class ItemSnapshot {
}
