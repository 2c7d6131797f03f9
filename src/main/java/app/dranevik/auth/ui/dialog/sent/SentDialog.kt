/*
 * Shows a Material alert dialog that the user can only leave through its close button.
 * onCreateDialog inflates and binds the layout before handing the view to the builder, so the
 * binding accessor works only after that call.
 */
package app.dranevik.auth.ui.dialog.sent

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthDialogSentBinding
import app.dranevik.coreui.extentions.clickWithDebounce

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SentDialog : DialogFragment() {

    companion object {
        const val TAG = "SentDialog"
    }

    private var _binding: FlowAuthDialogSentBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateDialog assigns it.
     */
    private val binding
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater

            val view = inflater.inflate(R.layout.flow_auth_dialog_sent, null)
            _binding = FlowAuthDialogSentBinding.bind(view)

            // Cancelling here is the only way out, since back press and outside touches are turned
            // off below.
            binding.btnClose.clickWithDebounce {
                dialog?.cancel()
            }

            // Cancelability is turned off on the fragment, the builder and the created dialog
            // alike.
            isCancelable = false
            builder
                .setView(view)
                .setCancelable(false)
            builder.create().apply {
                setCanceledOnTouchOutside(false)
            }
        } ?: throw IllegalStateException("Activity cannot be null")
    }

}
