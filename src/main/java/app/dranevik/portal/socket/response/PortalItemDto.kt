/*
 * Carries one portal app entry as a serializable data class whose fields are all nullable.
 */
package app.dranevik.portal.socket.response

import kotlinx.serialization.Serializable

/**
 * The serialization plugin generates this class's serializer, and property names become the keys.
 */
@Serializable
data class PortalItemDto(
    val appId: Long?,
    val appName: String?,
    val portalCode: String?,
    val appDescription: String?,
    val appImageUrl: String?,
    val cmsUrl: String?,
    val webUrl: String?,
    val appSlug: String?,
    val totalUser: Int?,
    val dateCreated: String?
)
