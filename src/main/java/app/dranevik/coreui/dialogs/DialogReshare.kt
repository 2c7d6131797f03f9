/*
 * Shows a non-cancelable full-screen confirmation dialog with a title, an optional message and up
 * to two buttons, and forwards a press to an OnDialogConfirmationListener. The primary constructor
 * packs its texts and flags into arguments in init, and the getters read them back. bindData
 * applies them to the view once it exists.
 */
package app.dranevik.coreui.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.DialogConfirmationBinding
import app.dranevik.coreui.extentions.clickWithDebounce
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The texts and which buttons show are kept in arguments, so a dialog that the framework rebuilds
 * after process death or a configuration change shows the same; the listener is not saved, so a
 * rebuilt dialog's buttons only close it.
 */
class DialogReshare(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        private var listener: OnDialogConfirmationListener,
        enablePositiveBtn: Boolean = true,
        enableNegativeBtn:Boolean = true
    ) : DialogFragment(R.layout.dialog_confirmation) {
    /**
     * This is the no-arg form the framework uses when it recreates the fragment; its listener
     * ignores both clicks, and its empty arguments are replaced by the saved ones.
     */
    constructor() : this("", "", "", "", object : OnDialogConfirmationListener {
        override fun onPositiveClicked() = Unit
        override fun onNegativeClicked() = Unit
    })

    init {
        arguments = bundleOf(
            TITLE to title, MESSAGE to message, POSITIVE_TEXT to positiveText, NEGATIVE_TEXT to negativeText,
            ENABLE_POSITIVE to enablePositiveBtn, ENABLE_NEGATIVE to enableNegativeBtn
        )
    }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val title get() = requireArguments().getString(TITLE).orEmpty()
    private val message get() = requireArguments().getString(MESSAGE).orEmpty()
    private val positiveText get() = requireArguments().getString(POSITIVE_TEXT).orEmpty()
    private val negativeText get() = requireArguments().getString(NEGATIVE_TEXT).orEmpty()
    /**
     * getBoolean returns false for a missing key, so an arguments bundle without these flags
     * leaves both buttons invisible.
     */
    private val enablePositiveBtn get() = requireArguments().getBoolean(ENABLE_POSITIVE)
    private val enableNegativeBtn get() = requireArguments().getBoolean(ENABLE_NEGATIVE)

    private val binding: DialogConfirmationBinding by viewBinding(DialogConfirmationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel off, back presses and outside taps do not close the dialog, so it ends only
        // through a button press or a dismiss call from outside.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
    }

    private fun bindData() {
        binding.tvTitle.text = title
        // A message of only whitespace, such as two spaces, counts as empty and hides the text
        // view; the text is still assigned either way.
        if (message.trim().isEmpty()) {
            binding.tvMessage.visibility = View.GONE
        } else {
            binding.tvMessage.visibility = View.VISIBLE
        }
        binding.tvMessage.text = message

        // INVISIBLE rather than GONE keeps a disabled button's space, so the other button stays
        // where the layout places it.
        binding.btnPositive.visibility = if (enablePositiveBtn) View.VISIBLE else View.INVISIBLE
        binding.btnNegative.visibility = if (enableNegativeBtn) View.VISIBLE else View.INVISIBLE
        binding.btnPositive.text = positiveText
        binding.btnNegative.text = negativeText

        // The dialog dismisses before the callback runs, so the listener sees it already closing.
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

    private companion object {
        const val TITLE = "title"
        const val MESSAGE = "message"
        const val POSITIVE_TEXT = "positiveText"
        const val NEGATIVE_TEXT = "negativeText"
        const val ENABLE_POSITIVE = "enablePositiveBtn"
        const val ENABLE_NEGATIVE = "enableNegativeBtn"
    }
}
