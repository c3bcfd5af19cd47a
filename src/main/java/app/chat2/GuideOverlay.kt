package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat3.ChatActions
import app.theme.AppTheme
import kotlinx.coroutines.CoroutineScope

/**
 * The in-app guide over the chat: [open] (set by the chat's 指南 control) runs ResetSessionLambda,
 * which shows it (inputFocused) at step 0, loading the chapters first when none are held. Each
 * chapter's steps are pages of GuideStepContent; 完成 and 跳过 run ChatActions 0. A step's action
 * runs [onAction] when the step shows.
 */
@Composable
fun GuideOverlay(vm: ChatViewModel, open: MutableState<Boolean>, onAction: (String) -> Any?) {
    val onDone = remember { object : callbacks.ClickHandler { override fun c(): Any? { open.value = false; return Unit } } }
    LaunchedEffect(open.value) {
        @Suppress("UNCHECKED_CAST")
        (f4.b_2.guideOpen(open.value, vm, onDone) as suspend CoroutineScope.() -> Unit)(this)
    }
    val chapters = vm.historyLoaded.value
    val steps = remember(chapters) { chapters.flatMap { c -> c.steps.mapIndexed { i, s -> FlatStep(c.title, i, c.steps.size, s) } } }
    // The shown step's action (launch.ComposeLambda kind 3) switches the screen, sidebar or settings tab.
    val shown = steps.getOrNull(vm.handler.intValue)?.takeIf { vm.inputFocused }
    LaunchedEffect(shown) { shown?.step?.action?.takeIf { it.isNotBlank() }?.let(onAction) }
    if (!vm.inputFocused || steps.isEmpty()) return
    val page = GuideStepContent(steps, app.chat2.AppTheme.currentColors(currentComposer), remember(vm) { ChatActions(vm, 0) }, vm.handler)
    Box(Modifier.fillMaxWidth().padding(12.dp).testTag("guide")) {
        page.h(null, vm.handler.intValue, currentComposer, 0)
    }
}

/** A button of the guide card (m0_2.R): filled when [primary]. */
@Composable
fun GuideButton(text: String, primary: Boolean, onClick: o4.a_2) {
    val colors = AppTheme.currentColors
    Text(
        text,
        modifier = Modifier.clip(RoundedCornerShape(6.dp))
            .background(if (primary) colors.primary else colors.bg)
            .clickable { onClick.c() }
            .padding(horizontal = 10.dp, vertical = 5.dp),
        color = if (primary) Color.White else colors.text, fontSize = 12.sp,
    )
}
