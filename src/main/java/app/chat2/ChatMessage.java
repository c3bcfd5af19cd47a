/*
 * Represents one chat entry: a role and text, a streaming flag, an id, a creation time, three
 * attachment lists, a file list and a citation map. The ten-argument constructor is the only one
 * that assigns fields. The shorter constructors fill in defaults and delegate to it, and
 * copy$default rebuilds a message from an existing one. equals and hashCode both cover all ten
 * fields, so messages with the same values compare equal and hash alike.
 */
package app.chat2;

import app.chat.ChatUtils;
import e4.EmptyList;
import e4.EmptyMap;
import f4.ComposeExtensions;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ChatMessage {
    public final String role;
    public final String content;
    public final boolean streaming;
    public final String id;
    /**
     * createdAt is 0 in every message built by the two-argument constructor.
     */
    public final long createdAt;
    public final List attachNames;
    public final List attachUris;
    public final List attachFroms;
    public final List files;
    public final Map cites;

    // Each set bit of defaults replaces the matching argument with its default value
    public ChatMessage(String role, String content, boolean streaming, String id, long createdAt, ArrayList attachNames, ArrayList attachUris, ArrayList attachFroms, List files, Map cites, int defaults) {
        // Bits 1 and 2 are not tested, so role and content are always taken as passed. Example:
        // defaults 0x28 (0x20 | 0x08) gives an empty id and an empty attachNames list, while
        // streaming, createdAt and the other fields come from the arguments.
        this(role, content,
                (defaults & 4) != 0 ? false : streaming,
                (defaults & 8) != 0 ? "" : id,
                (defaults & 0x10) != 0 ? 0L : createdAt,
                (defaults & 0x20) != 0 ? EmptyList.INSTANCE : attachNames,
                (defaults & 0x40) != 0 ? EmptyList.INSTANCE : attachUris,
                (defaults & 0x80) != 0 ? EmptyList.INSTANCE : attachFroms,
                (defaults & 0x100) != 0 ? EmptyList.INSTANCE : files,
                (defaults & 0x200) != 0 ? EmptyMap.INSTANCE : cites);
    }

    /** A plain message: only role and content, every other field at its default. */
    public ChatMessage(String role, String content) {
        // Delegates straight to the full constructor, so role and content still go through its
        // null checks.
        this(role, content, false, "", 0L, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyMap.INSTANCE);
    }

    /**
     * Each reference argument is passed to ComposeExtensions.checkNotNullParameter with its field
     * name before any field is assigned.
     */
    public ChatMessage(String role, String content, boolean streaming, String id, long createdAt, List attachNames, List attachUris, List attachFroms, List files, Map cites) {
        ComposeExtensions.checkNotNullParameter(role, "role");
        ComposeExtensions.checkNotNullParameter(content, "content");
        ComposeExtensions.checkNotNullParameter(id, "id");
        ComposeExtensions.checkNotNullParameter(attachNames, "attachNames");
        ComposeExtensions.checkNotNullParameter(attachUris, "attachUris");
        ComposeExtensions.checkNotNullParameter(attachFroms, "attachFroms");
        ComposeExtensions.checkNotNullParameter(files, "files");
        ComposeExtensions.checkNotNullParameter(cites, "cites");
        this.role = role;
        this.content = content;
        this.streaming = streaming;
        this.id = id;
        this.createdAt = createdAt;
        this.attachNames = attachNames;
        this.attachUris = attachUris;
        this.attachFroms = attachFroms;
        this.files = files;
        this.cites = cites;
    }

    /**
     * Each set bit of i keeps that field from chatMessage; for the four list fields, a clear bit
     * takes the matching argument instead. Example: i = 0x39F keeps every field except attachNames
     * and attachUris, which become list and list2.
     */
    public static ChatMessage copy$default(ChatMessage chatMessage, List list, List list2, List list3, ArrayList list4, int i) {
        Map map = null;
        String str = (i & 1) != 0 ? chatMessage.role : null;
        String str2 = (i & 2) != 0 ? chatMessage.content : null;
        boolean z = (i & 4) != 0 ? chatMessage.streaming : false;
        String str3 = (i & 8) != 0 ? chatMessage.id : null;
        long j = (i & 0x10) != 0 ? chatMessage.createdAt : 0L;
        List names = (i & 0x20) != 0 ? chatMessage.attachNames : list;
        List uris = (i & 0x40) != 0 ? chatMessage.attachUris : list2;
        List froms = (i & 0x80) != 0 ? chatMessage.attachFroms : list3;
        // files is typed ArrayList here, so a replacement file list must be an ArrayList even
        // though the field accepts any List.
        List fileList = (i & 0x100) != 0 ? chatMessage.files : list4;
        Map map2 = (i & 0x200) != 0 ? chatMessage.cites : map;
        ComposeExtensions.checkNotNullParameter(str, "role");
        ComposeExtensions.checkNotNullParameter(str2, "content");
        ComposeExtensions.checkNotNullParameter(str3, "id");
        ComposeExtensions.checkNotNullParameter(names, "attachNames");
        ComposeExtensions.checkNotNullParameter(uris, "attachUris");
        ComposeExtensions.checkNotNullParameter(froms, "attachFroms");
        ComposeExtensions.checkNotNullParameter(fileList, "files");
        ComposeExtensions.checkNotNullParameter(map2, "cites");
        return new ChatMessage(str, str2, z, str3, j, names, uris, froms, fileList, map2);
    }

    public final List getAttachFroms() {
        return this.attachFroms;
    }

    public final List getAttachNames() {
        return this.attachNames;
    }

    public final List getAttachUris() {
        return this.attachUris;
    }

    public final Map getCites() {
        return this.cites;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all ten fields in declaration order, using ComposeExtensions.areEqual for
        // objects and == for primitives, and returns false at the first difference; the lists and
        // the map are compared through their own equality.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessage)) {
            return false;
        }
        ChatMessage message = (ChatMessage) other;
        if (!ComposeExtensions.areEqual(this.role, message.role)) {
            return false;
        }
        if (!ComposeExtensions.areEqual(this.content, message.content)) {
            return false;
        }
        if (this.streaming != message.streaming) {
            return false;
        }
        if (!ComposeExtensions.areEqual(this.id, message.id)) {
            return false;
        }
        // createdAt is compared with ==, so two messages that differ only in time are unequal.
        if (this.createdAt != message.createdAt) {
            return false;
        }
        if (!ComposeExtensions.areEqual(this.attachNames, message.attachNames)) {
            return false;
        }
        if (!ComposeExtensions.areEqual(this.attachUris, message.attachUris)) {
            return false;
        }
        if (!ComposeExtensions.areEqual(this.attachFroms, message.attachFroms)) {
            return false;
        }
        if (!ComposeExtensions.areEqual(this.files, message.files)) {
            return false;
        }
        if (!ComposeExtensions.areEqual(this.cites, message.cites)) {
            return false;
        }
        return true;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final List getFiles() {
        return this.files;
    }

    @Override
    public final int hashCode() {
        // Seeds with role times 31 and folds content, streaming, id and createdAt through the
        // ChatUtils helpers. It then adds each collection's hash and multiplies by 31, and adds
        // cites last with no multiply. The fields match those in equals, which keeps equal
        // messages hashing alike.
        int i = this.role.hashCode() * 31;
        int i2 = ChatUtils.hashCombineString(this.content, i, 31);
        int i3 = ChatUtils.hashCombineBoolean(this.streaming, i2, 31);
        int i4 = ChatUtils.hashCombineString(this.id, i3, 31);
        int i5 = ChatUtils.hashCombineLong(this.createdAt, i4, 31);
        int i6 = (this.attachNames.hashCode() + i5) * 31;
        int i7 = (this.attachUris.hashCode() + i6) * 31;
        int i8 = (this.attachFroms.hashCode() + i7) * 31;
        int i9 = (this.files.hashCode() + i8) * 31;
        return this.cites.hashCode() + i9;
    }

    public final String getId() {
        return this.id;
    }

    public final String getRole() {
        return this.role;
    }

    public final boolean getStreaming() {
        return this.streaming;
    }

    @Override
    public final String toString() {
        // The label reads UiMessage rather than the class name, and content is printed in full, so
        // logging a message writes out its whole text.
        return "UiMessage(role=" + this.role + ", content=" + this.content + ", streaming=" + this.streaming + ", id=" + this.id + ", createdAt=" + this.createdAt + ", attachNames=" + this.attachNames + ", attachUris=" + this.attachUris + ", attachFroms=" + this.attachFroms + ", files=" + this.files + ", cites=" + this.cites + ")";
    }
}
