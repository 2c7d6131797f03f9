/*
 * Bottom sheet offering actions on a chat room passed as a Parcelable argument: it shows or hides
 * actions by the owner role, relabels the mute action, and forwards each tap to the parent
 * fragment's Listener before dismissing. The listener is taken in onAttach and cleared in
 * onDetach, so taps reach the parent only if it implements Listener.
 */
package app.dranevik.chats.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import app.dranevik.chats.R
import app.dranevik.chats.databinding.DialogChatMoreActionsBinding
import app.dranevik.coreui.dialogs.BaseBottomSheetDialogFragment
import app.dranevik.feature.chat.model.Role
import app.dranevik.feature.chat.model.Room

import by.kirich1409.viewbindingdelegate.viewBinding

private const val ARG_ROOM = "arg.room"

class DialogChatMoreActions() : BaseBottomSheetDialogFragment(R.layout.dialog_chat_more_actions) {

    /**
     * Stores the room in arguments so it survives recreation, which goes through the no-argument
     * constructor.
     */
    constructor(chatRoom: Room) : this() {
        arguments = bundleOf(
            ARG_ROOM to chatRoom,
        )
    }

    private val binding by viewBinding(DialogChatMoreActionsBinding::bind)

    private var listener: Listener? = null

    interface Listener {
        fun onDeleteChatClickListener(room: Room)
        fun onMuteChatClickListener(room: Room)
        fun onLeaveChatClickListener(room: Room)
        fun onHandOffChatClickListener(room: Room)
        fun onExplodeChatClickListener(room: Room)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a room there is nothing to act on, so the sheet closes and no click handlers are
        // set.
        val chatRoom = arguments?.getParcelable<Room>(ARG_ROOM) ?: kotlin.run {
            dismiss()
            return
        }
        binding.apply {
            // Role rules: hand-off only for OWNER, explode for ADMIN or OWNER, leave for everyone
            // but OWNER; a null owner or role matches neither, so it shows leave but hides
            // hand-off and explode.
            handoffChat.visibility = when (chatRoom.owner?.role) {
                Role.OWNER -> View.VISIBLE
                else -> View.GONE
            }
            explodeChat.visibility = when (
                chatRoom.owner?.role
            ) {
                Role.ADMIN,
                Role.OWNER -> View.VISIBLE

                else -> View.GONE
            }
            leaveChat.visibility = when (
                chatRoom.owner?.role
            ) {
                Role.OWNER -> View.GONE
                else -> View.VISIBLE
            }
            muteChat.text = when (chatRoom.isMute) {
                true -> getString(R.string.un_mute_chat)
                else -> getString(R.string.mute_chat)
            }
            // Each action reports to the listener, if any, then dismisses; with no Listener parent
            // the tap only closes the sheet.
            muteChat.setOnClickListener {
                listener?.onMuteChatClickListener(chatRoom)
                dismiss()
            }
            leaveChat.setOnClickListener {
                listener?.onLeaveChatClickListener(chatRoom)
                dismiss()
            }
            deleteChat.setOnClickListener {
                listener?.onDeleteChatClickListener(chatRoom)
                dismiss()
            }
            handoffChat.setOnClickListener {
                listener?.onHandOffChatClickListener(chatRoom)
                dismiss()
            }
            explodeChat.setOnClickListener {
                listener?.onExplodeChatClickListener(chatRoom)
                dismiss()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null unless the parent fragment implements Listener; the hosting activity is not
        // checked.
        listener = parentFragment as? Listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }
}
