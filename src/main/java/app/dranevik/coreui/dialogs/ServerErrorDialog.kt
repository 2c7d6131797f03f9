/*
 * Builds a non-cancelable Material alert dialog that reports a server error. The title, code and
 * message code are stored in the arguments bundle in init and read back through getters, so they
 * come from arguments rather than fields. onCreateDialog inflates and binds the layout, then
 * initUi picks the heading and fills the texts. Only OK closes the dialog.
 */
package app.dranevik.coreui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.DialogServerErrorBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Show [ServerErrorDialog]  Dialog with the error code provided.
 */
class ServerErrorDialog(errorTitle : String,
                        errorCode : String,
                        messageCode : String = ""
    ) : DialogFragment() {
    /**
     * Gives the fragment manager a no-argument constructor; it stores empty strings, which are
     * then replaced by the restored arguments.
     */
    constructor() : this("", "")

    init { arguments = bundleOf(ERROR_TITLE to errorTitle, ERROR_CODE to errorCode, MESSAGE_CODE to messageCode) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val errorTitle get() = requireArguments().getString(ERROR_TITLE).orEmpty()
    /**
     * orEmpty turns a missing key into an empty string, so the views never receive null.
     */
    private val errorCode get() = requireArguments().getString(ERROR_CODE).orEmpty()
    private val messageCode get() = requireArguments().getString(MESSAGE_CODE).orEmpty()

    private var _binding : DialogServerErrorBinding? = null
    private val binding get() = _binding!!


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
       return activity?.let {
           isCancelable = false
            MaterialAlertDialogBuilder(it).apply {
                val inflater = requireActivity().layoutInflater;
                val dialogView : View = inflater.inflate(R.layout.dialog_server_error, null);
                _binding = DialogServerErrorBinding.bind(dialogView)
                // Pass null as the parent view because its going in the dialog layout
               setView(dialogView)
               // Set cancelable behavior only from button click
               .setCancelable(false)

               initUi()

            }.create().apply {
                setCanceledOnTouchOutside(false)
            }
       } ?: throw IllegalStateException("Activity cannot be null")


    }

    private fun initUi() = with(binding) {
        btnOk.setOnClickListener{
            dialog?.dismiss()
        }

        // A blank code, such as an empty or whitespace-only string, hides the code line entirely.
        tvErrorCode.visibility = if(errorCode.isNotBlank()) View.VISIBLE else View.GONE

        // Only an exact match on OTP_TIMEOUT selects title_error; any other value, including the
        // default empty string, uses the plain error heading.
        if(messageCode == "OTP_TIMEOUT"){
            tvTitle.setText(getString(R.string.title_error))
        }
        else{
            tvTitle.setText(getString(R.string.error))
        }

        // errorTitle holds the message body here, while tvTitle holds the heading chosen above.
        tvErrorTitle.setText(errorTitle)
        tvErrorCode.setText(errorCode)
    }


    companion object {
        const val TAG = "ServerErrorDialog"
        private const val ERROR_TITLE = "errorTitle"
        private const val ERROR_CODE = "errorCode"
        private const val MESSAGE_CODE = "messageCode"
    }

}
