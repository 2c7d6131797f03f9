package app.dranevik.chats.ui.fragments.broadcast_settings

import android.view.View
import app.dranevik.chats.databinding.FragmentBroadcastSettingsBinding

/**
 * Click handler that opens the group image picker options while the edit action is visible.
 */
internal class BroadcastSettingsFragmentInitListenerClosure1x2(
    private val binding: FragmentBroadcastSettingsBinding,
    private val fragment: BroadcastSettingsFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The visibility check is the gate, so hiding the edit action also disables picking a new
        // group image.
        if (binding.tvEditAction.visibility == View.VISIBLE) {
            fragment.showGroupImagePickerOptions()
        }
    }
}
