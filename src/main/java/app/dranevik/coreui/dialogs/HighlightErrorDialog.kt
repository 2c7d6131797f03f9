/*
 * Builds a Material alert dialog from a custom layout that shows a fixed highlight-limit message.
 * onCreateDialog inflates and binds the layout first, then initUi fills it. The dialog can only be
 * closed with its OK button.
 */
package app.dranevik.coreui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.DialogHighlightErrorBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Show [HighlightErrorDialog]  Dialog telling that the highlight limit was reached.
 */
class HighlightErrorDialog : DialogFragment() {

    private var _binding: DialogHighlightErrorBinding? = null
    /**
     * Throws if read before onCreateDialog assigns _binding, so initUi must only run from there.
     */
    private val binding get() = _binding!!


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // Blocks back-press dismissal; the setCanceledOnTouchOutside call below also blocks
            // outside taps.
            isCancelable = false
            MaterialAlertDialogBuilder(it).apply {
                val inflater = requireActivity().layoutInflater;
                val dialogView: View = inflater.inflate(R.layout.dialog_highlight_error, null);
                _binding = DialogHighlightErrorBinding.bind(dialogView)
                // Pass null as the parent view because its going in the dialog layout
                setView(dialogView)
                    // Set cancelable behavior only from button click
                    .setCancelable(false)

                // Runs after _binding is set above, because initUi reads binding.
                initUi()

            }.create().apply {
                setCanceledOnTouchOutside(false)

            }
        } ?: throw IllegalStateException("Activity cannot be null")

    }

    private fun initUi() = with(binding) {


        btnOk.clickWithDebounce {
            dialog?.dismiss()
        }

        // The text is always the same string resource; no caller input reaches this dialog.
        tvErrorCode.setText(getString(R.string.highlight_limit_reach_desc))
    }


    companion object {
        const val TAG = "HighlightErrorDialog"
    }

}
