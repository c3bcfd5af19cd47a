package launch;

import d0.k3_2;
import d0.p0_2;

public abstract class EnterTransitions {
    public static final p0_2 enterSpec;

    static {
        // NULL_SUPPLIER always yields null as the default.
        UuidSupplier defaultFactory = UuidSupplier.NULL_SUPPLIER;
        k3_2 policy = k3_2.a;
        enterSpec = new p0_2(policy, defaultFactory);
    }
}
