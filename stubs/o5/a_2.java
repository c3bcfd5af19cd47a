package o5;

/** Stand-in: R8's name for okhttp's Address: i its url, whose d is the host. */
public abstract class a_2 {
    public Url i;

    public static class Url {
        public String d;
    }
}
