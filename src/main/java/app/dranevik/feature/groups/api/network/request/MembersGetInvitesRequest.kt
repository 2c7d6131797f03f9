/*
 * Serializable paged invite query for one account, with limit, page and orderBy keys.
 */
package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class MembersGetInvitesRequest(
  val accountId: Long,
  val limit: Int,
  val page: Int,
  val orderBy: List<String>,
)
