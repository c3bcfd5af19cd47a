package app.chat2;

import java.io.File;

public final class FileStateSetter extends p4.i_2 implements o4.a_2 {
   public final int kind;
   public final File file;
   public final d0.g1_2 fileState;

   public FileStateSetter(File file, d0.g1_2 fileState, int kind) {
      super(0);
      this.kind = kind;
      this.file = file;
      this.fileState = fileState;
   }

   /**
    * Every kind value, through either nested switch, writes the same file into fileState once and
    * returns unit. kind never changes the outcome.
    */
   @Override
   public final Object c() {
      d4.v_2 unit = d4.v_2.a;
      d0.g1_2 fileState = this.fileState;
      File file = this.file;
      int kind = this.kind;
      switch (kind) {
         case 0:
            switch (kind) {
               case 0:
                  fileState.setValue(file);
                  break;
               default:
                  fileState.setValue(file);
                  break;
            }
            return unit;
         default:
            switch (kind) {
               case 0:
                  fileState.setValue(file);
                  break;
               default:
                  fileState.setValue(file);
                  break;
            }
            return unit;
      }
   }
}
