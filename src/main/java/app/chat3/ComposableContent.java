/*
 * Adapts a two-argument callback to a single call of f4.b_2.u0 with the stored CloudPreferences
 * and CloudApi, taking the composer from the first argument. Every kind value, through both the
 * outer and the nested switches, ends in that same call and returns Unit.
 */
package app.chat3;

import com.brimelix.cloud.net.CloudApi;

import d4.v_2;

import o4.e_2;

import p4.i_2;

public final class ComposableContent extends i_2 implements e_2 {
   public final CloudApi client;
   public final CloudPreferences prefs;
   public final int kind;
   /**
    * Flag bits given at construction; l passes them on with bit 0 set.
    */
   public final int changed;

   public ComposableContent(CloudPreferences cloudPreferences, CloudApi cloudApi, int changed, int kind) {
      super(2);
      this.kind = kind;
      this.prefs = cloudPreferences;
      this.client = cloudApi;
      this.changed = changed;
   }

   @Override
   public final Object l(Object p1, Object p2) {
      kotlin.Unit unit = v_2.a;
      switch (kind) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
            // changed | 1 sets the lowest bit before d0.s_2.m gets the value: a stored 6 becomes
            // 7, and 7 stays 7.
            int changedFlags = d0.s_2.m(this.changed | 1);
            switch (kind) {
               case 0:
                  f4.b_2.u0(this.prefs, this.client, composer, changedFlags);
                  break;
               default:
                  f4.b_2.u0(this.prefs, this.client, composer, changedFlags);
                  break;
            }
            return unit;
         }
         default: {
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)p1;
            int changedFlags2 = d0.s_2.m(this.changed | 1);
            switch (kind) {
               case 0:
                  f4.b_2.u0(this.prefs, this.client, composer2, changedFlags2);
                  break;
               default:
                  f4.b_2.u0(this.prefs, this.client, composer2, changedFlags2);
                  break;
            }
            return unit;
         }
      }
   }
}
