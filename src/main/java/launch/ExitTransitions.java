package launch;

import d0.k3_2;
import d0.p0_2;

public abstract class ExitTransitions {
    public static final p0_2 exitSpec;

    static {
        // EMPTY_SUPPLIER also always yields null, the same as NULL_SUPPLIER.
        UuidSupplier defaultFactory = UuidSupplier.EMPTY_SUPPLIER;
        k3_2 policy = k3_2.a;
        exitSpec = new p0_2(policy, defaultFactory);
    }
}
