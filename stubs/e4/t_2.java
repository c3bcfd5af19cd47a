package e4;

import java.util.Map;

/** R8's name for kotlin.collections.EmptyMap: the empty map under each name the code uses. */
public class t_2 {
    public static final Map h = kotlin.collections.MapsKt.emptyMap();
    public static final Map INSTANCE = h;

    protected t_2() {
    }
}
