// R8's name for ui-graphics' ReusableGraphicsLayerScope: its int setter is compositingStrategy (0 Auto, 1 Offscreen, 2 ModulateAlpha).
@file:JvmName("LayerScopeImpl")

package graphics

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

fun setLayerValue(scope: GraphicsLayerScope, value: Int) {
    scope.compositingStrategy = when (value) {
        1 -> CompositingStrategy.Offscreen
        2 -> CompositingStrategy.ModulateAlpha
        else -> CompositingStrategy.Auto
    }
}
