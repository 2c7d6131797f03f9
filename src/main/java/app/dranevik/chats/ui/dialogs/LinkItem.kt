/*
 * Holds a chat attachment together with its site info as one value.
 */
package app.dranevik.chats.ui.dialogs

import app.dranevik.feature.chat.api.network.response.ChatAttachment
import app.dranevik.feature.chat.usecase.SiteInfo

data class LinkItem(val attachment: ChatAttachment, val info: SiteInfo)
