/*
 * Turns a string action into settings navigation by writing two Compose MutableState holders given
 * at construction. With kind 0, it maps the action to a TabKind and opens the Settings screen. Any
 * other kind stores the action itself and a fixed notice text instead, so the value types the two
 * states receive depend on kind.
 */
package app.chat3;

import app.chat2.TabKind;

import androidx.compose.runtime.MutableState;

import d4.v_2;

import o4.c_2;

import p4.i_2;

public final class SettingsActions extends i_2 implements c_2 {
   public final int kind;
   public final MutableState sectionState;
   public final MutableState screenState;

   public SettingsActions(MutableState sectionState, MutableState screenState, int kind) {
      super(1);
      this.kind = kind;
      this.sectionState = sectionState;
      this.screenState = screenState;
   }

   public final void handleAction(String action) {
      switch (kind) {
         case 0:
            f4.b_2.t1(action, "action");
            TabKind tab;
            // The tests run in order, so an action matching both ":profile" and ":conn" opens
            // Profile, and one matching none of the four opens Account.
            if (x4.m_2.q3(action, ":profile", false)) {
               tab = TabKind.Profile;
            } else {
               boolean isAccount = x4.m_2.q3(action, ":acct", false);
               // Account is the fallback tab
               tab = TabKind.Account;
               if (!isAccount) {
                  if (x4.m_2.q3(action, ":favorites", false)) {
                     tab = TabKind.Favorites;
                  } else if (x4.m_2.q3(action, ":conn", false)) {
                     tab = TabKind.ConnData;
                  }
               }
            }
            this.sectionState.setValue(tab);
            this.screenState.setValue(Screen.Settings);
            break;
         default:
            f4.b_2.t1(action, "it");
            this.sectionState.setValue(action);
            this.screenState.setValue("新 API Key 已生成，只显示这一次");
            break;
      }
   }

   @Override
   public final Object m(Object p) {
      kotlin.Unit unit = v_2.a;
      switch (kind) {
         case 0:
            handleAction((String)p);
            break;
         default:
            handleAction((String)p);
            break;
      }
      return unit;
   }
}
