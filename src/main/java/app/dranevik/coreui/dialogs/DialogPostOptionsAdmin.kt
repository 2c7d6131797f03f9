/*
 * A bottom sheet of post actions for an admin. The secondary constructor stores the author id, the
 * post id and the saved, pinned and group flags through the argument delegate. onViewCreated reads
 * them to label the toggles and to pass ids to the listener. The listener is the parent fragment,
 * looked up in onAttach and cleared in onDetach. Each action calls it and then closes the sheet.
 */
package app.dranevik.coreui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.dranevik.coreui.R
import app.dranevik.coreui.customview.DialogButtonOutlined
import app.dranevik.coreui.extentions.argument
import app.dranevik.coreui.extentions.clickWithDebounce

/**
 * Post actions for an admin on someone else's post: pin, save, copy link, report, block the
 * author, delete.
 */
class DialogPostOptionsAdmin() : BaseBottomSheetDialogFragment(R.layout.dialog_post_options_admin) {
    interface Listener {
        fun onPinButtonPressed(postId: String)
        fun onSaveButtonPressed(postId: String)
        fun onDeleteButtonPressed(postId: String)
        fun onReportButtonPressed(postId: String)
        /**
         * Receives the author's account id, not the post id.
         */
        fun onBlockButtonPressed(accountId: Long)
        /**
         * isGroupPost lets the receiver tell a group post from another when handling the link.
         */
        fun onLinkClick(postId: String, isGroupPost: Boolean)
    }

    constructor(
        createdUserId: Long,
        postId: String,
        saved: Boolean,
        pinned: Boolean,
        isGroupPost: Boolean,
    ) : this() {
        this.createdUserId = createdUserId
        this.postId = postId
        this.saved = saved
        this.pinned = pinned
        this.isGroupPost = isGroupPost
    }

    /**
     * Null when the parent fragment does not implement Listener; the actions then only close the
     * sheet.
     */
    private var listener: Listener? = null
    private var createdUserId: Long by argument()
    private var postId: String by argument()
    private var saved: Boolean by argument()
    private var pinned: Boolean by argument()
    private var isGroupPost: Boolean by argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the bottom sheet theme is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<DialogButtonOutlined>(R.id.pin_button).apply {
            // The toggles offer the opposite of the current state: a pinned post offers "Unpin"
            // with ic_unpinned, and an unpinned one offers "Pin" with ic_pinned.
            setLabel(if (pinned) "Unpin" else "Pin")
            setIcon(if (pinned) R.drawable.ic_unpinned else R.drawable.ic_pinned)
            // The listener is called before dismiss, while the sheet is still attached and the
            // listener is still set.
            clickWithDebounce { listener?.onPinButtonPressed(postId); dismiss() }
        }
        view.findViewById<DialogButtonOutlined>(R.id.save_button).apply {
            // The same pattern as pin: a saved post offers "Unsave" with ic_unbookmark, and an
            // unsaved one offers "Save" with ic_bookmark.
            setLabel(if (saved) "Unsave" else "Save")
            setIcon(if (saved) R.drawable.ic_unbookmark else R.drawable.ic_bookmark)
            clickWithDebounce { listener?.onSaveButtonPressed(postId); dismiss() }
        }
        view.findViewById<DialogButtonOutlined>(R.id.link_button).clickWithDebounce {
            // The group flag goes with the post id, so the receiver can build the right kind of
            // link.
            listener?.onLinkClick(postId, isGroupPost); dismiss()
        }
        view.findViewById<DialogButtonOutlined>(R.id.report_button).clickWithDebounce {
            listener?.onReportButtonPressed(postId); dismiss()
        }
        view.findViewById<DialogButtonOutlined>(R.id.block_button).clickWithDebounce {
            // Passes createdUserId from the constructor, the only action that uses it.
            listener?.onBlockButtonPressed(createdUserId); dismiss()
        }
        view.findViewById<DialogButtonOutlined>(R.id.delete_button).clickWithDebounce {
            listener?.onDeleteButtonPressed(postId); dismiss()
        }
        // Closes the sheet without telling the listener.
        view.findViewById<DialogButtonOutlined>(R.id.cancel_button).clickWithDebounce { dismiss() }
    }

    fun show(fm: FragmentManager) = show(fm, TAG)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment is checked. When the sheet is shown from an activity's fragment
        // manager, parentFragment is null, and so is the listener.
        listener = parentFragment as? Listener
    }

    override fun onDetach() {
        // Cleared before detaching, so no reference to the parent is kept after detaching.
        listener = null
        super.onDetach()
    }

    companion object {
        const val TAG = "DialogPostOptionsAdmin"
    }
}
