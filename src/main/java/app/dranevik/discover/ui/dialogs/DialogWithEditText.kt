/*
 * Shows a dialog with one text field and cancel and confirm buttons, with the title and button set
 * from an action code kept in the fragment arguments. onCreateView inflates the layout, wires the
 * buttons and applies setUpDialog. Cancel closes the dialog, while confirm hands the current field
 * text to the callback. The binding lives from onCreateView until the view is destroyed or the
 * dialog is dismissed. showError writes into it, so it may only be called in between.
 */
package app.dranevik.discover.ui.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.colorRes
import app.dranevik.coreui.extentions.setFullScreen
import app.dranevik.coreui.extentions.setWidthPercent
import app.dranevik.discover.R
import app.dranevik.discover.databinding.DialogDiscoverWithEditTextBinding

/**
 * Text-entry dialog. On confirm it reports actionId together with the typed text, and it stays
 * open so showError can be called afterwards. A dialog the system rebuilt after a restore has no
 * listener, so its confirm does nothing.
 */
class DialogWithEditText(
    actionId: Int,
    val listener: (id: Int, text: String) -> Unit
) : DialogFragment() {
    /**
     * This is the rebuild path used by the fragment manager; its listener ignores both arguments.
     */
    constructor() : this(0, { _, _ -> })

    init { arguments = bundleOf(ACTION_ID to actionId) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val actionId get() = requireArguments().getInt(ACTION_ID)

    private var _binding: DialogDiscoverWithEditTextBinding? = null
    /**
     * Reading this throws NullPointerException before onCreateView or after onDestroyView or
     * onDismiss has cleared it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWidthPercent(90)
        setFullScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDiscoverWithEditTextBinding.inflate(inflater, container, false)

        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        binding.cancelButton.clickWithDebounce {
            dismiss()
        }
        binding.doneButton.clickWithDebounce {
            // The text is sent exactly as typed with no trimming, so an empty field yields an
            // empty string.
            listener.invoke(actionId, binding.editTextSearch.text.toString())
        }

        setUpDialog(actionId)


        return binding.root
    }

    private fun setUpDialog(actionId: Int) {
        // Only ACTION_JOIN_PRIVATE is handled; any other id keeps the layout's texts and button
        // color.
        when (actionId) {
            ACTION_JOIN_PRIVATE -> {
                binding.dialogTitle.text = getString(R.string.group_requires_code)
                binding.doneButton.text = getString(R.string.confirm)

                binding.doneButton.setBackgroundColor(requireContext().colorRes(R.color.success_500))

            }
        }
    }


    /**
     * Replaces any earlier message; nothing in this class clears it when the user edits the field.
     */
    fun showError(text: String) {
        binding.error.text = text
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the binding here as well means a dismissed dialog drops its binding even before
        // its view is destroyed.
        _binding = null
    }

    companion object {
        const val ACTION_JOIN_PRIVATE = 100
        private const val ACTION_ID = "actionId"
    }
}
