package e4;

import java.util.Map;

/** R8's name for a holder of kotlin.collections.MapsKt functions. */
public class z_2 {
    public static Map z0(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static java.util.LinkedHashMap E0(Map map) {
        return new java.util.LinkedHashMap(map);
    }

    protected z_2() {
    }
}
