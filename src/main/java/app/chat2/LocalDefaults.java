package app.chat2;

/** The default of AppTheme.LocalColors: the light palette, for content outside AppTheme. */
public final class LocalDefaults {
    public static final kotlin.jvm.functions.Function0<ChatColors> colors = () -> AppTheme.LightColors;
}
