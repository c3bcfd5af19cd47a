package e4;

import java.util.Set;

/** R8's name for kotlin.collections.EmptySet: {@code h} is the empty set. */
public class u_2 {
    public static final Set h = kotlin.collections.SetsKt.emptySet();

    protected u_2() {
    }
}
