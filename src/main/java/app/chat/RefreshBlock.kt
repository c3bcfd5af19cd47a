package app.chat

import com.brimelix.cloud.net.CloudApi
import kotlinx.serialization.json.JsonObject

/** The profile as the server keeps it (GET /profile), as JSON text: what the export writes. */
suspend fun RefreshBlock(api: CloudApi): String =
    api.execute(api.createRequest("/profile").get().build(), JsonObject.serializer()).toString()
