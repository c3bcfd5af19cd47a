package app.ui;

/** Stand-in: an invented name of foundation's lazy list item provider: the state, content, item scope and key map. */
public class ItemBinding {
    public final ItemRepository state;
    public final ItemSnapshot content;
    public final ItemListener scope;
    public final u.v0_2 keys;

    public ItemBinding(ItemRepository state, ItemSnapshot content, ItemListener scope, u.v0_2 keys) {
        this.state = state;
        this.content = content;
        this.scope = scope;
        this.keys = keys;
    }
}
