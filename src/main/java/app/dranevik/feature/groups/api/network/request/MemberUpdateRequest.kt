/*
 * Serializable request body naming a member, a group and an action; only appId is required, and
 * the companion's constants supply actionType values.
 */
package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class MemberUpdateRequest(
  val memberId: Long? = null,
  val groupId: Long? = null,
  val actionType: String? = null,
  val appId: Long,
)
{
  companion object
  {
    const val APPROVE = "approveRequest"
    const val DECLINE = "declineRequest"
    const val MAKE_ADMIN = "makeAdmin"
    const val REMOVE_ADMIN = "removeAdmin"
    const val REMOVE_FROM_GROUP = "removeFromGroup"
    const val UNINVITE = "unInvite"
    const val DELETE = "deleteInvite"
    // DELETE_GROUP sends "delete", unlike DELETE, which sends "deleteInvite".
    const val DELETE_GROUP = "delete"
    const val LEAVE_GROUP = "leaveGroup"
    const val HAND_OFF_GROUP = "handoffGroup"
  }
}
