package app.chat2

import com.brimelix.cloud.net.OkResponse

class FetchAccountDataTask(
    private val viewModel: SettingsViewModel
) {
    suspend fun run() {
        val okReq = viewModel.api.createRequest("/account/data")
        // The request goes through this call before okReq.build() builds what is executed.
        okReq.delete()
        viewModel.api.execute(okReq.build(), OkResponse.serializer())
    }
}
