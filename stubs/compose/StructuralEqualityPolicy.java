package compose;

/** Another name of d0.k3_2 (androidx.compose.runtime.StructuralEqualityPolicy): {@code INSTANCE} is its instance. */
public final class StructuralEqualityPolicy {
    public static final androidx.compose.runtime.SnapshotMutationPolicy INSTANCE = d0.k3_2.a;
}
