package app.action

/** A handler ActionDispatcher runs for the data it was registered under; it receives null. */
fun interface ActionHandler {
    suspend fun handle(arg: Any?)
}
