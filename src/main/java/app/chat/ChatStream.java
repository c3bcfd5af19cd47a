/*
 * Sends one chat message to the /chat endpoint and turns the streamed reply into typed events for
 * a listener. The request body is built from the constructor fields and posted through CloudApi's
 * HTTP client. A daemon watchdog thread is started before the blocking execute and gets the shared
 * lastActivity timestamp, the scope and the call. A non-success status becomes the exception from
 * CloudApi.httpError. A success response is read line by line: "event:" lines set a name, and that
 * name routes each later JSON "data:" payload to Notice, TextDelta, Stage, Stats and similar
 * objects passed to listener.m. invoke calls q to make a fresh copy holding the scope, then runs s
 * on that copy.
 */
package app.chat;

import android.util.Log;

import androidx.lifecycle.m0_2;

import com.brimelix.cloud.AttachmentDto;
import com.brimelix.cloud.net.CloudApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each instance carries one request's inputs, and invoke runs s on the copy that q builds, not on
 * the receiver itself.
 */
public final class ChatStream extends j4.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the value q receives. s casts it to CoroutineScope and passes it to the watchdog, so
     * it stays null on an instance that q did not build.
     */
    public Object scope;
    public final CloudApi client;
    public final String sessionId;
    public final String message;
    public final boolean lite;
    public final Boolean webSearch;
    /**
     * A raw list. s casts each element to AttachmentDto, so any other element type throws
     * ClassCastException, and a null list fails at isEmpty.
     */
    public final List attachments;
    /**
     * Receives each decoded event through m, in the order its data line arrives, on whatever
     * thread runs s.
     */
    public final o4.c_2 listener;

    public ChatStream(CloudApi cloudApi, String sessionId, String message, boolean lite, Boolean webSearch, List attachments,
            o4.c_2 listener, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = cloudApi;
        this.sessionId = sessionId;
        this.message = message;
        this.lite = lite;
        this.webSearch = webSearch;
        this.attachments = attachments;
        this.listener = listener;
    }

    /**
     * Reads key as an int with 0 as the fallback. A missing key, a non-primitive value such as an
     * object or array, or a null from l5.h_2.c all substitute the text "0", and a null from
     * x4.l_2.m3 also yields 0. It is used for the three counters of the stats event.
     */
    public static final int getInt(String key, kotlinx.serialization.json.JsonObject object) {
        Object value = object.get(key);
        kotlinx.serialization.json.JsonPrimitive primitive;
        if (value instanceof kotlinx.serialization.json.JsonPrimitive) {
            primitive = (kotlinx.serialization.json.JsonPrimitive) value;
        } else {
            primitive = null;
        }
        String text;
        if (primitive == null || (text = l5.h_2.c(primitive)) == null) {
            text = "0";
        }
        Integer number = x4.l_2.m3(text);
        return number != null ? number.intValue() : 0;
    }

    /**
     * Returns null when key is absent or its value is an object or array; otherwise returns
     * l5.h_2.c of the primitive, which callers replace with their own defaults when null.
     */
    public static final String getString(String key, kotlinx.serialization.json.JsonObject object) {
        Object value = object.get(key);
        kotlinx.serialization.json.JsonPrimitive primitive;
        if (value instanceof kotlinx.serialization.json.JsonPrimitive) {
            primitive = (kotlinx.serialization.json.JsonPrimitive) value;
        } else {
            primitive = null;
        }
        return primitive != null ? l5.h_2.c(primitive) : null;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // q builds a fresh copy bound to the scope, and that copy is run with Unit; the Unit
        // returned here is not the result of s.
        ChatStream chatStream = (ChatStream) q((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = d4.v_2.a;
        chatStream.s(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object object, kotlin.coroutines.Continuation continuation) {
        // Copies every constructor input, so each invoke works on its own instance with its own
        // scope.
        ChatStream chatStream = new ChatStream(client, sessionId, message, lite, webSearch, attachments, listener, continuation);
        chatStream.scope = object;
        return chatStream;
    }

    @Override
    public final Object s(Object obj) {
        try {
            m0_2.p0(obj);
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
            // Fails before any network work when x4.m_2.A3 holds for the current token and
            // CloudApi.needsTokenRefresh returns false; the ApiException carries the code
            // "unauthorized" and a fixed message.
            if (x4.m_2.A3(client.getToken()) && !CloudApi.needsTokenRefresh(client)) {
                throw new ApiException("unauthorized", "\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
            }
            String sessionId = this.sessionId;
            String message = this.message;
            boolean lite = this.lite;
            Boolean webSearch = this.webSearch;
            List attachments = this.attachments;
            kotlinx.serialization.json.JsonObjectBuilder body = new kotlinx.serialization.json.JsonObjectBuilder();
            body.put("sessionId", l5.h_2.a(sessionId));
            body.put("message", l5.h_2.a(message));
            // clientTime is the wall-clock time in milliseconds at the moment the body is built,
            // not when the request is sent.
            long clientTime = System.currentTimeMillis();
            body.put("clientTime", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(Long.valueOf(clientTime)));
            body.put("client", l5.h_2.a("android"));
            // lite is written only when true and webSearch only when non-null, so with lite false
            // and webSearch null the body holds just sessionId, message, clientTime and client.
            if (lite) {
                c5.b0_2.I(body, "lite", Boolean.TRUE);
            }
            if (webSearch != null) {
                c5.b0_2.I(body, "webSearch", webSearch);
            }
            // An empty list leaves the attachments key out entirely; otherwise each AttachmentDto
            // becomes one object with the keys id, name, mime and data, kept in list order.
            if (!attachments.isEmpty()) {
                int capacity = e4.m_2.l3(attachments, 10);
                ArrayList items = new ArrayList<>(capacity);
                for (AttachmentDto dto : (List<AttachmentDto>) attachments) {
                    kotlin.Pair[] pairs = new kotlin.Pair[4];
                    pairs[0] = new kotlin.Pair("id", l5.h_2.a(dto.id));
                    pairs[1] = new kotlin.Pair("name", l5.h_2.a(dto.name));
                    pairs[2] = new kotlin.Pair("mime", l5.h_2.a(dto.mime));
                    pairs[3] = new kotlin.Pair("data", l5.h_2.a(dto.data));
                    Map map = e4.z_2.z0(pairs);
                    items.add(new kotlinx.serialization.json.JsonObject(map));
                }
                body.put("attachments", new kotlinx.serialization.json.JsonArray(items));
            }
            String requestJson = body.build().toString();
            okhttp3.Request.Builder builder = client.newRequest("/chat");
            builder.method("POST", o5.n_2.g(requestJson, client.jsonMediaType));
            // The header ranks text/event-stream above application/json at q=0.9, but only the
            // line-based event format is parsed below.
            builder.addHeader("Accept", "text/event-stream, application/json;q=0.9");
            okhttp3.Request request = builder.build();
            okhttp3.Call call = client.httpClient.newCall(request);
            // Time of the last received line, watched by a daemon thread while the stream is open
            AtomicLong lastActivity = new AtomicLong(System.currentTimeMillis());
            // The watchdog gets the same AtomicLong that the read loop updates, together with the
            // scope and the call.
            w2.m_2 watchdog = new w2.m_2(lastActivity, scope, call, 1);
            Thread thread = new Thread(watchdog);
            // As a daemon, the thread does not keep the JVM alive; it is started before execute so
            // that it already runs while the request waits for a response.
            thread.setDaemon(true);
            thread.start();
            okhttp3.Response response = call.execute();
            // On a non-2xx status the body text is read before response.close, since a closed
            // OkHttp body can no longer be read. A missing body becomes "", and CloudApi.httpError
            // turns the status code and text into the thrown exception.
            if (!response.isSuccessful()) {
                String errorText = null;
                okhttp3.ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    errorText = responseBody.string();
                }
                String errorBody = errorText != null ? errorText : "";
                response.close();
                throw CloudApi.httpError(client, response.code(), errorBody);
            }
            o4.c_2 callback = listener;
            // The labeled block is left by break only when readUtf8Line returns null at end of
            // stream; every other exit goes through the catch, which hands the throwable and the
            // response to h4.h_2.n0 and rethrows.
            readStream: {
                try {
                    okhttp3.ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        okio.BufferedSource source = responseBody.source();
                        if (source != null) {
                            // Server-sent events: "event:" sets the current event name, "data:" carries its JSON payload
                            String eventName = "";
                            while (true) {
                                String line = source.readUtf8Line();
                                if (line == null) {
                                    break readStream;
                                }
                                // Every line refreshes the timestamp, including blank separators
                                // and lines with other prefixes, so a stream sending only such
                                // lines still counts as active.
                                lastActivity.set(System.currentTimeMillis());
                                if (x4.m_2.P3(line, "event:", false)) {
                                    // substring(6) drops the six characters of "event:", and the
                                    // rest, passed through x4.m_2.X3, becomes the name matched by
                                    // the switch.
                                    eventName = x4.m_2.X3(line.substring(6)).toString();
                                    continue;
                                }
                                if (x4.m_2.P3(line, "data:", false)) {
                                    // substring(5) drops the five characters of "data:"; a payload
                                    // that is empty after x4.m_2.X3 is skipped without parsing.
                                    String payload = x4.m_2.X3(line.substring(5)).toString();
                                    if (payload.length() != 0) {
                                        Object parsed;
                                        // A payload that parses to an array or primitive gives
                                        // null, and a parse exception goes to m0_2.b0, whose
                                        // kotlin.Result.Failure result is also turned into null,
                                        // so the line is skipped and reading goes on.
                                        try {
                                            kotlinx.serialization.json.JsonElement element = client.json.parseToJsonElement(payload);
                                            if (element instanceof kotlinx.serialization.json.JsonObject) {
                                                parsed = (kotlinx.serialization.json.JsonObject) element;
                                            } else {
                                                parsed = null;
                                            }
                                        } catch (Throwable e) {
                                            parsed = m0_2.b0(e);
                                        }
                                        if (parsed instanceof kotlin.Result.Failure) {
                                            parsed = null;
                                        }
                                        kotlinx.serialization.json.JsonObject data = (kotlinx.serialization.json.JsonObject) parsed;
                                        if (data != null) {
                                            // Every parsed object is logged with its event name
                                            // before dispatch, including names that the default
                                            // case then ignores.
                                            Log.i("JARVIS_SSE", "event=" + eventName);
                                            switch (eventName) {
                                                case "notice": {
                                                    // Nothing is sent when text is missing or not a
                                                    // primitive.
                                                    String text = getString("text", data);
                                                    if (text != null) {
                                                        callback.m(new Notice(text));
                                                    }
                                                    break;
                                                }
                                                case "done": {
                                                    // done is reported even without title or messageId,
                                                    // each falling back to an empty string.
                                                    String title = getString("title", data);
                                                    if (title == null) {
                                                        title = "";
                                                    }
                                                    String messageId = getString("messageId", data);
                                                    if (messageId == null) {
                                                        messageId = "";
                                                    }
                                                    callback.m(new SessionTitle(title, messageId));
                                                    break;
                                                }
                                                case "file": {
                                                    try {
                                                        // Only object entries with both fileName and url
                                                        // present, and with x4.m_2.A3 false for each, become
                                                        // (fileName, url) pairs. In
                                                        // [{"fileName":"a","url":"u"},{"url":"v"},"x"], the
                                                        // second entry lacks fileName and the third is not
                                                        // an object, so at most one pair results.
                                                        Object filesValue = data.get("files");
                                                        kotlinx.serialization.json.JsonArray array;
                                                        if (filesValue instanceof kotlinx.serialization.json.JsonArray) {
                                                            array = (kotlinx.serialization.json.JsonArray) filesValue;
                                                        } else {
                                                            array = null;
                                                        }
                                                        List files;
                                                        if (array != null) {
                                                            ArrayList collected = new ArrayList<>();
                                                            files = collected;
                                                            for (kotlinx.serialization.json.JsonElement element : (List<kotlinx.serialization.json.JsonElement>) array) {
                                                                kotlinx.serialization.json.JsonObject entry;
                                                                if (element instanceof kotlinx.serialization.json.JsonObject) {
                                                                    entry = (kotlinx.serialization.json.JsonObject) element;
                                                                } else {
                                                                    entry = null;
                                                                }
                                                                kotlin.Pair file;
                                                                if (entry != null) {
                                                                    Object nameValue = entry.get("fileName");
                                                                    kotlinx.serialization.json.JsonPrimitive namePrimitive;
                                                                    if (nameValue instanceof kotlinx.serialization.json.JsonPrimitive) {
                                                                        namePrimitive = (kotlinx.serialization.json.JsonPrimitive) nameValue;
                                                                    } else {
                                                                        namePrimitive = null;
                                                                    }
                                                                    String fileName;
                                                                    if (namePrimitive != null) {
                                                                        fileName = l5.h_2.c(namePrimitive);
                                                                    } else {
                                                                        fileName = null;
                                                                    }
                                                                    Object urlValue = entry.get("url");
                                                                    kotlinx.serialization.json.JsonPrimitive urlPrimitive;
                                                                    if (urlValue instanceof kotlinx.serialization.json.JsonPrimitive) {
                                                                        urlPrimitive = (kotlinx.serialization.json.JsonPrimitive) urlValue;
                                                                    } else {
                                                                        urlPrimitive = null;
                                                                    }
                                                                    String url;
                                                                    if (urlPrimitive != null) {
                                                                        url = l5.h_2.c(urlPrimitive);
                                                                    } else {
                                                                        url = null;
                                                                    }
                                                                    if (fileName != null && !x4.m_2.A3(fileName)
                                                                            && url != null && !x4.m_2.A3(url)) {
                                                                        file = new kotlin.Pair(fileName, url);
                                                                    } else {
                                                                        file = null;
                                                                    }
                                                                } else {
                                                                    file = null;
                                                                }
                                                                if (file != null) {
                                                                    collected.add(file);
                                                                }
                                                            }
                                                        } else {
                                                            // Without a files array, e4.s_2.h is used instead,
                                                            // and FileReady is sent only when the resulting list
                                                            // is non-empty.
                                                            files = e4.s_2.h;
                                                        }
                                                        if (files.isEmpty()) {
                                                            break;
                                                        }
                                                        callback.m(new FileReady(files));
                                                    } catch (Throwable e) {
                                                        m0_2.b0(e);
                                                    }
                                                    break;
                                                }
                                                case "meta": {
                                                    // The new session id is only forwarded to the
                                                    // listener; the sessionId field of this object does
                                                    // not change.
                                                    String newSessionId = getString("sessionId", data);
                                                    if (newSessionId != null) {
                                                        callback.m(new SessionId(newSessionId));
                                                    }
                                                    break;
                                                }
                                                case "chunk": {
                                                    String delta = getString("delta", data);
                                                    if (delta != null) {
                                                        // Each delta is forwarded without buffering, one
                                                        // TextDelta per data line, in arrival order.
                                                        callback.m(new TextDelta(delta));
                                                    }
                                                    break;
                                                }
                                                case "error": {
                                                    // An error event does not stop reading: it becomes
                                                    // an ErrorEvent, with "error" or a fixed message as
                                                    // defaults, and the loop keeps going until end of
                                                    // stream.
                                                    String code = getString("code", data);
                                                    if (code == null) {
                                                        code = "error";
                                                    }
                                                    String errorMessage = getString("message", data);
                                                    if (errorMessage == null) {
                                                        errorMessage = "\u51fa\u9519\u4e86";
                                                    }
                                                    callback.m(new ErrorEvent(code, errorMessage));
                                                    break;
                                                }
                                                case "stage": {
                                                    Object elapsedValue = data.get("elapsed");
                                                    kotlinx.serialization.json.JsonPrimitive elapsedPrimitive;
                                                    if (elapsedValue instanceof kotlinx.serialization.json.JsonPrimitive) {
                                                        elapsedPrimitive = (kotlinx.serialization.json.JsonPrimitive) elapsedValue;
                                                    } else {
                                                        elapsedPrimitive = null;
                                                    }
                                                    String elapsedText;
                                                    if (elapsedPrimitive == null || (elapsedText = l5.h_2.c(elapsedPrimitive)) == null) {
                                                        elapsedText = "0";
                                                    }
                                                    // elapsed falls back like getInt but parses through
                                                    // x4.l_2.n3 into a long, so a missing or
                                                    // non-primitive value, or a null from n3, gives 0L.
                                                    Long elapsedNumber = x4.l_2.n3(elapsedText);
                                                    long elapsed = elapsedNumber != null ? elapsedNumber.longValue() : 0L;
                                                    String stage = getString("stage", data);
                                                    if (stage == null) {
                                                        stage = "";
                                                    }
                                                    String detail = getString("detail", data);
                                                    if (detail == null) {
                                                        detail = "";
                                                    }
                                                    callback.m(new Stage(stage, detail, elapsed));
                                                    break;
                                                }
                                                case "stats": {
                                                    int contextChars = getInt("contextChars", data);
                                                    int attachmentChars = getInt("attachmentChars", data);
                                                    int rounds = getInt("rounds", data);
                                                    // Stats is sent before cites are examined, so it
                                                    // reaches the listener even when cites is missing or
                                                    // fails to read; missing counters become 0 through
                                                    // getInt.
                                                    callback.m(new Stats(contextChars, attachmentChars, rounds));
                                                    try {
                                                        Object citesValue = data.get("cites");
                                                        kotlinx.serialization.json.JsonObject citesObject;
                                                        if (citesValue instanceof kotlinx.serialization.json.JsonObject) {
                                                            citesObject = (kotlinx.serialization.json.JsonObject) citesValue;
                                                        } else {
                                                            citesObject = null;
                                                        }
                                                        // Without a cites object, this break leaves the
                                                        // switch and skips CitesEvent.
                                                        if (citesObject == null) {
                                                            break;
                                                        }
                                                        // The map keeps the iteration order of the JSON
                                                        // object's entries. Non-primitive values, or nulls
                                                        // from l5.h_2.c, are stored as "", so {"2":{}} gives
                                                        // the entry 2 mapped to "".
                                                        LinkedHashMap cites = new LinkedHashMap<>();
                                                        for (Map.Entry entry : (Set<Map.Entry>) (Set) citesObject.entrySet()) {
                                                            String key = (String) entry.getKey();
                                                            kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                                                            kotlinx.serialization.json.JsonPrimitive primitive;
                                                            if (value instanceof kotlinx.serialization.json.JsonPrimitive) {
                                                                primitive = (kotlinx.serialization.json.JsonPrimitive) value;
                                                            } else {
                                                                primitive = null;
                                                            }
                                                            String text;
                                                            if (primitive == null || (text = l5.h_2.c(primitive)) == null) {
                                                                text = "";
                                                            }
                                                            cites.put(key, text);
                                                        }
                                                        // An empty cites object sends no CitesEvent.
                                                        if (!cites.isEmpty()) {
                                                            callback.m(new CitesEvent(cites));
                                                        }
                                                    } catch (Throwable e) {
                                                        m0_2.b0(e);
                                                    }
                                                    break;
                                                }
                                                case "needfile": {
                                                    String name = getString("name", data);
                                                    // NeedFile is sent only for a non-null name for
                                                    // which x4.m_2.A3 is false.
                                                    if (name != null && !x4.m_2.A3(name)) {
                                                        callback.m(new NeedFile(name));
                                                    }
                                                    break;
                                                }
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when the body or its source is null. The watchdog thread is
                    // interrupted before the empty_body ApiException, which the catch below then
                    // hands to h4.h_2.n0.
                    thread.interrupt();
                    throw new ApiException("empty_body", "\u670d\u52a1\u5668\u65e0\u54cd\u5e94");
                } catch (Throwable e) {
                    // The finally runs h4.h_2.n0 with the response and the caught throwable before
                    // e propagates unchanged.
                    try {
                        throw e;
                    } finally {
                        h4.h_2.n0(response, e);
                    }
                }
            }
            // Normal end of stream: h4.h_2.n0 gets the response with a null throwable, then Unit
            // is returned.
            h4.h_2.n0(response, null);
            return d4.v_2.a;
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from execute or readUtf8Line, leave s as
            // they are, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is, while the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
