/*
 * Handles one-argument chat screen callbacks, with the kind number fixed at construction deciding
 * what is done with the argument. m(p) is the entry point. Kinds 0, 3, 5, 6 and 7 are handled
 * inline, and the other string callbacks go through handleValue, which switches on kind again.
 * Each branch writes ChatViewModel state or starts a coroutine. Kind 7 alone returns a value: the
 * display line for a message that ChatActions uses when forwarding.
 */
package app.chat3;

import androidx.lifecycle.m0_2;

import app.chat2.ChatDialogsKt;
import app.chat2.ChatViewModel;
import app.chat2.LoadArcDetail;
import app.chat2.RunSearch;
import app.chat2.ChatMessage;

import d4.v_2;

import o4.c_2;

import p4.i_2;

public final class ChatCallbacks extends i_2 implements c_2 {
   public final int kind;
   public final ChatViewModel viewModel;

   public ChatCallbacks(ChatViewModel chatViewModel, int kind) {
      super(1);
      this.kind = kind;
      this.viewModel = chatViewModel;
   }

   /**
    * Reached from m for kinds 1, 2 and 4, and for any kind above 7 or below 0; those last ones use
    * the default branch.
    */
   public final void handleValue(String value) {
      ChatViewModel chatViewModel = this.viewModel;
      switch (this.kind) {
         case 1:
            f4.b_2.t1(value, "it");
            chatViewModel.sendUserText("user", value);
            break;
         case 2:
            f4.b_2.t1(value, "it");
            chatViewModel.sendUserText("assistant", value);
            break;
         case 4:
            f4.b_2.t1(value, "u");
            chatViewModel.currentModel.setValue(value);
            break;
         default:
            f4.b_2.t1(value, "it");
            chatViewModel.getClass();
            chatViewModel.draftTitle.setValue(value);
            // When x4.m_2.A3 accepts the new title, the share panel closes and pinnedIds is reset;
            // otherwise RunSearch is started with the value.
            if (x4.m_2.A3(value)) {
               chatViewModel.shareOpen.setValue(Boolean.FALSE);
               chatViewModel.pinnedIds.setValue(e4.s_2.h);
            } else if (!x4.m_2.A3(value)) {
               f4.b_2.v2(m0_2.i0(chatViewModel), null, 0, new RunSearch(chatViewModel, value, null), 3);
            }
            break;
      }
   }

   @Override
   public final Object m(Object p) {
      kotlin.Unit unit = v_2.a;
      switch (kind) {
         case 0:
            // Accepts any Number and keeps only its int value.
            int count = ((Number)p).intValue();
            this.viewModel.tokenCount.setValue(count);
            break;
         case 1:
            handleValue((String)p);
            break;
         case 2:
            handleValue((String)p);
            break;
         case 3:
            long id = ((Number)p).longValue();
            ChatViewModel chatViewModel = this.viewModel;
            // Selecting the already open entry closes it
            if (chatViewModel.lastLoadedAt == id && chatViewModel.getArcDetail() != null) {
               chatViewModel.clearCurrentSession();
            } else {
               // Choosing the same id again before its detail has arrived takes this branch again,
               // because getArcDetail() is still null, and starts another load.
               chatViewModel.lastLoadedAt = id;
               chatViewModel.setArcDetail(null);
               chatViewModel.setArcDetailOpen(true);
               f4.b_2.v2(m0_2.i0(chatViewModel), null, 0, new LoadArcDetail(chatViewModel, id, null), 3);
            }
            break;
         case 4:
            handleValue((String)p);
            break;
         case 5:
            androidx.compose.ui.focus.FocusState st = (androidx.compose.ui.focus.FocusState)p;
            f4.b_2.t1(st, "st");
            // Only gaining focus has an effect: it closes the reply state and the more menu, each
            // only when it is currently set.
            if (st.isFocused()) {
               if (((Boolean)this.viewModel.replying.getValue()).booleanValue()) {
                  this.viewModel.replying.setValue(Boolean.FALSE);
               }
               if (((Boolean)this.viewModel.showMoreMenu.getValue()).booleanValue()) {
                  this.viewModel.setShowMoreMenu(false);
               }
            }
            break;
         case 6:
            boolean replying = ((Boolean)p).booleanValue();
            this.viewModel.replying.setValue(Boolean.valueOf(replying));
            break;
         case 7:
            f4.b_2.t1((ChatMessage)p, "it");
            String name;
            if (f4.b_2.c1(((ChatMessage)p).role, "user")) {
               name = "我";
            } else {
               // Messages with any other role use the stored ai_name, falling back to "十一" when
               // the key is missing, null or accepted by x4.m_2.A3.
               String aiName = this.viewModel.prefs.prefs.getString("ai_name", "十一");
               name = aiName == null ? "十一" : aiName;
               if (x4.m_2.A3(name)) {
                  name = "十一";
               }
            }
            name = "[" + name + "] " + ChatDialogsKt.cleanReplyText(((ChatMessage)p).content);
            // For example, a user message becomes "[我] " followed by its cleaned text; this is the
            // only kind whose result is not Unit.
            return name;
         default:
            handleValue((String)p);
            break;
      }
      return unit;
   }
}
