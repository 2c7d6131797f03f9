/*
 * Shows a dismissible dialog with the email held by VerificationVm and resend and sign-in links
 * that pass Action values to the view model. onCreateDialog inflates and binds the layout, and
 * initUi then fills and wires it before the dialog is built. Both dismissal and cancellation call
 * the onDismiss lambda given to the constructor.
 */
package app.dranevik.auth.ui.dialog.verification

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthDialogVerificationBinding
import app.dranevik.coreui.extentions.clickWithDebounce

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerificationDialog(
    private val onDismiss: () -> Unit = {}
) : Hilt_VerificationDialog() {

    companion object {
        const val TAG = "VerifcationDialog"
    }

    private var _binding: FlowAuthDialogVerificationBinding? = null
    // Scoped to this fragment; its SavedStateHandle is filled from the fragment's arguments, which
    // is where the email comes from.
    private val vm by viewModels<VerificationVm>()

    private val binding
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater

            val view = inflater.inflate(R.layout.flow_auth_dialog_verification, null)
            _binding = FlowAuthDialogVerificationBinding.bind(view)

            builder
                .setView(view)
                .setCancelable(true)

            // Must run after _binding is set, because initUi reads through the binding accessor.
            initUi()

            builder.create().apply {
                setCanceledOnTouchOutside(true)
            }
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    private fun initUi() {
        // Shows empty text when no EMAIL entry exists, since the view model falls back to an empty
        // string.
        binding.tvEmail.text = vm.email
        binding.tvResend.clickWithDebounce { vm.actionClick(Action.ResendClick) }
        binding.tvSignIn.clickWithDebounce { vm.actionClick(Action.SignInClick) }
    }

    // Runs the caller's callback before the framework's own dismissal handling.
    override fun onDismiss(dialog: DialogInterface) {
        onDismiss.invoke()
        super.onDismiss(dialog)
    }

    // A back press or outside touch also runs the callback, so the caller hears about it as it
    // would a dismissal.
    override fun onCancel(dialog: DialogInterface) {
        onDismiss.invoke()
        super.onCancel(dialog)
    }

}
