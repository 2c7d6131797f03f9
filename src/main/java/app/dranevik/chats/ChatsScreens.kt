/*
 * Builds Cicerone FragmentScreen navigation targets for the chat feature. Each function only
 * captures its arguments in a lambda. A fresh fragment is constructed each time the screen's
 * creator is invoked, not when the function is called. Most screens take the Room they operate on.
 * The others take a tag list, a source string, or nothing.
 */
package app.dranevik.chats

import app.dranevik.chats.ui.dialogs.GifPreviewCallback
import app.dranevik.chats.ui.dialogs.ImageViewerDialogChat
import app.dranevik.chats.ui.fragments.broadcast_members.BroadcastMembersFragment
import app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsFragment
import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastFragment
import app.dranevik.chats.ui.fragments.create.ComposeNewFragment
import app.dranevik.chats.ui.fragments.group_members.GroupMembersFragment
import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsFragment
import app.dranevik.chats.ui.fragments.groups_settings.addnewmember.AddNewMemberFragment
import app.dranevik.chats.ui.fragments.groups_settings.handoff.GroupHandoffFragment
import app.dranevik.chats.ui.fragments.one_on_one_settings.OneOnOneSettingsFragment
import app.dranevik.chats.ui.main.MainListFragment
import app.dranevik.chats.ui.p2p.DirectChatFragment
import app.dranevik.chats.ui.video_player.VideoPlayerFragment
import app.dranevik.feature.chat.model.Room

import com.github.terrakok.cicerone.androidx.FragmentScreen

object ChatsScreens {
    fun MainScreen() = FragmentScreen { MainListFragment() }

    /**
     * The lambda captures the room reference, so every fragment created from this screen receives
     * that same Room object through its constructor.
     */
    fun DirectScreen(room: Room) = FragmentScreen { DirectChatFragment(room = room) }

    fun ComposeNewScreen() = FragmentScreen { ComposeNewFragment() }

    fun OneOnOneSettingsScreen(room: Room) =
        FragmentScreen { OneOnOneSettingsFragment(room = room) }

    fun BroadcastSettingsScreen(room: Room) =
        FragmentScreen { BroadcastSettingsFragment(room = room) }

    fun GroupSettingsScreen(room: Room) = FragmentScreen { GroupSettingsFragment(room = room) }
    fun GroupMembersScreen(room: Room) = FragmentScreen { GroupMembersFragment(room = room) }
    fun ComposeBroadcastScreen() = FragmentScreen { ComposeBroadcastFragment() }
    /**
     * Unlike the room-based screens, this one forwards a list of integer tags as a positional
     * constructor argument.
     */
    fun BroadcastMembersScreen(tags: List<Int>) =
        FragmentScreen { BroadcastMembersFragment(tags) }

    fun AddNewMemberScreen(room: Room) = FragmentScreen { AddNewMemberFragment(room = room) }
    fun GroupHandoffScreen(room: Room) = FragmentScreen { GroupHandoffFragment(room = room) }
    /**
     * The source string is passed positionally and unchanged to the player fragment.
     */
    fun VideoPlayerScreen(src: String) = FragmentScreen { VideoPlayerFragment(src) }
    /**
     * Builds the fragment through the dialog's newInstance factory rather than a constructor. It
     * calls setGifPreviewListener only when listener is non-null, so a null listener skips
     * registration entirely.
     */
    fun ImageViewerScreen(src: String, isGifPreview: Boolean, listener: GifPreviewCallback?) = FragmentScreen {
        ImageViewerDialogChat.newInstance(src, isGifPreview).also { fragment ->
            listener?.let { fragment.setGifPreviewListener(it) }
        }
    }
}
