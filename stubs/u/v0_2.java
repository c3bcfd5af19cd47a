package u;

/** Stand-in: R8's name for foundation's key-to-index map of the items in a range (internal there). */
public class v0_2 {
    public final u4.g_2 range;
    public final app.ui.ItemSnapshot content;

    public v0_2(u4.g_2 range, app.ui.ItemSnapshot content) {
        this.range = range;
        this.content = content;
    }
}
