package checks;

/** Another name of the static holder f4.b_2 (Kotlin's Intrinsics among others). */
public class ComposeExtensions extends f4.b_2 {
}
