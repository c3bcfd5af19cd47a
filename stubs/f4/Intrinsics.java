package f4;

/** Another name of the static holder f4.b_2 (Kotlin's Intrinsics among others). */
public class Intrinsics extends b_2 {
}
