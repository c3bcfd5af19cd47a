package graphics;

/**
 * Another R8 name of v0.r_2 (Color.Companion's constants, as packed longs). ACCENT's constant is not
 * identified; White stands in.
 */
public final class ColorSpec {
    public static final long ACCENT = v0.r_2.c;
}
