// R8's name for ui's SuspendingPointerInputFilterKt: b(modifier, key, block) is Modifier.pointerInput(key, block).
@file:JvmName("i0_2")

package f1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

@Suppress("UNCHECKED_CAST")
fun b(modifier: Modifier, key: Any?, block: Function2<*, *, *>): Modifier =
    modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)
