/*
 * Keeps the app's cloud account and settings values in one private SharedPreferences file, keyed
 * by string. Getters substitute a default when a key is missing or null, and setters write with
 * apply(). clearSession removes the account keys and leaves settings such as server_url and theme
 * in place.
 */
package app.chat3;

import android.content.Context;
import android.content.SharedPreferences;

public final class CloudPreferences {
   public static final CloudPreferencesCompanion Companion = new CloudPreferencesCompanion();
   public final Context appContext;
   public final SharedPreferences prefs;

   public CloudPreferences(Context context) {
      f4.b_2.t1(context, "context");
      Context applicationContext = context.getApplicationContext();
      // Only the application context is kept, so an activity passed in is not retained by this
      // object.
      this.appContext = applicationContext;
      // Mode 0 is Context.MODE_PRIVATE.
      this.prefs = applicationContext.getSharedPreferences("jarvis_cloud", 0);
   }

   public final void clearSession() {
      // Removes seven account keys in a single edit; avatar, persona_active, server_url, theme and
      // the chat flags such as memory_on stay.
      this.prefs.edit().remove("refresh_token").remove("user_id").remove("display_name").remove("ai_name").remove("is_admin").remove("phone").remove("last_session").apply();
   }

   public final String getPersonaActive() {
      String string = this.prefs.getString("persona_active", "");
      return string == null ? "" : string;
   }

   public final String getRefreshToken() {
      String string = this.prefs.getString("refresh_token", "");
      return string == null ? "" : string;
   }

   /** The stored token a 401 may be retried with: the refresh token (CloudApi keeps the access token in memory). */
   public final String accessToken() {
      return getRefreshToken();
   }

   public final String getServerUrl() {
      String string = this.prefs.getString("server_url", "https://app.example");
      if (string == null) {
         string = "https://app.example";
      }
      // A stored legacy address is replaced by the default one
      if (f4.b_2.c1(x4.m_2.Y3(string, '/'), "http://203.0.113.10:8443")) {
         // Writing the default back means later reads return it without matching the old value
         // again.
         this.prefs.edit().putString("server_url", "https://app.example").apply();
         string = "https://app.example";
      }
      return string;
   }

   public final String getTheme() {
      String string = this.prefs.getString("theme", "system");
      return string == null ? "system" : string;
   }

   public final void setAiName(String str) {
      f4.b_2.t1(str, "v");
      this.prefs.edit().putString("ai_name", str).apply();
   }

   public final void setAvatar(String str) {
      f4.b_2.t1(str, "v");
      this.prefs.edit().putString("avatar", str).apply();
   }

   public final void setDisplayName(String str) {
      f4.b_2.t1(str, "v");
      this.prefs.edit().putString("display_name", str).apply();
   }

   public final void setLastSession(String str) {
      f4.b_2.t1(str, "v");
      this.prefs.edit().putString("last_session", str).apply();
   }
}
