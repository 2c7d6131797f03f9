/*
 * Collects an email address in a non-cancelable Material alert dialog and hands it to
 * RecoverViewModel as intents. Text edits are debounced and dispatched as EmailEdited, and the
 * submit button dispatches SubmitClick. Incoming state is passed through a diff so that only a
 * changed isValid or isLoading value updates the email error or the button's progress. Side
 * effects either show a server error on the email field or run the onSuccess callback and close
 * the dialog. The binding is created in onCreateDialog, and initUi depends on it, so it must run
 * after that point.
 */
package app.dranevik.auth.ui.dialog.recover

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthDialogRecoverBinding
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
class RecoverDialog(private val onSuccess: () -> Unit) :
    Hilt_RecoverDialog() {

    /**
     * Fragments recreated by the framework use this no-arg constructor, so after recreation a
     * success does nothing beyond closing the dialog.
     */
    constructor() : this({})

    private var _binding: FlowAuthDialogRecoverBinding? = null
    /**
     * Throws if read before onCreateDialog assigns _binding.
     */
    private val binding get() = _binding!!

    private val vm by viewModels<RecoverViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (activity?.let {

            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater;
            val dialogLayout = inflater.inflate(R.layout.flow_auth_dialog_recover, null);
            _binding = FlowAuthDialogRecoverBinding.bind(dialogLayout)
            // Together with setCancelable and setCanceledOnTouchOutside, this blocks closing the
            // dialog with back or an outside touch, leaving only the cancel button and a success.
            isCancelable = false
            builder
                .setView(dialogLayout)
                .setCancelable(false)

            // Runs only after _binding is assigned, because initUi reads binding.
            initUi()
            builder.create().apply {
                setCanceledOnTouchOutside(false)
            }
        } ?: throw IllegalStateException("Activity cannot be null"))

    private fun initUi() {
        binding.editTextEmail.listenAfterTextChanged()
            .debounce(300L)
            .filterNotNull()
            .onEach { editable ->
                vm.dispatch(RecoverContract.Intent.EmailEdited(editable.trim().toString()))
            }
            .launchIn(lifecycleScope)

        binding.btnCancel.clickWithDebounce {
            dialog?.cancel()
        }

        binding.btnSubmit.clickWithDebounce {
            vm.dispatch(RecoverContract.Intent.SubmitClick)
        }

        // Each renderer only fires when its field differs from the last rendered value
        diff<RecoverContract.State> {
            // vm.observe passes every state to this differ's render in lifecycleScope and routes
            // side effects to sideEffect.
            diff(RecoverContract.State::isValid) { renderIsValid(it) }
            diff(RecoverContract.State::isLoading) { renderLoading(it) }
        }
            .run { lifecycleScope.launch { vm.observe(this@RecoverDialog, state = this@run::render, sideEffect = ::sideEffect) } }
    }

    private fun renderIsValid(isValid: Boolean) {
        if (!isValid) {
            binding.textInputEmail.error = getString(R.string.flow_auth_not_valid_email)
        } else {
            binding.textInputEmail.error = null
        }
    }

    private fun renderLoading(isLoading: Boolean) {
        binding.btnSubmit.apply {
            isEnabled = !isLoading
            // A true value shows a white spinner in place of the label, and a false value restores
            // the submit text.
            if (isLoading)
                showProgress {
                    progressColor = this@RecoverDialog.getColor(R.color.white)
                }
            if (!isLoading)
                hideProgress(R.string.flow_auth_submit)
        }

    }

    private fun sideEffect(sideEffect: RecoverContract.SideEffect) {
        when (sideEffect) {
            is RecoverContract.SideEffect.ServerError -> serverError(sideEffect.text)
            RecoverContract.SideEffect.Success -> {
                // The callback runs before the dialog is cancelled.
                onSuccess()
                dialog?.cancel()
            }
        }
    }

    private fun serverError(error: Text) {
        // This shares the email field's error slot with renderIsValid, so whichever runs last
        // decides what is shown.
        binding.textInputEmail.error = context?.getString(error)
    }

    companion object {
        const val TAG = "RecoverDialog"
    }
}
