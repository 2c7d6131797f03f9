/*
 * Describes one search result record decoded from JSON with kotlinx.serialization. It holds
 * account fields such as handle, userName and accountId alongside group fields such as groupId,
 * groupTitle and totalMembers in a single flat shape. Each property carries a SerialName giving
 * its exact JSON key, since the keys mix camelCase and snake_case. Every property has a default,
 * so a key missing from the payload decodes without error.
 */
package app.dranevik.feature.discover.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent nullable flags become false, but an explicit JSON null stays null. Under the default Json
 * configuration, a null for a non-null Long such as groupId fails decoding instead of falling back
 * to 0. Verification status arrives under three separate keys.
 */
@Serializable
data class RecordsDto(

	@SerialName("search_account_id")
	val searchAccountId: Long = 0,

	@SerialName("type")
	val type: String? = null,

	@SerialName("id")
	val id: String? = null,

	@SerialName("accountId")
	val accountId: Long = 0,

	@SerialName("verified")
	val verified: Boolean? = false,

	@SerialName("VerifiedAccount")
	val verifiedAccount: Boolean? = false,

	@SerialName("is_verified_account")
	val isVerifiedAccount: Boolean? = false,

	@SerialName("handle")
	val handle: String? = null,

	@SerialName("userName")
	val userName: String? = null,

	@SerialName("profileImageUrl")
	val profileImageUrl: String? = null,

	@SerialName("email")
	val email: String? = null,

	@SerialName("joinedDate")
	val joinedDate: String? = null,

	@SerialName("isFollowing")
	val isFollowing: Boolean? = false,

	@SerialName("isFollowRequested")
	val isFollowRequested: Boolean? = false,

	@SerialName("isJoinRequested")
	val isJoinRequested : Boolean? = false,

	@SerialName("subCategory")
	val subCategory: String? = null,

	@SerialName("groupType")
	val groupType: String? = null,

	@SerialName("groupSubTitle")
	val groupSubTitle: String? = null,

	@SerialName("memberId")
	val memberId: Long = 0,

	@SerialName("groupId")
	val groupId: Long = 0,

	@SerialName("groupTitle")
	val groupTitle: String? = null,

	@SerialName("groupImage")
	val groupImage: String? = null,

	@SerialName("category")
	val category: String? = null,

	@SerialName("totalMembers")
	val totalMembers: Int? = 0,

	@SerialName("isMember")
	val isMember: Boolean? = false,

	@SerialName("groupTagline")
	val groupTagline: String? = null,

	@SerialName("groupCode")
	val groupCode: String? = null,

	@SerialName("memberRole")
	val memberRole: String? = null,

	@SerialName("status")
	val status: String? = null,

	@SerialName("private")
	val private: Boolean? = false,

	@SerialName("socket_status")
	val socketStatus: String? = null,

	@SerialName("isAdmin")
	val isAdmin: Boolean? = false,

	@SerialName("isOwner")
	val isOwner: Boolean? = false,
)
