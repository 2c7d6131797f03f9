/*
 * Holds a serialized list of chat attachments, defaulting to empty when absent.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ListMediaLinksData(val list: List<ChatAttachment> = emptyList())
