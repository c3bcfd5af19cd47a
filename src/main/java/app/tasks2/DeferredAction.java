/*
 * Runs one of nine teardown steps when a() is called, chosen by kind, with target and payload cast
 * per case. The steps remove a payload or listener from a collection, release a held q.o_2,
 * unregister component callbacks from the application context, or pass an observer to a
 * lifecycle's n0.
 */
package app.tasks2;

import android.content.Context;
import android.view.View;

public final class DeferredAction implements d0.n0_2 {
   public final int kind;
   public final Object target;
   public final Object payload;

   public DeferredAction(Object target, int kind, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void a() {
      int kind = this.kind;
      Object payload = this.payload;
      Object target = this.target;
      switch(kind) {
         case 0:
            ((o0_2)target).a.l((j0_2)payload);
            break;
         case 1:
            ((t1_2)target).i.remove((t1_2)payload);
            break;
         case 2: {
            t1_2 owner = (t1_2)target;
            owner.getClass();
            // The listener is removed only when the m1_2 currently holds an l1_2 whose h is
            // non-null; otherwise nothing changes.
            l1_2 value = (l1_2)((m1_2)payload).b.getValue();
            if (value != null) {
               p1_2 listener = value.h;
               if (listener != null) {
                  owner.h.remove(listener);
               }
            }
            break;
         }
         case 3:
            ((t1_2)target).h.remove((p1_2)payload);
            break;
         case 4: {
            r.i1_2 tracker = (r.i1_2)target;
            View view = (View)payload;
            // The counter is shared. Going from 2 to 1 does nothing, and only reaching 0 passes
            // null to s2.p_2.u and s2.w_2.b and removes the tracker's t listener.
            --tracker.s;
            if (tracker.s == 0) {
               int ignored = s2.w_2.a;
               s2.p_2.u(view, null);
               s2.w_2.b(view, null);
               view.removeOnAttachStateChangeListener(tracker.t);
            }
            break;
         }
         case 5:
            ((u.t0_2)target).c.add(payload);
            break;
         case 6: {
            d0.g1_2 holder = (d0.g1_2)target;
            q.o_2 value = (q.o_2)holder.getValue();
            // The holder is cleared whenever it held a value, even when payload is null and no
            // release is sent.
            if (value != null) {
               q.n_2 release = new q.n_2(value);
               q.m_2 source = (q.m_2)payload;
               if (source != null) {
                  source.b(release);
               }

               holder.setValue(null);
            }
            break;
         }
         case 7:
            ((Context)target).getApplicationContext().unregisterComponentCallbacks((l1.z0_2)payload);
            break;
         default:
            ((androidx.lifecycle.u_2)target).c().n0((androidx.lifecycle.s_2)payload);
      }

   }
}
