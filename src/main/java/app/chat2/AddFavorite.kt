package app.chat2

import com.brimelix.cloud.net.OkResponse

internal suspend fun AddFavorite(viewModel: SettingsViewModel, favoriteId: String): OkResponse {
    // The request is a DELETE; RemoveFavorite calls this.
    val a = viewModel.api; val req = a.createRequest("/favorites/$favoriteId"); req.delete(); return a.execute(req.build(), OkResponse.serializer())
}
