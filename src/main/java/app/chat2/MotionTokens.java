/*
 * Holds six composable lambdas as static fields, so every reader shares the same instance. Each
 * field wraps one ButtonSet or SettingsTextContent entry in a ComposableLambdaImpl, with its own
 * integer key and false as the second argument. Four fields wrap text content and two wrap button
 * sets.
 */
package app.chat2;

public abstract class MotionTokens {
    /**
     * None of these fields reads another, so their order only sets the order in which they are
     * built when the class initializes.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl renameLabelContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1593848756, false, SettingsTextContent.ContentRenameLabel);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl shareLabelContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(505329452, false, SettingsTextContent.ContentShareLabel);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl multiSelectLabelContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1559750611, false, SettingsTextContent.ContentMultiSelectLabel);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl confirmSecondaryButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1251183926, false, ButtonSet.CONFIRM_SECONDARY);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cancelTertiaryButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(901922892, false, ButtonSet.CANCEL_TERTIARY);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl renameSessionContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(2113703569, false, SettingsTextContent.ContentRenameSession);
}
