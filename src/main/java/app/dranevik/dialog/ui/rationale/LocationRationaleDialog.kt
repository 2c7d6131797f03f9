package app.dranevik.dialog.ui.rationale

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dialog.R
import app.dranevik.dialog.databinding.DialogLocationRationaleBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The app name is kept in the arguments, so a dialog recreated from saved state shows the same
 * title; the callbacks cannot be saved, so there its buttons only close it.
 */
class LocationRationaleDialog(
    appName: String,
    private val allowClick: () -> Unit,
    private val cancelClick: () -> Unit
) : DialogFragment() {
    constructor() : this("", {}, {})

    init { arguments = bundleOf(APP_NAME to appName) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val appName get() = requireArguments().getString(APP_NAME).orEmpty()

    private var _binding: DialogLocationRationaleBinding? = null
    /**
     * Valid only between onCreateDialog and teardown; reading it before bind throws.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            isCancelable = false
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_location_rationale, null)
            _binding = DialogLocationRationaleBinding.bind(view)
            builder
                .setView(view)
                .setCancelable(false)
            // Must run after bind so the binding exists for the title and buttons.
            initUi()
            // With setCancelable(false), back press and outside taps do not cancel, so onCancel
            // rarely fires.
            builder.create().also { it.setCanceledOnTouchOutside(false) }
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    private fun initUi() = with(binding) {
        tvTitle.text = getString(R.string.location_rationale_title, appName)
        // Dismiss before the callback so the dialog is gone before the caller reacts.
        btnCancel.clickWithDebounce(action = {
            dismiss()
            cancelClick()
        })
        btnAllow.clickWithDebounce(action = {
            dismiss()
            allowClick()
        })
    }

    /**
     * Any cancel of the dialog counts as a refusal and reports through cancelClick.
     */
    override fun onCancel(dialog: DialogInterface) {
        cancelClick()
        super.onCancel(dialog)
    }

    companion object {
        const val TAG = "PermissionDenied"
        private const val APP_NAME = "app_name"
    }
}
