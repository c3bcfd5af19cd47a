package common;

import android.content.Context;
import java.io.File;
import java.util.List;

/** Another R8 name of the holder h4.h_2; listDocs is the file-cabinet listing (androidx.lifecycle.m0_2.S). */
public class ComposeHelper extends h4.h_2 {
    public static List<File> listDocs(Context context) {
        return androidx.lifecycle.m0_2.S(context);
    }

    protected ComposeHelper() {
    }
}
