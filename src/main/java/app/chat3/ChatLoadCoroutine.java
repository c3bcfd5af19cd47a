/*
 * A coroutine body that starts AssistantGreetingJob for its ChatViewModel, in the scope given by
 * m0_2.i0, and then finishes with Unit. invoke builds a fresh instance through q and runs s on it
 * directly.
 */
package app.chat3;

import androidx.lifecycle.m0_2;

import app.chat2.AssistantGreetingJob;
import app.chat2.ChatViewModel;

import d4.v_2;

import kotlin.coroutines.Continuation;

import j4.i_2;

import kotlinx.coroutines.CoroutineScope;

public final class ChatLoadCoroutine extends i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final ChatViewModel viewModel;

   public ChatLoadCoroutine(ChatViewModel chatViewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = chatViewModel;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope is only cast; q ignores it and copies just the view model into the new instance,
      // together with the completion.
      ChatLoadCoroutine chatLoadCoroutine = (ChatLoadCoroutine) q((CoroutineScope) scope, (Continuation) completion);
      kotlin.Unit unit = v_2.a;
      chatLoadCoroutine.s(unit);
      return unit;
   }

   @Override
   public final Continuation q(Object value, Continuation continuation) {
      return new ChatLoadCoroutine(this.viewModel, continuation);
   }

   @Override
   public final Object s(Object result) {
      m0_2.p0(result);
      ChatViewModel chatViewModel = this.viewModel;
      chatViewModel.getClass();
      f4.b_2.v2(m0_2.i0(chatViewModel), null, 0, new AssistantGreetingJob(chatViewModel, null), 3);
      return v_2.a;
   }
}
