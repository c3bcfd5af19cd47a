/*
 * Two-argument composable lambda that calls androidx.lifecycle.m0_2.w again with the files,
 * fileName and onSelect it captured. Both switch branches make the same call, so caseSwitcher does
 * not change what it does.
 */
package app.chat2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FileListContent extends Lambda implements Function2 {
  public final int caseSwitcher;
  public final List files;
  public final String fileName;
  public final Function1 onSelect;
  public final int flags;
  /**
   * The argument personaSearch is stored as fileName, i becomes flags and switchB becomes
   * caseSwitcher.
   */
  public FileListContent(List files, String personaSearch, Function1 onSelect, int i, int switchB) {
    super(2);
    this.caseSwitcher=switchB;
    this.files=files;
    this.fileName = personaSearch;
    this.onSelect = onSelect;
    this.flags = i;
  }

  public final void invoke(d0.m_2 composer, int i) {
  switch (caseSwitcher){
    default:
      // The incoming i is ignored. Each call uses the captured flags with bit 0 set (flags | 1)
      // before d0.s_2.m.
      androidx.lifecycle.m0_2.w(files,fileName, onSelect, composer, d0.s_2.m(flags | 1));
      break;
    case 0:
      androidx.lifecycle.m0_2.w(files,fileName, onSelect, composer, d0.s_2.m(flags | 1));
      break;
  }
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    invoke((d0.m_2) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }
}
