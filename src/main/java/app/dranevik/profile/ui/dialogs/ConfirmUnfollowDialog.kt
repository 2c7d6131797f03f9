/*
 * Asks the user to confirm unfollowing one account and shows its handle in the title and its image
 * cropped to a circle. Only the handle and image URL are taken from the AccountFollowerUi, and
 * they are stored as arguments. onCreateDialog binds the layout before initUi reads it. Back
 * presses and outside taps cannot cancel the dialog. Cancel dismisses it; done dismisses it and
 * then calls the constructor's callback.
 */
package app.dranevik.profile.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.dranevik.core.status.FollowStatus
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileDialogConfirmUnfollowBinding
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The handle and image are kept in the arguments, so a dialog recreated by the framework shows the
 * same account; the confirm callback cannot be saved, so there the done button only closes it.
 */
class ConfirmUnfollowDialog(
    account: AccountFollowerUi,
    private val confirmClick: () -> Unit
) : DialogFragment() {
    /**
     * The framework uses this placeholder account when it recreates the dialog; the restored
     * arguments replace its empty handle and image URL.
     */
    constructor() : this(AccountFollowerUi(0, "", "", false, FollowStatus.NOT_FOLLOWER, false, ""), {})

    init { arguments = bundleOf(HANDLE to account.handle, IMAGE_URL to account.imageUrl) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val handle get() = requireArguments().getString(HANDLE)
    private val imageUrl get() = requireArguments().getString(IMAGE_URL)

    private var _binding: FlowMenuProfileDialogConfirmUnfollowBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        activity?.let {
            isCancelable = false
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            val view =
                inflater.inflate(R.layout.flow_menu_profile_dialog_confirm_unfollow, null)
            _binding = FlowMenuProfileDialogConfirmUnfollowBinding.bind(view)
            builder.setView(view).setCancelable(false)
            initUi()
            builder.create().apply {
                setCanceledOnTouchOutside(false)
            }
        } ?: throw IllegalStateException("Activity cannot be null")

    private fun initUi() {
        // The handle is passed as the format argument of the confirm-unfollow string.
        binding.dialogTitle.text = getString(R.string.flow_menu_profile_confirm_unfollow, handle)

        binding.imgProfile.load(imageUrl) {
            transformations(CircleCropTransformation())
            // The avatar drawable is shown when loading the image fails.
            error(R.drawable.avatar)
        }

        // Both buttons go through clickWithDebounce here, whereas ConfirmActionDialog sets plain
        // click listeners.
        binding.cancelButton.clickWithDebounce {
            dialog?.dismiss()
        }
        binding.doneButton.clickWithDebounce {
            dialog?.dismiss()
            confirmClick()
        }
    }

    companion object {
        const val TAG = "ConfirmUnfollowDialog"
        private const val HANDLE = "HANDLE"
        private const val IMAGE_URL = "IMAGE_URL"
    }
}
