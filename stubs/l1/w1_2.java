package l1;

/** Stand-in: R8's name for an effect holder of compose ui whose a.c() undoes it. */
public class w1_2 {
    public o4.a_2 a;
}
