/*
 * Declares a composition local with the k3_2.a mutation policy whose default comes from
 * UuidSupplier.NULL_SUPPLIER, so reading it without a provider yields null.
 */
package launch;

import d0.k3_2;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class EnterTransitions {
    public static final DynamicProvidableCompositionLocal enterSpec;

    static {
        UuidSupplier defaultFactory = UuidSupplier.NULL_SUPPLIER;
        androidx.compose.runtime.SnapshotMutationPolicy policy = k3_2.a;
        enterSpec = new DynamicProvidableCompositionLocal(policy, defaultFactory);
    }
}
