/*
 * Supplies the body of an AnimatedVisibility block tied to one ChatViewModel. invoke casts the
 * receiver and composer and hands them to renderAnimated, which picks one of three bodies by
 * variant. Variant 0 renders ChatDialogsKt.MemoryDetailContent, variant 1 builds a full-size
 * clickable layer, and every other variant renders ComposeExtensions.renderMemoryDefault. All
 * three read the same viewModel.
 */
package app.chat2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.chat3.ChatActions;
import app.common.ComposeExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AnimatedVisibilityContent extends Lambda implements Function3 {
   /**
    * Fixed at construction and never changed; any value other than 0 and 1, including negatives,
    * takes the default body.
    */
   public final int variant;
   public final ChatViewModel viewModel;

   public AnimatedVisibilityContent(ChatViewModel viewModel, int variant) {
      super(3);
      this.variant = variant;
      this.viewModel = viewModel;
   }

   public final void renderAnimated(AnimatedVisibilityScope scope, Composer composer) {
      switch(this.variant) {
      case 0:
         ComposeExtensions.checkNotNullParameter(scope, "$this$AnimatedVisibility");
         ChatDialogsKt.MemoryDetailContent(this.viewModel, composer, 8);
         return;
      case 1: {
         // Full-size scrim that runs the view model action when clicked
         ComposeExtensions.checkNotNullParameter(scope, "$this$AnimatedVisibility");
         Modifier modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c, v0.r_2.b(v0.r_2.b, 0.38F), v0.f0_2.a);
         ComposerImpl composerImpl = (ComposerImpl)composer;
         // The remembered slot is read inside this group. Only when it holds d0.l_2.h is a new
         // q.m_2 created and stored, so later recompositions get back the same instance instead of
         // a fresh one each time.
         composerImpl.startReplaceableGroup(208778632);
         Object remembered = composerImpl.rememberedValue();
         if (remembered == d0.l_2.h) {
            remembered = new q.m_2();
            composerImpl.updateRememberedValue(remembered);
         }

         q.m_2 interactionSource = (q.m_2)remembered;
         composerImpl.t(false);
         // A new ChatActions is built on each recomposition from the same viewModel and the fixed
         // selector 20. The remembered interaction source is passed alongside it.
         r.n_2.a(androidx.compose.foundation.a_2.j(modifier, interactionSource, null, false, null, new ChatActions(this.viewModel, 20), 28), composerImpl, 0);
         return;
      }
      default:
         ComposeExtensions.checkNotNullParameter(scope, "$this$AnimatedVisibility");
         ComposeExtensions.renderMemoryDefault(this.viewModel, composer, 8);
         return;
      }
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      switch(this.variant) {
      case 0: {
         AnimatedVisibilityScope scope = (AnimatedVisibilityScope)receiver;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         this.renderAnimated(scope, composer);
         return unit;
      }
      case 1: {
         AnimatedVisibilityScope scope = (AnimatedVisibilityScope)receiver;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         this.renderAnimated(scope, composer);
         return unit;
      }
      default: {
         AnimatedVisibilityScope scope = (AnimatedVisibilityScope)receiver;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         this.renderAnimated(scope, composer);
         return unit;
      }
      }
   }
}
