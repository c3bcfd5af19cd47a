/*
 * Runs one of many no-argument chat screen actions against a single ChatViewModel, chosen by the
 * kind number fixed at construction. c() is the entry point: it calls runAction for every kind and
 * returns the Unit value. runAction reads and writes the view model's state holders and its
 * CloudPreferences. Several kinds hand coroutine objects (ChatSendCoroutine, GreetingCoroutine,
 * MemoryToggleJob, SendCitationCoroutine, ClearChatCoroutine) to f4.b_2.v2 together with
 * m0_2.i0(viewModel). Kind values above 28 or below 0 all run the default branch.
 */
package app.chat3;

import androidx.lifecycle.m0_2;

import app.attachment.Attachment;

import app.chat2.ChatSendCoroutine;
import app.chat2.ChatViewModel;
import app.chat2.ClearChatCoroutine;
import app.chat2.GreetingCoroutine;
import app.chat2.MemoryToggleJob;
import app.chat2.SendCitationCoroutine;
import app.chat2.ChatMessage;

import com.brimelix.cloud.AttachmentDto;

import d4.v_2;

import app.filehistory.j1_2;

import o4.a_2;
import o4.c_2;

import p4.i_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ChatActions extends i_2 implements a_2 {
   /**
    * Selects the branch of runAction; it is set once in the constructor, so one instance always
    * performs the same action.
    */
   public final int kind;
   public final ChatViewModel viewModel;

   public ChatActions(ChatViewModel chatViewModel, int kind) {
      super(0);
      this.kind = kind;
      this.viewModel = chatViewModel;
   }

   public final void runAction() {
      java.util.Set noneSelected;
      kotlin.Unit unit = null;
      // This value is written back to selectableIds by kinds 1, 3 and 9, and to selectedIds by
      // kind 28 and the default branch, each time to end a selection.
      noneSelected = e4.u_2.h;
      ChatViewModel chatViewModel = this.viewModel;
      switch (this.kind) {
         case 0:
            chatViewModel.setInputFocused(false);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a later read in this process already sees guide_done.
            chatViewModel.prefs.prefs.edit().putBoolean("guide_done", true).apply();
            break;
         case 1:
            chatViewModel.selectionMode.setValue(Boolean.FALSE);
            chatViewModel.selectableIds.setValue(noneSelected);
            break;
         case 2:
            List messages = chatViewModel.getMessages();
            ArrayList ids = new ArrayList();
            Iterator it = messages.iterator();
            while (it.hasNext()) {
               String id = ((ChatMessage) it.next()).id;
               // Only ids for which x4.m_2.A3 returns false are collected; other messages are
               // skipped, not added as null.
               String nonBlankId = x4.m_2.A3(id) ? null : id;
               if (nonBlankId != null) {
                  ids.add(nonBlankId);
               }
            }
            // Replaces selectableIds as a whole with the collected ids, so earlier selectable ids
            // that are no longer in the messages drop out.
            chatViewModel.selectableIds.setValue(e4.q_2.f4(ids));
            break;
         case 3:
            List forwardCandidates = chatViewModel.getMessages();
            ArrayList forwardable = new ArrayList();
            Iterator candidateIt = forwardCandidates.iterator();
            while (candidateIt.hasNext()) {
               Object next = candidateIt.next();
               ChatMessage uiMessage = (ChatMessage) next;
               // A message is forwarded only if its id passes the same x4.m_2.A3 check as in kind
               // 2 and is in the current selectable set; the messages keep the order of
               // getMessages().
               if (!x4.m_2.A3(uiMessage.id) && chatViewModel.getSelectableIds().contains(uiMessage.id)) {
                  forwardable.add(next);
               }
            }
            // With nothing forwardable only the status text changes. selectionMode and the selection
            // are left as they are.
            if (forwardable.isEmpty()) {
               chatViewModel.setStatusText("没有可转发的消息");
            } else {
               // The kind-7 ChatCallbacks turns each message into a "[name] text" line, for
               // example "[我] " plus the cleaned content for a user message, and the "\n---\n"
               // string is passed along with it.
               String forwarded = e4.q_2.S3(forwardable, "\n---\n", null, null, new ChatCallbacks(chatViewModel, 7), 30);
               kotlin.jvm.functions.Function1 responseSink = chatViewModel.responseSink;
               if (responseSink != null) {
                  responseSink.invoke(forwarded);
                  // unit is assigned only here, so it stays null exactly when there was no sink to
                  // invoke.
                  unit = v_2.a;
               }
               // Without a sink the text is kept as a pending reply instead
               if (unit == null) {
                  chatViewModel.pendingReply.setValue(forwarded);
               }
               // Selection mode and the selection are reset only after the text has been delivered
               // to the sink or stored as pending.
               chatViewModel.selectionMode.setValue(Boolean.FALSE);
               chatViewModel.selectableIds.setValue(noneSelected);
            }
            break;
         case 4:
            chatViewModel.hasMore.setValue(Boolean.TRUE);
            break;
         case 5:
            chatViewModel.replying.setValue(Boolean.FALSE);
            chatViewModel.setShowMoreMenu(false);
            break;
         case 6:
            chatViewModel.setErrorMessage("");
            break;
         case 7:
            chatViewModel.workspaceName.setValue(null);
            break;
         case 8:
            chatViewModel.hasMore.setValue(Boolean.FALSE);
            break;
         case 9:
            chatViewModel.hasMore.setValue(Boolean.FALSE);
            // hasMore is already cleared in both outcomes; the selectable ids are turned into a
            // list by e4.q_2.d4 before the empty check.
            List selected = e4.q_2.d4((Iterable) chatViewModel.getSelectableIds());
            if (selected.isEmpty()) {
               chatViewModel.selectionMode.setValue(Boolean.FALSE);
               chatViewModel.selectableIds.setValue(noneSelected);
            } else {
               // A non-empty selection is passed to ChatSendCoroutine, and here selection mode is
               // left on.
               f4.b_2.v2(m0_2.i0(chatViewModel), null, 0, new ChatSendCoroutine(chatViewModel, selected, null), 3);
            }
            break;
         case 10:
            chatViewModel.currentModel.setValue(null);
            break;
         case 11:
            // Starts GreetingCoroutine, then sets deleteConfirm the same way kinds 12 and 13 do.
            f4.b_2.v2(m0_2.i0(chatViewModel), null, 0, new GreetingCoroutine(chatViewModel, null), 3);
            chatViewModel.deleteConfirm.setValue(Boolean.TRUE);
            break;
         case 12:
            chatViewModel.deleteConfirm.setValue(Boolean.TRUE);
            break;
         case 13:
            chatViewModel.deleteConfirm.setValue(Boolean.TRUE);
            // The device's current date as an eight-digit yyyyMMdd string is stored under
            // ctx_notice_muted, so a stored value equals a fresh one only on the same calendar
            // day.
            String dateString = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
            f4.b_2.s1(dateString, "format(...)");
            CloudPreferences cloudPreferences = chatViewModel.prefs;
            cloudPreferences.getClass();
            cloudPreferences.prefs.edit().putString("ctx_notice_muted", dateString).apply();
            break;
         case 14:
            // Toggles memory, then reads it back through getMemoryOn so that the persisted flag is
            // what the getter reports; MemoryToggleJob starts only after both writes.
            boolean memoryValue = !chatViewModel.getMemoryOn();
            chatViewModel.memoryOn.setValue(memoryValue);
            boolean memoryOn = chatViewModel.getMemoryOn();
            chatViewModel.prefs.prefs.edit().putBoolean("memory_on", memoryOn).apply();
            f4.b_2.v2(m0_2.i0(chatViewModel), null, 0, new MemoryToggleJob(chatViewModel, null), 3);
            break;
         case 15:
            // When web search is unavailable, only an error message is set; webSearchOn and the
            // stored web_search_on flag stay unchanged.
            if (!((Boolean)chatViewModel.webSearchAvailable.getValue()).booleanValue()) {
               chatViewModel.setErrorMessage("联网检索不可用，去设置 → 连接看看原因");
            } else {
               boolean webSearchValue = !chatViewModel.getWebSearchOn();
               chatViewModel.webSearchOn.setValue(webSearchValue);
               boolean webSearchOn = chatViewModel.getWebSearchOn();
               chatViewModel.prefs.prefs.edit().putBoolean("web_search_on", webSearchOn).apply();
            }
            break;
         case 16:
            chatViewModel.setShowMoreMenu(!((Boolean)chatViewModel.showMoreMenu.getValue()).booleanValue());
            break;
         case 17:
            String text = x4.m_2.X3(chatViewModel.getDraft()).toString();
            // Sending needs draft text or at least one attachment, and no send in progress;
            // setSearching(true) below makes a repeat call skip this block until searching is
            // cleared.
            if ((text.length() != 0 || !chatViewModel.getVisibleMessages().isEmpty()) && !chatViewModel.getSearching()) {
               final List attachments = chatViewModel.getVisibleMessages();
               // Builds upload DTOs whose ids join the list index and the current millisecond, for
               // example index 2 at 5000 ms gives "a2_5000", so ids differ within one send even if
               // the clock does not move.
               final ArrayList dtos = new ArrayList(e4.m_2.l3(attachments, 10));
               int i = 0;
               for (Object nextAttachment : attachments) {
                  int nextIndex = i + 1;
                  // i can be negative only after the index wraps past Integer.MAX_VALUE.
                  if (i < 0) {
                     f4.b_2.d3();
                     throw null;
                  }
                  final Attachment attachment = (Attachment)nextAttachment;
                  long localId = System.currentTimeMillis();
                  dtos.add(new AttachmentDto("a" + i + "_" + localId, attachment.name, attachment.mime, attachment.data));
                  i = nextIndex;
               }
               // Names and uris are read from the same list in the same order as the DTOs, before
               // visibleMessages is replaced below.
               final List attachmentsForNames = chatViewModel.getVisibleMessages();
               final ArrayList names = new ArrayList(e4.m_2.l3(attachmentsForNames, 10));
               for (Attachment attachment2 : (Iterable<Attachment>) attachmentsForNames) {
                  names.add(attachment2.name);
               }
               final List attachmentsForUris = chatViewModel.getVisibleMessages();
               final ArrayList uriStrings = new ArrayList(e4.m_2.l3(attachmentsForUris, 10));
               for (Attachment attachment3 : (Iterable<Attachment>) attachmentsForUris) {
                  uriStrings.add(attachment3.uri);
               }
               // The input state is reset only after all three lists have been built from the old
               // values.
               chatViewModel.draft.setValue("");
               chatViewModel.setErrorMessage("");
               chatViewModel.setSearching(true);
               chatViewModel.visibleMessages.setValue(e4.s_2.h);
               chatViewModel.setSearchInput("");
               chatViewModel.setScrollOffset(0L);
               long currentTimeMillis = System.currentTimeMillis();
               // Both ids are built from the same currentTimeMillis value, which pairs the user
               // message with its reply placeholder.
               String userMessageId = j1_2.f("local-u-", currentTimeMillis);
               String assistantMessageId = j1_2.f("local-a-", currentTimeMillis);
               ArrayList withUserMessage = e4.q_2.X3(chatViewModel.getMessages(), new ChatMessage("user", text, false, userMessageId, currentTimeMillis, names, uriStrings, null, null, null, 900));
               // The assistant placeholder starts with empty content and the true flag, and it is
               // appended after the user message.
               ArrayList withReply = e4.q_2.X3(withUserMessage, new ChatMessage("assistant", "", true, assistantMessageId, 0L, null, null, null, null, null, 1008));
               chatViewModel.setMessages(withReply);
               // The coroutine receives the history ending at the user message, without the
               // placeholder, together with the placeholder's id and the lists built above.
               SendCitationCoroutine sendJob = new SendCitationCoroutine(withUserMessage, chatViewModel, text, dtos, names, uriStrings, assistantMessageId, null);
               f4.b_2.v2(m0_2.i0(chatViewModel), null, 0, sendJob, 3);
            }
            break;
         case 18:
            chatViewModel.collapseSidebar(true);
            break;
         case 19:
            chatViewModel.collapseSidebar(false);
            break;
         case 20:
            chatViewModel.clearCurrentSession();
            break;
         case 21:
            // Kinds 21 to 24 call selectRange with 0, 1, 7 and 30 in turn.
            chatViewModel.selectRange(0);
            break;
         case 22:
            chatViewModel.selectRange(1);
            break;
         case 23:
            chatViewModel.selectRange(7);
            break;
         case 24:
            chatViewModel.selectRange(30);
            break;
         case 25:
            chatViewModel.selectSession("");
            break;
         case 26:
            chatViewModel.selectMonth("");
            break;
         case 27:
            List selectedToClear = e4.q_2.d4((Iterable) chatViewModel.getSelectedIds());
            // An empty selection does nothing; otherwise ClearChatCoroutine receives the selected
            // ids as a list.
            if (!selectedToClear.isEmpty()) {
               f4.b_2.v2(m0_2.i0(chatViewModel), null, 0, new ClearChatCoroutine(chatViewModel, selectedToClear, null), 3);
            }
            break;
         case 28:
            chatViewModel.micEnabled.setValue(Boolean.FALSE);
            chatViewModel.selectedIds.setValue(noneSelected);
            break;
         default:
            // Every kind not matched above, such as 29, ends here, with the opposite micEnabled
            // value to kind 28.
            chatViewModel.micEnabled.setValue(Boolean.TRUE);
            chatViewModel.selectedIds.setValue(noneSelected);
            break;
      }
   }

   /** Shows an [arc:N] marker of a memory text as "#N". */
   public static String render(kotlin.text.MatchResult match) {
      // getGroupValues().get(1) is the first capture group, so the pattern that produced the match
      // must define one, or the call fails.
      return "#" + match.getGroupValues().get(1);
   }

   @Override
   public final Object c() {
      kotlin.Unit unit = v_2.a;
      switch (kind) {
         case 0:   runAction(); return unit;
         case 1:   runAction(); return unit;
         case 2:   runAction(); return unit;
         case 3:   runAction(); return unit;
         case 4:   runAction(); return unit;
         case 5:   runAction(); return unit;
         case 6:   runAction(); return unit;
         case 7:   runAction(); return unit;
         case 8:   runAction(); return unit;
         case 9:   runAction(); return unit;
         case 10:   runAction(); return unit;
         case 11:   runAction(); return unit;
         case 12:   runAction(); return unit;
         case 13:   runAction(); return unit;
         case 14:   runAction(); return unit;
         case 15:   runAction(); return unit;
         case 16:   runAction(); return unit;
         case 17:   runAction(); return unit;
         case 18:   runAction(); return unit;
         case 19:   runAction(); return unit;
         case 20:   runAction(); return unit;
         case 21:   runAction(); return unit;
         case 22:   runAction(); return unit;
         case 23:   runAction(); return unit;
         case 24:   runAction(); return unit;
         case 25:   runAction(); return unit;
         case 26:   runAction(); return unit;
         case 27:   runAction(); return unit;
         case 28:   runAction(); return unit;
         default:   runAction(); return unit;
      }
   }
}
