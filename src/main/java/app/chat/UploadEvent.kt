package app.chat

/**
 * One event of the chat stream (POST /chat, server-sent events) as ChatStream hands it to its listener.
 * Notice, Stage and Stats (Java) are the other kinds.
 */
abstract class UploadEvent

/** "meta": the session the turn runs in (a new one when the request had none). */
data class SessionId(@JvmField val id: String) : UploadEvent()

/** "chunk": the next piece of the reply text. */
data class TextDelta(@JvmField val text: String) : UploadEvent()

/** "done": the session title and the id (key) of the finished assistant message. */
data class SessionTitle(@JvmField val title: String, @JvmField val key: String) : UploadEvent()

/** "file": files the reply made, as (fileName, url) pairs. */
data class FileReady(@JvmField val files: List<Pair<String, String>>) : UploadEvent()

/** "stats" cites: citation marker to URL, in the server's order. */
data class CitesEvent(@JvmField val cites: Map<String, String>) : UploadEvent()

/** "error": the server's error code and text; the stream goes on. */
data class ErrorEvent(@JvmField val code: String, @JvmField val message: String) : UploadEvent()

/** "needfile": the server asks for a local file by name. */
data class NeedFile(@JvmField val name: String) : UploadEvent()
