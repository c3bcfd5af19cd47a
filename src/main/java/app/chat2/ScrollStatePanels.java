/*
 * Provides two composable panels, one for a list state and one for a grid state, that draw only
 * when the state holds more entries than threshold. Each panel first builds dirty bits from
 * changed and defaults and may skip. Otherwise it reads the entry count, remembers a coroutine
 * scope and places a box whose content is a BoxConstraintsLambda built from the count, threshold,
 * state, color, density and that scope. On both the early return and the normal end, it stores a
 * lambda holding its own arguments in the scope returned by x().
 */
package app.chat2;

public abstract class ScrollStatePanels {
   static {
      int colorValue = u0.c_2.e;
   }

   public static final void ListStatePanel(s.i0_2 listState, int threshold, long color, p0.q_2 modifier, d0.m_2 composer, int changed, int defaults) {
      f4.b_2.t1(listState, "listState");
      d0.q_2 composerImpl = (d0.q_2) composer;
      composerImpl.a0(-1865181247);
      int dirty;
      // Each parameter owns a field of dirty: 0xe for listState, 0x70 for threshold, 0x380 for
      // color and 0x1c00 for modifier. A set defaults bit forces the field to 6, 0x30, 0x180 or
      // 0xc00. A field left empty in changed is filled from g, e or f; for example, threshold adds
      // 32 when e returns true and 16 otherwise.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composerImpl.g(listState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= composerImpl.e(threshold) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= composerImpl.f(color) ? 256 : 128;
      }

      int modifierDefault = defaults & 8;
      p0.q_2 actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
         actualModifier = modifier;
      } else if ((changed & 0x1c00) == 0) {
         actualModifier = modifier;
         dirty |= composerImpl.g(modifier) ? 2048 : 1024;
      } else {
         actualModifier = modifier;
      }

      // 0x16db keeps two bits of each field, and 1170 is the sum 2 + 16 + 128 + 1024. For example,
      // with changed 0, no defaults and g, e, f all false, dirty is 1170, and U() runs if G() is
      // true.
      if ((dirty & 0x16db) == 1170 && composerImpl.G()) {
         composerImpl.U();
      } else {
         // When the modifier is defaulted, p0.n_2.b replaces the passed value before use.
         if (modifierDefault != 0) {
            actualModifier = p0.n_2.b;
         }

         int size = ((s.y_2) listState.i()).g.size();
         // Nothing is shown while the list is empty or not longer than the threshold.
         if (size <= threshold || size == 0) {
            // The early exit stores ThemedContentLambda with last argument 0 before returning,
            // because the return bypasses the registration at the end of the method.
            d0.y1_2 earlyScope = composerImpl.x();
            if (earlyScope != null) {
               earlyScope.d = new ThemedContentLambda(listState, threshold, color, actualModifier, changed, defaults, 0);
            }

            return;
         }

         // A d0.d0_2 is built from d0.s_2.h and stored with l0 only when the remembered value is
         // d0.l_2.h; later passes reuse it, so coroutineScope stays the same object.
         Object remembered = a4.p_2.d(composerImpl, 773894976, -492369756);
         if (remembered == d0.l_2.h) {
            e5.d_2 coroutineContext = d0.s_2.h(composerImpl);
            d0.d0_2 scopeHolder = new d0.d0_2(coroutineContext);
            composerImpl.l0(scopeHolder);
            remembered = scopeHolder;
         }

         composerImpl.t(false);
         z4.x_2 coroutineScope = ((d0.d0_2) remembered).h;
         composerImpl.t(false);
         d2.b_2 density = (d2.b_2) composerImpl.m(l1.s1_2.e);
         // The box gets c_2.p(actualModifier, 8), and its content is wrapped by f4.b_2.A1 under
         // key -244567785, with BoxConstraintsLambda's last argument 1 for the list.
         androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.layout.c_2.p(actualModifier, 8), null, false,
               f4.b_2.A1(composerImpl, -244567785, new BoxConstraintsLambda(size, threshold, listState, color, density, coroutineScope, 1)), composerImpl, 3072, 6);
      }

      d0.y1_2 scope = composerImpl.x();
      if (scope != null) {
         scope.d = new ThemedContentLambda(listState, threshold, color, actualModifier, changed, defaults, 1);
      }
   }

   /**
    * Follows the same steps as ListStatePanel, with its own group key, the grid's entry count,
    * ComposeContentLambda in the scope and BoxConstraintsLambda's last argument 0.
    */
   public static final void GridStatePanel(t.l0_2 gridState, int threshold, long color, p0.q_2 modifier, d0.m_2 composer, int changed, int defaults) {
      f4.b_2.t1(gridState, "gridState");
      d0.q_2 composerImpl = (d0.q_2) composer;
      composerImpl.a0(-795975055);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composerImpl.g(gridState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= composerImpl.e(threshold) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= composerImpl.f(color) ? 256 : 128;
      }

      int modifierDefault = defaults & 8;
      p0.q_2 actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
         actualModifier = modifier;
      } else if ((changed & 0x1c00) == 0) {
         actualModifier = modifier;
         dirty |= composerImpl.g(modifier) ? 2048 : 1024;
      } else {
         actualModifier = modifier;
      }

      if ((dirty & 0x16db) == 1170 && composerImpl.G()) {
         composerImpl.U();
      } else {
         if (modifierDefault != 0) {
            actualModifier = p0.n_2.b;
         }

         // The grid's count comes from the value held in gridState.b, cast through t.w_2 and
         // t.y_2, and its f list is measured.
         int size = ((t.y_2) (t.w_2) gridState.b.getValue()).f.size();
         // Nothing is shown while the grid is empty or not longer than the threshold.
         if (size <= threshold || size == 0) {
            d0.y1_2 earlyScope = composerImpl.x();
            if (earlyScope != null) {
               earlyScope.d = new ComposeContentLambda(gridState, threshold, color, actualModifier, changed, defaults, 0);
            }

            return;
         }

         Object remembered = a4.p_2.d(composerImpl, 773894976, -492369756);
         if (remembered == d0.l_2.h) {
            e5.d_2 coroutineContext = d0.s_2.h(composerImpl);
            d0.d0_2 scopeHolder = new d0.d0_2(coroutineContext);
            composerImpl.l0(scopeHolder);
            remembered = scopeHolder;
         }

         composerImpl.t(false);
         z4.x_2 coroutineScope = ((d0.d0_2) remembered).h;
         composerImpl.t(false);
         d2.b_2 density = (d2.b_2) composerImpl.m(l1.s1_2.e);
         androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.layout.c_2.p(actualModifier, 8), null, false,
               f4.b_2.A1(composerImpl, 824638407, new BoxConstraintsLambda(size, threshold, gridState, color, density, coroutineScope, 0)), composerImpl, 3072, 6);
      }

      d0.y1_2 scope = composerImpl.x();
      if (scope != null) {
         scope.d = new ComposeContentLambda(gridState, threshold, color, actualModifier, changed, defaults, 1);
      }
   }
}
