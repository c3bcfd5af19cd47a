// R8's name for ui-viewinterop's AndroidView_androidKt: a(...) is AndroidView.
@file:JvmName("j_2")

package f2

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun a(factory: (Any?) -> Any?, modifier: Modifier = Modifier, update: (View) -> Unit = {}) =
    AndroidView({ context: Context -> factory(context) as View }, modifier, update)
