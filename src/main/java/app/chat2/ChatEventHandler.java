/*
 * Handles one streamed upload or chat event at a time and turns it into view-model state for a
 * single assistant reply. Each call casts the argument to UploadEvent and dispatches on its
 * concrete type: status and notice text, stats, session id, streamed text deltas, error codes, a
 * request for a local file, ready files, citations, and a session title. The caller's
 * StringBuilder accumulates reply text across calls, and the two ObjectRef slots hand the
 * citations and the title key back to the caller. A SessionTitle with a key also records the
 * attachment names and uris in two JSON maps in SharedPreferences.
 */
package app.chat2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.chat.ChatUtils;
import app.chat.CitesEvent;
import app.chat.ErrorEvent;
import app.chat.FileReady;
import app.chat.NeedFile;
import app.chat.Notice;
import app.chat.SessionId;
import app.chat.SessionTitle;
import app.chat.Stage;
import app.chat.Stats;
import app.chat.TextDelta;
import app.chat.UploadEvent;
import callbacks.Color;
import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.MapUtils;
import com.brimelix.cloud.attach.AttachStore$MessageRef;
import com.brimelix.cloud.attach.AttachmentStore;
import common.ComposeHelper;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Unit;
import encoding.MapSerializers;
import helpers.ComposeExtensions;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import lambdas.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import serializers.DecodeStrategy;
import serializers.DefaultJsonConfig;
import tasks.MissingComponentNotice;
import app.regex.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatEventHandler extends Lambda implements Color {

    public final ChatViewModel viewModel;
    /**
     * Shared accumulator for the whole reply; nothing here clears it, so each TextDelta appends to
     * all text received so far.
     */
    public final StringBuilder builder;
    /**
     * Out-slot for the caller: each CitesEvent replaces its element with the newest citation map.
     */
    public final ObjectRef mapState;
    /**
     * Out-slot for the caller: receives the non-blank key carried by a SessionTitle event.
     */
    public final ObjectRef refState;
    /**
     * Attachment names, saved with uris as one MessageRef under the title key and under the
     * session-and-text key; an empty list skips both saves.
     */
    public final List names;
    public final List uris;
    /**
     * Combined with the current session id to build the key for the second attachment map.
     */
    public final String userText;
    /**
     * Position in the message list of the assistant message that streamed text overwrites.
     */
    public final int index;

    public ChatEventHandler(ChatViewModel chatViewModel, StringBuilder sb, CoroutineScope selectionState, ObjectRef mapState, ObjectRef refState, List names, List uris, String userText, int index) {
        // Arity 1: the handler is invoked with exactly one event.
        super(1);
        this.viewModel = chatViewModel;
        this.builder = sb;
        this.mapState = mapState;
        this.refState = refState;
        this.names = names;
        this.uris = uris;
        this.userText = userText;
        this.index = index;
    }

    @Override // callbacks.Color
    public final Object invoke(Object obj) {
        // The argument must be an UploadEvent; any other type throws ClassCastException before
        // dispatch.
        UploadEvent uploadEvent = (UploadEvent) obj;
        ComposeExtensions.checkParameter(uploadEvent, "ev");
        if (uploadEvent instanceof Notice) {
            String text = ((Notice) uploadEvent).text;
            Log.i("JARVIS_STAGE", "收到 notice: " + text);
            // Notice text goes into the same setSearchInput slot as stage labels, so the newest
            // notice or stage wins.
            this.viewModel.setSearchInput(text);
        } else if (uploadEvent instanceof Stage) {
            Stage stageEvent = (Stage) uploadEvent;
            String stage = stageEvent.stage;
            // Known stage names map to fixed status labels; for example "search" selects the
            // web-search label, and an unknown name such as "foo" falls through to the generic
            // processing label.
            String label = switch (stage) {
                case "rewrite" -> "正在整理搜索词";
                case "search" -> "正在搜网页";
                case "recall" -> "正在翻记忆";
                case "doc" -> "正在整理文档";
                case "think" -> "正在想";
                case "summarize" -> {
                    String detail = stageEvent.detail;
                    // With a non-blank detail, the label is built from a fixed prefix, the detail
                    // and a fixed suffix (detail "5" gives a label naming 5 sources); a blank
                    // detail gives the plain summarising label.
                    yield !StringUtils.isBlank(detail) ? ChatUtils.concatThreeStrings("正在汇总 ", detail, " 篇资料") : "正在汇总资料";
                }
                default -> "正在处理";
            };
            this.viewModel.setSearchInput(label);
            // The stage's elapsed time is stored through setScrollOffset after the label.
            this.viewModel.setScrollOffset(stageEvent.elapsedMs);
        } else if (uploadEvent instanceof Stats) {
            Stats stats = (Stats) uploadEvent;
            // The three counters are written straight into the view model's state holders, with no
            // check.
            this.viewModel.scrollIndex.setValue(stats.contextChars);
            this.viewModel.sendCount.setValue(stats.attachmentChars);
            this.viewModel.unreadCount.setValue(stats.rounds);
        } else if (uploadEvent instanceof SessionId) {
            String id = ((SessionId) uploadEvent).id;
            // The id is set on the view model and persisted through prefs before reloadSessions,
            // so the reload runs with the new id already in place.
            ChatViewModel.setLastSession(this.viewModel, id);
            this.viewModel.prefs.setLastSession(id);
            this.viewModel.reloadSessions();
        } else if (uploadEvent instanceof TextDelta) {
            // Deltas "Hel" then "lo" give message texts "Hel" and then "Hello": each event
            // rewrites the message with the full buffer, not just the new piece.
            this.builder.append(((TextDelta) uploadEvent).text);
            String string = this.builder.toString();
            ComposeExtensions.checkValue(string, "toString(...)");
            // Works on a mutable copy of the current messages and publishes it with setMessages,
            // rather than changing the list in place.
            List messages = CollectionUtils.toMutableList(this.viewModel.getMessages());
            // If index is past the end, no message is replaced, but the copied list is still
            // published.
            if (this.index < messages.size()) {
                messages.set(this.index, new ChatMessage("assistant", string, true, null, 0L, null, null, null, null, null, 1016));
            }
            this.viewModel.setMessages(messages);
        } else if (uploadEvent instanceof ErrorEvent) {
            ErrorEvent errorEvent = (ErrorEvent) uploadEvent;
            // The four known codes map to fixed user-facing messages; any other code shows the
            // server's own message unchanged.
            String message = switch (errorEvent.code) {
                case "upstream_auth" -> "上游鉴权失败，联系管理员";
                case "no_key" -> "服务器没配上游 API key";
                case "upstream_error" -> "上游服务异常，稍后再试";
                case "upstream_quota" -> "上游限流或额度不足，稍后再试";
                default -> errorEvent.message;
            };
            this.viewModel.setErrorMessage(message);
        } else if (uploadEvent instanceof NeedFile) {
            String name = ((NeedFile) uploadEvent).name;
            Log.i("JARVIS_NEEDFILE", "收到 needfile: " + name);
            Context appContext = this.viewModel.appContext;
            // The local check only runs with a context; without one no notice is posted, but the
            // coroutine below is still launched.
            if (appContext != null) {
                Object found;
                try {
                    List list = ComposeHelper.listDocs(appContext);
                    boolean exists = false;
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // Names must match exactly; the loop stops at the first hit.
                            if (ComposeExtensions.areEqual(((File) it.next()).getName(), ((NeedFile) uploadEvent).name)) {
                                exists = true;
                                break;
                            }
                        }
                    }
                    found = exists;
                } catch (Throwable th) {
                    // A throw from listDocs leaves found as whatever b0 returns for the throwable.
                    found = androidx.lifecycle.m0_2.b0(th);
                }
                Boolean fallback = Boolean.FALSE;
                // A Failure result counts as false, so a failed lookup is handled like a missing
                // file.
                if (!((Boolean) (found instanceof Failure ? fallback : found)).booleanValue()) {
                    Log.i("JARVIS_STAGE", "本机缺原件，改为对话内说明: " + name);
                    // The notice is posted to the main looper, so it runs later on the UI thread,
                    // not inside this call.
                    new Handler(Looper.getMainLooper()).post(new MissingComponentNotice(this.viewModel, 3, uploadEvent));
                }
            }
            // Launched for every NeedFile event, whether or not the file was found locally.
            ComposeExtensions.launch(androidx.lifecycle.m0_2.i0(this.viewModel), null, 0, new SaveInputCoroutine(this.viewModel, uploadEvent, null), 3);
        } else if (uploadEvent instanceof FileReady) {
            ChatViewModel model = this.viewModel;
            FileReady fileReady = (FileReady) uploadEvent;
            model.getClass();
            Iterable files = fileReady.files;
            ComposeExtensions.checkParameter(files, "<set-?>");
            // The full file list is stored on the view model before any logging.
            model.typing.setValue(files);
            ArrayList fileNames = new ArrayList(CollectionSizes.sizeOrDefault(files, 10));
            // Each entry must be a Pair whose first element is a String; only those names are
            // logged.
            for (Pair fileEntry : (Iterable<Pair>) files) {
                fileNames.add((String) fileEntry.getFirst());
            }
            Log.i("JARVIS_FILE", "收到 FileReady: " + fileNames);
        } else if (uploadEvent instanceof CitesEvent) {
            ObjectRef objectRef = this.mapState;
            Map map = ((CitesEvent) uploadEvent).cites;
            // Replaces rather than merges: a second CitesEvent drops the earlier map.
            objectRef.element = map;
            Log.i("JARVIS_CITE", "cites 到达: " + map.size() + " 条 " + map.keySet());
        } else {
            // Any other event type is ignored and returns Unit at once.
            if (!(uploadEvent instanceof SessionTitle)) {
                return Unit.INSTANCE;
            }
            SessionTitle titleEvent = (SessionTitle) uploadEvent;
            String title = titleEvent.title;
            // A blank title leaves the current title untouched and skips the reload.
            if (!StringUtils.isBlank(title)) {
                ChatViewModel model = this.viewModel;
                model.getClass();
                model.sessionTitle.setValue(title);
                String lastSession = this.viewModel.getLastSession();
                this.viewModel.reloadSessions();
            }
            String key = titleEvent.key;
            if (!StringUtils.isBlank(key)) {
                // The key is handed to the caller before any attempt to save attachments.
                this.refState.element = key;
                Context appContext2 = AttachmentStore.appContext;
                List names = this.names;
                ComposeExtensions.checkParameter(names, "names");
                List uris = this.uris;
                ComposeExtensions.checkParameter(uris, "uris");
                // Saving needs a non-blank key, at least one name, and a set AttachmentStore
                // context.
                if (!StringUtils.isBlank(key) && !names.isEmpty() && (appContext2 = AttachmentStore.appContext) != null) {
                    try {
                        SharedPreferences sharedPreferences = appContext2.getSharedPreferences("jarvis_attach_msgrefs", 0);
                        // The map is stored as one JSON string under "files"; a missing or blank
                        // value starts an empty map.
                        String stored = sharedPreferences.getString("files", "");
                        if (stored == null) {
                            stored = "";
                        }
                        boolean blank = StringUtils.isBlank(stored);
                        Json json = AttachmentStore.scope;
                        LinkedHashMap map;
                        if (blank) {
                            map = new LinkedHashMap();
                        } else {
                            json.getClass();
                            DefaultJsonConfig defaultJsonConfig = DefaultJsonConfig.INSTANCE;
                            KSerializer serializer = AttachStore$MessageRef.Companion.serializer();
                            map = MapUtils.toMutableMap((Map) json.decodeFromString(new DecodeStrategy(serializer), stored));
                        }
                        // Putting an existing key replaces its value but keeps its place in the
                        // LinkedHashMap's insertion order.
                        map.put(key, new AttachStore$MessageRef(names, uris));
                        // Over 500 entries, the map is rebuilt from the list returned by
                        // limitSize, in that list's order.
                        if (map.size() > 500) {
                            Iterable recent = CollectionUtils.limitSize(CollectionUtils.toList((Iterable) map.entrySet()));
                            map = new LinkedHashMap();
                            for (Map.Entry entry : (Iterable<Map.Entry>) recent) {
                                map.put(entry.getKey(), entry.getValue());
                            }
                        }
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        DefaultJsonConfig defaultJsonConfig2 = DefaultJsonConfig.INSTANCE;
                        // apply() writes to disk asynchronously and reports no error.
                        editor.putString("files", json.encodeToString(MapSerializers.mapSerializer(AttachStore$MessageRef.Companion.serializer()), map)).apply();
                    } catch (Throwable th) {
                        androidx.lifecycle.m0_2.b0(th);
                    }
                }
                Context appContext3 = AttachmentStore.appContext;
                String sessionId = this.viewModel.getLastSession();
                ComposeExtensions.checkParameter(sessionId, "sessionId");
                String userText = this.userText;
                ComposeExtensions.checkParameter(userText, "userText");
                // Second map, keyed by session and user text; needs names, non-blank user text and
                // a context, but no title key.
                if (!names.isEmpty() && !StringUtils.isBlank(userText) && (appContext3 = AttachmentStore.appContext) != null) {
                    try {
                        // The session id is read when the title arrives, so it reflects any
                        // SessionId event handled earlier.
                        String refKey = AttachmentStore.fileKey(sessionId, userText);
                        SharedPreferences sharedPreferences2 = appContext3.getSharedPreferences("jarvis_attach_msgrefs_text", 0);
                        String stored2 = sharedPreferences2.getString("files", "");
                        if (stored2 == null) {
                            stored2 = "";
                        }
                        boolean blank2 = StringUtils.isBlank(stored2);
                        Json json2 = AttachmentStore.scope;
                        LinkedHashMap map;
                        if (blank2) {
                            map = new LinkedHashMap();
                        } else {
                            json2.getClass();
                            DefaultJsonConfig defaultJsonConfig3 = DefaultJsonConfig.INSTANCE;
                            KSerializer serializer = AttachStore$MessageRef.Companion.serializer();
                            map = MapUtils.toMutableMap((Map) json2.decodeFromString(new DecodeStrategy(serializer), stored2));
                        }
                        // Same replace, cap and write steps as the first map, in a separate
                        // preferences file.
                        map.put(refKey, new AttachStore$MessageRef(names, uris));
                        if (map.size() > 500) {
                            Iterable recent = CollectionUtils.limitSize(CollectionUtils.toList((Iterable) map.entrySet()));
                            map = new LinkedHashMap();
                            for (Map.Entry entry2 : (Iterable<Map.Entry>) recent) {
                                map.put(entry2.getKey(), entry2.getValue());
                            }
                        }
                        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                        DefaultJsonConfig defaultJsonConfig4 = DefaultJsonConfig.INSTANCE;
                        editor2.putString("files", json2.encodeToString(MapSerializers.mapSerializer(AttachStore$MessageRef.Companion.serializer()), map)).apply();
                    } catch (Throwable th2) {
                        androidx.lifecycle.m0_2.b0(th2);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
