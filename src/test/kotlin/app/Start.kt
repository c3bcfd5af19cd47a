/*
 * Runs the app once under Robolectric and prints its first screen. It chooses a server, starts
 * MainActivity through Ui, idles for a second, then prints the test tags and each node's text,
 * labelled field, button or text.
 */
package app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** The README's start command: launches MainActivity and prints what its screen shows. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // A blank or missing server property starts a local StubServer, whose baseUrl becomes
        // server_url.
        val local = if (System.getProperty("server").isNullOrBlank()) StubServer().apply { start() } else null
        val ui = Ui.start(mapOf("server_url" to (System.getProperty("server")?.takeIf { it.isNotBlank() } ?: local!!.baseUrl)))
        ui.idle(1000)
        println("screen: " + ui.tags().joinToString())
        for (node in ui.nodes()) {
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
                ?: node.config.getOrNull(SemanticsProperties.EditableText)?.text ?: continue
            // SetText is checked first, so a clickable editable node prints as a field.
            val kind = when {
                SemanticsActions.SetText in node.config -> "field"
                SemanticsActions.OnClick in node.config -> "button"
                else -> "text"
            }
            println("  [$kind] $text")
        }
        local?.stop()
    }
}
