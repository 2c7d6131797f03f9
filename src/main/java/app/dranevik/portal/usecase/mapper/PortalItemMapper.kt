/*
 * Copies one app DTO into PortalItem field by field. Only appId, appName and totalUser get
 * defaults. The code, description, URLs, slug and date stay null when absent, so readers of
 * PortalItem must still handle those nulls.
 */
package app.dranevik.portal.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.portal.socket.response.PortalItem
import app.dranevik.portal.socket.response.PortalItemDto
import javax.inject.Inject

/**
 * Missing numbers read as 0 and a missing name as empty.
 */
class PortalItemMapper @Inject constructor() : SingleMapper<PortalItemDto, PortalItem> {
    override fun invoke(from: PortalItemDto): PortalItem = PortalItem(
        appId = from.appId ?: 0L,
        appName = from.appName.orEmpty(),
        portalCode = from.portalCode,
        appDescription = from.appDescription,
        appImageUrl = from.appImageUrl,
        cmsUrl = from.cmsUrl,
        webUrl = from.webUrl,
        appSlug = from.appSlug,
        totalUser = from.totalUser ?: 0,
        dateCreated = from.dateCreated
    )
}
