/*
 * Holds five shared l0.b_2 instances, each built once when the class loads from a ButtonSet or
 * SettingsTextContent value, a false flag and a fixed integer key, so callers reuse one object
 * rather than building a new one.
 */
package app.chat2;

// Cached composable lambda singletons
public abstract class ComposableLambdaCache {
   public static final l0.b_2 lambdaCache1 = new l0.b_2(ButtonSet.COPY, false, -555638506);
   public static final l0.b_2 lambdaCache2 = new l0.b_2(SettingsTextContent.ContentTitleSentence, false, -1262203922);
   public static final l0.b_2 lambdaCache3 = new l0.b_2(SettingsTextContent.ContentDetailedHelp, false, 1149829783);
   public static final l0.b_2 lambdaCache4 = new l0.b_2(SettingsTextContent.ContentContactHelp, false, 715866102);
   public static final l0.b_2 lambdaCache5 = new l0.b_2(ButtonSet.DEFAULT_SUBMIT, false, 1196436696);
}
