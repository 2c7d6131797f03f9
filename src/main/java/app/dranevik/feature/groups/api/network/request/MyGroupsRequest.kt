package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.Serializable

/**
 * request для получения групп аккаунта.
 */
@Serializable
data class MyGroupsRequest(
    val accountId: Long,
    val limit: Int,
    val page: Int,
    val orderBy: List<String>,
)
