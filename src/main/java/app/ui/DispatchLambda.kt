/*
 * Packs many small UI callbacks into one no-argument function object: the constructor stores up to
 * three captured values and a case number, and invoke chooses the action by that number, casting
 * each stored value to the type that action needs. invoke handles cases 0 through 13 itself, and
 * every other number, 14 included, goes to resolveCertificates. Case 0 returns a new ItemBinding,
 * case 1 returns a rectangle or null, and cases 2 through 13 return Unit. If the stored values do
 * not match what the case number expects, the first cast fails with a ClassCastException.
 */
package app.ui

import android.content.Context
import android.view.View

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.m0_2

import app.chat2.ApiKeyCreateJob
import app.chat2.ChatViewModel
import app.chat2.DeleteVersionCoroutine
import app.chat2.SettingsViewModel
import app.chat3.SettingsActions
import kotlinx.coroutines.launch

import com.brimelix.cloud.ArcDetailDto
import com.brimelix.cloud.ProfileVersionDto
import com.brimelix.cloud.attach.LocalFileEntry

import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate

import k1.n0_2
import k1.r0_2

class DispatchLambda(
    val receiver: Any?,
    val argument1: Any?,
    val argument2: Any?,
    val caseIndex: Int
) : () -> Any? {
    /**
     * Case 14 passes the list through the receiver's b only when b is present. Any other case
     * number requires b, builds the list from argument1's a() and argument2's i.d, and throws
     * NullPointerException at !! when b is null.
     */
    fun resolveCertificates(): List<*>? {
        when (this.caseIndex) {
            14 -> {
                // Clean the chain when a cleaner is set, then require X.509 certificates
                val cleaner = (this.receiver as o5.f_2).b
                var certificates: List<Certificate> = this.argument1 as List<Certificate>
                if (cleaner != null) {
                    val cleaned = cleaner.y1(this.argument2 as String, certificates)
                    // When y1 returns null, the unfiltered list is kept instead of returning null.
                    if (cleaned != null) {
                        certificates = cleaned
                    }
                }

                val result = ArrayList<X509Certificate>(certificates.size)
                for (certificate in certificates) {
                    // An entry that is not an X509Certificate makes this cast throw
                    // ClassCastException, so the whole call fails rather than skipping that entry.
                    result.add(certificate as X509Certificate)
                }
                return result
            }

            else -> {
                val cleaner = (this.receiver as o5.f_2).b!!
                val certificates = (this.argument1 as o5.o_2).a()
                return cleaner.y1((this.argument2 as o5.a_2).i.d, certificates)
            }
        }
    }

    override fun invoke(): Any? {
        when (this.caseIndex) {
            0 -> {
                // The snapshot is read from the State when invoke runs, not when this object was
                // built.
                val value = (this.receiver as State<*>).value as ItemSnapshot
                val owner = this.argument1 as ItemRepository
                val rangeState = u.v0_2(owner.config.range.value as u4.g_2, value)
                return ItemBinding(owner, value, this.argument2 as ItemListener, rangeState)
            }

            1 -> {
                val modifier = this.receiver as v.m_2
                val rect = v.m_2.J0(modifier, this.argument1 as i1.t_2, this.argument2 as () -> u0.d_2?)
                if (rect == null) {
                    return null
                }
                val parentNode = modifier.w as p.s_2
                // check throws IllegalStateException with this message when a returns true for the
                // parent's D and 0L.
                check(!d2.k_2.a(parentNode.D, 0L)) {
                    "Expected BringIntoViewRequester to not be used before parents are placed."
                }
                val offset = parentNode.M0(parentNode.D, rect)
                // The rectangle is adjusted by the negated d and e components of offset, so
                // components 10 and 20 produce an argument built from -10 and -20.
                return rect.g(h4.h_2.J(-u0.c_2.d(offset), -u0.c_2.e(offset)))
            }

            2 -> {
                val node = this.receiver as k1.k0_2
                val delegate = node.C
                delegate.j = 0
                val children = delegate.a.t()
                val childCount = children.j
                // The count test guards the do-while, which would otherwise read index 0 of an
                // empty list.
                if (childCount > 0) {
                    val content = children.h
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).E.p!!
                        // Each child's old o is saved in n_3 and o is reset to Int.MAX_VALUE, so
                        // the later loop can tell which children received a new o during the pass.
                        child.n_3 = child.o
                        child.o = Int.MAX_VALUE
                        // Only a child whose p is 2 moves to 3; other p values are left alone.
                        if (child.p == 2) {
                            child.p = 3
                        }
                    } while (++index < childCount)
                }

                node.x(k1.f_2.k)
                val lookahead = node.M().O
                // The lookahead's n flag is copied onto every child's lookahead before r0().d()
                // runs and is reset to false afterwards, so the copy only lasts for that call.
                if (lookahead != null) {
                    val flag = lookahead.n
                    val nodes = (this.argument2 as n0_2).a.m()
                    val size = nodes.size
                    for (i in 0 until size) {
                        val childLookahead = (nodes[i] as androidx.compose.ui.node.a_2).D.c.K0()
                        if (childLookahead != null) {
                            childLookahead.n = flag
                        }
                    }
                }

                (this.argument1 as r0_2).r0().d()
                if (node.M().O != null) {
                    val nodes = (this.argument2 as n0_2).a.m()
                    val size = nodes.size
                    for (i in 0 until size) {
                        val childLookahead = (nodes[i] as androidx.compose.ui.node.a_2).D.c.K0()
                        if (childLookahead != null) {
                            childLookahead.n = false
                        }
                    }
                }

                // Children still holding the reset order after the pass were not placed again
                val placedChildren = node.C.a.t()
                val placedCount = placedChildren.j
                if (placedCount > 0) {
                    val content = placedChildren.h
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).E.p!!
                        val previous = child.n_3
                        val current = child.o
                        // Example: a child whose o was 5 has n_3 of 5, and if the pass leaves o at
                        // Int.MAX_VALUE the values differ and k0 runs. A child that already had
                        // Int.MAX_VALUE gives equal values and is skipped.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.k0()
                        }
                    } while (++index < placedCount)
                }

                // x is called with k before the pass and with l after it, bracketing every step in
                // between.
                node.x(k1.f_2.l)
            }

            3 -> {
                val view: View = this.receiver as l1.a_2
                // Two registrations tied to this view are removed: the attach-state listener, and
                // the listener in the collection a of f2(view).
                view.removeOnAttachStateChangeListener(this.argument1 as l1.c0_2)
                val listener = this.argument2 as c.b_2
                f4.b_2.f2(view).a.remove(listener)
            }

            4 -> {
                (this.receiver as t0.f_2).a(true, true)
                val viewModel = this.argument1 as ChatViewModel
                // Deletion is launched in the view model's scope; closeArcDetail runs at once without
                // waiting for it.
                viewModel.deleteArc(this.argument2 as ArcDetailDto)
                viewModel.closeArcDetail()
            }

            5 -> {
                (this.receiver as ChatViewModel).openLocalFile(
                    this.argument1 as Context,
                    (this.argument2 as LocalFileEntry).uri
                )
            }

            6 -> {
                val viewModel = this.receiver as ChatViewModel
                viewModel.setActive(false)
                viewModel.refresh()
                (this.argument2 as (Boolean) -> Unit)(true)
            }

            7 -> {
                (this.argument2 as MutableState<File?>).value = null
                (this.receiver as (File?) -> Unit)(this.argument1 as File?)
            }

            8 -> {
                (this.receiver as MutableState<Float>).value = 1.0f
                (this.argument1 as MutableState<Float>).value = 0.0f
                (this.argument2 as MutableState<Float>).value = 0.0f
            }

            9 -> {
                (this.receiver as (String) -> Unit)(((this.argument1 as MutableState<*>).value as String).trim())
                (this.argument2 as MutableState<Boolean>).value = false
            }

            10 -> {
                (this.argument1 as MutableState<String?>).value = this.receiver as String?
                (this.argument2 as MutableState<Boolean>).value = true
            }

            11 -> {
                (this.argument2 as MutableState<Any?>).value = null
                val viewModel = this.receiver as SettingsViewModel
                val versionId = (this.argument1 as ProfileVersionDto).versionId
                m0_2.i0(viewModel).launch(block = DeleteVersionCoroutine(viewModel, versionId, null))
            }

            12 -> {
                // Launch WeChat if it is installed
                val context = this.receiver as Context
                val launchIntent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
                // When the package has no launch intent, a fixed message is put in argument2's
                // state and nothing is started.
                if (launchIntent == null) {
                    (this.argument2 as MutableState<String?>).value =
                        "\u8fd9\u53f0\u8bbe\u5907\u6ca1\u88c5\u5fae\u4fe1"
                } else {
                    // runCatching discards any exception from startActivity, so a failed launch
                    // sets no message and does not crash.
                    runCatching { context.startActivity(launchIntent) }
                }
            }

            13 -> {
                val viewModel = this.receiver as SettingsViewModel
                val callback = SettingsActions(
                    this.argument1 as MutableState<*>,
                    this.argument2 as MutableState<*>,
                    1
                )
                // The job runs inside a coroutine in the view model's scope, and each result it
                // reports is handed to SettingsActions, which wraps both states with the number 1.
                m0_2.i0(viewModel).launch { ApiKeyCreateJob(viewModel) { callback(it) }.run() }
            }

            else -> {
                return resolveCertificates()
            }
        }

        return Unit
    }
}
