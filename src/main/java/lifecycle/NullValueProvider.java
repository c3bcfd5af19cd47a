/*
 * A provider whose produce() always returns null, shared through NULL_INSTANCE as the default
 * value of LocalOwnerProvider.
 */
package lifecycle;

import callbacks.ClickHandler;

import functions.Lambda;

public final class NullValueProvider extends Lambda implements ClickHandler {
    public static final NullValueProvider NULL_INSTANCE = new NullValueProvider(0);

    @Override // callbacks.ClickHandler
    public final Object produce() {
        return null;
    }

    public NullValueProvider(int i) {
        super(i);
    }
}
