package app.chat

/** A failed cloud request: the HTTP status (0 when there was none), the error code and the text to show. */
open class ApiException(val httpCode: Int, val code: String, message: String) : Exception(message) {
    constructor(httpCode: Int, error: ApiError) : this(httpCode, error.code, error.message)
    constructor(code: String, message: String) : this(0, code, message)
}
