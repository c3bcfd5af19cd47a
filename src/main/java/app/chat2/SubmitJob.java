/*
 * Suspend lambda that captures a coroutine scope, the cloud API and four form states (phone, code,
 * password, nickname). When run, it starts LoadWalletCoroutine with the API and those states on
 * the captured scope. It does not wait for that job and returns Unit straight away.
 */
package app.chat2;

import androidx.lifecycle.m0_2;
import kotlin.Unit;
import com.brimelix.cloud.net.CloudApi;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import util.ComposeExtensions;

public final class SubmitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope the inner job is launched on; the scope passed to invoke is not used for that
     * launch.
     */
    public final CoroutineScope scope;
    public final MutableState phoneState;
    public final CloudApi api;
    public final MutableState codeState;
    public final MutableState passwordState;
    public final MutableState nicknameState;

    public SubmitJob(CoroutineScope selectionState, MutableState mutableState, CloudApi cloudApi, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.scope = selectionState;
        this.phoneState = mutableState;
        this.api = cloudApi;
        this.codeState = mutableState2;
        this.passwordState = mutableState3;
        this.nicknameState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies every captured value, so each run launches on the same captured scope.
        return new SubmitJob(this.scope, this.phoneState, this.api, this.codeState, this.passwordState, this.nicknameState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m0_2.p0(obj);
        // The states are passed as phone, API, code, password, nickname, the same order the
        // constructor takes them in.
        ComposeExtensions.launchJob(this.scope, null, 0, new LoadWalletCoroutine(this.phoneState, this.api, this.codeState, this.passwordState, this.nicknameState, null), 3);
        return Unit.INSTANCE;
    }
}
