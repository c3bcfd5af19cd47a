/*
 * A no-argument action that holds a File and a MutableState; c() stores the file into that state
 * and returns Unit.
 */
package app.chat2;

import java.io.File;

public final class FileStateSetter extends p4.i_2 implements o4.a_2 {
   public final int kind;
   public final File file;
   public final androidx.compose.runtime.MutableState fileState;

   /**
    * The 0 given to super matches the zero parameters of c.
    */
   public FileStateSetter(File file, androidx.compose.runtime.MutableState fileState, int kind) {
      super(0);
      this.kind = kind;
      this.file = file;
      this.fileState = fileState;
   }

   @Override
   public final Object c() {
      kotlin.Unit unit = d4.v_2.a;
      androidx.compose.runtime.MutableState fileState = this.fileState;
      File file = this.file;
      int kind = this.kind;
      // kind selects among nested switches, but every case and default calls
      // fileState.setValue(file), so any kind, including values other than 0, has the same effect.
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
