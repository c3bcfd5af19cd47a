/*
 * Built like the enter local, but its default comes from EMPTY_SUPPLIER, which has kind 2 and so
 * also returns null when no value is provided.
 */
package launch;

import d0.k3_2;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class ExitTransitions {
    public static final DynamicProvidableCompositionLocal exitSpec;

    static {
        UuidSupplier defaultFactory = UuidSupplier.EMPTY_SUPPLIER;
        androidx.compose.runtime.SnapshotMutationPolicy policy = k3_2.a;
        exitSpec = new DynamicProvidableCompositionLocal(policy, defaultFactory);
    }
}
