/*
 * One four-argument callback serves two roles chosen by $r8$classId, which is why the captured
 * fields are typed Object and cast on use. Id 0 updates scale and offset states from four gesture
 * arguments, of which only the second and third matter. Any other id renders one search-hit row in
 * a lazy list. In that case this$0 is the hit list, this$1 is the ChatViewModel given to the row's
 * click handler, and this$2 is the ChatColors for the header and snippet text.
 */
package app.chat2;

import com.brimelix.cloud.SearchHit;

import java.util.List;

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
  kotlin.Unit unit = d4.v_2.a;
  switch (this.$r8$classId) {
   case 0: {
    long centroid = u0.c_2.a(arg1);
    long pan = u0.c_2.a(arg2);
    float zoom = ((Number) arg3).floatValue();
    ((Number) arg4).floatValue();
    androidx.compose.runtime.MutableState scaleState = (androidx.compose.runtime.MutableState) this.this$0;
    // The current scale is multiplied by zoom and passed to s0 with bounds 1 and 3; for example,
    // scale 2 and zoom 1.25 give 2.5. A captured field of the wrong type throws
    // ClassCastException.
    scaleState.setValue(h4.h_2.s0(((Number) scaleState.getValue()).floatValue() * zoom, 1.0F, 3.0F));
    androidx.compose.runtime.MutableState offsetXState = (androidx.compose.runtime.MutableState) this.this$1;
    float offsetX = ((Number) offsetXState.getValue()).floatValue();
    // Pan is accumulated: d(pan) is added to offsetX and e(pan) to offsetY, so each gesture
    // continues from the last stored offset.
    offsetXState.setValue(u0.c_2.d(pan) + offsetX);
    androidx.compose.runtime.MutableState offsetYState = (androidx.compose.runtime.MutableState) this.this$2;
    float offsetY = ((Number) offsetYState.getValue()).floatValue();
    offsetYState.setValue(u0.c_2.e(pan) + offsetY);
    return unit;
   }
   default: {
    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
    int index = ((Number) arg2).intValue();
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg3;
    int changed = ((Number) arg4).intValue();
    int dirty;
    // Bits 0xe hold the item scope's change state and bits 0x70 the index's, each filled via
    // changed() only when the caller left it zero. For example, changed 0x80 with neither value
    // changing gives 0x80|2|16 = 146. That passes the 0x2db test and lets skipToGroupEnd skip the
    // row while skipping is on.
    if ((changed & 0xe) == 0) {
     dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
    } else {
     dirty = changed;
    }
    if ((((changed & 0x70) == 0 ? dirty | (((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16) : dirty) & 0x2db) == 146) {
     androidx.compose.runtime.ComposerImpl skippingComposer = (androidx.compose.runtime.ComposerImpl) composer;
     if (skippingComposer.getSkipping()) {
      skippingComposer.skipToGroupEnd();
      return unit;
     }
    }
    // The index must lie within the captured list, or get throws IndexOutOfBoundsException.
    SearchHit searchHit = (SearchHit) ((List) this.this$0).get(index);
    androidx.compose.ui.Modifier clickable = androidx.compose.foundation.a_2.k(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.ui.Modifier.Companion, 1.0F), w.f_2.a(7)), false, new o.x0_2((ChatViewModel) this.this$1, 29, searchHit), 7);
    float padding = 6;
    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.r(clickable, padding, padding);
    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
    composerImpl.startReplaceableGroup(-483455358);
    androidx.compose.ui.layout.MeasurePolicy measurePolicy = r.t_2.a(r.i_2.c, p0.b_2.s, composerImpl);
    composerImpl.startReplaceableGroup(-1323940314);
    int compositeKey = composerImpl.getCompoundKeyHash();
    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
    kotlin.jvm.functions.Function0 nodeFactory = k1.k_2.b;
    androidx.compose.runtime.internal.ComposableLambdaImpl content = androidx.compose.ui.layout.a_2.i(padded);
    // If O1 returns, throw null raises NullPointerException, so no children are emitted under
    // another applier type.
    if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
     h4.h_2.O1();
     throw null;
    }
    composerImpl.startReusableNode();
    if (composerImpl.getInserting()) {
     composerImpl.createNode(nodeFactory);
    } else {
     composerImpl.useNode();
    }
    f4.b_2.X2(composerImpl, measurePolicy, k1.k_2.e);
    f4.b_2.X2(composerImpl, localMap, k1.k_2.d);
    kotlin.jvm.functions.Function2 keySetter = k1.k_2.f;
    if (composerImpl.getInserting() || !f4.b_2.c1(composerImpl.rememberedValue(), compositeKey)) {
     a4.p_2.t(compositeKey, composerImpl, compositeKey, keySetter);
    }
    a4.p_2.u(0, content, d0.l2_2.box(composerImpl), composerImpl, 2058660585);
    // The speaker label is one of two fixed strings chosen by c1 on the role and "user". A title
    // for which A3 holds is replaced by a fixed placeholder.
    String speaker = f4.b_2.c1(searchHit.role, "user") ? "\u4f60" : "\u5c0f\u661f";
    String title = searchHit.sessionTitle;
    String header = speaker + " \u00b7 " + String.valueOf(x4.m_2.A3(title) ? "\u672a\u547d\u540d" : title);
    long headerSize = h4.h_2.F1(10.5);
    ChatColors palette = (ChatColors) this.this$2;
    b0.p3_2.b(header, null, palette.text2, headerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
    // b4 receives 78 and the hit content. The two text calls use sizes 10.5 and 12.5 through F1,
    // with the header in palette.text2 and the snippet in palette.text.
    String snippet = x4.n_2.b4(78, searchHit.content);
    long snippetSize = h4.h_2.F1(12.5);
    b0.p3_2.b(snippet, null, palette.text, snippetSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composerImpl, 3072, 3120, 120818);
    a4.p_2.x(composerImpl, false, true, false, false);
    return unit;
   }
  }
 }
}
