package app.chat3;

/** The companion of CloudPreferences; it has no members. */
public final class CloudPreferencesCompanion {
}
