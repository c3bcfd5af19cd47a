package app.attachment

/** A file waiting to go out with the next message: its name, mime type, base64 content and source uri. */
data class Attachment(
    @JvmField val name: String,
    @JvmField val mime: String,
    @JvmField val data: String,
    @JvmField val uri: String,
) {
    companion object {
        /** The same attachment with another source uri. */
        fun withUri(attachment: Attachment, uri: String) = attachment.copy(uri = uri)
    }
}
