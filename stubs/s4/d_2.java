package s4;

/** R8's name for kotlin.random.Random.Default: i is the instance, a() the platform Random behind it. */
public class d_2 {
    public static final d_2 i = new d_2();
    private final java.util.Random random = new java.util.Random();

    public java.util.Random a() {
        return random;
    }
}
