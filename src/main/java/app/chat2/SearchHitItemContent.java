package app.chat2;

import com.brimelix.cloud.SearchHit;

import java.util.List;

/**
 * classId 0 handles a transform gesture using this$0..this$2 as scale and offset states; any other
 * value draws one search hit using this$0 as the hit list, this$1 as ChatViewModel and this$2 as
 * Palette.
 */
public final class SearchHitItemContent extends p4.i_2 implements o4.g_2 {
 public final int $r8$classId;
 public final Object this$0;
 public final Object this$1;
 public final Object this$2;

 public SearchHitItemContent(Object first, Object second, Object third, int classId) {
  super(4);
  this.$r8$classId = classId;
  this.this$0 = first;
  this.this$1 = second;
  this.this$2 = third;
 }

 @Override
 public final Object h(Object arg1, Object arg2, Object arg3, Object arg4) {
  d4.v_2 unit = d4.v_2.a;
  switch (this.$r8$classId) {
   case 0: {
    // centroid and the fourth argument are read but never used; only pan and zoom change state.
    long centroid = ((u0.c_2) arg1).a;
    long pan = ((u0.c_2) arg2).a;
    float zoom = ((Number) arg3).floatValue();
    ((Number) arg4).floatValue();
    d0.g1_2 scaleState = (d0.g1_2) this.this$0;
    // The new scale is the old scale times zoom, passed to s0 with 1.0 and 3.0. For example 2.5 *
    // 1.5 = 3.75 before s0.
    scaleState.setValue(h4.h_2.s0(((Number) scaleState.getValue()).floatValue() * zoom, 1.0F, 3.0F));
    d0.g1_2 offsetXState = (d0.g1_2) this.this$1;
    float offsetX = ((Number) offsetXState.getValue()).floatValue();
    // Offsets add up the pan components on every event rather than being replaced.
    offsetXState.setValue(u0.c_2.d(pan) + offsetX);
    d0.g1_2 offsetYState = (d0.g1_2) this.this$2;
    float offsetY = ((Number) offsetYState.getValue()).floatValue();
    offsetYState.setValue(u0.c_2.e(pan) + offsetY);
    return unit;
   }
   default: {
    s.b_2 itemScope = (s.b_2) arg1;
    int index = ((Number) arg2).intValue();
    d0.m_2 composer = (d0.m_2) arg3;
    int changed = ((Number) arg4).intValue();
    int dirty;
    // Fills the item-scope bits (4 or 2) and the index bits (32 or 16) only when the caller left
    // them zero.
    if ((changed & 0xe) == 0) {
     dirty = (((d0.q_2) composer).g(itemScope) ? 4 : 2) | changed;
    } else {
     dirty = changed;
    }
    if ((((changed & 0x70) == 0 ? dirty | (((d0.q_2) composer).e(index) ? 32 : 16) : dirty) & 0x2db) == 146) {
     d0.q_2 skippingComposer = (d0.q_2) composer;
     if (skippingComposer.G()) {
      skippingComposer.U();
      return unit;
     }
    }
    // Throws IndexOutOfBoundsException if index is outside the list captured in this$0.
    SearchHit searchHit = (SearchHit) ((List) this.this$0).get(index);
    p0.q_2 clickable = androidx.compose.foundation.a_2.k(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.f(p0.n_2.b, 1.0F), w.f_2.a(7)), false, new o.x0_2((ChatViewModel) this.this$1, 29, searchHit), 7);
    float padding = 6;
    p0.q_2 padded = androidx.compose.foundation.layout.b_2.r(clickable, padding, padding);
    d0.q_2 composerImpl = (d0.q_2) composer;
    composerImpl.Z(-483455358);
    i1.k0_2 measurePolicy = r.t_2.a(r.i_2.c, p0.b_2.s, composerImpl);
    composerImpl.Z(-1323940314);
    int compositeKey = composerImpl.P;
    d0.s1_2 localMap = composerImpl.p();
    k1.j_2 nodeFactory = k1.k_2.b;
    l0.b_2 content = androidx.compose.ui.layout.a_2.i(padded);
    if (!(composerImpl.a instanceof d0.d_2)) {
     h4.h_2.O1();
     throw null;
    }
    composerImpl.c0();
    if (composerImpl.O) {
     composerImpl.o(nodeFactory);
    } else {
     composerImpl.o0();
    }
    f4.b_2.X2(composerImpl, measurePolicy, k1.k_2.e);
    f4.b_2.X2(composerImpl, localMap, k1.k_2.d);
    k1.i_2 keySetter = k1.k_2.f;
    if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), compositeKey)) {
     a4.p_2.t(compositeKey, composerImpl, compositeKey, keySetter);
    }
    a4.p_2.u(0, content, new d0.l2_2(composerImpl), composerImpl, 2058660585);
    // The speaker label depends only on whether role equals "user"; a blank title gets a fixed
    // fallback.
    String speaker = f4.b_2.c1(searchHit.role, "user") ? "\u4f60" : "\u5c0f\u661f";
    String title = searchHit.title;
    String header = speaker + " \u00b7 " + String.valueOf(x4.m_2.A3(title) ? "\u672a\u547d\u540d" : title);
    long headerSize = h4.h_2.F1(10.5);
    Palette palette = (Palette) this.this$2;
    b0.p3_2.b(header, null, palette.textSecondary, headerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
    // The snippet is b4 applied to content with 78.
    String snippet = x4.n_2.b4(78, searchHit.content);
    long snippetSize = h4.h_2.F1(12.5);
    b0.p3_2.b(snippet, null, palette.textPrimary, snippetSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composerImpl, 3072, 3120, 120818);
    a4.p_2.x(composerImpl, false, true, false, false);
    return unit;
   }
  }
 }
}
