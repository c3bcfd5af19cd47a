package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** R8's name for a holder of kotlin.collections.MapsKt functions. */
public class MapUtils {
    /** toMutableMap: a LinkedHashMap copy in the same order. */
    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }

    protected MapUtils() {
    }
}
