/*
 * Holds a serializable group-membership request; the companion's string constants supply
 * actionType values, and accountId and groupCode default to null.
 */
package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class MemberCreateRequest(
    val groupId: Long,
    val accountId: Long? = null,
    val groupCode: String? = null,
    val actionType: String,
    val appId: Long
) {
    /**
     * A constant passed as actionType is serialized as that exact string, so editing a value
     * changes what is sent.
     */
    companion object {
        const val APPROVE_REQUEST = "approveRequest"
        const val DECLINE_REQUEST = "declineRequest"
        const val HANDOFF_GROUP = "handoffGroup"
        const val INVITE = "invite"
        const val LEAVE_GROUP = "leaveGroup"
        const val REMOVE_FROM_GROUP = "removeFromGroup"
        const val MAKE_GROUP_ADMIN = "makeAdmin"
        const val REMOVE_GROUP_ADMIN = "removeAdmin"
        const val JOIN = "join"
        const val UNINVITE = "unInvite"
    }
}
