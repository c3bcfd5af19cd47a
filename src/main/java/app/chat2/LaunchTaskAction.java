/*
 * Provides a callback that starts one of two background jobs in the given coroutine scope, handing
 * each job the same client and three MutableStates. The constructor used fixes which job runs: the
 * two constructors differ only in whether a MutableState or the CloudApi comes first after the
 * scope.
 */
package app.chat2;

import com.brimelix.cloud.net.CloudApi;
import androidx.compose.runtime.MutableState;
import d4.Unit;
import f4.ComposeExtensions;
import o4.Function0;
import p4.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchTaskAction extends Lambda implements Function0 {
    public final int classId;
    public final CoroutineScope scope;
    public final CloudApi client;
    public final MutableState textState;
    public final MutableState listState;
    public final MutableState flagState;

    /**
     * Chosen when a MutableState follows the scope; sets classId 0, so launch starts
     * FeedbackLoadJob.
     */
    public LaunchTaskAction(CoroutineScope scope, MutableState mutableState, CloudApi cloudApi, MutableState mutableState2, MutableState mutableState3) {
        super(0);
        this.classId = 0;
        this.scope = scope;
        this.textState = mutableState;
        this.client = cloudApi;
        this.listState = mutableState2;
        this.flagState = mutableState3;
    }

    public final void launch() {
        switch (this.classId) {
            case 0:
                // Each call launches a new job and returns without waiting; nothing here stops a
                // second job from running beside the first.
                ComposeExtensions.launch$default(this.scope, null, 0, new FeedbackLoadJob(this.textState, this.listState, this.flagState, this.client, null), 3);
                break;
            case 1:
                ComposeExtensions.launch$default(this.scope, null, 0, new GenerateApiKeyJob(this.textState, this.listState, this.flagState, this.client, null), 3);
                break;
        }
    }

    @Override
    public final Object invoke() {
        launch();
        return Unit.INSTANCE;
    }

    /**
     * Chosen by passing the CloudApi before the states; sets classId 1, so launch starts
     * GenerateApiKeyJob with the states in the same roles.
     */
    public LaunchTaskAction(CoroutineScope scope, CloudApi cloudApi, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        super(0);
        this.classId = 1;
        this.scope = scope;
        this.client = cloudApi;
        this.textState = mutableState;
        this.listState = mutableState2;
        this.flagState = mutableState3;
    }
}
