package d0;

/** R8's name for androidx.compose.runtime.StructuralEqualityPolicy: {@code a} is its instance. */
public final class k3_2 {
    public static final androidx.compose.runtime.SnapshotMutationPolicy a = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
}
