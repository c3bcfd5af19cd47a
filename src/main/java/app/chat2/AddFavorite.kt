package app.chat2

import com.brimelix.cloud.TextMessageDto

internal suspend fun AddFavorite(viewModel: SettingsViewModel, favoriteId: String): TextMessageDto {
    // The request goes through o5.a0_2.c before execute; RemoveFavorite also calls this.
    val a = viewModel.api; val req = a.createRequest("/favorites/$favoriteId"); o5.a0_2.c(req); return a.execute(req.a(), TextMessageDto.serializer())
}
