package x4;

/** Another name of app.regex.n_2 (kotlin.text.StringsKt functions). */
public class n_2 extends app.regex.n_2 {
}
