package app.attachment

/** A file waiting to go out with the next message: its name, mime type, base64 content and source uri. */
class Attachment(
    @JvmField val name: String,
    @JvmField val mime: String,
    @JvmField val data: String,
    @JvmField val uri: String,
)
