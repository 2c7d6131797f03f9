/*
 * Shows a confirmation dialog whose title, description and confirm-button text are picked from an
 * integer action code, and reports that code back when the user confirms. The code is kept in the
 * fragment arguments, so it survives the dialog being rebuilt. onCreateView inflates the binding,
 * wires both buttons, then lets setUpDialog fill the texts for the code. Cancel only dismisses,
 * while Done calls listener and then dismisses.
 */
package app.dranevik.groups.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.setFullScreen
import app.dranevik.coreui.extentions.setWidthPercent
import app.dranevik.groups.R
import app.dranevik.groups.databinding.DialogWithDescriptionBinding

class DialogWithDescription(actionId: Int, val listener: (selectId: Int) -> Unit) : DialogFragment() {
    /**
     * The fragment manager uses this constructor when it rebuilds the dialog, and that gives an
     * empty listener, so a restored dialog's Done only dismisses.
     */
    constructor() : this(0, {})

    init { arguments = bundleOf(ACTION_ID to actionId) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val actionId get() = requireArguments().getInt(ACTION_ID)
    private lateinit var binding: DialogWithDescriptionBinding

    companion object {
        /**
         * Each code matches one branch of setUpDialog, and any other value, such as the 0 from the
         * no-argument constructor, keeps the layout's own texts.
         */
        const val ACTION_HANDOFF_LEAVE = 100
        const val ACTION_LEAVE = 200
        const val ACTION_EXPLODE = 300
        const val ACTION_JOIN_REQUEST = 400
        const val ACTION_JOIN_PRIVATE = 500
        const val ACTION_LEAVE_FRAGMENT = 600
        const val TAG = "DialogWithDescription"
        private const val ACTION_ID = "actionId"
    }


    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setWidthPercent(90)
        setFullScreen()
// Dialog Style
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {

        binding = DialogWithDescriptionBinding.inflate(inflater, container, false)
        dialog?.let {
            // The transparent window background lets the layout's own background show, and the
            // title feature is requested here, before the view is attached to the dialog.
            if (it.window != null) {
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // no title
                it.window?.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
// ------------------ Listeners ------------------
        binding.cancelButton.clickWithDebounce {
            dismiss()
               }
        binding.doneButton.clickWithDebounce {
            // The listener gets the same code the dialog was built with, so a dialog opened with
            // ACTION_EXPLODE passes 300, and one callback can tell the actions apart.
            listener.invoke(actionId)
            dismiss()
        }
// ------------------ Set Up ------------------
        setUpDialog(actionId)
        return binding.root
    }
    private fun setUpDialog(actionId: Int) {
        // Only the two join actions recolor the Done button with success_500, and every other
        // action keeps the button color from the layout.
        if (actionId == ACTION_HANDOFF_LEAVE) {
            binding.dialogTitle.text = getString(R.string.are_you_sure_handoff_leave)
            binding.dialogDescription.text = getString(R.string.handoff_leave_desc)
            binding.doneButton.text = getString(R.string.leave)
        } else if (actionId == ACTION_LEAVE) {
            binding.dialogTitle.text = getString(R.string.are_you_sure_leave)
            binding.dialogDescription.text = getString(R.string.leave_desc)
            binding.doneButton.text = getString(R.string.leave)
        } else if (actionId == ACTION_EXPLODE) {
            binding.dialogTitle.text = getString(R.string.are_you_sure_explode)
            binding.dialogDescription.text = getString(R.string.explode_desc)
            binding.doneButton.text = getString(R.string.explode)
        } else if (actionId == ACTION_JOIN_REQUEST){
            binding.dialogTitle.text = getString(R.string.private_group_request_title)
            binding.dialogDescription.text = getString(R.string.submit_request_desc)
            binding.doneButton.text = getString(R.string.submit_request)
            binding.doneButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.success_500))
        } else if (actionId == ACTION_JOIN_PRIVATE){
            binding.dialogTitle.text = getString(R.string.admin_must_accept)
            binding.dialogDescription.text = getString(R.string.before_join_admin_accept)
            binding.doneButton.text = getString(R.string.submit_request)
            binding.doneButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.success_500))
        } else if (actionId == ACTION_LEAVE_FRAGMENT){
            binding.dialogTitle.text = getString(R.string.sure_leave)
            binding.dialogDescription.text = getString(R.string.nothing_will_be_saved)
            binding.doneButton.text = getString(R.string.leave)
        }
    }
}
