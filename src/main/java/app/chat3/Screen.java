/*
 * The app's five top-level screens; SettingsActions stores Screen.Settings into its screen state.
 */
package app.chat3;

public enum Screen {
   Login,
   Chat,
   Settings,
   Wallet,
   Feedback;

   Screen() {
   }
}
