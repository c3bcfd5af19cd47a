/*
 * Provides a no-argument callback that writes value into a shared MutableState, either replacing
 * the state or appending value to a list it holds, as chosen by classId.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import d4.Unit;
import e4.CollectionsKt;
import java.util.List;
import o4.Function0;
import p4.Lambda;

public final class ChatStateUpdater extends Lambda implements Function0 {
    public final int classId;
    public final String value;
    public final MutableState state;

    @Override
    public final Object invoke() {
        // classId 1 expects the state to hold a List or the cast throws; every other id replaces
        // the state with value, so 0 and unknown ids act alike.
        switch (this.classId) {
            case 0:
                this.state.setValue(this.value);
                break;
            case 1:
                this.state.setValue(CollectionsKt.plus((List) this.state.getValue(), this.value));
                break;
            default:
                this.state.setValue(this.value);
                break;
        }
        return Unit.INSTANCE;
    }

    public ChatStateUpdater(String value, MutableState mutableState2, int i3) {
        super(0);
        this.classId = i3;
        this.value = value;
        this.state = mutableState2;
    }
}
