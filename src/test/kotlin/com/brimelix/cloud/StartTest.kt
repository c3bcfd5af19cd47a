/*
 * Checks what the app shows at launch: the login screen when there is no session, or when
 * StubServer refuses the stored refresh token. It also checks that the status bar follows the
 * stored theme, including a change written to prefs while the app is running.
 */
package com.brimelix.cloud

import androidx.core.view.WindowCompat
import app.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A false value means the status bars are not light, which is what the dark theme sets.
     */
    private fun lightBars(ui: Ui) =
        WindowCompat.getInsetsController(ui.activity.window, ui.activity.window.decorView).isAppearanceLightStatusBars

    @Test
    fun withNoStoredSessionTheRootSelectsLogin() {
        val ui = Ui.start()
        assertTrue(ui.tags().toString(), "Login" in ui.tags())
    }

    @Test
    fun aRefreshTokenTheServerRefusesClearsTheSessionAndSelectsLogin() {
        val server = StubServer().apply { start() }
        try {
            val ui = Ui.start(mapOf("server_url" to server.baseUrl, "refresh_token" to "stale"))
            ui.waitFor("Login") { "Login" in ui.tags() }
            // The refused token is also wiped from the stored state.
            assertEquals("", ui.activity.activityState.refreshToken)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theStoredThemeIsAppliedAndFollowed() {
        val ui = Ui.start(mapOf("theme" to "dark"))
        assertEquals(false, lightBars(ui))
        ui.activity.activityState.prefs.edit().putString("theme", "light").commit()
        ui.waitFor("light theme") { lightBars(ui) }
    }
}
