package androidx.lifecycle;

import android.content.Context;
import android.view.View;

import app.chat2.ChatMessage;
import com.brimelix.cloud.ChatMessageDto;
import com.brimelix.cloud.attach.AttachStore$MessageRef;
import com.brimelix.cloud.attach.AttachmentStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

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
    /**
     * The messages of a session as the chat shows them. The attachments the app recorded for a
     * message (by its id, or for a user message by session and text) come back on it.
     */
    public static List<ChatMessage> X(String sessionId, List<ChatMessageDto> rows) {
        Map<String, AttachStore$MessageRef> byId = attachmentRefs("jarvis_attach_msgrefs");
        Map<String, AttachStore$MessageRef> byText = attachmentRefs("jarvis_attach_msgrefs_text");
        ArrayList<ChatMessage> messages = new ArrayList<>();
        for (ChatMessageDto row : rows) {
            AttachStore$MessageRef ref = byId.get(row.id);
            if (ref == null && "user".equals(row.role)) {
                ref = byText.get(AttachmentStore.fileKey(sessionId, row.content));
            }
            List names = ref != null ? ref.names : CollectionsKt.emptyList();
            List uris = ref != null ? ref.uris : CollectionsKt.emptyList();
            // The message keeps the names of the files the reply made (the chips show names).
            ArrayList<String> fileNames = new ArrayList<>();
            for (Object file : row.files) {
                fileNames.add(((com.brimelix.cloud.FileRefDto) file).name);
            }
            messages.add(new ChatMessage(row.role, row.content, false, row.id, row.createdAt, names, uris,
                    CollectionsKt.emptyList(), fileNames, MapsKt.emptyMap()));
        }
        return messages;
    }

    /** The message attachment records ChatEventHandler keeps in the named preferences file. */
    private static Map<String, AttachStore$MessageRef> attachmentRefs(String file) {
        Context context = AttachmentStore.appContext;
        String stored = context == null ? "" : context.getSharedPreferences(file, 0).getString("files", "");
        if (stored == null || kotlin.text.StringsKt.isBlank(stored)) {
            return new HashMap<>();
        }
        try {
            return (Map<String, AttachStore$MessageRef>) AttachmentStore.scope.decodeFromString(
                    BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, AttachStore$MessageRef.Companion.serializer()), stored);
        } catch (RuntimeException e) {
            return new HashMap<>();
        }
    }

    /** The settings screen (its section starts at the Account tab). */
    public static void b(app.chat2.SettingsViewModel viewModel, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onLoggedOut, androidx.compose.runtime.Composer composer, int changed) {
        app.chat2.SettingsScreenKt.SettingsScreen(viewModel, onBack, onLoggedOut, null, null, null, composer, changed, 56);
    }

    /** A guide button: filled when primary, plain otherwise. */
    public static void R(String text, boolean primary, o4.a_2 onClick, androidx.compose.runtime.Composer composer, int changed) {
        app.chat2.GuideOverlayKt.GuideButton(text, primary, onClick, composer, changed);
    }

    /** The account tab. */
    public static void j(app.chat2.SettingsViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        app.chat2.SettingsScreenKt.AccountTab(viewModel, composer, changed);
    }

    /** The favorites tab. */
    public static void k(app.chat2.SettingsViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        app.chat2.SettingsScreenKt.FavoritesTab(viewModel, composer, changed);
    }

    /** The profile tab. */
    public static void z(app.chat2.SettingsViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        app.chat2.SettingsScreenKt.ProfileTab(viewModel, composer, changed);
    }

    /** A hint line (AvatarCropScreen's gesture hint). */
    public static void p(int changed, androidx.compose.runtime.Composer composer, String text) {
        app.chat2.SettingsScreenKt.Hint(text, composer, changed);
    }

    /** The connection and data tab. */
    public static void E(app.chat2.SettingsViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        app.chat2.SettingsScreenKt.ConnectionTab(viewModel, composer, changed);
    }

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

    // region App: Wallet and Feedback screens (composables in app/chat2/WalletScreens.kt)
    /** The Feedback screen: the form, my records and the business contact form. */
    public static void l(com.brimelix.cloud.net.CloudApi api, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-1366374806);
        app.chat2.WalletScreensKt.FeedbackListScreen(api, onBack, restart, changed);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new app.chat2.ConditionalCallLambda(api, onBack, changed, 0));
        }
    }

    /** The Wallet screen: balance, ledger and key usage, top-up and the payment QR. */
    public static void F(com.brimelix.cloud.net.CloudApi api, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(1427950231);
        app.chat2.WalletScreensKt.WalletScreen(api, onBack, restart, changed);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new app.chat2.ConditionalCallLambda(api, onBack, changed, 1));
        }
    }

    /** Saves the payment QR image into the gallery (MediaStore Pictures); false when that fails. */
    public static boolean T(Context context) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "pay_qr_" + System.currentTimeMillis() + ".png");
        values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, "Pictures");
        try {
            android.net.Uri uri = context.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return false;
            try (java.io.InputStream in = context.getResources().openRawResource(com.shiyi.memory.R.drawable.pay_qr);
                 java.io.OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) return false;
                kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    // endregion

    // region Feedback screen (FeedbackScreen): Q reads a Boolean state
    public static boolean Q(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }
    // endregion
}
