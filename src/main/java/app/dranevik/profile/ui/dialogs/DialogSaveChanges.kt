/*
 * Asks whether to save or leave and reports the user's choice to the caller as an Action.
 * onCreateDialog binds the layout before initUi attaches the two listeners, because binding throws
 * while _binding is still null.
 */
package app.dranevik.profile.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileDialogSaveChangesBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The caller receives SAVE or LEAVE through action; just dismissing the dialog sends neither. The
 * action cannot be saved, so in a dialog recreated by the framework both buttons only close it.
 */
class DialogSaveChanges(private val action: (Action) -> Unit) : DialogFragment() {
    /**
     * The framework uses this no-op placeholder when it recreates the dialog.
     */
    constructor() : this({})

    private var _binding: FlowMenuProfileDialogSaveChangesBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        activity?.let {
            isCancelable = false
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            val view =
                inflater.inflate(R.layout.flow_menu_profile_dialog_save_changes, null)
            _binding = FlowMenuProfileDialogSaveChangesBinding.bind(view)
            builder.setView(view).setCancelable(false)
            initUi()
            builder.create().apply {
                // This passes true, where the two confirm dialogs pass false.
                setCanceledOnTouchOutside(true)
            }
        } ?: throw IllegalStateException("Activity cannot be null")

    private fun initUi() {
        // The order differs between the buttons: LEAVE is sent before dismiss is requested, while
        // SAVE is sent after it.
        binding.btnLeave.setOnClickListener {
            action.invoke(Action.LEAVE)
            dialog?.dismiss()
        }
        binding.btnSave.setOnClickListener {
            dialog?.dismiss()
            action.invoke(Action.SAVE)
        }
    }

    companion object {
        const val TAG = "SaveChangesDialog"
    }
}
