package app.chat2

import com.brimelix.cloud.net.OkResponse

class FetchAccountDataTask(
    private val viewModel: SettingsViewModel
) {
    suspend fun run() {
        val okReq = viewModel.api.createRequest("/account/data")
        // The request goes through this call before okReq.a() builds what is executed.
        o5.a0_2.c(okReq)
        viewModel.api.execute(okReq.a(), OkResponse.serializer())
    }
}
