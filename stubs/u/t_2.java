package u;

/** Stand-in: R8's name for a foundation node whose reference d is dropped on disposal. */
public class t_2 {
    public Object d;
}
