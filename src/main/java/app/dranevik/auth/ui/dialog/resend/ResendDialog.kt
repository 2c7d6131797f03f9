/*
 * Shows a dialog that cannot be cancelled, where the user enters an email for a resend request.
 * Typed text and button clicks become intents sent to ResendViewModel. State updates are diffed,
 * so only fields that changed redraw the email error or the submit button's progress. Server
 * errors appear under the email field, and a success side effect closes the dialog.
 */
package app.dranevik.auth.ui.dialog.resend

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthDialogResendBinding
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.getColor
import app.dranevik.coreui.extentions.listenAfterTextChanged
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class ResendDialog : Hilt_ResendDialog() {

    companion object {
        const val TAG = "ResendDialog"
    }

    private var _binding: FlowAuthDialogResendBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateDialog assigns _binding, so initUi and
     * every render method depend on that assignment happening first.
     */
    private val binding: FlowAuthDialogResendBinding
        get() = checkNotNull(_binding)

    private val vm by viewModels<ResendViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var alertDialog: AlertDialog? = null
        // With no attached activity nothing is built, alertDialog stays null and the return below
        // throws.
        activity?.let { activity ->
            val builder = MaterialAlertDialogBuilder(activity)

            _binding =
                FlowAuthDialogResendBinding.bind(requireActivity().layoutInflater.inflate(R.layout.flow_auth_dialog_resend, null))

            builder.setView(binding.root).setCancelable(false)
            // Together with the builder flag and setCanceledOnTouchOutside, back presses and
            // outside touches do not dismiss the dialog, so only the cancel button or a Success
            // effect closes it.
            isCancelable = false

            // Must run after _binding is set, because it wires listeners and observers on the
            // bound views.
            initUi()

            alertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
        }
        return alertDialog ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * Email text is dispatched only after it stays unchanged for 300 ms, so typing "abc" quickly
     * sends one EmailEdited("abc") with surrounding whitespace trimmed; collectors live in the
     * fragment's lifecycleScope.
     */
    private fun initUi(): Unit = binding.run {

        //region [bind events] ---
        editTextEmail.listenAfterTextChanged()
            .debounce(300)
            .filterNotNull()
            .onEach { vm.dispatch(ResendContract.Intent.EmailEdited(it.trim().toString())) }
            .launchIn(lifecycleScope)

        btnCancel.clickWithDebounce {
            dialog?.cancel()
        }
        btnSubmit.clickWithDebounce {
            vm.dispatch(ResendContract.Intent.SubmitClick)
        }
        //endregion ---

        //region [rendering] ---
        val renderer = diff<ResendContract.State> {
            // Each registered property calls its render method only when its value differs from
            // the previous state.
            diff(ResendContract.State::isValid, set = ::renderIsValid)
            diff(ResendContract.State::isLoading, set = ::renderLoading)
        }
        lifecycleScope.launch {
            // Routes each state to the diff renderer and each one-off effect to sideEffect.
            vm.observe(this@ResendDialog, state = renderer::render, sideEffect = ::sideEffect)
        }
        //endregion ---
    }

    //region [render] ---
    private fun renderIsValid(isValid: Boolean) = binding.run {
        if (!isValid) {
            textInputEmail.error = getString(R.string.flow_auth_not_valid_email)
        } else {
            textInputEmail.error = null
        }
    }

    private fun renderLoading(isLoading: Boolean) = binding.btnSubmit.run {
        // Disabling the button while loading keeps repeated SubmitClick intents from being sent
        // during a request.
        isEnabled = !isLoading
        if (isLoading) showProgress {
            progressColor = this@ResendDialog.getColor(R.color.white)
        } else if (!isLoading)
            hideProgress(R.string.flow_auth_submit)
    }
    //endregion ---

    //region [side effects] ---
    private fun sideEffect(effect: ResendContract.SideEffect) {
        when (effect) {
            is ResendContract.SideEffect.ServerError -> serverError(effect.text)
            ResendContract.SideEffect.Success -> {
                dialog?.cancel()
            }
        }
    }

    private fun serverError(error: Text) {
        // Reuses the field's error slot, so a later change in isValid replaces this message.
        binding.textInputEmail.error = context?.getString(error)
    }
    //endregion ---
}
