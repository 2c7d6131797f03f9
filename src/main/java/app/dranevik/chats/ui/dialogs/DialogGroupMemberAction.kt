/*
 * Shows a bottom sheet of actions for one group member. The room and the member go into the
 * fragment arguments in init and are read back through getters, so they are there whenever
 * bindData runs from onViewCreated. bindData first hides the three moderation rows. It then shows
 * some of them based on the role of room.owner and on whether that owner is the member. Every row
 * dismisses the sheet before passing its code from the companion object to itemClickListener.
 */
package app.dranevik.chats.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf

import app.dranevik.chats.R
import app.dranevik.chats.databinding.DialogGroupMemberSettingsBinding
import app.dranevik.coreui.dialogs.BaseBottomSheetDialogFragment
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Role
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.model.RoomModel

import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Dialog for group member actions. The room and the member are kept in arguments, so a sheet the
 * framework rebuilds shows the same rows; the listener is not saved, so a rebuilt sheet's rows only
 * close it.
 */
class DialogGroupMemberAction(
    private val itemClickListener: (Int) -> Unit,
    room: Room,
    participants: Participants
) : BaseBottomSheetDialogFragment(R.layout.dialog_group_member_settings) {
    /**
     * Lets the fragment be built with no arguments. The placeholder room and member only satisfy
     * the primary constructor, and its listener does nothing.
     */
    constructor() : this(
        {},
        RoomModel("", null, null, null, null, false, 0, false, null, null, null, "", emptyList(), "", emptyList(), "", null, "", null, null, null),
        Participants("", null, null, false, null, null, "", "", "", null, ""),
    )

    /**
     * Runs for both constructors. bundleOf accepts these values only because they are Parcelable,
     * and the getters below read them back as Parcelable.
     */
    init { arguments = bundleOf(ROOM to room, PARTICIPANTS to participants) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the sheet.
    private val room get() = requireArguments().getParcelable<Room>(ROOM)!!
    private val participants get() = requireArguments().getParcelable<Participants>(PARTICIPANTS)!!

    /**
     * These are the codes handed to itemClickListener, one for each row.
     */
    companion object {
        const val VIEW_PROFILE = 1
        const val MAKE_GROUP_ADMIN = 2
        const val REMOVE_FROM_ADMIN = 3
        const val REMOVE_FROM_GROUP = 4
        private const val ROOM = "room"
        private const val PARTICIPANTS = "participants"
    }

    private val binding by viewBinding(DialogGroupMemberSettingsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the sheet's dialog is created, so the theme applies
        // to it.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
    }

    private fun bindData() {
        binding.apply {
            // Each moderation row starts hidden, so only the rules below can show it. The
            // view-profile row is never hidden.
            llMakeGroupAdmin.visibility = View.GONE
            llRemoveAdmin.visibility = View.GONE
            llRemoveFromGroup.visibility = View.GONE

            // When room.owner's role is OWNER and the owner is not this member, a MEMBER gets
            // make-admin and remove, an ADMIN gets remove-admin and remove, and any other role
            // gets only remove. An ADMIN room.owner gets only remove, whatever the member's role.
            // A null owner shows no moderation rows.
            if (room.owner?.role == Role.OWNER) {
                // accountId is turned into a String to match participants.accountId. For example,
                // 42 becomes "42", which matches a member whose accountId is "42", so no rows show
                // for that member.
                if (room.owner?.accountId.toString() != participants.accountId) {
                    if (participants.role == Role.MEMBER) {
                        llMakeGroupAdmin.visibility = View.VISIBLE
                    } else if (participants.role == Role.ADMIN) {
                        llRemoveAdmin.visibility = View.VISIBLE
                    }
                    llRemoveFromGroup.visibility = View.VISIBLE
                }
            } else if (room.owner?.role == Role.ADMIN) {
                llRemoveFromGroup.visibility = View.VISIBLE
            }

            llViewProfile.setOnClickListener {
                // The sheet is dismissed first, so it is already closing when the listener runs.
                dismiss()
                itemClickListener(VIEW_PROFILE)
            }

            llMakeGroupAdmin.setOnClickListener {
                dismiss()
                itemClickListener(MAKE_GROUP_ADMIN)
            }

            llRemoveFromGroup.setOnClickListener {
                dismiss()
                itemClickListener(REMOVE_FROM_GROUP)
            }

            llRemoveAdmin.setOnClickListener {
                dismiss()
                itemClickListener(REMOVE_FROM_ADMIN)
            }
        }
    }
}
