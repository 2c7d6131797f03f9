/*
 * Shows a non-cancelable dialog with cancel and submit buttons bound from its own layout.
 * onCreateDialog inflates and binds the view, wires the buttons and then creates the Material
 * dialog, so binding is set before initUi reads it. If there is no activity, it throws an
 * IllegalStateException.
 */
package app.dranevik.dashboard.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.DialogRemoveLinkedAccountBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Asks to confirm removing a linked account. onConfirm runs only from the submit button; a dialog
 * the system restores has no onConfirm, so there both buttons only close it.
 */
class RemoveLinkedAccountDialog(
    private val onConfirm: () -> Unit,
) : DialogFragment() {
    constructor() : this({})

    companion object {
        const val TAG = "RemoveLinkedAccountDialog"
    }

    private var _binding: DialogRemoveLinkedAccountBinding? = null
    private val binding: DialogRemoveLinkedAccountBinding
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog: AlertDialog? = null
        activity?.let {
            // The fragment flag, the builder flag and setCanceledOnTouchOutside together stop back
            // presses and outside taps from closing the dialog.
            isCancelable = false
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_remove_linked_account, null)
            _binding = DialogRemoveLinkedAccountBinding.bind(view)
            with(builder) {
                setView(view)
                setCancelable(false)
            }
            initUi()
            dialog = builder.create()
            (dialog as AlertDialog?)?.setCanceledOnTouchOutside(false)
        }

        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    private fun initUi() {
        binding.btnCancel.clickWithDebounce {
            dialog?.cancel()
        }
        binding.btnSubmit.clickWithDebounce {
            // Cancelling first closes the dialog before the callback runs, so any work started by
            // onConfirm happens while the dialog is already going away.
            dialog?.cancel()
            onConfirm()
        }
    }
}
