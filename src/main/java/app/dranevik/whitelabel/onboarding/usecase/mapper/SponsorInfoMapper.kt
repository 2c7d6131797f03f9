/*
 * Copies the sponsor flags and URLs from the community response into the model one to one, with no
 * defaults or conversions.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.community.SponsorInfoDto
import app.dranevik.whitelabel.onboarding.model.community.SponsorInfo
import javax.inject.Inject

class SponsorInfoMapper @Inject constructor() : SingleMapper<SponsorInfoDto, SponsorInfo> {

    /**
     * The URLs are passed through as received.
     */
    override fun invoke(from: SponsorInfoDto): SponsorInfo {
        return SponsorInfo(
            enabled = from.enabled,
            trackingUrl = from.trackingUrl,
            logoUrl = from.logoUrl,
            platformEnabled = from.platformEnabled
        )
    }

}
