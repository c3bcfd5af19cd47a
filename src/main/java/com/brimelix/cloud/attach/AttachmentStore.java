/*
 * Keeps a list of attached-file records on the device. recordFile reads the list through
 * loadEntries, then either updates the record with the same name and size or appends a new one,
 * and writes the result back through saveEntries. Load and save share the scope Json instance and
 * the "files" key of the jarvis_attach_files preferences, so the stored text and its decoder must
 * stay in step.
 */
package com.brimelix.cloud.attach;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.m0_2;

import c5.b0_2;

import kotlin.Result.Failure;

import e4.q_2;
import e4.s_2;

import f4.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import k1.p_2;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.json.Json;

import app.regex.n_2;

/**
 * 本地附件记录缓存。
 * <p>
 * 它不发起任何网络请求，只做本机持久化，记录保存在名为 jarvis_attach_files 的 SharedPreferences 中。
 */
public abstract class AttachmentStore {

    public static Context appContext;

    public static final Json scope = b0_2.e(z3.a_2.i);

    public static void recordFile(Context ctx, String name, String mime, long size, Uri uri, boolean persistable) {
        long now;
        ArrayList list;
        int index;
        try {
            now = System.currentTimeMillis();
            list = q_2.e4(loadEntries(ctx));
            Iterator iterator = list.iterator();
            // index ends at the position of the first matching record, or at -1 when the loop runs
            // out, and -1 selects the append branch below.
            index = 0;
            // 同名且大小相同视为同一文件
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                LocalFileEntry entry = (LocalFileEntry) iterator.next();
                if (b_2.c1(entry.name, name) && entry.size == size) {
                    break;
                }
                index++;
            }
        } catch (Throwable e) {
            m0_2.b0(e);
            // A failure while loading or scanning returns before anything is saved, so the stored
            // list stays as it was.
            return;
        }
        try {
            if (index >= 0) {
                LocalFileEntry entry = (LocalFileEntry) list.get(index);
                String newMime = x4.m_2.A3(mime) ? entry.mime : mime;
                String uriString = uri.toString();
                // The persisted flag can only turn on: with entry.persisted true and persistable
                // false it stays true. The use count grows by one, so 3 becomes 4, and when
                // x4.m_2.A3 holds for the new mime the stored mime is kept.
                list.set(index, LocalFileEntry.copyWithMetadata(entry, newMime, uriString, persistable || entry.persisted, now, entry.useCount + 1));
            } else {
                String uuid = UUID.randomUUID().toString();
                String id = n_2.b4(16, x4.m_2.J3(uuid, "-", ""));
                String uriString = uri.toString();
                // A new record starts with a use count of 1, and both of its time arguments get
                // the same now value.
                list.add(new LocalFileEntry(id, name, mime, size, uriString, persistable, now, now, 1));
            }
            // 排序后最多保留 200 条
            saveEntries(ctx, q_2.Z3(q_2.Y3(list, new p_2(3)), 200));
        } catch (Throwable e) {
            m0_2.b0(e);
        }
    }

    public static List<LocalFileEntry> loadEntries(Context ctx) {
        Object empty = s_2.h;
        String json = "";
        Object result;
        try {
            String stored = ctx.getSharedPreferences("jarvis_attach_files", 0).getString("files", "");
            if (stored != null) {
                json = stored;
            }
            if (x4.m_2.A3(json)) {
                result = empty;
            } else {
                result = q_2.Y3((Iterable) scope.decodeFromString(new ArrayListSerializer(LocalFileEntry.Companion.serializer()), json), new p_2(2));
            }
        } catch (Throwable e) {
            result = m0_2.b0(e);
        }
        // 读取或解析失败时返回空列表
        return (List) (!(result instanceof Failure) ? result : empty);
    }

    public static void saveEntries(Context ctx, List list) {
        ArrayListSerializer listSerializer = b0_2.h(LocalFileEntry.Companion.serializer());
        String json = scope.encodeToString(listSerializer, list);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so no write failure reaches the caller.
        ctx.getSharedPreferences("jarvis_attach_files", 0).edit().putString("files", json).apply();
    }

    public static String fileKey(String name, String shortHash) {
        // hashCode can be negative, so the part after the bar may start with a minus sign.
        return name + "|" + n_2.b4(120, x4.m_2.X3(shortHash).toString()).hashCode();
    }
}
