/*
 * A serializable user suggestion whose show flag lives outside the constructor, so it takes no
 * part in equals, hashCode, copy or serialization.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A user offered when picking chat partners. isLoading marks the list's load-more row; show is
 * false for users that can't be picked (already in the room).
 */
@Serializable
data class UserChatSuggestion(
    @SerialName("account_id") val accountId: Long? = null,
    @SerialName("username") val userName: String? = null,
    @SerialName("handle") val handle: String? = null,
    @SerialName("image") val image: String? = null,
    @SerialName("socket_status") val socketStatus: String? = null,
    @Transient val isLoading: Boolean = false
) {
    /**
     * Transient keeps it out of JSON both ways; copy() builds through the constructor, so a copy
     * starts shown again.
     */
    @Transient
    private var shown: Boolean = true

    val show: Boolean get() = shown

    fun setShow(show: Boolean) {
        shown = show
    }

    /**
     * A null handle yields just the @ sign.
     */
    fun addMailSymbol(): String = "@${handle.orEmpty()}"
}
