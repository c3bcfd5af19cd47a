package c5;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** R8's name for kotlinx.serialization's PluginExceptionsKt: reports the missing required fields. */
public class PluginExceptionsKt {
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissing(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor);
    }

    protected PluginExceptionsKt() {
    }
}
