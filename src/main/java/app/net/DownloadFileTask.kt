package app.net

import com.brimelix.cloud.net.CloudApi

/** Downloads a file the reply made, by the last part of its url (the file's token). */
class DownloadFileTask(private val api: CloudApi, private val path: String) {
    suspend operator fun invoke(): ByteArray = api.download(path)
}
