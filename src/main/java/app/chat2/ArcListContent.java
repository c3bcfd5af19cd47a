/*
 * Renders one chat message row of a lazy list. h receives the item scope, the index, the composer
 * and the change bits. It either skips the row, when the bit test and G() allow it, or wraps the
 * message in a layout node aligned by role and calls ChatDialogsKt.MessageItem. Most arguments are
 * read fresh from the ChatViewModel on each pass: picked file names, arc id, selection and
 * regeneration flags, and streaming text and time. The zoom state, Context, $navController and
 * visible-timestamp state come from constructor fields shared by every call of h on one instance.
 */
package app.chat2;

import android.content.Context;

import com.brimelix.cloud.ArcDetailDto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ArcListContent extends p4.i_2 implements o4.g_2 {
 public final List $this_ChatListPane;
 public final ChatViewModel $viewModel;
 public final d0.g1_2 $zoomScale$delegate;
 public final d0.g1_2 $zoomOffset$delegate;
 public final Context $context$delegate;
 public final z4.x_2 $navController;
 public final d0.g1_2 $visibleTimestamps$delegate;

 public ArcListContent(e4.b0_2 messages, ChatViewModel chatViewModel, d0.g1_2 zoomScale, d0.g1_2 zoomOffset, Context context, z4.x_2 scope, d0.g1_2 visibleTimestamps) {
  super(4);
  this.$this_ChatListPane = messages;
  this.$viewModel = chatViewModel;
  this.$zoomScale$delegate = zoomScale;
  this.$zoomOffset$delegate = zoomOffset;
  this.$context$delegate = context;
  this.$navController = scope;
  this.$visibleTimestamps$delegate = visibleTimestamps;
 }

 @Override
 public final Object h(Object arg1, Object arg2, Object arg3, Object arg4) {
  s.b_2 itemScope = (s.b_2) arg1;
  int index = ((Number) arg2).intValue();
  d0.m_2 composer = (d0.m_2) arg3;
  int changed = ((Number) arg4).intValue();
  int dirty;
  // Bits 0xe record the item scope's change state and bits 0x70 record the index's. Each is
  // computed through g or e only when the caller left those bits zero. For example, changed 0x80
  // with neither value changing gives 0x80|2|16 = 146, which matches under the 0x2db mask, so U()
  // runs instead of the row whenever G() is true.
  if ((changed & 0xe) == 0) {
   dirty = (((d0.q_2) composer).g(itemScope) ? 4 : 2) | changed;
  } else {
   dirty = changed;
  }
  if ((changed & 0x70) == 0) {
   dirty |= ((d0.q_2) composer).e(index) ? 32 : 16;
  }
  if ((dirty & 0x2db) == 146 && ((d0.q_2) composer).G()) {
   ((d0.q_2) composer).U();
  } else {
   Object item = this.$this_ChatListPane.get(index);
   int packedChanged = dirty & 0x70 | dirty & 0xe;
   ChatMessage chatMessage = (ChatMessage) item;
   p0.q_2 modifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.r(p0.n_2.b, 0.0F, ChatLayout.maxBubbleWidth, 1), 1.0F), 24, 0.0F, 2);
   // User messages get alignment p0.b_2.m and all other roles get p0.b_2.k, chosen by c1 on the
   // role and "user".
   p0.i_2 alignment = f4.b_2.c1(chatMessage.role, "user") ? p0.b_2.m : p0.b_2.k;
   d0.q_2 composerImpl = (d0.q_2) composer;
   composerImpl.Z(733328855);
   i1.k0_2 measurePolicy = r.n_2.c(alignment, false, composerImpl);
   composerImpl.Z(-1323940314);
   int compositeKey = composerImpl.P;
   d0.s1_2 localMap = composerImpl.p();
   k1.j_2 nodeFactory = k1.k_2.b;
   l0.b_2 content = androidx.compose.ui.layout.a_2.i(modifier);
   // If O1 returns, throw null raises NullPointerException, so no node is emitted under an applier
   // of another type.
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
   ChatViewModel viewModel = this.$viewModel;
   // Picked files are reduced to their getName values and gathered into a Set. Two files with the
   // same name in different folders therefore give one entry.
   Iterable files = (List) viewModel.pickedFiles.getValue();
   ArrayList fileNames = new ArrayList<>(e4.m_2.l3(files, 10));
   for (File file : (Iterable<File>) files) {
    fileNames.add(file.getName());
   }
   Set fileNameSet = e4.q_2.f4(fileNames);
   // isLast compares this index against b2 of the view model's messages, not of the captured list
   // $this_ChatListPane.
   boolean isLast = index == f4.b_2.b2(viewModel.getMessages());
   ArcDetailDto arcDetail = viewModel.getArcDetail();
   // arcId is null when the view model has no arc detail.
   Long arcId = arcDetail != null ? Long.valueOf(arcDetail.arcId) : null;
   boolean selectionMode = (Boolean) viewModel.selectionMode.getValue();
   String messageId = chatMessage.id;
   // When A3 holds for the message id, there is no selection mode, no selection and no selection
   // handler.
   boolean showSelection = selectionMode && !x4.m_2.A3(messageId);
   // selectable also requires the id to appear in getSelectableIds(). SelectionActionHandler kinds
   // 1 and 2 are still built for every id.
   boolean selectable = !x4.m_2.A3(messageId) && viewModel.getSelectableIds().contains(messageId);
   SelectionActionHandler selectionActionHandler = !x4.m_2.A3(messageId) ? new SelectionActionHandler(viewModel, chatMessage, 0) : null;
   int defaultIndex = ChatDialogsKt.DEFAULT_INDEX;
   float zoomScale = ((Number) this.$zoomScale$delegate.getValue()).floatValue();
   boolean regenerating = (Boolean) viewModel.regenerating.getValue();
   boolean streaming = chatMessage.streaming;
   // Only a streaming message gets the searchInput text and the streamingElapsed value; any other
   // message gets an empty string and 0.
   String streamingText = streaming ? (String) viewModel.searchInput.getValue() : "";
   long streamingElapsed = streaming ? ((Number) viewModel.streamingElapsed.getValue()).longValue() : 0L;
   // These handler objects are constructed anew on every pass, so MessageItem receives new
   // instances each time.
   y3.k_2 viewModelCallback3 = new y3.k_2(viewModel, 3);
   SelectionActionHandler selectionAction1 = new SelectionActionHandler(viewModel, chatMessage, 1);
   SelectionActionHandler selectionAction2 = new SelectionActionHandler(viewModel, chatMessage, 2);
   TextChangeHandler textChangeHandler = new TextChangeHandler(viewModel, chatMessage, 0);
   c.g_2 zoomHandler = new c.g_2(chatMessage, viewModel, this.$zoomOffset$delegate, 22);
   y3.k_2 viewModelCallback4 = new y3.k_2(viewModel, 4);
   Context context = this.$context$delegate;
   ToastFunction toastFunction = new ToastFunction(context, 1);
   o.q1_2 contextAction = new o.q1_2(viewModel, 4, context);
   b0.b1_2 scopeAction = new b0.b1_2(chatMessage, context, this.$navController, viewModel, 1);
   ClickActionHandler clickActionHandler = new ClickActionHandler(context, 0);
   composerImpl.Z(912736666);
   Object remembered = composerImpl.P();
   // The visibility callback around $visibleTimestamps$delegate is built only when P() returns
   // d0.l_2.h, and is then passed to l0. Otherwise the object returned by P() is reused.
   if (remembered == d0.l_2.h) {
    remembered = new l1.y0_2(this.$visibleTimestamps$delegate, 3);
    composerImpl.l0(remembered);
   }
   o4.c_2 visibilityCallback = (o4.c_2) remembered;
   composerImpl.t(false);
   ChatDialogsKt.MessageItem(chatMessage, isLast, viewModelCallback3, arcId, showSelection, selectable, selectionAction1, selectionActionHandler, selectionAction2, textChangeHandler, zoomHandler, zoomScale, viewModelCallback4, toastFunction, fileNameSet, streamingText, regenerating, contextAction, scopeAction, clickActionHandler, visibilityCallback, streamingElapsed, composerImpl, packedChanged >> 6 & 0xe | 8, 32768, 6, 0);
   a4.p_2.x(composerImpl, false, true, false, false);
  }
  return d4.v_2.a;
 }
}
