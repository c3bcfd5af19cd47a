package app.chat

/**
 * The error a cloud request ended with: the server's code (or "http_<status>") and the text to show.
 * parseError's callers throw it as it is, so it is an ApiException itself.
 */
class ApiError(code: String, override val message: String) : ApiException(0, code, message)
