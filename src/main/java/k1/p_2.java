package k1;

import com.brimelix.cloud.attach.LocalFileEntry;
import java.util.Comparator;

/**
 * R8's lambda group of AttachmentStore's comparators (kinds 2 and 3): the most recently used
 * local file first.
 */
public final class p_2 implements Comparator {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((LocalFileEntry) b).lastUsedAt, ((LocalFileEntry) a).lastUsedAt);
    }
}
