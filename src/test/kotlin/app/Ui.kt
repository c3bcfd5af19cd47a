package app

import android.content.Context
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.brimelix.cloud.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Starts MainActivity under Robolectric and reads and drives its screen through the semantics tree. */
class Ui private constructor(val activity: MainActivity) {
    companion object {
        /** Stores [prefs] in the app's "jarvis_cloud" preferences, then starts MainActivity. */
        fun start(prefs: Map<String, String> = emptyMap()): Ui {
            resetUiDispatcher()
            val context = ApplicationProvider.getApplicationContext<Context>()
            val edit = context.getSharedPreferences("jarvis_cloud", 0).edit()
            prefs.forEach { (k, v) -> edit.putString(k, v) }
            edit.commit()
            return Ui(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { it.idle() }
        }

        /**
         * Compose keeps one main-thread dispatcher per process; Robolectric drops the main looper's
         * queue between tests, which can leave that dispatcher believing a dispatch is still queued.
         * Clear those flags and give it this test's Choreographer.
         */
        private fun resetUiDispatcher() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] ?: return
            for (field in dispatcher.javaClass.declaredFields) {
                field.isAccessible = true
                when {
                    field.type == Boolean::class.javaPrimitiveType -> field.setBoolean(dispatcher, false)
                    field.type == Choreographer::class.java -> field.set(dispatcher, Choreographer.getInstance())
                }
            }
        }
    }

    /** Lets frames, main-thread work and background coroutines run for about [millis]. */
    fun idle(millis: Long = 100) {
        val end = System.currentTimeMillis() + millis
        do {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Robolectric runs no layout traversal for a pending Compose remeasure (a lazy list
            // whose items changed), so the harness measures, as compose ui-test does.
            measureAndLayout()
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
    }

    /** Idles until [check] holds, failing after [millis]. */
    fun waitFor(what: String, millis: Long = 60000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; screen: ${tags()} ${texts()}")
            idle(50)
        }
    }

    @OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
    private fun measureAndLayout() {
        runCatching { root().measureAndLayoutForTest() }
    }

    private fun root(): ViewRootForTest {
        fun find(view: View): ViewRootForTest? {
            if (view is ViewRootForTest) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return find(activity.window.decorView) ?: error("no compose view")
    }

    fun nodes(): List<SemanticsNode> = root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun textsOf(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text) ?: emptyList()) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** The screen's texts: the compose semantics texts, then those of the Android TextViews (message bodies). */
    fun texts(): List<String> = nodes().flatMap(::textsOf) + textViews(activity.window.decorView)

    private fun textViews(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }


    fun tags(): List<String> = root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        .mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    fun click(text: String) {
        val node = nodes().firstOrNull { SemanticsActions.OnClick in it.config && textsOf(it).any { t -> t.contains(text) } }
            ?: throw AssertionError("no control '$text'; screen: ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [value] into the [index]th text field of the screen. */
    fun type(index: Int, value: String) {
        val node = nodes().filter { SemanticsActions.SetText in it.config }[index]
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }
}
