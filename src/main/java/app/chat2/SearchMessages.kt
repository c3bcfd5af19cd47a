/*
 * Runs a server-side message search with a limit of 60.
 */
package app.chat2

import com.brimelix.cloud.SearchResult
import java.net.URLEncoder

internal suspend fun SearchMessages(viewModel: ChatViewModel, query: String): SearchResult {
    val a = viewModel.api
    // URL-encoding keeps the query as one parameter: "a&b c" is sent as "a%26b+c".
    val req = a.createRequest("/messages/search?q=" + URLEncoder.encode(query, "UTF-8") + "&limit=60"); req.get()
    return a.execute(req.build(), SearchResult.serializer())
}
