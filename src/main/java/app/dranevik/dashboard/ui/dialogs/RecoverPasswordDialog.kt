package app.dranevik.dashboard.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.DialogRecoverPasswordBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Asks the user to confirm a password recovery for the given email. The email is only put into the
 * description text. A dialog the system rebuilt after a restore has no callback, so its confirm
 * button only closes it.
 */
class RecoverPasswordDialog(
    email: String, private val onConfirm: () -> Unit,
) : DialogFragment() {
    constructor() : this("", {})

    init { arguments = bundleOf(EMAIL to email) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val email get() = requireArguments().getString(EMAIL).orEmpty()

    companion object {
        const val TAG = "RecoverPasswordDialog"
        private const val EMAIL = "email"
    }

    private var _binding: DialogRecoverPasswordBinding? = null
    private val binding: DialogRecoverPasswordBinding
        get() = _binding!!

    /**
     * The builder needs the activity as its context, so this throws when the fragment has no
     * activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog: AlertDialog? = null
        activity?.let {
            isCancelable = false
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_recover_password, null)
            _binding = DialogRecoverPasswordBinding.bind(view)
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
        // The email fills the placeholder in the recover_desc format string.
        binding.tvRecoverDesc.text = getString(R.string.recover_desc, email)
        binding.btnCancel.clickWithDebounce {
            // Uses cancel rather than dismiss, so any cancel listener fires for either button.
            dialog?.cancel()
        }
        binding.btnSubmit.clickWithDebounce {
            // The dialog is cancelled before onConfirm runs, and the debounce keeps a double tap
            // from confirming twice.
            dialog?.cancel()
            onConfirm()
        }
    }
}
