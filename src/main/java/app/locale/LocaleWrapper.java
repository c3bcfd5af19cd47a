/*
 * Wraps a platform locale so that equality, hashing and text form all follow its language tag, and
 * two wrappers with the same tag act as one key.
 */
package app.locale;

import f4.ComposeExtensions;

public final class LocaleWrapper {
  public final LocaleBase locale;

  public LocaleWrapper(PlatformLocale locale) {
    this.locale = locale;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (!(other instanceof LocaleWrapper)) {
      return false;
    }
    if (this == other) {
      return true;
    }
    // The casts rely on the held locale being a PlatformLocale, which the constructor's parameter
    // type ensures.
    return ComposeExtensions.c1(((PlatformLocale) this.locale).a.toLanguageTag(), ((PlatformLocale) ((LocaleWrapper) other).locale).a.toLanguageTag());
  }

  @Override
  public final int hashCode() {
    return ((PlatformLocale) this.locale).a.toLanguageTag().hashCode();
  }

  @Override
  public final String toString() {
    return ((PlatformLocale) this.locale).a.toLanguageTag();
  }
}
