package app.chat3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brimelix.cloud.net.CloudApi

/**
 * View model factory that builds its view model from a CloudApi instance.
 */
internal class ViewModelFactory2(private val creator: (CloudApi) -> Any?, private val api: CloudApi) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, every request gets creator(api), and a wrong type surfaces only where
     * the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator(api) as T
}
