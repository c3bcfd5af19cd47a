// R8's name for foundation-layout's spaced arrangement: f_2(space) is Arrangement.spacedBy(space.dp).
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class f_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
