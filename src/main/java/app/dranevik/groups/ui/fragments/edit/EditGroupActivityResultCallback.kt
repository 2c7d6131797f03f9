package app.dranevik.groups.ui.fragments.edit

import androidx.activity.result.ActivityResultCallback

/**
 * Ignores the result of the permission request.
 */
internal object EditGroupActivityResultCallback : ActivityResultCallback<Map<String, Boolean>> {
    /**
     * Results are dropped, so a denied permission leads to no follow-up here.
     */
    override fun onActivityResult(result: Map<String, Boolean>) = Unit
}
