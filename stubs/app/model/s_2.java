package app.model;

/** Stand-in: R8's name for compose ui-text's OffsetMapping: b is originalToTransformed. */
public interface s_2 {
    int b(int offset);
}
