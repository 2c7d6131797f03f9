package app.dranevik.coreui.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.DialogConfirmationBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Constructor arguments are not saved, so this dialog cannot be rebuilt by the framework after
 * process death or a configuration change.
 */
class DialogReshare(
        private var title: String,
        private var message: String,
        private var positiveText: String,
        private var negativeText: String,
        private var listener: OnDialogConfirmationListener,
        private var enablePositiveBtn: Boolean = true,
        private var enableNegativeBtn:Boolean = true
    ) : DialogFragment(R.layout.dialog_confirmation) {
    private val binding: DialogConfirmationBinding by viewBinding(DialogConfirmationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not cancelable, so the dialog only closes through one of its two buttons.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
    }

    private fun bindData() {
        binding.tvTitle.text = title
        // Whitespace-only messages hide the message view as well as empty ones.
        if (message.trim().isEmpty()) {
            binding.tvMessage.visibility = View.GONE
        } else {
            binding.tvMessage.visibility = View.VISIBLE
        }
        binding.tvMessage.text = message

        // INVISIBLE rather than GONE keeps the space of a disabled button, so the other button
        // does not move.
        binding.btnPositive.visibility = if (enablePositiveBtn) View.VISIBLE else View.INVISIBLE
        binding.btnNegative.visibility = if (enableNegativeBtn) View.VISIBLE else View.INVISIBLE
        binding.btnPositive.text = positiveText
        binding.btnNegative.text = negativeText

        // Dismisses first, then notifies, so the listener may open another dialog without this one
        // still showing.
        binding.btnPositive.clickWithDebounce {
            dismiss()
            listener.onPositiveClicked()
        }
        binding.btnNegative.clickWithDebounce {
            dismiss()
            listener.onNegativeClicked()
        }
    }

    interface OnDialogConfirmationListener {
        fun onPositiveClicked()
        fun onNegativeClicked()
    }
}
