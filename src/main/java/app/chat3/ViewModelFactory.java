/*
 * Builds a view model from a CloudApi, sharing the one CloudPreferences given at construction.
 * Kind 0 yields ChatViewModel and kind 1 LoginViewModel; any other kind, such as 2 or -1, yields
 * SettingsViewModel.
 */
package app.chat3;

import app.chat2.ChatViewModel;
import app.chat2.LoginViewModel;
import app.chat2.SettingsViewModel;

import com.brimelix.cloud.net.CloudApi;

import o4.c_2;

import p4.i_2;

public final class ViewModelFactory extends i_2 implements c_2 {
   public final int kind;
   public final CloudPreferences prefs;

   public ViewModelFactory(CloudPreferences cloudPreferences, int kind) {
      super(1);
      this.kind = kind;
      this.prefs = cloudPreferences;
   }

   @Override
   public final Object m(Object p) {
      CloudPreferences cloudPreferences = this.prefs;
      switch (kind) {
         case 0: {
            // Each call creates a new view model; nothing is cached here.
            CloudApi cloudApi = (CloudApi)p;
            f4.b_2.t1(cloudApi, "it");
            return new ChatViewModel(cloudApi, cloudPreferences);
         }
         case 1: {
            CloudApi cloudApi1 = (CloudApi)p;
            f4.b_2.t1(cloudApi1, "it");
            return new LoginViewModel(cloudApi1, cloudPreferences);
         }
         default: {
            CloudApi cloudApi2 = (CloudApi)p;
            f4.b_2.t1(cloudApi2, "it");
            return new SettingsViewModel(cloudApi2, cloudPreferences);
         }
      }
   }
}
