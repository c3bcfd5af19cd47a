/*
 * No-argument action that opens one of two fixed URLs through
 * ToastCustomViewHolder.INSTANCE.openUrl with the captured Context. Id 0 picks the first URL and
 * every other id picks the second; either way it returns Unit.
 */
package app.chat2;

import android.content.Context;

public final class OpenPolicyLinkAction extends p4.i_2 implements o4.a_2 {
 public final int $r8$classId;
 public final Context $ctx;

 public OpenPolicyLinkAction(Context context, int classId) {
  super(0);
  this.$r8$classId = classId;
  this.$ctx = context;
 }

 @Override
 public final Object c() {
  kotlin.Unit unit = d4.v_2.a;
  Context context = this.$ctx;
  switch (this.$r8$classId) {
   case 0:
    ToastCustomViewHolder.INSTANCE.openUrl(context, "https://legal.example/terms");
    return unit;
   default:
    ToastCustomViewHolder.INSTANCE.openUrl(context, "https://legal.example/privacy");
    return unit;
  }
 }
}
