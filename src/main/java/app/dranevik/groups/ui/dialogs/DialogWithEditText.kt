package app.dranevik.groups.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.setFullScreen
import app.dranevik.coreui.extentions.setWidthPercent
import app.dranevik.groups.R
import app.dranevik.groups.databinding.DialogWithEditTextBinding

/**
 * Asks for one line of text and hands it to listener together with actionId; its action codes are
 * separate from DialogWithDescription, where 100 means a different action. A dialog the system
 * rebuilt after a restore has no listener, so its Done does nothing.
 */
class DialogWithEditText(actionId: Int, val listener: (selectId: Int, input: String) -> Unit) : DialogFragment() {
    constructor() : this(0, { _, _ -> })

    init { arguments = bundleOf(ACTION_ID to actionId) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val actionId get() = requireArguments().getInt(ACTION_ID)

    private lateinit var binding: DialogWithEditTextBinding

    companion object {
        const val ACTION_JOIN_PRIVATE = 100
        const val TAG = "DialogWithEditText"
        private const val ACTION_ID = "actionId"
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setWidthPercent(90)
        setFullScreen()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {

        binding = DialogWithEditTextBinding.inflate(inflater, container, false)
        dialog?.let {
            if (it.window != null) {
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // no title
                it.window?.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
// ------------------ Listeners ------------------
        binding.cancelButton.clickWithDebounce {
            dismiss()
               }
        // Done does not dismiss, so the caller decides when to close, for example after checking
        // the entered code; an empty field is still passed on as an empty string.
        binding.doneButton.clickWithDebounce {
            listener.invoke(actionId, binding.editTextSearch.text.toString())
        }
// ------------------ Set Up ------------------
        setUpDialog(actionId)
        return binding.root
    }
    private fun setUpDialog(actionId: Int) {
        // Only ACTION_JOIN_PRIVATE sets texts; any other id shows the layout defaults.
        if (actionId == ACTION_JOIN_PRIVATE) {
                binding.dialogTitle.text = getString(R.string.group_requires_code)
                binding.doneButton.text = getString(R.string.confirm)
                binding.doneButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.success_500))

        }
    }
}
