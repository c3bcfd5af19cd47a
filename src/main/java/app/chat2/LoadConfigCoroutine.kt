/*
 * Asks the chat view model's api to create a session and returns it untyped.
 */
package app.chat2

suspend fun kotlinx.coroutines.CoroutineScope.loadConfig(service: ChatViewModel): kotlin.Any {
    val api = service.api
    return api.createSession()
}
