package app.dranevik.chats.ui.fragments.broadcast_settings

import androidx.activity.result.ActivityResultCallback

/**
 * Activity result callback that ignores the returned result.
 */
internal object BroadcastSettingsFragmentOnCreateClosure : ActivityResultCallback<Boolean> {
    /**
     * The result is deliberately discarded, so granting or denying does nothing here.
     */
    override fun onActivityResult(result: Boolean) {
        // do nothing
    }
}
