/*
 * Holds twenty-two composable lambdas as static fields, so every reader shares one instance of
 * each. Each field wraps a ButtonSet or SettingsTextContent entry in a ComposableLambdaImpl, with
 * its own integer key and false as the second argument. Sixteen fields wrap button sets and six
 * wrap text content. No field refers to another, so their order only fixes the order in which they
 * are built when the class initializes. Callers select an entry by field name; nothing here
 * iterates over them.
 */
package app.chat2;

public abstract class ThemeTokens {
    /**
     * Like all the other fields, this is assigned once when the class loads and is never
     * reassigned, since it is final.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl exitAllDevicesButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1755052072, false, ButtonSet.EXIT_ALL_DEVICES);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cancelPlainButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(2038136350, false, ButtonSet.CANCEL_PLAIN);

    /**
     * This is the first of the six SettingsTextContent-based fields, which are mixed in among the
     * button fields rather than grouped together.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cancelConfirmContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(459460067, false, SettingsTextContent.ContentCancelConfirm);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl passwordConfirmContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1423725236, false, SettingsTextContent.ContentPasswordConfirm);

    /**
     * From this line on the fields are declared without blank lines between them, but they follow
     * the same pattern as the ones above.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl resetButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1328557517, false, ButtonSet.RESET);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl confirmButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1032552203, false, ButtonSet.CONFIRM);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl saveSecondaryButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-21388133, false, ButtonSet.SAVE_SECONDARY);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl restoreDefaultButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(1341098525, false, ButtonSet.RESTORE_DEFAULT);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl clearBackgroundButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(1836808561, false, ButtonSet.CLEAR_BACKGROUND);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl saveButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(1863388561, false, ButtonSet.SAVE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl testConnectionButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1895797997, false, ButtonSet.TEST_CONNECTION);
    /**
     * This is one of the text-content fields in the run of button fields; its type is the same
     * ComposableLambdaImpl as all the others.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl legalFooterContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-668599554, false, SettingsTextContent.ContentLegalFooter);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl selectFileManagerButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1547246300, false, ButtonSet.SELECT_FILE_MANAGER);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cancelButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1477598426, false, ButtonSet.CANCEL);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl selectFileHintContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-563516757, false, SettingsTextContent.ContentSelectFileHint);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl exportAllButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(1755808365, false, ButtonSet.EXPORT_ALL);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cancelShortButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(2110034862, false, ButtonSet.CANCEL_SHORT);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl clearConfirmContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(74223091, false, SettingsTextContent.ContentClearConfirm);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl deleteWarningContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-819711820, false, SettingsTextContent.ContentDeleteWarning);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl saveToAlbumButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(423935426, false, ButtonSet.SAVE_TO_ALBUM);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl openWechatButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(1832085227, false, ButtonSet.OPEN_WECHAT);
    /**
     * This is the last of the twenty-two fields; adding one means giving it its own key and its
     * own ButtonSet or SettingsTextContent entry.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl copyKeyButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(499868308, false, ButtonSet.COPY_KEY);
}
