/*
 * Suspend lambda that launches a FeedbackLoadJob in the captured scope, passing the three state
 * holders and the CloudApi client, and then finishes at once without waiting for that job. create
 * copies every captured field into a new instance bound to the given continuation. invoke runs
 * that copy's body directly.
 */
package app.chat2;

import com.brimelix.cloud.net.CloudApi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CacheSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  @Override
  public final Object invokeSuspend(Object obj) {
    androidx.lifecycle.m0_2.p0(obj);
    // The launch result is discarded, so any outcome has to reach callers through the progress,
    // error and result states handed to the job.
    f4.b_2.v2(this.scope, null, 0, new FeedbackLoadJob(this.progressState,this.errorState, this.resultState, this.client, null), 3);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    // invoke ignores invokeSuspend's return value and returns Unit itself, which matches because
    // invokeSuspend never suspends and always returns Unit.
    final CacheSyncCoroutine coroutine = (CacheSyncCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  public final CoroutineScope scope;
  public final androidx.compose.runtime.MutableState progressState;
  public final CloudApi client;
  public final androidx.compose.runtime.MutableState errorState;
  public final androidx.compose.runtime.MutableState resultState;
  /**
   * Arguments arrive in the order progress, client, error, result; create passes the fields back
   * in this same order, so reordering parameters must be done in both places.
   */
  public CacheSyncCoroutine(CoroutineScope scope, androidx.compose.runtime.MutableState mutableState, CloudApi CloudApi, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, Continuation continuation) {
    super(2, continuation);
    this.scope=scope;
    this.progressState=mutableState;
    this.client=CloudApi;
    this.errorState=mutableState2;
    this.resultState=mutableState3;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    CacheSyncCoroutine coroutine = new CacheSyncCoroutine(this.scope,this.progressState,this.client,this.errorState, this.resultState, continuation);
    return coroutine;
  }
}
