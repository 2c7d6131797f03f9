/*
 * Serializable holder for a text channel's content blocks and link list.
 */
package app.dranevik.coreui.dynamic

import kotlinx.serialization.Serializable

@Serializable
data class ChannelDetailTypeTextUI(
    val blocks: List<BlocksUi> = emptyList(),
    val linkList: List<LinkList> = emptyList()
)
