/*
 * Fetches one arc's detail by id through the view model's API client.
 */
package app.chat2

import com.brimelix.cloud.ArcDetailDto

internal suspend fun ArcDetailFetcher(viewModel: ChatViewModel, arcId: Long): ArcDetailDto {
    val a = viewModel.api
    val req = a.createRequest("/arcs/$arcId"); req.get(); return a.execute(req.build(), ArcDetailDto.serializer())
}
