package t0;

/** Stand-in: R8's name for compose ui's focus owner (internal there): a(force, refresh) clears the focus. */
public interface f_2 {
    void a(boolean force, boolean refreshFocusEvents);
}
