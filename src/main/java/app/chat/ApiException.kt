package app.chat

/** A failed cloud request: the HTTP status (0 when there was none) and the error it carried. */
class ApiException(val httpCode: Int, val error: ApiError) : Exception(error.message) {
    constructor(code: String, message: String) : this(0, ApiError(code, message))

    val code: String get() = error.code
}
