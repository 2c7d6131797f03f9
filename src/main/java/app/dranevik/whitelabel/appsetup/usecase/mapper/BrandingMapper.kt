/*
 * Copies the three branding image fields from BrandingDto into the domain Branding unchanged, with
 * no validation, conversion or defaults applied.
 */
package app.dranevik.whitelabel.appsetup.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.appsetup.api.dto.BrandingDto
import app.dranevik.whitelabel.appsetup.model.Branding
import javax.inject.Inject

internal class BrandingMapper @Inject constructor() :
    SingleMapper<BrandingDto, Branding> {

    override fun invoke(from: BrandingDto): Branding {

        return Branding(
            appLogo = from.appLogo,
            favIcon = from.favIcon,
            mobileAppLogo = from.mobileAppLogo
        )
    }


}
