package c;

/** R8's name for androidx.customview's PoolingContainerListener; Holder is the list a view keeps of them. */
public interface b_2 extends androidx.customview.poolingcontainer.PoolingContainerListener {
    final class Holder {
        public final java.util.ArrayList<b_2> a = new java.util.ArrayList<>();
    }
}
