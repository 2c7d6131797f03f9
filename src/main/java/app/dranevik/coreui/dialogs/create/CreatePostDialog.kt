/*
 * A small "create" menu that appears as a floating dialog at fixed screen coordinates.
 * onCreateView wires the only entry, POST, which dismisses the dialog and then reports the choice.
 * onStart then places and sizes the window. x and y are constructor fields rather than arguments,
 * so the dialog can only be positioned when the caller constructs it directly.
 */
package app.dranevik.coreui.dialogs.create

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dranevik.core.status.CreateDialogActions
import app.dranevik.coreui.databinding.FlowMenuProfileDialogCreatePostBinding
import app.dranevik.coreui.extentions.clickWithDebounce

/**
 * A small "create" menu shown with its top-left corner at ([x], [y]) on the screen; picking an
 * entry closes it and calls [onClick].
 */
class CreatePostDialog(
    private val x: Int,
    private val y: Int,
    private val onClick: (CreateDialogActions) -> Unit,
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FlowMenuProfileDialogCreatePostBinding.inflate(inflater, container, false).apply {
            createPost.clickWithDebounce {
                // The dialog is dismissed before the callback runs, so a callback that opens
                // another screen does not find this menu still on top.
                dismiss()
                onClick(CreateDialogActions.POST)
            }
        }.root

    override fun onStart() {
        super.onStart()
        // The dialog's window exists only once the dialog is started, so the window's look and
        // position are set here rather than in onCreateView.
        dialog?.window?.apply {
            // The transparent background lets the layout's own shape show, instead of the default
            // dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes = attributes.apply {
                // With TOP or START gravity, the window's x and y are offsets from the top-left
                // corner of the screen, not from its centre.
                gravity = Gravity.TOP or Gravity.START
                // The class name is needed here because the layout attributes have x and y of
                // their own, and these would otherwise shadow the constructor fields.
                x = this@CreatePostDialog.x
                y = this@CreatePostDialog.y
            }
        }
    }
}
