package app.chat2

import com.brimelix.cloud.FavoriteListResponse
import kotlinx.coroutines.CoroutineScope

/** The user's favorites (GET /favorites); failures reach LoadFavorites. */
class FetchFavoritesJob(private val viewModel: SettingsViewModel) {
    suspend operator fun CoroutineScope.invoke(): Any =
        viewModel.api.execute(viewModel.api.newRequest("/favorites").get().build(), FavoriteListResponse.serializer())
}
