package app.dranevik.feature.auth.api.network.response

import app.dranevik.core.status.UiMode
import kotlinx.serialization.Serializable

/**
 * The signed-in session as kept in account.json; every field has a default, so Account() is the
 * signed-out state.
 */
@Serializable
data class Account(
    val token: String = "",
    val accountId: Long = 0L,
    val userId: Long = 0L,
    val handle: String = "",
    val isGuest: Boolean = false,
    val portalToken: String = "",
    val portalAccountId: Long = 0L,
    val portalUserId: Long = 0L,
    val portalHandle: String = "",
    val uiMode: UiMode = UiMode.LIGHT,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val locationAsked: Boolean = false,
    val adminUserId: Long? = null,
    val sharedBy: Long? = null,
)
