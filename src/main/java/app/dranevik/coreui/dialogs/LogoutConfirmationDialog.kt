/*
 * Builds a non-cancelable Material alert dialog for confirming logout from a custom layout. Cancel
 * only closes the dialog. Done closes it and then runs the confirmClick lambda given to the
 * constructor.
 */
package app.dranevik.coreui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.DialogLogoutConfirmationBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class LogoutConfirmationDialog(private val confirmClick : () -> Unit) : DialogFragment() {

    /**
     * Supplies an empty lambda, so a dialog built this way, including one the fragment manager
     * rebuilds, only dismisses on Done.
     */
    constructor() : this({})

    private var _binding : DialogLogoutConfirmationBinding? = null
    private val binding get() = _binding!!


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
       return activity?.let {
           // Blocks back-press dismissal; the outside-touch setting below blocks taps around the
           // dialog.
           isCancelable = false
            MaterialAlertDialogBuilder(it).apply {
                val inflater = requireActivity().layoutInflater;
                val dialogView : View = inflater.inflate(R.layout.dialog_logout_confirmation, null);
                _binding = DialogLogoutConfirmationBinding.bind(dialogView)
                // Pass null as the parent view because its going in the dialog layout
               setView(dialogView)
               // Set cancelable behavior only from button click
               .setCancelable(false)

               // Needs _binding, which is assigned just above.
               initUi()


            }.create().apply {
                setCanceledOnTouchOutside(false)
            }
       } ?: throw IllegalStateException("Activity cannot be null")

    }

    private fun initUi() = with(binding) {
        cancelButton.setOnClickListener{
            dialog?.dismiss()
        }

        doneButton.setOnClickListener{
            dialog?.dismiss()
            // Runs after dismiss, so the callback is invoked once the dialog is already closing.
            confirmClick.invoke()
        }
    }


    companion object {
        const val TAG = "LogoutConfirmationDialog"
    }

}
