/*
 * Draws one page of a step-by-step guide as a rounded, bordered card: a chapter label, the step
 * title, the body, an optional location line, and a bottom row with a page counter and skip, back
 * and next/finish buttons. h receives the page index, looks up the matching FlatStep and emits the
 * column and row directly through ComposerImpl groups and nodes. The shared MutableIntState holds
 * the current step. The back action is built from the index and that state, and
 * GuideStepNavigation either stores index + 1 in it or calls onSkip on the last step.
 */
package app.chat2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.brimelix.cloud.GuideStepDto;

import java.util.List;

public final class GuideStepContent extends p4.i_2 implements o4.g_2 {
   /**
    * Each item is cast to FlatStep, which carries a chapter string in chap and a GuideStepDto in
    * step.
    */
   public final List steps;
   public final ChatColors palette;
   public final o4.a_2 onSkip;
   /**
    * Current step index, shared with the back action and with GuideStepNavigation, which writes
    * index + 1 into it.
    */
   public final androidx.compose.runtime.MutableIntState stepState;

   public GuideStepContent(List steps, ChatColors palette, o4.a_2 onSkip, androidx.compose.runtime.MutableIntState stepState) {
      super(4);
      this.steps = steps;
      this.palette = palette;
      this.onSkip = onSkip;
      this.stepState = stepState;
   }

   /**
    * The page index, composer and changed bits arrive boxed as Objects and are unboxed below;
    * scope is not used.
    */
   @Override
   public final Object h(Object scope, Object page, Object composer, Object changedFlags) {
      int stepIndex = ((Number)page).intValue();
      androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer)composer;
      int changed = ((Number)changedFlags).intValue();
      List steps = this.steps;
      // The index goes through h4.h_2.t0 together with 0 and f4.b_2.b2(steps) before the lookup.
      // The counter and the buttons still use the raw stepIndex, and the same b2 value later
      // chooses between the finish and next labels.
      FlatStep step = (FlatStep)steps.get(h4.h_2.t0(stepIndex, 0, f4.b_2.b2(steps)));
      androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
      // 14 serves as the corner radius for both the clip shape and the border shape, and again as
      // the spacer height before the bottom row.
      float cornerSize = 14;
      androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.a_2.b(fillWidth, w.f_2.a(cornerSize));
      ChatColors palette = this.palette;
      androidx.compose.ui.Modifier withBackground = androidx.compose.foundation.a_2.e(clipped, palette.surface2, v0.f0_2.a);
      androidx.compose.foundation.shape.RoundedCornerShape shape = w.f_2.a(cornerSize);
      // The border uses width 1 in palette.border on the same rounded shape, and 18 and 16 are
      // then passed to b_2.r on the bordered modifier.
      androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.b_2.r(androidx.compose.foundation.a_2.g(withBackground, 1, palette.border, shape), 18, 16);
      androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composerRef;

      // Card column
      composerImpl.startReplaceableGroup(-483455358);
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = r.t_2.a(r.i_2.c, p0.b_2.s, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      int columnHash = composerImpl.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 nodeFactory = k1.k_2.b;
      androidx.compose.runtime.internal.ComposableLambdaImpl columnContent = androidx.compose.ui.layout.a_2.i(cardModifier);
      // hasApplier is computed once and reused for the row. If the applier is not an
      // androidx.compose Applier, h4.h_2.O1 is called and the throw null that follows raises a
      // NullPointerException if O1 returns.
      boolean hasApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
      if (!hasApplier) {
         h4.h_2.O1();
         throw null;
      }

      composerImpl.startReusableNode();
      // On first composition a new layout node is created from nodeFactory; on later
      // recompositions the existing node is reused instead.
      if (composerImpl.getInserting()) {
         composerImpl.createNode(nodeFactory);
      } else {
         composerImpl.useNode();
      }

      kotlin.jvm.functions.Function2 setMeasurePolicy = k1.k_2.e;
      f4.b_2.X2(composerImpl, columnPolicy, setMeasurePolicy);
      kotlin.jvm.functions.Function2 setLocals = k1.k_2.d;
      f4.b_2.X2(composerImpl, columnLocals, setLocals);
      kotlin.jvm.functions.Function2 setHash = k1.k_2.f;
      // The compound key hash is written through setHash only while inserting, or when f4.b_2.c1
      // rejects the remembered value against the hash, so an unchanged hash causes no write.
      if (composerImpl.getInserting() || !f4.b_2.c1(composerImpl.rememberedValue(), columnHash)) {
         a4.p_2.t(columnHash, composerImpl, columnHash, setHash);
      }

      a4.p_2.u(0, columnContent, d0.l2_2.box(composerImpl), composerImpl, 2058660585);
      // The chapter label uses the primary color at 11.5 and sits above a spacer of 6, then the
      // title at 16.5 in weight w1.m_2.l.
      String sectionTitle = step.chap;
      long sectionSize = h4.h_2.F1(11.5);
      b0.p3_2.b(sectionTitle, null, palette.primary, sectionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
      androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, 6), composerImpl);
      GuideStepDto guideStep = step.step;
      String title = guideStep.title;
      long titleSize = h4.h_2.F1(16.5);
      androidx.compose.ui.text.font.FontWeight titleWeight = w1.m_2.l;
      b0.p3_2.b(title, null, palette.text, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
      float gap = 9;
      androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, gap), composerImpl);
      String body = guideStep.body;
      long bodySize = h4.h_2.F1(13.5);
      long bodyLineHeight = h4.h_2.G1(21);
      // The body text uses 13.5 with a line height of 21 and the secondary text color, so longer
      // guidance stays readable across lines.
      b0.p3_2.b(body, null, palette.text2, bodySize, null, null, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null, null, composerImpl, 3072, 6, 130034);
      // The location line has its own replaceable group, so showing or hiding it between
      // recompositions does not shift the slots of the bottom row composed after it.
      composerImpl.startReplaceableGroup(1679983588);
      String uiLocation = guideStep.where;
      // The line is shown only when x4.m_2.A3 returns false for where, the same test
      // SearchPlaceholderContent applies to its query before drawing a placeholder.
      if (!x4.m_2.A3(uiLocation)) {
         androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, gap), composerImpl);
         // The location text is the where string placed after a fixed prefix label.
         String locationText = "界面位置：".concat(uiLocation);
         long locationSize = h4.h_2.F1(11.5);
         b0.p3_2.b(locationText, null, palette.muted, locationSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
      }

      composerImpl.endReplaceableGroup();
      androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, cornerSize), composerImpl);

      // Bottom row: counter and buttons
      androidx.compose.ui.Alignment.Vertical centerVertically = p0.b_2.q;
      composerImpl.startReplaceableGroup(693286680);
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = r.y0_2.a(r.i_2.a, centerVertically, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      int rowHash = composerImpl.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
      androidx.compose.runtime.internal.ComposableLambdaImpl rowContent = androidx.compose.ui.layout.a_2.i(modifier);
      if (!hasApplier) {
         h4.h_2.O1();
         throw null;
      }

      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
         composerImpl.createNode(nodeFactory);
      } else {
         composerImpl.useNode();
      }

      f4.b_2.X2(composerImpl, rowPolicy, setMeasurePolicy);
      f4.b_2.X2(composerImpl, rowLocals, setLocals);
      if (composerImpl.getInserting() || !f4.b_2.c1(composerImpl.rememberedValue(), rowHash)) {
         a4.p_2.t(rowHash, composerImpl, rowHash, setHash);
      }

      rowContent.invoke(d0.l2_2.box(composerImpl), composerImpl, 0);
      composerImpl.startReplaceableGroup(2058660585);
      // The counter is one-based: page index 0 of five steps reads "1 / 5", and index 4 reads "5 /
      // 5".
      String counter = stepIndex + 1 + " / " + steps.size();
      long counterSize = h4.h_2.G1(11);
      long counterColor = palette.muted;
      if (!(1.0F > 0.0)) {
         throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
      }

      // The weight of 1 with fill set to true lets the counter take the row width the buttons
      // leave, which pushes the buttons to the row's end.
      b0.p3_2.b(counter, new LayoutWeightElement(h4.h_2.q0(1.0F, Float.MAX_VALUE), true), counterColor, counterSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131056);
      composerImpl.startReplaceableGroup(2042743180);
      o4.a_2 onSkip = this.onSkip;
      // The skip action is rebuilt only when onSkip is a new instance or nothing is remembered
      // yet, that is, when the remembered value equals empty. Otherwise the cached action is
      // reused across recompositions.
      boolean skipChanged = composerImpl.changedInstance(onSkip);
      Object cachedSkip = composerImpl.rememberedValue();
      Object empty = d0.l_2.h;
      o4.a_2 skipAction = (o4.a_2)(skipChanged || cachedSkip == empty ? a4.p_2.q(onSkip, 19, composerImpl) : cachedSkip);
      composerImpl.endReplaceableGroup();
      // The skip button is built from onSkip, the same callback the finish button uses on the last
      // step, so skipping and finishing end the guide through one path.
      androidx.lifecycle.m0_2.R("跳过", false, skipAction, composerImpl, 54);
      float buttonGap = 8;
      androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.p(modifier, buttonGap), composerImpl);
      composerImpl.startReplaceableGroup(2042743263);
      androidx.compose.runtime.MutableIntState stepState = this.stepState;
      // The back button exists only past the first step. It sits inside its own group, so it can
      // appear or disappear without moving the slots that follow.
      if (stepIndex > 0) {
         composerImpl.startReplaceableGroup(2042743325);
         // Bits 0x70 of changed describe the page argument. With 0x20 there the back action is
         // rebuilt without asking the composer. With 0 the composer's changed(stepIndex) decides.
         // With 0x10 or 0x30 the cached action is kept unless nothing was remembered yet.
         boolean indexChanged = (changed & 0x70 ^ 0x30) > 32 && composerImpl.changed(stepIndex) || (changed & 0x30) == 32;
         Object backCached = composerImpl.rememberedValue();
         if (indexChanged || backCached == empty) {
            backCached = new z.u_2(stepIndex, stepState);
            composerImpl.updateRememberedValue(backCached);
         }

         o4.a_2 backAction = (o4.a_2)backCached;
         composerImpl.endReplaceableGroup();
         androidx.lifecycle.m0_2.R("上一步", false, backAction, composerImpl, 54);
         androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.p(modifier, buttonGap), composerImpl);
      }

      composerImpl.endReplaceableGroup();
      // The label reads finish when stepIndex equals f4.b_2.b2(steps) and next otherwise, and
      // GuideStepNavigation repeats that test to choose between onSkip and index + 1. Unlike skip
      // and back, this action is created anew on every call rather than remembered.
      androidx.lifecycle.m0_2.R(stepIndex == f4.b_2.b2(steps) ? "完成" : "下一步", true, new GuideStepNavigation(stepIndex, steps, onSkip, stepState), composerImpl, 48);
      a4.p_2.x(composerImpl, false, true, false, false);
      a4.p_2.x(composerImpl, false, true, false, false);
      return d4.v_2.a;
   }
}
