package common;

import android.content.Context;
import java.io.File;
import java.util.List;

/** R8 holder of app helpers: listDocs is the file-cabinet listing (androidx.lifecycle.m0_2.S). */
public class ComposeHelper {
    public static List<File> listDocs(Context context) {
        return androidx.lifecycle.m0_2.S(context);
    }

    protected ComposeHelper() {
    }
}
