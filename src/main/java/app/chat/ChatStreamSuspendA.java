/*
 * Holds the state for resuming client.createSession: s saves the incoming result and calls
 * createSession again with this object.
 */
package app.chat;

import com.brimelix.cloud.net.CloudApi;

public final class ChatStreamSuspendA extends j4.c_2 {
    public Object invoke;
    public int state;
    public final CloudApi client;

    public ChatStreamSuspendA(CloudApi client, h4.e_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object s(Object result) {
        this.invoke = result;
        // OR with Integer.MIN_VALUE sets only bit 31, leaving the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.client.createSession(this);
    }
    
}
