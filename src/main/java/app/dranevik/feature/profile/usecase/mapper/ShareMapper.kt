/*
 * Copies each field of a ShareResponse unchanged into a ShareUi, with no conversion or defaults.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.profile.ShareResponse
import app.dranevik.feature.profile.model.ShareUi
import javax.inject.Inject

class ShareMapper @Inject constructor() : SingleMapper<ShareResponse, ShareUi> {
    /**
     * Named arguments tie each value to its field by name, so reordering ShareUi's constructor
     * parameters does not change the mapping.
     */
    override fun invoke(from: ShareResponse): ShareUi =
        ShareUi(
            status = from.status,
            shareTypeId = from.shareTypeId,
            shareType = from.shareType,
            sharedVia = from.sharedVia,
            shareId = from.shareId,
            sharedBy = from.sharedBy,
            link = from.link,
            createdOn = from.createdOn,
        )
}
