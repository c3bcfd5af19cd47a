package k1;

import com.brimelix.cloud.attach.LocalFileEntry;

import java.util.Comparator;

/** R8 lambda group of the app: the orders AttachmentStore sorts its records in (2 and 3: last used first). */
public final class p_2 implements Comparator<Object> {
    private final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((LocalFileEntry) b).lastUsedAt, ((LocalFileEntry) a).lastUsedAt);
    }
}
