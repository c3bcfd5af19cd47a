/*
 * Holds the state for resuming api.deleteAccount: s saves the incoming object and calls
 * deleteAccount again with null and this object.
 */
package app.chat;

import com.brimelix.cloud.net.CloudApi;

public final class ChatStreamSuspendB extends j4.c_2 {
    public CloudApi target;
    public Object input;
    public int state;
    public final CloudApi api;
    public ChatStreamSuspendB(CloudApi api, h4.e_2 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object s(Object object) {
        this.input = object;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.api.deleteAccount(null, this);
    }
}
