/*
 * Shows a confirmation dialog whose title, description and confirm-button label are chosen by an
 * integer action code. The code is stored in the fragment arguments, so a rebuilt dialog shows the
 * same texts, but the callback lives only on the instance. onCreate sets the size and style.
 * onCreateView inflates the layout, wires both buttons and then fills the texts through
 * setUpDialog. Confirming passes the action code to the callback and closes the dialog; cancelling
 * only closes it.
 */
package app.dranevik.discover.ui.dialogs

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
import app.dranevik.discover.databinding.DialogDiscoverWithDescriptionBinding

/**
 * The listener receives the same code the dialog was created with, for example 300 for
 * ACTION_EXPLODE. It is not saved in the arguments.
 */
class DialogWithDescription(
    actionId: Int,
    private val listener: (id: Int) -> Unit
) : DialogFragment() {
    /**
     * The fragment manager uses this constructor when it rebuilds the dialog. Because its listener
     * does nothing, a restored dialog's confirm button only dismisses it.
     */
    constructor() : this(0, {})

    init { arguments = bundleOf(ACTION_ID to actionId) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val actionId get() = requireArguments().getInt(ACTION_ID)

    private lateinit var binding: DialogDiscoverWithDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWidthPercent(90)
        setFullScreen()
        // setStyle only takes effect if it is called before the dialog is created, which happens
        // after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogDiscoverStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogDiscoverWithDescriptionBinding.inflate(inflater, container, false)

        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The transparent window background and the missing title bar leave only the inflated
            // layout visible.
            requestFeature(Window.FEATURE_NO_TITLE)
        }



        binding.cancelButton.clickWithDebounce {
            dismiss()
        }
        binding.doneButton.clickWithDebounce {
            // The callback runs before dismiss, while the dialog is still showing.
            listener.invoke(actionId)
            dismiss()
        }

        // This must run after inflate, because setUpDialog writes into the binding's views.
        setUpDialog(actionId)



        return binding.root
    }

    private fun setUpDialog(actionId: Int) {
        // An id that matches no branch, such as 0, leaves the layout's default texts in place.
        when (actionId) {
            ACTION_HANDOFF_LEAVE -> {

                binding.dialogTitle.text = getString(R.string.are_you_sure_handoff_leave)
                binding.dialogDescription.text = getString(R.string.handoff_leave_desc)
                binding.doneButton.text = getString(R.string.leave)

            }
            ACTION_LEAVE -> {

                binding.dialogTitle.text = getString(R.string.are_you_sure_leave)
                binding.dialogDescription.text = getString(R.string.leave_desc)
                binding.doneButton.text = getString(R.string.leave)

            }
            ACTION_EXPLODE -> {

                binding.dialogTitle.text = getString(R.string.are_you_sure_explode)
                binding.dialogDescription.text = getString(R.string.explode_desc)
                binding.doneButton.text = getString(R.string.explode)

            }
            ACTION_JOIN_REQUEST -> {

                binding.dialogTitle.text = getString(R.string.private_group_request_title)
                binding.dialogDescription.text = getString(R.string.submit_request_desc)
                binding.doneButton.text = getString(R.string.submit_request)

                // Only the two join actions recolor the confirm button; every other action keeps
                // the layout's color.
                binding.doneButton.setBackgroundColor(requireContext().colorRes(R.color.success_500))

            }
            ACTION_JOIN_PRIVATE -> {

                binding.dialogTitle.text = getString(R.string.admin_must_accept)
                binding.dialogDescription.text = getString(R.string.before_join_admin_accept)
                binding.doneButton.text = getString(R.string.submit_request)

                binding.doneButton.setBackgroundColor(requireContext().colorRes(R.color.success_500))

            }
            ACTION_LEAVE_FRAGMENT -> {

                binding.dialogTitle.text = getString(R.string.sure_leave)
                binding.dialogDescription.text = getString(R.string.nothing_will_be_saved)
                binding.doneButton.text = getString(R.string.leave)

            }
        }
    }

    /**
     * These codes are distinct only within this class: DialogWithEditText.ACTION_JOIN_PRIVATE is
     * also 100, so each code must go to the dialog class that defines it.
     */
    companion object {
        const val ACTION_HANDOFF_LEAVE = 100
        const val ACTION_LEAVE = 200
        const val ACTION_EXPLODE = 300
        const val ACTION_JOIN_REQUEST = 400
        const val ACTION_JOIN_PRIVATE = 500
        const val ACTION_LEAVE_FRAGMENT = 600
        private const val ACTION_ID = "actionId"
    }
}
