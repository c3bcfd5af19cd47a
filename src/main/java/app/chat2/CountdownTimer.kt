/*
 * Counts the login cooldown down once per second until it reaches zero.
 */
package app.chat2

import kotlinx.coroutines.delay

internal suspend fun CountdownTimer(viewModel: LoginViewModel) {
    while (viewModel.getCooldownSeconds() > 0) { delay(1000); viewModel.setCooldownSeconds(viewModel.getCooldownSeconds() - 1) }
}
