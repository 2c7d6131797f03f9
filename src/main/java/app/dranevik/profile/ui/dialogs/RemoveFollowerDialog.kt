/*
 * Asks the user to confirm removing a follower, showing that follower's handle and round avatar.
 * onCreateDialog inflates the layout, keeps its binding and calls initUi, which fills the title
 * and image and wires both buttons. Back presses and outside taps are turned off, so only the two
 * buttons close it. The done button closes the dialog and then runs the caller's callback. The
 * cancel button only closes it.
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
import app.dranevik.profile.databinding.FlowMenuProfileDialogRemoveFollowerBinding
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The handle and image are kept in the arguments, so a dialog recreated by the framework shows the
 * same follower; the confirm callback cannot be saved, so there the done button only closes it.
 */
internal class RemoveFollowerDialog(
    account: AccountFollowerUi,
    private val confirmClick: () -> Unit
) : DialogFragment() {
    /**
     * Only the placeholder's handle and imageUrl reach the arguments, as empty strings.
     */
    constructor() : this(AccountFollowerUi(0, "", "", false, FollowStatus.NOT_FOLLOWER, false, ""), {})

    init { arguments = bundleOf(HANDLE to account.handle, IMAGE_URL to account.imageUrl) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val handle get() = requireArguments().getString(HANDLE)
    private val imageUrl get() = requireArguments().getString(IMAGE_URL)

    private var _binding: FlowMenuProfileDialogRemoveFollowerBinding? = null
    /**
     * Throws if read before onCreateDialog sets the binding, so initUi must run after that
     * assignment.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // This, builder.setCancelable and setCanceledOnTouchOutside together block every way
            // of closing the dialog except its buttons.
            isCancelable = false
            val builder = MaterialAlertDialogBuilder(it)
            requireActivity().layoutInflater.inflate(
                R.layout.flow_menu_profile_dialog_remove_follower,
                null
            ).let {
                _binding = FlowMenuProfileDialogRemoveFollowerBinding.bind(it)
                builder.setView(it)
                builder.setCancelable(false)
            }
            initUi()

            builder.create().apply {
                setCanceledOnTouchOutside(false)

            }
        } ?: error("Activity cannot be null")
    }

    private fun initUi(): Unit = with(binding) {
        // The handle is the argument for the placeholder in the title string resource.
        dialogTitle.text = getString(R.string.flow_menu_profile_remove_follower_title, handle)

        imgProfile.load(imageUrl) {
            transformations(CircleCropTransformation())
            // Shown when the image fails to load, for example when no URL was stored.
            error(R.drawable.avatar)
        }

        cancelButton.clickWithDebounce {
            getDialog()?.dismiss()
        }

        doneButton.clickWithDebounce {
            getDialog()?.dismiss()
            // The callback runs after the dismiss call, so the dialog is already closing when the
            // removal starts.
            confirmClick()
        }
    }

    companion object {
        const val TAG = "RemoveFollowerDialog"
        private const val HANDLE = "HANDLE"
        private const val IMAGE_URL = "IMAGE_URL"
    }
}
