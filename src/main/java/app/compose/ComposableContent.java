/*
 * Groups many small Compose bodies in one class, picked by variant and fed two captured objects,
 * first and second. Their expected types differ per variant, because every branch casts them. l is
 * the two-argument entry: variants 0 and 1 act inline on a pointer change and a scroll amount, 3
 * and 5 go to measure, and every other variant goes to renderContent with the composer and flags.
 * measure's variant 3 builds a ComposableContent of variant 2, which later comes back through l
 * into renderContent. Every l branch returns Unit except the two that call measure.
 */
package app.compose;

import app.ui.ActionLambdas;
import app.ui.AppColors;
import app.ui.DialogLambdas;
import app.chat2.PickFileAction;

import java.util.List;

public final class ComposableContent extends p4.i_2 implements o4.e_2 {
  /**
   * Selects the branch in l, measure and renderContent; it is final, so one instance always runs
   * the same body.
   */
  public final int variant;
  /**
   * Captured inputs whose types depend on variant; for example variant 3 needs first to be an
   * i1.k0_2, whose e method receives the measured list, and second to be an o4.f_2 content lambda.
   */
  public final Object first;
  public final Object second;

  /**
   * Parameter order is first, variant, second, which differs from the field order. A type that
   * does not match the variant only surfaces as a ClassCastException when the body runs.
   */
  public ComposableContent(Object first, int variant, Object second) {
    super(2);
    this.variant = variant;
    this.first = first;
    this.second = second;
  }

  // Composable bodies chosen by variant; each one first skips when the composer reports no changes.
  public final void renderContent(d0.m_2 composer, int flags) {
    // Locals shared by the branches: six and zero are passed as trailing int arguments to child
    // calls. empty is compared with what impl.P() returns; when they match, a fresh value is built
    // and stored with impl.l0. fullAlpha is the popup alpha once its position can be calculated.
    Integer six = 6;
    a0.b0_2 empty = d0.l_2.h;
    boolean present = false;
    Integer zero = 0;
    float fullAlpha = 1.0F;
    p0.n_2 modifier = p0.n_2.b;
    int variant = this.variant;
    Object second = this.second;
    Object first = this.first;

    switch (variant) {
      case 2:
        {
          // The mask keeps bits 0, 1 and 3, so only flags such as 2 or 6 (6 & 0xb = 2) may skip,
          // while 3 or 10 give 3 and 10 and always render. Skipping also needs impl.G() to be
          // true, and then impl.U() replaces the body.
          if ((flags & 0xb) == 2) {
            d0.q_2 impl = (d0.q_2) composer;
            if (impl.G()) {
              impl.U();
              return;
            }
          }
          ((o4.f_2) first).k((r.s_2) second, composer, zero);
          return;
        }
      case 4:
        {
          if ((flags & 0xb) == 2) {
            d0.q_2 impl = (d0.q_2) composer;
            if (impl.G()) {
              impl.U();
              return;
            }
          }
          // first supplies the item list through its b supplier, and second holds the cached index
          // in c and the item key in a.
          u.u_2 itemProvider = (u.u_2) first;
          u.w_2 items = (u.w_2) itemProvider.b.c();
          u.t_2 itemState = (u.t_2) second;
          int index = itemState.c;
          int count = items.a();
          Object key = itemState.a;
          // Re-resolve the index when the item at the cached position has a different key.
          if (index >= count || !f4.b_2.c1(items.b(index), key)) {
            // items.c returns -1 when the key is no longer present; the cached index is only
            // overwritten on a hit. For example, with cached index 5 and only 3 items, a key found
            // at 1 stores 1, but a miss leaves 5 in itemState.c.
            index = items.c(key);
            if (index != -1) {
              itemState.c = index;
            }
          }
          // present becomes true only when an index was resolved, and it decides whether the item
          // body is emitted.
          if (index != -1) {
            present = true;
          }
          Boolean presentBoxed = present;
          d0.q_2 impl = (d0.q_2) composer;
          // present is recorded with b0 and checked with h before branching, and impl.y() follows
          // either branch, so both paths leave the composer in the same state.
          impl.b0(presentBoxed);
          boolean changed = impl.h(present);
          if (present) {
            f4.b_2.B0(items, itemProvider.a, index, itemState.a, impl, 0);
          } else {
            impl.q(changed);
          }
          impl.y();
          // Runs on every pass, whether or not the item exists, keyed by the item key and given a
          // fresh k.w_2 around itemState.
          d0.s_2.a(key, new k.w_2(15, itemState), impl);
          return;
        }
      case 6:
        {
          if ((flags & 0xb) == 2) {
            d0.q_2 impl = (d0.q_2) composer;
            if (impl.G()) {
              impl.U();
              return;
            }
          }
          u.t0_2 holder = (u.t0_2) first;
          d0.q_2 impl = (d0.q_2) composer;
          impl.Z(15454635);
          // Builds the saveable holder from an empty input array through h4.h_2.I2, then sets its
          // c field from the value that impl.m reads for m0.p_2.a.
          m0.j_2 saveableHolder = (m0.j_2) h4.h_2.I2(new Object[0], m0.j_2.d, m0.k_2.j, impl, 4);
          saveableHolder.c = (m0.m_2) impl.m(m0.p_2.a);
          impl.t(false);
          // The holder is stored in holder.b before the content in second is invoked, so that
          // content reads the holder from this pass.
          holder.b.setValue(saveableHolder);
          ((o4.f_2) second).k(holder, composer, 8);
          return;
        }
      case 7:
        {
          // This branch and variant 8 mask with 3, ignoring bit 3: flags 10 gives 10 & 3 = 2 and
          // may skip, whereas 0xb would keep 10 and always render.
          if ((flags & 3) == 2) {
            d0.q_2 impl = (d0.q_2) composer;
            if (impl.G()) {
              impl.U();
              return;
            }
          }
          // The padding object in first (an r.r0_2) wraps a modifier sized from b0.t_2.c and
          // b0.t_2.d; the result is attached to the emitted node through skippableContent.
          p0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.c_2.a(modifier,
              b0.t_2.c, b0.t_2.d), (r.r0_2) first);
          r.c_2 arrangement = r.i_2.e;
          p0.h_2 alignment = p0.b_2.q;
          o4.f_2 content = (o4.f_2) second;
          d0.q_2 impl = (d0.q_2) composer;
          impl.Z(693286680);
          i1.k0_2 measurePolicy = r.y0_2.a(arrangement, alignment, impl);
          impl.Z(-1323940314);
          // keyHash is read before the node is started, so the later comparison with impl.P() sees
          // the value from before this node.
          int keyHash = impl.P;
          d0.s1_2 localMap = impl.p();
          k1.j_2 nodeFactory = k1.k_2.b;
          l0.b_2 skippableContent = androidx.compose.ui.layout.a_2.i(rowModifier);
          // Emission only proceeds when impl.a is a d0.d_2; otherwise the branch ends by throwing.
          if (!(impl.a instanceof d0.d_2)) {
            h4.h_2.O1();
            throw null;
          }
          impl.c0();
          // When impl.O is true, a new node comes from nodeFactory; otherwise impl.o0() reuses the
          // existing one.
          if (impl.O) {
            impl.o(nodeFactory);
          } else {
            impl.o0();
          }
          // The measure policy and local map are written into the node on every pass; the key hash
          // is written only when inserting or when the stored value differs.
          f4.b_2.X2(impl, measurePolicy, k1.k_2.e);
          f4.b_2.X2(impl, localMap, k1.k_2.d);
          k1.i_2 setKeyHash = k1.k_2.f;
          if (impl.O || !f4.b_2.c1(impl.P(), keyHash)) {
            a4.p_2.t(keyHash, impl, keyHash, setKeyHash);
          }
          a4.p_2.w(impl, skippableContent, impl, zero, 2058660585);
          // Content is called with the r.a1_2.a scope and flags 6; the a4.p_2.x call that follows
          // closes with false, true, false, false.
          content.k(r.a1_2.a, impl, six);
          a4.p_2.x(impl, false, true, false, false);
          return;
        }
      case 8:
        if ((flags & 3) == 2) {
          d0.q_2 impl = (d0.q_2) composer;
          if (impl.G()) {
            impl.U();
            return;
          }
        }
        // Passes field j of first and the two-argument content in second to b0.p3_2.a with zero
        // flags.
        b0.p3_2.a(((b0.q3_2) first).j, (o4.e_2) second, composer, 0);
        return;
      case 9:
        if ((flags & 0xb) == 2) {
          d0.q_2 impl = (d0.q_2) composer;
          if (impl.G()) {
            impl.U();
            return;
          }
        }
        a4.p_2.B(first);
        throw null;
      case 10:
        {
          if ((flags & 0xb) == 2) {
            d0.q_2 impl = (d0.q_2) composer;
            if (impl.G()) {
              impl.U();
              return;
            }
          }
          // visible is read from first's f state on every pass, so the content in second is
          // composed only while that state holds true.
          boolean visible = (Boolean) ((i1.y_2) first).f.getValue();
          o4.e_2 content = (o4.e_2) second;
          Boolean visibleBoxed = visible;
          d0.q_2 impl = (d0.q_2) composer;
          impl.b0(visibleBoxed);
          boolean changed = impl.h(visible);
          if (visible) {
            content.l(impl, zero);
          } else {
            // When hidden, impl.q receives whether the flag changed from the last pass, and no
            // content is called.
            impl.q(changed);
          }
          impl.y();
          return;
        }
      case 11:
        {
          if ((flags & 0xb) == 2) {
            d0.q_2 impl = (d0.q_2) composer;
            if (impl.G()) {
              impl.U();
              return;
            }
          }
          p0.q_2 semanticsModifier = p1.k_2.a(modifier, false, g2.b_2.m);
          g2.t_2 popupLayout = (g2.t_2) first;
          // onPositioned wraps the popup layout and is attached through i1.u0_2 before the alpha
          // is applied, so position updates still arrive while the popup is drawn at alpha 0.
          g2.j_2 onPositioned = new g2.j_2(popupLayout, 1);
          // Stays invisible until the popup position can be calculated.
          p0.q_2 popupModifier = androidx.compose.ui.draw.a_2.a(semanticsModifier.i(new i1.u0_2(onPositioned)),
              !popupLayout.getCanCalculatePosition() ? 0.0F : fullAlpha);
          // The content in second is wrapped into a g2.c_2 of mode 2 under key 606497925 and
          // invoked with flags 6 inside the emitted node.
          l0.b_2 content = f4.b_2.A1(composer, 606497925, new g2.c_2((d0.h3_2) second, 2));
          d0.q_2 impl = (d0.q_2) composer;
          impl.Z(1406149896);
          g2.e_2 measurePolicy = g2.e_2.c;
          impl.Z(-1323940314);
          int keyHash = impl.P;
          d0.s1_2 localMap = impl.p();
          k1.j_2 nodeFactory = k1.k_2.b;
          l0.b_2 skippableContent = androidx.compose.ui.layout.a_2.i(popupModifier);
          if (!(impl.a instanceof d0.d_2)) {
            h4.h_2.O1();
            throw null;
          }
          impl.c0();
          if (impl.O) {
            impl.o(nodeFactory);
          } else {
            impl.o0();
          }
          f4.b_2.X2(impl, measurePolicy, k1.k_2.e);
          f4.b_2.X2(impl, localMap, k1.k_2.d);
          k1.i_2 setKeyHash = k1.k_2.f;
          if (impl.O || !f4.b_2.c1(impl.P(), keyHash)) {
            a4.p_2.t(keyHash, impl, keyHash, setKeyHash);
          }
          a4.p_2.w(impl, skippableContent, impl, zero, 2058660585);
          content.l(impl, six);
          // These four t calls give the same false, true, false, false sequence that the other
          // emitting branches pass to a4.p_2.x; changing the opening calls above means changing
          // them as well.
          impl.t(false);
          impl.t(true);
          impl.t(false);
          impl.t(false);
          return;
        }
      case 12:
        {
          if ((flags & 0xb) == 2) {
            d0.q_2 impl = (d0.q_2) composer;
            if (impl.G()) {
              impl.U();
              return;
            }
          }
          d0.q_2 impl = (d0.q_2) composer;
          impl.Z(-483464069);
          d0.g1_2 firstState = (d0.g1_2) first;
          d0.g1_2 secondState = (d0.g1_2) second;
          Object remembered = impl.P();
          // The click handler is created only when nothing is remembered yet. It is not rebuilt
          // when firstState or secondState change, unlike variant 15, which checks its callback.
          if (remembered == empty) {
            remembered = new y3.f_2(firstState, secondState, 3);
            impl.l0(remembered);
          }
          o4.a_2 onClick = (o4.a_2) remembered;
          impl.t(false);
          // A button with confirmButtonContent as its body; the remaining null and false arguments
          // fall back to the defaults selected by mask 510.
          f4.b_2.m0(onClick, null, false, null, null, null, null, null, null, DialogLambdas.confirmButtonContent, impl,
              805306374, 510);
          return;
        }
      case 13:
        {
          if ((flags & 0xb) == 2) {
            d0.q_2 impl = (d0.q_2) composer;
            if (impl.G()) {
              impl.U();
              return;
            }
          }
          AppColors colors = (AppColors) first;
          d0.g1_2 passwordState = (d0.g1_2) second;
          d0.q_2 impl = (d0.q_2) composer;
          impl.Z(-483455358);
          // A vertical layout built from r.i_2.c and p0.b_2.s holds a fixed text, a spacer and the
          // password field.
          i1.k0_2 measurePolicy = r.t_2.a(r.i_2.c, p0.b_2.s, impl);
          impl.Z(-1323940314);
          int keyHash = impl.P;
          d0.s1_2 localMap = impl.p();
          k1.j_2 nodeFactory = k1.k_2.b;
          l0.b_2 skippableContent = androidx.compose.ui.layout.a_2.i(modifier);
          if (!(impl.a instanceof d0.d_2)) {
            h4.h_2.O1();
            throw null;
          }
          impl.c0();
          if (impl.O) {
            impl.o(nodeFactory);
          } else {
            impl.o0();
          }
          f4.b_2.X2(impl, measurePolicy, k1.k_2.e);
          f4.b_2.X2(impl, localMap, k1.k_2.d);
          k1.i_2 setKeyHash = k1.k_2.f;
          if (impl.O || !f4.b_2.c1(impl.P(), keyHash)) {
            a4.p_2.t(keyHash, impl, keyHash, setKeyHash);
          }
          a4.p_2.w(impl, skippableContent, impl, zero, 2058660585);
          // The text uses a size built from 12 by h4.h_2.G1 and colors.bodyTextColor; the next
          // call adds a 10-unit spacer.
          long fontSize = h4.h_2.G1(12);
          b0.p3_2.b("\u8fd9\u4f1a\u5220\u9664\u8d26\u53f7\u4e0e\u5168\u90e8\u6570\u636e\uff0c\u4e14\u65e0\u6cd5\u6062\u590d\u3002\u8bf7\u8f93\u5165\u767b\u5f55\u5bc6\u7801\u786e\u8ba4\u3002",
              null, colors.bodyTextColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
              3078, 0, 131058);
          androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, 10), impl);
          String value = (String) passwordState.getValue();
          p0.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
          impl.Z(167013947);
          Object remembered = impl.P();
          // onValueChange is remembered once around passwordState, so each edit goes to that same
          // state object.
          if (remembered == empty) {
            remembered = new l1.y0_2(passwordState, 8);
            impl.l0(remembered);
          }
          o4.c_2 onValueChange = (o4.c_2) remembered;
          impl.t(false);
          // The field shows the current passwordState value at full width, with
          // DialogLambdas.passwordLabel as its label.
          b0.q1_2.a(value, onValueChange, fieldModifier, false, false, null, DialogLambdas.passwordLabel, null, null, null,
              null, null, null, false, null, null, null, true, 0, 0, null, null, null, impl, 1573296, 12582912, 0,
              8257464);
          a4.p_2.x(impl, false, true, false, false);
          return;
        }
      case 14:
        if ((flags & 0xb) == 2) {
          d0.q_2 impl = (d0.q_2) composer;
          if (impl.G()) {
            impl.U();
            return;
          }
        }
        // A new PickFileAction of mode 0 is built on every pass from first and second, rather than
        // taken from a remembered handler.
        f4.b_2.m0(new PickFileAction((c.m_2) first, (d0.g1_2) second, 0), null, false, null, null, null, null, null, null,
            DialogLambdas.pickButtonContent, composer, 805306368, 510);
        return;
      case 15:
        {
          if ((flags & 0xb) == 2) {
            d0.q_2 impl = (d0.q_2) composer;
            if (impl.G()) {
              impl.U();
              return;
            }
          }
          d0.q_2 impl = (d0.q_2) composer;
          impl.Z(1957902867);
          o4.c_2 callback = (o4.c_2) first;
          // impl.i reports whether the callback changed. A new callback or an empty slot rebuilds
          // the handler, but a different state object alone keeps the old one.
          boolean callbackChanged = impl.i(callback);
          d0.g1_2 state = (d0.g1_2) second;
          Object remembered = impl.P();
          if (callbackChanged || remembered == empty) {
            remembered = new o.x0_2(callback, 28, state);
            impl.l0(remembered);
          }
          o4.a_2 onClick = (o4.a_2) remembered;
          impl.t(false);
          f4.b_2.m0(onClick, null, false, null, null, null, null, null, null, ActionLambdas.actionButtonContent, impl,
              805306368, 510);
          return;
        }
      default:
        if ((flags & 0xb) == 2) {
          d0.q_2 impl = (d0.q_2) composer;
          if (impl.G()) {
            impl.U();
            return;
          }
        }
        // Default body for any other variant: first must be a String and second an o4.a_2, passed
        // with 0 and 4 as the trailing arguments.
        f4.b_2.t0((String) first, (o4.a_2) second, null, composer, 0, 4);
        return;
    }
  }

  /**
   * Only l calls this, for variants 3 and 5, so variant 5 runs the default branch.
   */
  public final i1.l0_2 measure(i1.j1_2 measureScope, long j) {
    int variant = this.variant;
    Object second = this.second;
    Object first = this.first;
    switch (variant) {
      case 3:
        {
          r.s_2 constraintsScope = new r.s_2(measureScope, j);
          d4.v_2 unit = d4.v_2.a;
          // Rewraps the content in second as variant 2, with a scope made from measureScope and
          // the constraints j, so renderContent later forwards that scope.
          ComposableContent content = new ComposableContent((o4.f_2) second, 2, constraintsScope);
          List list = measureScope.Z(unit, new l0.b_2(content, true, -1945019079));
          // The composed list is measured by the policy in first, whose result is returned
          // unchanged.
          return ((i1.k0_2) first).e(measureScope, list, j);
        }
      default:
        {
          u.c0_2 itemScope = new u.c0_2((u.u_2) first, measureScope);
          // Builds an item scope from first and measureScope, and returns whatever second yields
          // for that scope and the constraints boxed in d2.a_2.
          return (i1.l0_2) ((o4.e_2) second).l(itemScope, new d2.a_2(j));
        }
    }
  }

  @Override
  public final Object l(Object obj, Object obj2) {
    d4.v_2 unit = d4.v_2.a;
    int variant = this.variant;
    Object second = this.second;
    Object first = this.first;
    switch (variant) {
      case 0:
        {
          // Variant 0 records the change in the tracker in first, consumes it, and stores its
          // offset in second's h field.
          f1.u_2 change = (f1.u_2) obj;
          long offset = ((u0.c_2) obj2).a;
          g1.e_2.a((g1.d_2) first, change);
          change.a();
          ((p4.s_2) second).h = offset;
          return unit;
        }
      case 1:
        {
          float value = ((Number) obj).floatValue();
          p4.q_2 floatRef = (p4.q_2) first;
          float previous = floatRef.h;
          // Accumulates the delta that scrollBy reports as consumed: with previous 10 and value
          // 25, scrollBy(15) is called, and if it returns 12, h becomes 22.
          floatRef.h = ((DragScopeState) second).scrollBy(value - previous) + previous;
          return unit;
        }
      case 2:
        renderContent((d0.m_2) obj, ((Number) obj2).intValue());
        return unit;
      case 3:
        return measure((i1.j1_2) obj, ((d2.a_2) obj2).a);
      case 4:
        renderContent((d0.m_2) obj, ((Number) obj2).intValue());
        return unit;
      case 5:
        return measure((i1.j1_2) obj, ((d2.a_2) obj2).a);
      case 6:
        renderContent((d0.m_2) obj, ((Number) obj2).intValue());
        return unit;
      case 7:
        renderContent((d0.m_2) obj, ((Number) obj2).intValue());
        return unit;
      case 8:
        renderContent((d0.m_2) obj, ((Number) obj2).intValue());
        return unit;
      case 9:
        renderContent((d0.m_2) obj, ((Number) obj2).intValue());
        return unit;
      case 10:
        renderContent((d0.m_2) obj, ((Number) obj2).intValue());
        return unit;
      case 11:
        renderContent((d0.m_2) obj, ((Number) obj2).intValue());
        return unit;
      case 12:
        renderContent((d0.m_2) obj, ((Number) obj2).intValue());
        return unit;
      case 13:
        renderContent((d0.m_2) obj, ((Number) obj2).intValue());
        return unit;
      case 14:
        renderContent((d0.m_2) obj, ((Number) obj2).intValue());
        return unit;
      case 15:
        renderContent((d0.m_2) obj, ((Number) obj2).intValue());
        return unit;
      default:
        renderContent((d0.m_2) obj, ((Number) obj2).intValue());
        return unit;
    }
  }
}
