/*
 * Shows a confirmation dialog for one OtherActions value and takes its title and confirm-button
 * text from that value. onCreateDialog inflates the layout and stores the binding in _binding.
 * Then initUi wires the buttons and setupDialog picks the strings, so every binding read comes
 * after the bind. The user cannot cancel the dialog by pressing back or tapping outside. Cancel
 * only dismisses it; confirm dismisses it and then runs the callback passed to the constructor.
 */
package app.dranevik.profile.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileDialogMainChooseActionBinding
import app.dranevik.profile.ui.dialogs.actions.other.OtherActions
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The action is kept in the arguments, so a dialog recreated by the framework shows the same one;
 * the confirm callback cannot be saved, so there the confirm button only closes the dialog.
 */
class ConfirmActionDialog(
    action: OtherActions,
    private val confirmClick: () -> Unit
) : DialogFragment() {
    /**
     * The framework uses these placeholder values when it recreates the dialog; the restored
     * arguments then replace the BLOCK_USER that init stores.
     */
    constructor() : this(OtherActions.BLOCK_USER, {})

    init { arguments = bundleOf(ACTION to action) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val action get() = requireArguments().getSerializable(ACTION) as OtherActions

    private var _binding: FlowMenuProfileDialogMainChooseActionBinding? = null
    /**
     * This throws if read before onCreateDialog has bound the view, so initUi must run after the
     * bind below.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        activity?.let {
            // The fragment, the builder and the touch-outside setting all turn cancelling off, so
            // back presses and outside taps leave the dialog open and only the two buttons close
            // it.
            isCancelable = false
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            val view =
                inflater.inflate(R.layout.flow_menu_profile_dialog_main_choose_action, null)
            _binding = FlowMenuProfileDialogMainChooseActionBinding.bind(view)
            builder.setView(view).setCancelable(false)
            initUi()
            builder.create().apply {
                setCanceledOnTouchOutside(false)
            }
        } ?: throw IllegalStateException("Activity cannot be null")

    private fun initUi() {
        binding.apply {
            cancelButton.setOnClickListener {
                dialog?.dismiss()
            }
            // Dismiss is requested first and confirmClick runs afterwards, so the callback fires
            // while the dialog is already closing.
            doneButton.setOnClickListener {
                dialog?.dismiss()
                confirmClick()
            }
        }
        setupDialog()
    }



    private fun setupDialog() {
        // For example, REPORT_USER sets the report title and a report label on the done button; an
        // action not listed here keeps the texts from the layout.
        when (action) {
            OtherActions.BLOCK_USER -> {
                binding.dialogTitle.text = getString(R.string.flow_menu_profile_block_user_dialog_title)
                binding.doneButton.text = getString(R.string.flow_menu_profile_block)
            }
            OtherActions.UNBLOCK_USER -> {
                binding.dialogTitle.text = getString(R.string.flow_menu_profile_unblock_user_dialog_title)
                binding.doneButton.text = getString(R.string.flow_menu_profile_unblock)
            }
            OtherActions.REPORT_USER -> {
                binding.dialogTitle.text = getString(R.string.flow_menu_profile_report_user_dialog_title)
                binding.doneButton.text = getString(R.string.flow_menu_profile_report)
            }
            OtherActions.DEACTIVATE_USER -> {
                binding.dialogTitle.text = getString(R.string.flow_menu_profile_deactivate_user_dialog_title)
                binding.doneButton.text = getString(R.string.flow_menu_profile_deactivate)
            }
            OtherActions.GHOST_USER -> {
                binding.dialogTitle.text = getString(R.string.flow_menu_profile_ghost_user_dialog_title)
                binding.doneButton.text = getString(R.string.flow_menu_profile_ghost_user)
            }

            else -> {}
        }
    }

    companion object {
        const val TAG = "ConfirmActionDialog"
        private const val ACTION = "action"
    }
}
