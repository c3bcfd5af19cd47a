package k1;

/** Stand-in: R8's name for a compose ui measure result holder (internal there): r0().d() places the children. */
public abstract class r0_2 {
    public abstract Result r0();

    public interface Result {
        void d();
    }
}
