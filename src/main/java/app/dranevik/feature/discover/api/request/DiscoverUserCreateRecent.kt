package app.dranevik.feature.discover.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *  历史记录
 * @property type String? 历史记录类型
 * @property searchAccountId Long? 用户ID
 */
@Serializable
data class DiscoverUserCreateRecent(
    val type: String? = null,
    @SerialName("search_account_id") val searchAccountId: Long? = null
)
