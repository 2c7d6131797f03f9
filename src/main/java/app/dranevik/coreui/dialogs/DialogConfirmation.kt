/*
 * A full-screen dialog fragment that cannot be cancelled and shows the texts passed to its
 * constructor. It sends the two button taps to the listener. Its views are reached through the
 * binding delegate, which binds the view created from dialog_confirmation.
 */
package app.dranevik.coreui.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.DialogConfirmationBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * A title, an optional message and two buttons; the dialog closes on either button and then tells
 * the listener.
 */
class DialogConfirmation(
    private val title: String,
    private val subTitle: String,
    private val confirmText: String,
    private val cancelText: String,
    private val listener: OnDialogConfirmationListener,
) : DialogFragment(R.layout.dialog_confirmation) {
    private val binding: DialogConfirmationBinding by viewBinding(DialogConfirmationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do nothing; only the two buttons close the dialog.
        isCancelable = false
        // Called in onCreate, before the dialog is built, so the full-screen style applies to it.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        // A blank or whitespace-only subtitle hides the message line entirely.
        binding.tvMessage.visibility = if (subTitle.isBlank()) View.GONE else View.VISIBLE
        binding.tvMessage.text = subTitle
        binding.btnPositive.text = confirmText
        binding.btnNegative.text = cancelText
        binding.btnPositive.clickWithDebounce {
            // The dialog is dismissed first, so the listener runs after the close has been
            // requested and can open another dialog.
            dismiss()
            listener.onPositiveClicked()
        }
        binding.btnNegative.clickWithDebounce {
            dismiss()
            listener.onNegativeClicked()
        }
    }

    /**
     * The caller implements this; after a button dismisses the dialog, the matching method runs.
     */
    interface OnDialogConfirmationListener {
        fun onPositiveClicked()
        fun onNegativeClicked()
    }
}
