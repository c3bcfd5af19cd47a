package app.regex;

/** Another R8 name of the holder x4.n_2. */
public class n_2 extends x4.n_2 {
}
