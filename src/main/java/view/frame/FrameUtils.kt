/*
 * Builds asynchronous Handlers for a looper where the platform allows. When the companion is first
 * initialized, it also makes a coroutine dispatcher on the main looper.
 */
package view.frame

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class FrameUtils {

    companion object {
        const val ZERO = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Builds a context on the main looper up front; any failure is ignored
            runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
        }

        fun createHandler(looper: Looper): Handler {
            // On P and later, the public static Handler.createAsync is called reflectively.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val ctor = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                ctor.invoke(null, looper) as Handler
            } else {
                // Below P, the hidden constructor taking an async flag is tried with true. If it
                // is absent, a plain synchronous Handler is built instead.
                val ctor = try {
                    Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                } catch (e: NoSuchMethodException) { null }
                ctor?.newInstance(looper, null, true) ?: Handler(looper)
            }
        }
    }
}
