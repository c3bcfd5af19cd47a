package app.ui;

/** Stand-in: an invented name of foundation's lazy list state: config.range the state of its nearest item range. */
public abstract class ItemRepository {
    public Config config;

    public static class Config {
        public androidx.compose.runtime.State range;
    }
}
