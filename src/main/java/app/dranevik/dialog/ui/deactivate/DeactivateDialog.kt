/*
 * Shows a deactivation dialog that cannot be closed by the user, whose cancel button and cancel
 * and dismiss callbacks all send the same CancelClick intent to DeactivateVm. The layout is
 * inflated and bound inside onCreateDialog before initUi runs, because initUi reads the binding.
 */
package app.dranevik.dialog.ui.deactivate

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dialog.R
import app.dranevik.dialog.databinding.DialogDeactivateBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeactivateDialog : Hilt_DeactivateDialog() {

    companion object {
        const val TAG = "DeactivateDialog"
    }

    private var _binding: DialogDeactivateBinding? = null
    /**
     * Throws if read before onCreateDialog has bound the view.
     */
    private val binding get() = _binding!!
    private val vm: DeactivateVm by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let {
            // Fragment-level isCancelable, together with setCancelable and
            // setCanceledOnTouchOutside below, keeps back presses and outside taps from closing
            // the dialog.
            isCancelable = false
            val builder = MaterialAlertDialogBuilder(it)

            val inflater = requireActivity().layoutInflater
            // No parent is passed because the builder attaches the view itself through setView.
            val view = inflater.inflate(R.layout.dialog_deactivate, null)
            _binding = DialogDeactivateBinding.bind(view)

            builder
                .setView(view)
                .setCancelable(false)

            initUi()

            return builder.create().apply {
                setCanceledOnTouchOutside(false)
            }
        }
        // Reached only when the fragment has no activity.
        throw IllegalStateException("Activity cannot be null")
    }

    private fun initUi() {
        binding.btnCancel.clickWithDebounce {
            vm.dispatch(DeactivateContract.Intent.CancelClick)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        vm.dispatch(DeactivateContract.Intent.CancelClick)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        vm.dispatch(DeactivateContract.Intent.CancelClick)
    }
}
