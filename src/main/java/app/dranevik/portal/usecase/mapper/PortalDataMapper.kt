/*
 * Turns a page DTO into PortalData. A missing count becomes 0, missing rows become an empty list,
 * and each row goes through PortalItemMapper in order.
 */
package app.dranevik.portal.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.portal.socket.response.PortalData
import app.dranevik.portal.socket.response.PortalDataDto
import javax.inject.Inject

class PortalDataMapper @Inject constructor(
    private val mapper: PortalItemMapper
) : SingleMapper<PortalDataDto, PortalData> {
    override fun invoke(from: PortalDataDto): PortalData = PortalData(
        count = from.count ?: 0,
        portalItemList = from.rows.orEmpty().map(mapper::invoke)
    )
}
