/*
 * Shows a bottom sheet of actions on the user's own post, and each action reports the post id to a
 * Listener and then closes the sheet. The secondary constructor writes the post id and the saved,
 * pinned, badge and group flags into argument-delegated properties. onViewCreated reads them to
 * set the save and pin labels and icons and to hide the edit button for badges. The Listener is
 * looked up from the parent fragment on attach and cleared on detach, so it is present only while
 * the sheet is attached.
 */
package app.dranevik.coreui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.dranevik.coreui.R
import app.dranevik.coreui.databinding.DialogPostOptionsOwnBinding
import app.dranevik.coreui.extentions.argument
import app.dranevik.coreui.extentions.clickWithDebounce
import by.kirich1409.viewbindingdelegate.viewBinding

class DialogPostOptionsOwner() : BaseBottomSheetDialogFragment(R.layout.dialog_post_options_own){
    private val binding: DialogPostOptionsOwnBinding by viewBinding(DialogPostOptionsOwnBinding::bind)
    interface Listener {
        fun onPinButtonPressed(postId: String)
        fun onSaveButtonPressed(postId: String)
        fun onDeleteButtonPressed(postId: String)
        fun onEditButtonPressed(postId: String)
        fun onLinkClick(postId: String, isGroupPost: Boolean)
    }

    companion object {
        const val TAG = "DialogPostOptionsOwner"
    }

    /**
     * isBadge may be null; then that property is left unassigned and only the other four are
     * written.
     */
    constructor(
        isBadge : Boolean? = false,
        postId: String,
        saved: Boolean,
        pinned : Boolean,
        isGroupPost: Boolean,
    ) : this() {
        isBadge?.let { this.isBadge = it }
        this.saved = saved
        this.postId = postId
        this.pinned = pinned
        this.isGroupPost = isGroupPost
    }

    private var listener: Listener? = null
    private var postId: String by argument()
    private var saved: Boolean by argument()
    private var isBadge: Boolean by argument()
    private var pinned: Boolean by argument()
    private var isGroupPost: Boolean by argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Cancel only closes the sheet and calls no Listener method.
            cancelButton.setOnClickListener{ dismiss() }
            pinButton.apply {
                visibility = View.GONE
                setOnClickListener {
                    listener?.onPinButtonPressed(postId)
                    dismiss()
                }
            }
            saveButton.apply {
                setOnClickListener {
                    listener?.onSaveButtonPressed(postId)
                    dismiss()
                }
            }
            deleteButton.apply {
                setOnClickListener {
                    listener?.onDeleteButtonPressed(postId)
                    dismiss()
                }
            }
            editButton.apply {
                setOnClickListener {
                    listener?.onEditButtonPressed(postId)
                    dismiss()
                }
            }
            // Only the link button goes through clickWithDebounce, and it also passes isGroupPost,
            // unlike the four callbacks that take just the post id.
            linkButton.clickWithDebounce {
                listener?.onLinkClick(postId, isGroupPost)
                dismiss()
            }

        }

        // For example, saved = true shows Unsave with the unbookmark icon; the Listener receives
        // the same onSaveButtonPressed either way, so the host decides which action to take.
        when (saved) {
            true -> {
                binding.saveButton.apply {
                    setLabel("Unsave")
                    setIcon(R.drawable.ic_unbookmark)
                }
            }
            false -> {
                binding.saveButton.apply {
                    setLabel("Save")
                    setIcon(R.drawable.ic_bookmark)
                }
            }
        }

        if (isBadge) {
            binding.editButton.visibility = View.GONE
        }

        if (pinned){
            binding.pinButton.apply {
                setLabel("Unpin")
                setIcon(R.drawable.ic_unpinned)
            }
        } else {
            binding.pinButton.apply {
                setLabel("Pin")
                setIcon(R.drawable.ic_pinned)
            }
        }
    }

    fun show(fm: FragmentManager) = show(fm, TAG)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment that implements Listener is used; an activity host or any other
        // parent leaves it null, and the action buttons then just dismiss.
        listener = parentFragment as? Listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }
}
