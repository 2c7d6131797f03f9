/*
 * Shows a non-cancelable message dialog whose title, description and button label depend on an
 * Action, and passes that Action back when its single button is pressed. The Action is kept in the
 * fragment's arguments, so a recreated dialog still shows the right texts, though its callback is
 * then the empty one from the no-arg constructor. onCreateDialog binds the inflated layout before
 * initUi runs, because initUi reads binding.
 */
package app.dranevik.dashboard.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.DialogInfoBinding
import app.dranevik.dashboard.ui.dialogs.action.Action
import app.dranevik.dashboard.ui.dialogs.action.Action.*
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class InfoDialog(action: Action, private val onCancel: (Action) -> Unit) :
    DialogFragment() {
    constructor() : this(PASSWORD_CHANGED, {})

    /**
     * This runs for both constructors, and the no-arg one stores PASSWORD_CHANGED.
     */
    init { arguments = bundleOf(ACTION to action) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val action get() = requireArguments().getSerializable(ACTION) as Action

    companion object {
        const val TAG = "InfoDialog"
        private const val ACTION = "action"
    }

    private var _binding: DialogInfoBinding? = null
    private val binding: DialogInfoBinding
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog: AlertDialog? = null
        activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_info, null)
            _binding = DialogInfoBinding.bind(view)
            with(builder) {
                setView(view)
                setCancelable(false)
            }
            initUi()
            dialog = builder.create()
            (dialog as AlertDialog?)?.setCanceledOnTouchOutside(false)
            isCancelable = false
        }

        // The value is null only when the fragment has no activity, and that case ends in an
        // IllegalStateException.
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    private fun initUi() {
        binding.btnCancel.clickWithDebounce {
            dismiss()
            // The dialog is dismissed before the callback runs, so the caller gets the Action once
            // the dialog is already closing. EMAIL_CHANGED and PHONE_CHANGED relabel this button
            // as logout.
            onCancel(action)
        }
        setUpDialog()
    }

    private fun setUpDialog() {
        // Each case overwrites only the views it names. For example, PHONE_OTP_SENT sets just the
        // title and hides the description, and any Action not listed keeps the texts from the
        // layout.
        when (action) {
            EMAIL_OTP_SENT -> {
                binding.tvTitle.text = getString(R.string.email_sent)
                binding.tvDescription.text = getString(R.string.email_sent_description)
            }

            PASSWORD_CHANGED -> {
                binding.tvTitle.text = getString(R.string.success)
                binding.tvDescription.text = getString(R.string.password_changed)
            }

            EMAIL_CHANGED -> {
                binding.tvTitle.text = getString(R.string.success)
                binding.tvDescription.text = getString(R.string.email_changed)
                binding.btnCancel.text = getString(R.string.logout)
            }

            PHONE_OTP_SENT -> {
                binding.tvDescription.isVisible = false
                binding.tvTitle.text = getString(R.string.confirmation_code_sent)
            }

            PHONE_CHANGED -> {
                binding.tvTitle.text = getString(R.string.success)
                binding.tvDescription.text = getString(R.string.phone_number_changed)
                binding.btnCancel.text = getString(R.string.logout)

            }

            RECOVER_PASSWORD -> {
                binding.tvTitle.text = getString(R.string.email_sent)
                binding.tvDescription.text = getString(R.string.recover_password_desc)
            }

            else -> {}
        }
    }
}
