/*
 * Handles one extra-field record per call, given its header id and data size, and acts only on id
 * 1. For that record it replaces each of the three Ref values still holding the 0xFFFFFFFF marker
 * with a little-endian 64-bit value read from the shared source, and leaves the others as they
 * are. The entry flag persists across calls, so a second id 1 record fails, and any exception,
 * including IOException, leaves invoke unchecked.
 */
package zip;

import okio.RealBufferedSource;
import okio.BufferedSource;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class Zip64ExtraParser extends Lambda implements Function2 {
    /**
     * Becomes true at the first id 1 record; any later id 1 record in the same sequence of calls
     * throws.
     */
    public final Ref.BooleanRef $entry;
    public final long $extraSize;
    public final Ref.LongRef $size;
    public final BufferedSource $input;
    public final Ref.LongRef $sizeAtEnd;
    public final Ref.LongRef $localHeaderOffset;

    public Zip64ExtraParser(Ref.BooleanRef entry, long extraSize, Ref.LongRef size, RealBufferedSource input, Ref.LongRef sizeAtEnd, Ref.LongRef localHeaderOffset) {
        super(2);
        this.$entry = entry;
        this.$extraSize = extraSize;
        this.$size = size;
        this.$input = input;
        this.$sizeAtEnd = sizeAtEnd;
        this.$localHeaderOffset = localHeaderOffset;
    }

    @Override
    public final Object invoke(Object headerIdArg, Object dataSizeArg) {
        try {
            int headerId = ((Number) headerIdArg).intValue();
            long dataSize = ((Number) dataSizeArg).longValue();
            // header id 1 is the zip64 extended information field
            if (headerId == 1) {
                Ref.BooleanRef entry = this.$entry;
                if (entry.element) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                entry.element = true;
                // The record must be at least extraSize bytes; this check runs before any read, so
                // a short record consumes nothing from the source.
                if (dataSize < this.$extraSize) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                // 0xFFFFFFFF marks a value that is stored in the zip64 extra field
                Ref.LongRef size = this.$size;
                long sizeValue = size.element;
                BufferedSource input = this.$input;
                // input.readLongLe() is called only for marked values, always in the order size, sizeAtEnd,
                // localHeaderOffset. Reordering these lines changes which value each call yields.
                size.element = sizeValue == 4294967295L ? input.readLongLe() : sizeValue;
                Ref.LongRef sizeAtEnd = this.$sizeAtEnd;
                long sizeAtEndValue = sizeAtEnd.element;
                sizeAtEnd.element = sizeAtEndValue == 4294967295L ? input.readLongLe() : sizeAtEndValue;
                Ref.LongRef localHeaderOffset = this.$localHeaderOffset;
                // Values without the marker cause no read, so a record in which none of the three
                // is marked consumes nothing here.
                localHeaderOffset.element = localHeaderOffset.element == 4294967295L ? input.readLongLe() : localHeaderOffset.element;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
