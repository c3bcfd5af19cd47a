package androidx.lifecycle;

import android.view.View;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static holder that R8 merged from kotlin.ResultKt, lifecycle's ViewModelKt and
 * ViewTreeLifecycleOwner, and the app's own composables. Library members hand on.
 */
public class m0_2 {
    protected m0_2() {
    }

    // region Library
    public static LifecycleOwner d0(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void o0(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    public static CoroutineScope i0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void p0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object b0(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
    // endregion

    // region App
    /** The files kept in the file cabinet (filesDir/docs), newest first. */
    public static ArrayList<File> S(Context context) {
        ArrayList<File> files = new ArrayList<>();
        File[] listed = new File(context.getFilesDir(), "docs").listFiles();
        if (listed != null) {
            for (File file : listed) {
                if (file.isFile()) files.add(file);
            }
        }
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }
    // endregion
}
