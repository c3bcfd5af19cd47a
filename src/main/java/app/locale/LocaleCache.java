/*
 * Returns the default locales as a LocaleListHolder of LocaleWrapper items. The holder is rebuilt
 * only when LocaleList.getDefault returns a different object from the last call.
 */
package app.locale;

import a6.j0_2;

import android.os.LocaleList;

import java.util.ArrayList;

public final class LocaleCache {
  public LocaleListHolder cachedHolder;
  public LocaleList platformList;
  public final j0_2 lock = new j0_2();

  public final LocaleListHolder getLocales() {
    LocaleList localeList = LocaleList.getDefault();
    synchronized (this.lock) {
      LocaleListHolder localeListHolder = this.cachedHolder;
      // This identity check and the rebuild both run under the lock, so callers never see a holder
      // paired with a different platform list.
      if (localeListHolder != null && localeList == this.platformList) {
        return localeListHolder;
      }
      int size = localeList.size();
      ArrayList arrayList = new ArrayList(size);
      for (int i = 0; i < size; i++) {
        arrayList.add(new LocaleWrapper(new PlatformLocale(localeList.get(i))));
      }
      LocaleListHolder newHolder = new LocaleListHolder(arrayList);
      this.platformList = localeList;
      this.cachedHolder = newHolder;
      return newHolder;
    }
  }
}
