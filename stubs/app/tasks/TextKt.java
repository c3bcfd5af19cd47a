package app.tasks;

/** Another name of b0.p3_2 (material3's TextKt). */
public class TextKt extends b0.p3_2 {
}
