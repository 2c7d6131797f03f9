/*
 * Converts an additional-settings DTO into the domain AdditionalSettings model by copying each of
 * its five fields under the same names, with no defaults or checks. OnboardingMapper calls it for
 * the nested additional settings of the onboarding response.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.AdditionalSettingsDto
import app.dranevik.whitelabel.onboarding.model.onboarding.AdditionalSettings

import javax.inject.Inject

class AdditionalSettingsMapper @Inject constructor() :
    SingleMapper<AdditionalSettingsDto, AdditionalSettings> {

    override fun invoke(from: AdditionalSettingsDto) =
        with(from) {
            AdditionalSettings(
                allowGuestUsersOnMobile = allowGuestUsersOnMobile,
                allowGuestUsersOnWeb = allowGuestUsersOnWeb,
                enableReferredBy = enableReferredBy,
                requireEmailVerification = requireEmailVerification,
                requiredLocationHometown = requiredLocationHometown,
            )
        }
}
