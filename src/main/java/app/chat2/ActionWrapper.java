/*
 * Adapts a stored o4.a_2 action into another o4.a_2 whose c() behaviour depends on $r8$classId.
 * Ids 0 to 5 run the wrapped action through invokeAction, drop its result and return d4.v_2.a. Any
 * other id returns the wrapped action's result as a List instead, with e4.s_2.h as the fallback.
 */
package app.chat2;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ActionWrapper extends p4.i_2 implements o4.a_2 {
 public final int $r8$classId;
 public final o4.a_2 $action;

 public ActionWrapper(o4.a_2 action, int classId) {
  super(0);
  this.$r8$classId = classId;
  this.$action = action;
 }

 /**
  * Every branch makes the same call, so the id changes nothing here, and the wrapped action's
  * result is discarded.
  */
 public final void invokeAction() {
  switch (this.$r8$classId) {
   case 0:
    this.$action.c();
    return;
   case 1:
    this.$action.c();
    return;
   case 2:
    this.$action.c();
    return;
   case 3:
    this.$action.c();
    return;
   case 4:
    this.$action.c();
    return;
   default:
    this.$action.c();
    return;
  }
 }

 @Override
 public final Object c() {
  Object unit = d4.v_2.a;
  switch (this.$r8$classId) {
   case 0:
    invokeAction();
    return unit;
   case 1:
    invokeAction();
    return unit;
   case 2:
    invokeAction();
    return unit;
   case 3:
    invokeAction();
    return unit;
   case 4:
    invokeAction();
    return unit;
   case 5:
    invokeAction();
    return unit;
   // This branch handles any id above 5. A result that is not a List raises ClassCastException.
   // Only SSLPeerUnverifiedException is replaced by e4.s_2.h, so other exceptions from c()
   // propagate.
   default: {
    List list;
    try {
     // c() declares no checked exceptions; this lets the catch below compile
     if (false) {
      throw (SSLPeerUnverifiedException) null;
     }
     list = (List) this.$action.c();
    } catch (SSLPeerUnverifiedException unused) {
     list = e4.s_2.h;
    }
    return list;
   }
  }
 }
}
