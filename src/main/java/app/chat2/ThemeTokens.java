package app.chat2;

/**
 * Static entries created once at class load and shared by every caller. Each wraps one ButtonSet
 * or SettingsTextContent item with false and a fixed int. No two entries here share that int.
 */
public abstract class ThemeTokens {
    public static final l0.b_2 exitAllDevicesButton = new l0.b_2(ButtonSet.EXIT_ALL_DEVICES, false, -1755052072);

    public static final l0.b_2 cancelPlainButton = new l0.b_2(ButtonSet.CANCEL_PLAIN, false, 2038136350);

    public static final l0.b_2 cancelConfirmContent = new l0.b_2(SettingsTextContent.ContentCancelConfirm, false, 459460067);

    public static final l0.b_2 passwordConfirmContent = new l0.b_2(SettingsTextContent.ContentPasswordConfirm, false, 1423725236);

    /**
     * The entries below keep the same shape: one content reference, false, and one fixed int. Only
     * field initialization order depends on their position here.
     */
    public static final l0.b_2 resetButton = new l0.b_2(ButtonSet.RESET, false, -1328557517);
    public static final l0.b_2 confirmButton = new l0.b_2(ButtonSet.CONFIRM, false, -1032552203);
    public static final l0.b_2 saveSecondaryButton = new l0.b_2(ButtonSet.SAVE_SECONDARY, false, -21388133);
    public static final l0.b_2 restoreDefaultButton = new l0.b_2(ButtonSet.RESTORE_DEFAULT, false, 1341098525);
    public static final l0.b_2 clearBackgroundButton = new l0.b_2(ButtonSet.CLEAR_BACKGROUND, false, 1836808561);
    public static final l0.b_2 saveButton = new l0.b_2(ButtonSet.SAVE, false, 1863388561);
    public static final l0.b_2 testConnectionButton = new l0.b_2(ButtonSet.TEST_CONNECTION, false, -1895797997);
    public static final l0.b_2 legalFooterContent = new l0.b_2(SettingsTextContent.ContentLegalFooter, false, -668599554);
    public static final l0.b_2 selectFileManagerButton = new l0.b_2(ButtonSet.SELECT_FILE_MANAGER, false, -1547246300);
    public static final l0.b_2 cancelButton = new l0.b_2(ButtonSet.CANCEL, false, -1477598426);
    public static final l0.b_2 selectFileHintContent = new l0.b_2(SettingsTextContent.ContentSelectFileHint, false, -563516757);
    public static final l0.b_2 exportAllButton = new l0.b_2(ButtonSet.EXPORT_ALL, false, 1755808365);
    public static final l0.b_2 cancelShortButton = new l0.b_2(ButtonSet.CANCEL_SHORT, false, 2110034862);
    public static final l0.b_2 clearConfirmContent = new l0.b_2(SettingsTextContent.ContentClearConfirm, false, 74223091);
    public static final l0.b_2 deleteWarningContent = new l0.b_2(SettingsTextContent.ContentDeleteWarning, false, -819711820);
    public static final l0.b_2 saveToAlbumButton = new l0.b_2(ButtonSet.SAVE_TO_ALBUM, false, 423935426);
    public static final l0.b_2 openWechatButton = new l0.b_2(ButtonSet.OPEN_WECHAT, false, 1832085227);
    public static final l0.b_2 copyKeyButton = new l0.b_2(ButtonSet.COPY_KEY, false, 499868308);
}
