package e4;

import java.util.List;

/** R8's name for kotlin.collections.EmptyList: the empty list under each name the code uses. */
public class s_2 {
    public static final List h = kotlin.collections.CollectionsKt.emptyList();
    public static final List INSTANCE = h;
    public static final List EMPTY = h;
    public static final List EMPTY_LIST = h;
    public static final List emptyList = h;

    protected s_2() {
    }
}
