/*
 * Shows a non-cancelable delete confirmation and runs the given callback only when the done button
 * is pressed. onCreateDialog inflates and binds the layout, wires the buttons in initUi, and then
 * builds the Material dialog. Both buttons close the dialog first.
 */
package app.dranevik.dashboard.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.DialogDeleteConfirmationBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The no-arg constructor, used when the fragment is recreated, supplies an empty callback, so the
 * done button of a rebuilt dialog only closes it.
 */
class DeleteConfirmationDialog(private val confirmClick: () -> Unit) : DialogFragment() {
    constructor() : this({})

    companion object {
        const val TAG = "DeleteConfirmationDialog"
    }

    private var _binding: DialogDeleteConfirmationBinding? = null
    private val binding: DialogDeleteConfirmationBinding
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog: AlertDialog? = null
        activity?.let {
            // Together with the builder flag and the outside-touch setting, this stops back
            // presses and outside taps from closing the dialog, so only the two buttons can.
            isCancelable = false
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_delete_confirmation, null)
            _binding = DialogDeleteConfirmationBinding.bind(view)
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
        binding.cancelButton.setOnClickListener {
            dialog?.dismiss()
        }
        binding.doneButton.setOnClickListener {
            dialog?.dismiss()
            confirmClick.invoke()
        }

    }
}
