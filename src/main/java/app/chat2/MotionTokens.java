package app.chat2;

/**
 * Shared static entries built once at class load. Each wraps one content item with false and its
 * own fixed int.
 */
public abstract class MotionTokens {
    public static final l0.b_2 renameLabelContent = new l0.b_2(SettingsTextContent.ContentRenameLabel, false, 1593848756);
    public static final l0.b_2 shareLabelContent = new l0.b_2(SettingsTextContent.ContentShareLabel, false, 505329452);
    public static final l0.b_2 multiSelectLabelContent = new l0.b_2(SettingsTextContent.ContentMultiSelectLabel, false, -1559750611);
    public static final l0.b_2 confirmSecondaryButton = new l0.b_2(ButtonSet.CONFIRM_SECONDARY, false, -1251183926);
    public static final l0.b_2 cancelTertiaryButton = new l0.b_2(ButtonSet.CANCEL_TERTIARY, false, 901922892);
    public static final l0.b_2 renameSessionContent = new l0.b_2(SettingsTextContent.ContentRenameSession, false, 2113703569);
}
