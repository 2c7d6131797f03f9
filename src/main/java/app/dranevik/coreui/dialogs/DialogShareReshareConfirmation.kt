/*
 * Shows a bottom sheet that offers either a reshare button or an undo-reshare button for one post,
 * chosen by the undo flag. The flag and post are held in argument-delegated properties. The
 * listener is looked up on the parent fragment in onAttach and cleared in onDetach. Either action
 * button passes the post and the flag to that listener and then dismisses; Cancel only dismisses.
 */
package app.dranevik.coreui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.DialogShareReshareConfirmationBinding
import app.dranevik.coreui.extentions.argument
import app.dranevik.feature.activity.wall.model.post.PostInfo
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Bottom sheet dialog to confirm a reshare of a post or to undo it.
 */
class DialogShareReshareConfirmation() : BaseBottomSheetDialogFragment(R.layout.dialog_share_reshare_confirmation) {

    /**
     * Fills the delegated properties for a fresh dialog; the empty primary constructor stays so
     * the fragment manager can rebuild the fragment itself.
     */
    constructor(undoMode: Boolean, postInfo: PostInfo) : this() {
        this.undoMode = undoMode
        this.postId = postInfo
    }

    private val binding by viewBinding(DialogShareReshareConfirmationBinding::bind)

    private var undoMode      : Boolean by argument()
    private var postId        : PostInfo by argument()

    private fun initUi() = with(binding) {

        // Exactly one action button is visible: undoMode false shows reshare, undoMode true shows
        // undo.
        reshareButton.visibility = if(!undoMode) View.VISIBLE else View.GONE
        undoReshareButton.visibility = if(!undoMode) View.GONE else View.VISIBLE


        reshareButton.setOnClickListener {
            // The flag is passed as youShare; with no listener, the click only dismisses.
            listener?.onReshareButtonPressed(postId, undoMode)
            dismiss()
        }
        undoReshareButton.setOnClickListener {
            listener?.onReshareButtonPressed(postId, undoMode)
            dismiss()
        }
        cancelButton.setOnClickListener { dismiss() }

    }


    ///////////////////////////////////////////////////////////////////////////
    // LISTENER
    ///////////////////////////////////////////////////////////////////////////

    private var listener: Listener? = null

    interface Listener {
        fun onReshareButtonPressed(postInfo: PostInfo, youShare : Boolean)
    }


    ///////////////////////////////////////////////////////////////////////////
    // DIALOG CALLBACKS
    ///////////////////////////////////////////////////////////////////////////

    fun show(fm: FragmentManager) {
        // Shows under TAG, so callers can find this dialog again by that tag.
        show(fm, TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, so a dialog hosted directly by an activity gets no
        // listener.
        listener = parentFragment as? Listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    companion object {
        const val TAG = "DialogShareReshareConfirmation"
    }

}
