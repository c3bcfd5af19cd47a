package app.chat

/** The error a cloud request ended with: the server's code (or "http_<status>") and the text to show. */
data class ApiError(val code: String, val message: String)
