package h4;

/**
 * Static holder that R8 merged from Kotlin and Compose facades (SnapshotStateKt, TextUnitKt,
 * RangesKt, CloseableKt ...) and the app's own file helpers. Each library member hands on to the
 * real function; the other names of this holder (ComposeHelper in several packages) are
 * subclasses of it.
 */
public class h_2 {
    /** The "jarvis_doc_index" preferences that MainActivity opens once per process. */
    public static android.content.SharedPreferences docIndexPrefs;

    protected h_2() {
    }

    // region Compose
    public static androidx.compose.runtime.MutableState o2(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static long J(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    public static int t0(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The int value in sp (TextUnitKt.getSp), as the packed long. */
    public static long getTextSizeSp(int value) {
        return G1(value);
    }

    /** The double value in sp (TextUnitKt.getSp), as the packed long. */
    public static long getFractionalTextSizeSp(double value) {
        return F1(value);
    }

    public static long G1(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long F1(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long intToSp(int value) {
        return G1(value);
    }

    public static long doubleToSp(double value) {
        return F1(value);
    }

    public static androidx.compose.runtime.MutableState mutableStateOf(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return o2(value, policy);
    }

    /** mutableStateOf with the default (structural equality) policy. */
    public static androidx.compose.runtime.MutableState p2(Object value) {
        return o2(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public static androidx.compose.runtime.MutableState mutableStateOfDefault(Object value) {
        return p2(value);
    }
    // endregion

    // region Login screen
    public static void O1() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    public static void invalidApplier() {
        O1();
    }
    // endregion

    // region serialization
    // endregion serialization

    // region app files
    /** Writes [bytes] as [name] into the file cabinet (filesDir/docs) and returns the file. */
    public static java.io.File M2(android.content.Context context, String name, byte[] bytes) {
        java.io.File dir = new java.io.File(context.getFilesDir(), "docs");
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, name);
        kotlin.io.FilesKt.writeBytes(file, bytes);
        return file;
    }

    /** The content uri under which viewers may read a file of the cabinet. */
    public static android.net.Uri m3(android.content.Context context, java.io.File file) {
        return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** The mime type of a file by its extension (any type when unknown). */
    public static String d2(java.io.File file) {
        String mime = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(kotlin.io.FilesKt.getExtension(file).toLowerCase(java.util.Locale.ROOT));
        return mime == null ? "*/*" : mime;
    }

    /** The documents of the file cabinet (filesDir/docs). */
    public static java.util.List listDocuments(android.content.Context context) {
        return androidx.lifecycle.m0_2.S(context);
    }

    /** Opens a file of the cabinet in a viewer app; false when the file is not on this device. */
    public static boolean openFile(android.content.Context context, java.io.File file) {
        if (!file.exists()) return false;
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(m3(context, file), d2(file));
        context.startActivity(intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION | android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    /** Shares a file of the cabinet through the system chooser. */
    public static void shareFile(android.content.Context context, java.io.File file) {
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType(d2(file))
                .putExtra(android.content.Intent.EXTRA_STREAM, m3(context, file)).addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(android.content.Intent.createChooser(send, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    // endregion

    // region io
    public static void n0(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        n0(closeable, cause);
    }
    // endregion io

    // region Feedback list (FeedbackItemRenderer): q0 is coerceAtMost, the weight LayoutWeightElement gets
    /** coerceAtLeast(value, minimum). */
    public static float p0(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static float q0(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
    // endregion

    // region Search hits (SearchHitItemContent): s0 is coerceIn, the zoom's scale bounds
    public static float s0(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
    // endregion

    // region Session lambdas (SessionLambda): offsetOf is another name of J (OffsetKt.Offset, packed)
    public static long offsetOf(float x, float y) {
        return J(x, y);
    }
    // endregion
}
