package app.dranevik.chats.ui.fragments.broadcast_settings

import androidx.activity.result.ActivityResultCallback

/**
 * Activity result callback that ignores the returned result.
 */
internal object BroadcastSettingsFragmentOnCreateClosure2 : ActivityResultCallback<Boolean> {
    /**
     * Any result, including a null one, is dropped without side effects.
     */
    override fun onActivityResult(result: Boolean) {
        // do nothing
    }
}
