package o

import app.chat2.ChatViewModel
import app.chat3.ChatCallbacks
import com.brimelix.cloud.SearchHit

/**
 * R8's group of the app's click lambdas, chosen by kind. Kind 29 is a search hit's tap (SearchHitItemContent
 * and the SearchHits list): it opens the hit's session and clears the search.
 */
class x0_2(private val owner: Any?, private val kind: Int, private val arg: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> {
                val vm = owner as ChatViewModel
                vm.selectSession((arg as SearchHit).sessionId)
                ChatCallbacks(vm, 8).m("")
            }
        }
    }
}
