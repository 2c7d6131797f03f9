/*
 * Shows a confirmation dialog whose title, description and confirm label are chosen from actionId,
 * which is one of six codes. The id is stored in the arguments in init and read back when the view
 * is built. Cancel dismisses the dialog. Done only passes the fragment to listener, which then
 * decides whether to dismiss it.
 */
package app.dranevik.chats.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import app.dranevik.chats.R
import app.dranevik.chats.databinding.DialogWithDescriptionBinding

class DialogWithDescription
/**
 * Constructor.
 *
 * @param actionId Action identifier
 * @param listener On positive action button clicked
 */
(actionId: Int, val listener: (DialogFragment) -> Unit) : DialogFragment() {
    // With this constructor the action id is 0, which matches no branch of setUpDialog, so the
    // layout's own texts stay. The listener does nothing.
    constructor() : this(0, {})

    // Runs for both constructors, so a dialog built either way has an ACTION_ID argument.
    init { arguments = bundleOf(ACTION_ID to actionId) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val actionId get() = requireArguments().getInt(ACTION_ID)

    private lateinit var binding: DialogWithDescriptionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DialogWithDescriptionBinding.inflate(inflater, container, false)

        // The window can be null when no dialog backs the fragment, hence the safe calls.
        // requestFeature must come before the dialog's content view is set, which happens after
        // onCreateView returns.
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.doneButton.setOnClickListener {
            // Done does not dismiss the dialog itself. The listener gets the fragment so it can
            // dismiss it or keep it open.
            listener(this)
        }

        // This must run after binding is assigned above, because binding is lateinit and reading
        // it earlier throws.
        setUpDialog(actionId)

        return binding.root
    }

    private fun setUpDialog(actionId: Int) {
        // An id that matches no branch leaves the layout's default texts. Four of the six branches
        // use the same "leave" label for the confirm button.
        when (actionId) {
            ACTION_DELETE_CONVERSATION -> {
                binding.dialogTitle.text = getString(R.string.are_you_sure_delete_conversation)
                binding.dialogDescription.text = getString(R.string.delete_conversation_desc)
                binding.doneButton.text = getString(R.string.clear_history)
            }

            ACTION_LEAVE_BROADCAST -> {
                binding.dialogTitle.text = getString(R.string.are_you_sure_leave_broadcast)
                binding.dialogDescription.text = getString(R.string.leave_broadcast_desc)
                binding.doneButton.text = getString(R.string.leave)
            }

            ACTION_EXPLODE_BROADCAST -> {
                binding.dialogTitle.text = getString(R.string.are_you_sure_explode_broadcast)
                binding.dialogDescription.text = getString(R.string.explode_desc)
                binding.doneButton.text = getString(R.string.explode)
            }

            ACTION_EXPLODE_GROUP -> {
                binding.dialogTitle.text = getString(R.string.explode_group_chat)
                binding.dialogDescription.text = getString(R.string.explode_group_chat_desc)
                binding.doneButton.text = getString(R.string.leave)
            }

            ACTION_HANDOFF_LEAVE -> {
                binding.dialogTitle.text = getString(R.string.handoff_leave_group_text)
                binding.dialogDescription.text = getString(R.string.handoff_leave_group_desc)
                binding.doneButton.text = getString(R.string.leave)
            }

            ACTION_LEAVE_GROUP -> {
                binding.dialogTitle.text = getString(R.string.leave_group_chat_text)
                binding.dialogDescription.text = getString(R.string.leave_group_chat_desc)
                binding.doneButton.text = getString(R.string.leave)
            }
        }
    }

    // Callers pass these codes as actionId. They are spaced 100 apart, and 0, the no-argument
    // default, matches none of them.
    companion object {
        const val ACTION_DELETE_CONVERSATION = 100
        const val ACTION_LEAVE_BROADCAST = 200
        const val ACTION_EXPLODE_BROADCAST = 300
        const val ACTION_EXPLODE_GROUP = 400
        const val ACTION_HANDOFF_LEAVE = 500
        const val ACTION_LEAVE_GROUP = 600
        private const val ACTION_ID = "actionId"
    }
}
