package app.chat2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.brimelix.cloud.GuideStepDto;

import java.util.List;

/**
 * Draws one guide page: a rounded card with section, title, body and optional location, then a row
 * with counter, skip, back and next or finish.
 */
public final class GuideStepContent extends p4.i_2 implements o4.g_2 {
   public final List steps;
   public final JarvisColors palette;
   public final o4.a_2 onSkip;
   public final d0.e1_2 stepState;

   public GuideStepContent(List steps, JarvisColors palette, o4.a_2 onSkip, d0.e1_2 stepState) {
      super(4);
      this.steps = steps;
      this.palette = palette;
      this.onSkip = onSkip;
      this.stepState = stepState;
   }

   @Override
   public final Object h(Object scope, Object page, Object composer, Object changedFlags) {
      int stepIndex = ((Number)page).intValue();
      d0.m_2 composerRef = (d0.m_2)composer;
      int changed = ((Number)changedFlags).intValue();
      List steps = this.steps;
      // An empty steps list cannot be shown, since get throws for any index.
      FlatStep step = (FlatStep)steps.get(h4.h_2.t0(stepIndex, 0, f4.b_2.b2(steps)));
      p0.n_2 modifier = p0.n_2.b;
      p0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
      // The same 14 serves as the corner size of clip and border and as the gap above the button
      // row.
      float cornerSize = 14;
      p0.q_2 clipped = androidx.compose.ui.draw.a_2.b(fillWidth, w.f_2.a(cornerSize));
      JarvisColors palette = this.palette;
      p0.q_2 withBackground = androidx.compose.foundation.a_2.e(clipped, palette.cardBackground, v0.f0_2.a);
      w.e_2 shape = w.f_2.a(cornerSize);
      // The border, width 1 in cardBorder, follows the same rounded shape as the clip.
      p0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.r(androidx.compose.foundation.a_2.g(withBackground, 1, palette.cardBorder, shape), 18, 16);
      d0.q_2 composerImpl = (d0.q_2)composerRef;

      // Card column
      composerImpl.Z(-483455358);
      i1.k0_2 columnPolicy = r.t_2.a(r.i_2.c, p0.b_2.s, composerImpl);
      composerImpl.Z(-1323940314);
      int columnHash = composerImpl.P;
      d0.s1_2 columnLocals = composerImpl.p();
      k1.j_2 nodeFactory = k1.k_2.b;
      l0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(cardModifier);
      // Checked once and reused for the row; when false, O1 is called and null is thrown, so
      // neither node is built.
      boolean hasApplier = composerImpl.a instanceof d0.d_2;
      if (!hasApplier) {
         h4.h_2.O1();
         throw null;
      }

      composerImpl.c0();
      if (composerImpl.O) {
         composerImpl.o(nodeFactory);
      } else {
         composerImpl.o0();
      }

      k1.i_2 setMeasurePolicy = k1.k_2.e;
      f4.b_2.X2(composerImpl, columnPolicy, setMeasurePolicy);
      k1.i_2 setLocals = k1.k_2.d;
      f4.b_2.X2(composerImpl, columnLocals, setLocals);
      k1.i_2 setHash = k1.k_2.f;
      if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), columnHash)) {
         a4.p_2.t(columnHash, composerImpl, columnHash, setHash);
      }

      a4.p_2.u(0, columnContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);
      String sectionTitle = step.sectionTitle;
      long sectionSize = h4.h_2.F1(11.5);
      b0.p3_2.b(sectionTitle, null, palette.labelText, sectionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
      androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, 6), composerImpl);
      GuideStepDto guideStep = step.guideStep;
      String title = guideStep.title;
      long titleSize = h4.h_2.F1(16.5);
      w1.m_2 titleWeight = w1.m_2.l;
      b0.p3_2.b(title, null, palette.titleText, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
      float gap = 9;
      androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, gap), composerImpl);
      String body = guideStep.body;
      long bodySize = h4.h_2.F1(13.5);
      long bodyLineHeight = h4.h_2.G1(21);
      b0.p3_2.b(body, null, palette.bodyText, bodySize, null, null, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null, null, composerImpl, 3072, 6, 130034);
      composerImpl.Z(1679983588);
      String uiLocation = guideStep.uiLocation;
      // The extra gap and location line come only from this branch; otherwise the body is followed
      // directly by the 14 gap.
      if (!x4.m_2.A3(uiLocation)) {
         androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, gap), composerImpl);
         String locationText = "界面位置：".concat(uiLocation);
         long locationSize = h4.h_2.F1(11.5);
         b0.p3_2.b(locationText, null, palette.mutedText, locationSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
      }

      composerImpl.t(false);
      androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, cornerSize), composerImpl);

      // Bottom row: counter and buttons
      p0.h_2 centerVertically = p0.b_2.q;
      composerImpl.Z(693286680);
      i1.k0_2 rowPolicy = r.y0_2.a(r.i_2.a, centerVertically, composerImpl);
      composerImpl.Z(-1323940314);
      int rowHash = composerImpl.P;
      d0.s1_2 rowLocals = composerImpl.p();
      l0.b_2 rowContent = androidx.compose.ui.layout.a_2.i(modifier);
      if (!hasApplier) {
         h4.h_2.O1();
         throw null;
      }

      composerImpl.c0();
      if (composerImpl.O) {
         composerImpl.o(nodeFactory);
      } else {
         composerImpl.o0();
      }

      f4.b_2.X2(composerImpl, rowPolicy, setMeasurePolicy);
      f4.b_2.X2(composerImpl, rowLocals, setLocals);
      if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), rowHash)) {
         a4.p_2.t(rowHash, composerImpl, rowHash, setHash);
      }

      rowContent.k(new d0.l2_2(composerImpl), composerImpl, 0);
      composerImpl.Z(2058660585);
      // The counter is one-based: page 0 of five steps reads "1 / 5".
      String counter = stepIndex + 1 + " / " + steps.size();
      long counterSize = h4.h_2.G1(11);
      long counterColor = palette.mutedText;
      // The constant 1.0 always passes; the error fires only if the weight is ever changed to zero
      // or less.
      if (!(1.0F > 0.0)) {
         throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
      }

      // The counter takes weight 1 with fill, so it absorbs the free width and the buttons sit at
      // the row's end.
      b0.p3_2.b(counter, new LayoutWeightElement(h4.h_2.q0(1.0F, Float.MAX_VALUE), true), counterColor, counterSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131056);
      composerImpl.Z(2042743180);
      o4.a_2 onSkip = this.onSkip;
      boolean skipChanged = composerImpl.i(onSkip);
      Object cachedSkip = composerImpl.P();
      a0.b0_2 empty = d0.l_2.h;
      // The skip action is cached and rebuilt only when onSkip changes or nothing is cached yet.
      o4.a_2 skipAction = (o4.a_2)(skipChanged || cachedSkip == empty ? a4.p_2.q(onSkip, 19, composerImpl) : cachedSkip);
      composerImpl.t(false);
      androidx.lifecycle.m0_2.R("跳过", false, skipAction, composerImpl, 54);
      float buttonGap = 8;
      androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.p(modifier, buttonGap), composerImpl);
      composerImpl.Z(2042743263);
      d0.e1_2 stepState = this.stepState;
      // The back button and its trailing gap appear only after the first page.
      if (stepIndex > 0) {
         composerImpl.Z(2042743325);
         // The back action is rebuilt when the page bits (mask 0x70) say changed, when they are
         // unknown and e reports a change, or when nothing is cached.
         boolean indexChanged = (changed & 0x70 ^ 0x30) > 32 && composerImpl.e(stepIndex) || (changed & 0x30) == 32;
         Object backCached = composerImpl.P();
         if (indexChanged || backCached == empty) {
            backCached = new z.u_2(stepIndex, stepState);
            composerImpl.l0(backCached);
         }

         o4.a_2 backAction = (o4.a_2)backCached;
         composerImpl.t(false);
         androidx.lifecycle.m0_2.R("上一步", false, backAction, composerImpl, 54);
         androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.p(modifier, buttonGap), composerImpl);
      }

      composerImpl.t(false);
      // When stepIndex equals b2(steps), both the label and GuideStepNavigation take the finishing
      // path, which calls onSkip, so finishing and skipping run the same callback.
      androidx.lifecycle.m0_2.R(stepIndex == f4.b_2.b2(steps) ? "完成" : "下一步", true, new GuideStepNavigation(stepIndex, steps, onSkip, stepState), composerImpl, 48);
      a4.p_2.x(composerImpl, false, true, false, false);
      a4.p_2.x(composerImpl, false, true, false, false);
      return d4.v_2.a;
   }
}
