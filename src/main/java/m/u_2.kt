package m

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.chat2.LoginViewModel

/**
 * R8's group of the app's draw lambdas (Canvas / drawBehind bodies), chosen by kind. Kind 5 is the
 * login screen's agreement box: an outline in [color], with a tick while the terms are agreed.
 */
class u_2(private val color: Long, private val arg: Any?, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val c = Color(color.toULong())
        when (kind) {
            5 -> {
                drawRoundRect(c, cornerRadius = CornerRadius(4.dp.toPx()), style = Stroke(1.5.dp.toPx()))
                if ((arg as LoginViewModel).getAgreedToTerms()) {
                    val tick = Path().apply {
                        moveTo(size.width * 0.22f, size.height * 0.52f)
                        lineTo(size.width * 0.42f, size.height * 0.72f)
                        lineTo(size.width * 0.78f, size.height * 0.3f)
                    }
                    drawPath(tick, c, style = Stroke(2.dp.toPx()))
                }
            }
        }
    }
}
