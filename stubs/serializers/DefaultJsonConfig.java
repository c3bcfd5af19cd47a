package serializers;

/** R8's name for the default Json configuration object; callers only read INSTANCE. */
public final class DefaultJsonConfig {
    public static final DefaultJsonConfig INSTANCE = new DefaultJsonConfig();

    private DefaultJsonConfig() {
    }
}
