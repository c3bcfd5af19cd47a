/*
 * Inserts an entry into the open-addressing table in b, which keeps one control byte per slot in
 * the long array a, int keys in b and entries in c, with d as the slot mask. The key hash is
 * scrambled: its bits above the lowest seven choose where probing starts, and its low seven bits
 * become the tag written into the control byte. An existing entry with the same keyHash is
 * overwritten in place.
 */
package app.tasks2;

public final class HashTableInserter extends v0_2 {
   // Looks the key up group by group in the control bytes and stores the entry in its slot,
   // claiming a free slot (growing the table if needed) when the key is absent.
   public final FloatKeyEntry insert(int keyHash, Float key) {
      FloatKeyEntry entry = new FloatKeyEntry(key, c0_2.c);
      k.p_2 table = this.b;
      table.getClass();
      int hash = Integer.hashCode(keyHash) * -862048943;
      int spread = hash ^ hash << 16;
      int probeHash = spread >>> 7;
      int tagBits = spread & 0x7f;
      int mask = table.d;
      int probe = probeHash & mask;
      int step = 0;

      while(true) {
         long[] control = table.a;
         int word = probe >> 3;
         int shift = (probe & 7) << 3;
         long low = control[word] >>> shift;
         // Eight control bytes starting at probe are read across two longs. The sign mask zeroes
         // the high part when shift is 0, because a Java shift by 64 would leave the word
         // unchanged. For probe 10 the read starts in word 1 at bit 16.
         long group = -(long)shift >> 63 & control[word + 1] << 64 - shift | low;
         long tag = tagBits;
         long matched = group ^ tag * 72340172838076673L;
         // Each byte of the group that equals the tag keeps its high bit in candidates, and each
         // such slot is checked against the stored key in b.
         long candidates = ~matched & matched - 72340172838076673L & 0x8080808080808080L;

         while(true) {
            int slot;
            if (candidates != 0L) {
               // The lowest set bit gives the byte offset. Bit 23 means the third byte, so the
               // slot is probe + 2, wrapped by the mask.
               slot = probe + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
               if (table.b[slot] != keyHash) {
                  candidates &= candidates - 1L;
                  continue;
               }
            } else {
               if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                  // Probing advances by growing steps of 8, then 16, then 24. With mask 31, a
                  // start of 5 visits 5, 13, 29 and 21.
                  step += 8;
                  probe = probe + step & mask;
                  break;
               }

               slot = table.b(probeHash);
               if (table.f == 0 && (table.a[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                  int currentMask = table.d;
                  if (currentMask > 8 && Long.compareUnsigned(table.e * 32L, currentMask * 25L) <= 0) {
                     table.f(k.v_2.b(table.d));
                  } else {
                     table.f(k.v_2.b(table.d));
                  }

                  slot = table.b(probeHash);
               }

               table.e++;
               int growthLeft = table.f;
               long[] controlBytes = table.a;
               int slotWord = slot >> 3;
               long slotBits = controlBytes[slotWord];
               int slotShift = (slot & 7) << 3;
               // The growth budget in f drops only when the claimed control byte held 128.
               table.f = growthLeft - ((slotBits >> slotShift & 0xffL) != 128L ? 0 : 1);
               controlBytes[slotWord] = ~(255L << slotShift) & slotBits | tag << slotShift;
               int newMask = table.d;
               // The tag is also written at a mirrored position. With mask 15, slot 0 maps to 16
               // and slot 10 maps to itself.
               int cloned = (slot - 7 & newMask) + (newMask & 7);
               int clonedWord = cloned >> 3;
               int clonedShift = (cloned & 7) << 3;
               controlBytes[clonedWord] = ~(255L << clonedShift) & controlBytes[clonedWord] | tag << clonedShift;
            }

            table.b[slot] = keyHash;
            table.c[slot] = entry;
            return entry;
         }
      }
   }
}
