/*
 * Pairs a Float key with an a0_2 value on top of r0_2, with equality over both fields.
 */
package app.tasks2;

public final class FloatKeyEntry extends r0_2 {
   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if (other instanceof FloatKeyEntry) {
         FloatKeyEntry entry = (FloatKeyEntry)other;
         if (f4.b_2.c1(entry.a, this.a) && f4.b_2.c1(entry.b, this.b)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // A null key contributes 0, so the hash is then just the value's hash. Otherwise it is the
      // key's hash times 31 plus the value's hash.
      Object key = this.a;
      int keyHash;
      if (key != null) {
         keyHash = key.hashCode();
      } else {
         keyHash = 0;
      }

      int partial = keyHash * 31;
      return partial + this.b.hashCode();
   }

   public FloatKeyEntry(Float key, a0_2 value) {
      super(key, value);
   }
}
