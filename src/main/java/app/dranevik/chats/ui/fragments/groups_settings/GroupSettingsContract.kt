/*
 * Defines the Orbit contract for the group settings screen: a ViewModel that is a ContainerHost
 * over State and SideEffect, the State it holds, the SideEffects it can post, and a suspend Router
 * for navigation. State keeps the room, photo, loading, permission and member data, while
 * SideEffect covers permission requests, server messages, errors and toasts.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import android.net.Uri
import app.dranevik.core.Text
import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Room
import org.orbitmvi.orbit.ContainerHost

interface GroupSettingsContract {

   interface ViewModel : ContainerHost<State, SideEffect> {

      val accountSource: AccountSource
      val room: Room
      fun muteNotifications()
      fun navigateBackToDirectChat(room: Room)
      fun imageClick()
      fun changeRoomName(roomName: String)
      fun leaveGroup()
      fun explodeGroupChat()
      fun handoffGroup()
      fun getGroupMembers()
      fun removeGroupImage()
      fun imagePicked(uri: Uri?)
      fun addGroupMember()
      fun readExtStoragePermission(isGranted: Boolean)
      fun cameraPermission(isGranted: Boolean)
      fun onClickMembers()
      fun removeMember(participants: Participants)
      fun followId(accountId: Long)
      fun unFollowId(accountId: Long)
      /**
       * Admin changes take a list position, whereas follow calls take an account id.
       */
      fun makeAdmin(position: Int)
      fun removeAdmin(position: Int)
   }

   /**
    * Only room lacks a default, so a State can start from a Room alone; followStatus and
    * groupMembers are var, so they can change without copy.
    */
   data class State(
      val room: Room,
      val photoUrl: String = "",
      val imageLoading: Boolean = false,
      var followStatus: FollowStatus? = null,
      val isLoading: Boolean = false,
      var groupMembers: ArrayList<Participants> = ArrayList(),
      val hasCameraPermission: Boolean = false,
      val hasExternalStoragePermission: Boolean = false,
      val isUpdateContent: Boolean = false
   )

   /**
    * ServerMessage holds a raw String; ServerError and ToastEffect hold a Text.
    */
   sealed class SideEffect {
      object UriMalformed : SideEffect()
      object CannotGetFile : SideEffect()
      object RequestExtStoragePermission : SideEffect()
      object RequestCameraPermission : SideEffect()
      object CheckPermissions : SideEffect()
      data class ServerMessage(val message: String) : SideEffect()
      data class ServerError(val error: Text) : SideEffect()
      object SomethingWentWrong : SideEffect()
      data class ToastEffect(val text: Text) : SideEffect()
   }

   /**
    * All but backMainScreen take the Room to navigate with.
    */
   interface Router {
      suspend fun backMainScreen()
      suspend fun navigateToDirectChat(room: Room)
      suspend fun navigateToAddMemberPage(room: Room)
      suspend fun navigateToMembersPage(room: Room)
      suspend fun navigateToGroupHandoff(room: Room)
   }

}
