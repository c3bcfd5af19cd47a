package activity;


/**
 * The system-bar style that EdgeToEdge.enable() builds (R8 inlined it into MainActivity): the
 * light and dark scrims and the dark-mode detector.
 */
public final class SystemBarStyle {
    public static final int defaultMode = 0;
    public final int lightScrim;
    public final int darkScrim;
    public final kotlin.jvm.functions.Function1 detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, kotlin.jvm.functions.Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }
}
