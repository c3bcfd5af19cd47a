/*
 * Receives either frame times or drag positions, depending on which constructor built it. The t1_2
 * form uses mode 0 and forwards each frame time with the scale to owner.e. The d0.g1_2 form uses
 * mode 1 and writes each scaled u0.f_2 position into the state.
 */
package app.tasks2;

public final class DragContinuation extends p4.i_2 implements o4.c_2 {
   public final int mode;
   public final float scale;
   public final Object holder;

   public DragContinuation(float scale, d0.g1_2 holder) {
      this.mode = 1;
      this.scale = scale;
      this.holder = holder;
      super(1);
   }

   public DragContinuation(t1_2 appState, float scale) {
      this.mode = 0;
      this.holder = appState;
      this.scale = scale;
      super(1);
   }

   @Override
   public final Object m(Object value) {
      d4.v_2 unit = d4.v_2.a;
      int mode = this.mode;
      Object holder = this.holder;
      float scale = this.scale;

      switch(mode) {
         case 0: {
            long frameTime = ((Number)value).longValue();
            t1_2 owner = (t1_2)holder;
            // Frames are skipped while owner.d() returns true.
            if (!owner.d()) {
               owner.e(scale, frameTime);
            }

            return unit;
         }
         default: {
            long packed = ((u0.f_2)value).a;
            // For example, a position of (10, 4) with scale 2 becomes (20, 8). If the state
            // already holds (20, 8), it is left untouched.
            float x = u0.f_2.d(packed) * scale;
            float y = u0.f_2.b(packed) * scale;
            d0.g1_2 state = (d0.g1_2)holder;
            // Only publishes a new offset when the scaled position actually changed.
            if (u0.f_2.d(((u0.f_2)state.getValue()).a) != x || u0.f_2.b(((u0.f_2)state.getValue()).a) != y) {
               long offset = f4.b_2.l0(x, y);
               state.setValue(new u0.f_2(offset));
            }

            return unit;
         }
      }
   }
}
