@file:JvmName("l2_2")

package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** R8's name for androidx.compose.runtime.SkippableUpdater: the composer boxed as the updater a layout's content takes. */
fun box(composer: Composer): Any = SkippableUpdater<Any>(composer)
