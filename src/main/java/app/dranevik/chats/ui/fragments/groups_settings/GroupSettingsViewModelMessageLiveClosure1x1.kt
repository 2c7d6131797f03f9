/*
 * Live-message handler that sends the router back to the main screen when a CHAT_ROOM_LEAVE
 * payload names the room this view model shows.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.feature.chat.api.network.response.LiveMessagePayload
import app.dranevik.feature.chat.api.network.response.PayloadWrapper

internal class GroupSettingsViewModelMessageLiveClosure1x1(
  private val model: GroupSettingsViewModel
) : suspend (PayloadWrapper<LiveMessagePayload>) -> Unit {

  override suspend fun invoke(value: PayloadWrapper<LiveMessagePayload>) {
    if (value.payload.action == "CHAT_ROOM_LEAVE") {
      // A null chatRoomData makes the left side null, so the check fails unless model.room.id is
      // null too.
      if (value.payload.chatRoomData?.roomId == model.room.id) {
        model.router.backMainScreen()
      }
    }
  }
}
