/*
 * Draws one dismissable card for a chat entry. An outer box holds a clipped, colored column, and
 * the column holds a header row, a divider and a body box. The header row shows label and a ✕
 * close box wired to onDelete, and onEdit is emitted inside the body box. Colors come from the
 * ChatColors in item, and selected changes the sizing of the outer box, the card and the body.
 * Each layout node repeats one sequence: open groups, read the key hash and locals, check the
 * applier, create or reuse the node, write the policy, locals and key hash, then pass on its
 * content.
 */
package app.chat2;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class DismissableRowContent extends p4.i_2 implements o4.e_2 {
   public final boolean selected;
   public final ChatColors item;
   public final String label;
   public final o4.a_2 onDelete;
   public final o4.e_2 onEdit;

   public DismissableRowContent(boolean selected, ChatColors item, String label, o4.a_2 onDelete, o4.e_2 onEdit) {
      super(2);
      this.selected = selected;
      this.item = item;
      this.label = label;
      this.onDelete = onDelete;
      this.onEdit = onEdit;
   }

   @Override
   public final Object l(Object composerArg, Object changedArg) {
      d0.m_2 composer = (d0.m_2) composerArg;
      d0.q_2 skipComposer;
      // When the changed value masked with 0xb equals 2 (for example, 2 or 6) and G() returns
      // true, only U() runs and nothing below is emitted; any other combination rebuilds the whole
      // card.
      if ((((Number) changedArg).intValue() & 0xb) == 2 && (skipComposer = (d0.q_2) composer).G()) {
         skipComposer.U();
      } else {
         p0.n_2 modifierCompanion = p0.n_2.b;
         p0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
         boolean selected = this.selected;
         // When selected, the outer box chains c_2.c with 0.9 and the card below chains c_2.c with
         // 1.0; when not selected, both chain c_2.s instead.
         p0.q_2 outerModifier = fullWidth.i(selected ? androidx.compose.foundation.layout.c_2.c(modifierCompanion, 0.9F)
               : androidx.compose.foundation.layout.c_2.s(modifierCompanion));
         // The 14 is used both here and as the header's second spacing value, so changing it moves
         // the header content as well as the outer padding.
         float horizontalPadding = 14;
         p0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.r(outerModifier, horizontalPadding, 20);
         p0.i_2 centerAlignment = p0.b_2.l;
         String label = this.label;
         d0.q_2 composerImpl = (d0.q_2) composer;

         // Outer box
         composerImpl.Z(733328855);
         i1.k0_2 outerPolicy = r.n_2.c(centerAlignment, false, composerImpl);
         composerImpl.Z(-1323940314);
         int outerKeyHash = composerImpl.P;
         d0.s1_2 outerLocals = composerImpl.p();
         k1.l_2.e.getClass();
         k1.j_2 nodeFactory = k1.k_2.b;
         l0.b_2 outerContent = androidx.compose.ui.layout.a_2.i(paddedModifier);
         // The check is computed once and then repeated before every node. When it is false,
         // h4.h_2.O1() runs, and if that returns, throw null raises a NullPointerException that
         // ends this composition.
         boolean validApplier = composerImpl.a instanceof d0.d_2;
         if (!validApplier) {
            h4.h_2.O1();
            throw null;
         }

         composerImpl.c0();
         // When O is set, a new node comes from nodeFactory; otherwise o0() is called in its
         // place. The same split recurs for every node below.
         if (composerImpl.O) {
            composerImpl.o(nodeFactory);
         } else {
            composerImpl.o0();
         }

         k1.i_2 setPolicy = k1.k_2.e;
         f4.b_2.X2(composerImpl, outerPolicy, setPolicy);
         k1.i_2 setLocals = k1.k_2.d;
         f4.b_2.X2(composerImpl, outerLocals, setLocals);
         k1.i_2 setKeyHash = k1.k_2.f;
         // The key hash is written only when O is set or when f4.b_2.c1 returns false for the
         // value read from P() and outerKeyHash.
         if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), outerKeyHash)) {
            a4.p_2.t(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
         }

         a4.p_2.u(0, outerContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);

         // Card column
         p0.q_2 cardSize = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F)
               .i(selected ? androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F)
               : androidx.compose.foundation.layout.c_2.s(modifierCompanion));
         // The 18 sets the card's clip shape and is also the header's first spacing value.
         float cornerRadius = 18;
         p0.q_2 clippedCard = androidx.compose.ui.draw.a_2.b(cardSize, w.f_2.a(cornerRadius));
         ChatColors colors = this.item;
         // The clipped card is filled with colors.background, so each ChatColors gives the card
         // its own fill.
         p0.q_2 cardModifier = androidx.compose.foundation.a_2.e(clippedCard, colors.background, v0.f0_2.a);
         composerImpl.Z(-483455358);
         i1.k0_2 columnPolicy = r.t_2.a(r.i_2.c, p0.b_2.s, composerImpl);
         composerImpl.Z(-1323940314);
         int columnKeyHash = composerImpl.P;
         d0.s1_2 columnLocals = composerImpl.p();
         l0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(cardModifier);
         if (!validApplier) {
            h4.h_2.O1();
            throw null;
         }

         composerImpl.c0();
         if (composerImpl.O) {
            composerImpl.o(nodeFactory);
         } else {
            composerImpl.o0();
         }

         f4.b_2.X2(composerImpl, columnPolicy, setPolicy);
         f4.b_2.X2(composerImpl, columnLocals, setLocals);
         if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), columnKeyHash)) {
            a4.p_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
         }

         a4.p_2.u(0, columnContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);

         // Header row with title and close button
         p0.q_2 headerModifier = androidx.compose.foundation.layout.b_2.t(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F),
               cornerRadius, horizontalPadding, 8, 10);
         p0.h_2 verticalCenter = p0.b_2.q;
         composerImpl.Z(693286680);
         // The header row uses r.i_2.a for its horizontal arrangement and p0.b_2.q for vertical
         // alignment.
         i1.k0_2 rowPolicy = r.y0_2.a(r.i_2.a, verticalCenter, composerImpl);
         composerImpl.Z(-1323940314);
         int rowKeyHash = composerImpl.P;
         d0.s1_2 rowLocals = composerImpl.p();
         l0.b_2 rowContent = androidx.compose.ui.layout.a_2.i(headerModifier);
         if (!validApplier) {
            h4.h_2.O1();
            throw null;
         }

         composerImpl.c0();
         if (composerImpl.O) {
            composerImpl.o(nodeFactory);
         } else {
            composerImpl.o0();
         }

         f4.b_2.X2(composerImpl, rowPolicy, setPolicy);
         f4.b_2.X2(composerImpl, rowLocals, setLocals);
         if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), rowKeyHash)) {
            a4.p_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
         }

         a4.p_2.u(0, rowContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);
         long titleSize = h4.h_2.F1(15.5);
         w1.m_2 titleWeight = w1.m_2.k;
         long titleColor = colors.titleColor;
         if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
         }

         // The title gets a LayoutWeightElement with fill set to true, so it takes the row's
         // leftover width and the close box sits after it.
         b0.p3_2.b(label, new LayoutWeightElement(h4.h_2.q0(1.0F, Float.MAX_VALUE), true), titleColor, titleSize, null, titleWeight, null, 0L,
               null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131024);
         p0.q_2 closeShape = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 34), w.f_2.a);
         composerImpl.Z(-1081264409);
         o4.a_2 onDelete = this.onDelete;
         boolean deleteChanged = composerImpl.i(onDelete);
         Object remembered = composerImpl.P();
         // A new handler is built by a4.p_2.q from onDelete when composerImpl.i(onDelete) returns
         // true or the value read from P() is d0.l_2.h. Otherwise the value read from P() is
         // reused, so the close box keeps the same handler while onDelete stays the same.
         o4.a_2 onCloseClick = (o4.a_2) (deleteChanged || remembered == d0.l_2.h ? a4.p_2.q(onDelete, 22, composerImpl) : remembered);
         composerImpl.t(false);
         p0.q_2 closeModifier = androidx.compose.foundation.a_2.k(closeShape, false, onCloseClick, 7);
         composerImpl.Z(733328855);
         i1.k0_2 closePolicy = r.n_2.c(centerAlignment, false, composerImpl);
         composerImpl.Z(-1323940314);
         int closeKeyHash = composerImpl.P;
         d0.s1_2 closeLocals = composerImpl.p();
         l0.b_2 closeContent = androidx.compose.ui.layout.a_2.i(closeModifier);
         if (!validApplier) {
            h4.h_2.O1();
            throw null;
         }

         composerImpl.c0();
         if (composerImpl.O) {
            composerImpl.o(nodeFactory);
         } else {
            composerImpl.o0();
         }

         f4.b_2.X2(composerImpl, closePolicy, setPolicy);
         f4.b_2.X2(composerImpl, closeLocals, setLocals);
         if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), closeKeyHash)) {
            a4.p_2.t(closeKeyHash, composerImpl, closeKeyHash, setKeyHash);
         }

         a4.p_2.u(0, closeContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);
         long closeSize = h4.h_2.G1(17);
         // The close box shows the ✕ glyph in colors.iconColor at size 17.
         b0.p3_2.b("\u2715", null, colors.iconColor, closeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
               3078, 0, 131058);
         // These two calls come after the close box's text and before the divider, pairing with
         // the header row and close box opened above.
         a4.p_2.x(composerImpl, false, true, false, false);
         a4.p_2.x(composerImpl, false, true, false, false);
         // The divider is drawn inside the column between the header row and the body, in
         // colors.dividerColor.
         f4.b_2.W(null, 0.0F, colors.dividerColor, composerImpl, 0, 3);

         // Body content
         p0.i_2 topStart = p0.b_2.h;
         o4.e_2 onEdit = this.onEdit;
         // Both branches build the same box and pass onEdit to m.j1_2.g in the same way. They
         // differ only in the group key and the body modifier: r.u_2.a() when selected, and
         // otherwise c_2.j applied with 0, 440 and 1 to the full-width modifier.
         if (selected) {
            composerImpl.Z(-1962731418);
            p0.q_2 bodyModifier = r.u_2.a();
            composerImpl.Z(733328855);
            i1.k0_2 bodyPolicy = r.n_2.c(topStart, false, composerImpl);
            composerImpl.Z(-1323940314);
            int bodyKeyHash = composerImpl.P;
            d0.s1_2 bodyLocals = composerImpl.p();
            l0.b_2 bodyContent = androidx.compose.ui.layout.a_2.i(bodyModifier);
            if (!validApplier) {
               h4.h_2.O1();
               throw null;
            }

            composerImpl.c0();
            if (composerImpl.O) {
               composerImpl.o(nodeFactory);
            } else {
               composerImpl.o0();
            }

            f4.b_2.X2(composerImpl, bodyPolicy, setPolicy);
            f4.b_2.X2(composerImpl, bodyLocals, setLocals);
            if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), bodyKeyHash)) {
               a4.p_2.t(bodyKeyHash, composerImpl, bodyKeyHash, setKeyHash);
            }

            a4.p_2.u(0, bodyContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);
            m.j1_2.g(0, onEdit, composerImpl, false, true);
            composerImpl.t(false);
            composerImpl.t(false);
            composerImpl.t(false);
         } else {
            composerImpl.Z(-1962731337);
            p0.q_2 bodyModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                  1.0F), 0.0F, 440, 1);
            composerImpl.Z(733328855);
            i1.k0_2 bodyPolicy = r.n_2.c(topStart, false, composerImpl);
            composerImpl.Z(-1323940314);
            int bodyKeyHash = composerImpl.P;
            d0.s1_2 bodyLocals = composerImpl.p();
            l0.b_2 bodyContent = androidx.compose.ui.layout.a_2.i(bodyModifier);
            if (!validApplier) {
               h4.h_2.O1();
               throw null;
            }

            composerImpl.c0();
            if (composerImpl.O) {
               composerImpl.o(nodeFactory);
            } else {
               composerImpl.o0();
            }

            f4.b_2.X2(composerImpl, bodyPolicy, setPolicy);
            f4.b_2.X2(composerImpl, bodyLocals, setLocals);
            if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), bodyKeyHash)) {
               a4.p_2.t(bodyKeyHash, composerImpl, bodyKeyHash, setKeyHash);
            }

            a4.p_2.u(0, bodyContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);
            m.j1_2.g(0, onEdit, composerImpl, false, true);
            composerImpl.t(false);
            composerImpl.t(false);
            composerImpl.t(false);
         }

         // These two calls follow the body and pair with the column and the outer box, the first
         // two nodes opened.
         a4.p_2.x(composerImpl, false, true, false, false);
         a4.p_2.x(composerImpl, false, true, false, false);
      }

      return d4.v_2.a;
   }
}
