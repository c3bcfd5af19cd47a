/*
 * Stores a mutable three-component float vector for the t_2 contract, read and written by index 0,
 * 1 or 2. b reports three components, c makes a new all-zero vector, and d zeroes this one in
 * place.
 */
package app.tasks2;

public final class AnimationVector3D extends t_2 {
   public float first;
   public float second;
   public float third;

   public AnimationVector3D(float first, float second, float third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public float a(int index) {
      float component;
      // Indexes outside 0..2 read as 0.0 instead of throwing.
      if (index != 0) {
         if (index != 1) {
            if (index == 2) {
               component = this.third;
            } else {
               component = 0.0F;
            }
         } else {
            component = this.second;
         }
      } else {
         component = this.first;
      }

      return component;
   }

   @Override
   public int b() {
      return 3;
   }

   @Override
   public t_2 c() {
      return new AnimationVector3D(0.0F, 0.0F, 0.0F);
   }

   @Override
   public void d() {
      this.first = 0.0F;
      this.second = 0.0F;
      this.third = 0.0F;
   }

   @Override
   public void e(float value, int index) {
      // Writes to indexes outside 0..2 are silently ignored.
      if (index != 0) {
         if (index != 1) {
            if (index == 2) {
               this.third = value;
            }
         } else {
            this.second = value;
         }
      } else {
         this.first = value;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof AnimationVector3D) {
         AnimationVector3D vector = (AnimationVector3D)other;
         if (vector.first == this.first && vector.second == this.second && vector.third == this.third) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Folds first's hash times 31 with second through a4.p_2.b, then adds third's hash.
      return a4.p_2.b(this.second, Float.hashCode(this.first) * 31, 31) + Float.hashCode(this.third);
   }

   @Override
   public String toString() {
      float v1 = this.first;
      float v2 = this.second;
      float v3 = this.third;
      // For components 1, 2 and 3 this yields "AnimationVector3D: v1 = 1.0, v2 = 2.0, v3 = 3.0".
      StringBuilder builder = new StringBuilder("AnimationVector3D: v1 = ");
      builder.append(v1);
      builder.append(", v2 = ");
      builder.append(v2);
      builder.append(", v3 = ");
      builder.append(v3);
      return builder.toString();
   }
}
