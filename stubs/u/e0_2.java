package u;

/** Stand-in: R8's name for a foundation queue: d.f() its size, b() removes one entry. */
public abstract class e0_2 {
    public Count d;

    public interface Count {
        int f();
    }

    public abstract void b();
}
