/*
 * Two-argument callback that shows a short Toast in context, with switchboard choosing how the two
 * arguments are read.
 */
package app.chat2;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ToastFunction extends Lambda implements Function2 {

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // With 0, the first argument is a Boolean that is unboxed and ignored, and the second is the
    // message. With any other value, both arguments are strings, the file name and the source
    // side, joined into a fixed message.
    switch (switchboard){
      case 0:
        ((Boolean) obj).booleanValue();
        String msg = (String) obj2;
        f4.b_2.t1(msg, "msg");
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.context, msg, 0).show();
        break;
      default:
        String nm = (String) obj;
        String from = (String) obj2;
        f4.b_2.t1(nm, "nm");
        f4.b_2.t1(from, "from");
        Toast.makeText(this.context, from + "端上传的「" + nm + "」，本机没有这个文件", 0).show();
        break;
    }
    return Unit.INSTANCE;
  }
  public final int switchboard;
  public final Context context;
  public ToastFunction(Context context, int switcher) {
    super(2);
    this.switchboard=switcher;
    this.context = context;
  }
}
