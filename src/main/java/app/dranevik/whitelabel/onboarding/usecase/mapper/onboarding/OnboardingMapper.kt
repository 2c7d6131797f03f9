/*
 * Assembles the full onboarding configuration. It takes the top-level OnboardDto and hands each
 * nested DTO to its injected sub-mapper, while plain values such as the setting name, default
 * feature, tag texts and version are copied directly. Because the sub-mappers are
 * constructor-injected, the injector builds the whole tree of mappers, and each call walks that
 * tree from the top down. Branding continues through ScreensMapper and LandingScreenMapper, and
 * the privacy policy continues through ButtonMapper.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import app.dranevik.whitelabel.onboarding.model.onboarding.AdditionalSettings
import app.dranevik.whitelabel.onboarding.model.onboarding.Branding
import app.dranevik.whitelabel.onboarding.model.onboarding.LoginOptions
import app.dranevik.whitelabel.onboarding.model.onboarding.Onboard
import app.dranevik.whitelabel.onboarding.model.onboarding.OnboardingTutorial
import app.dranevik.whitelabel.onboarding.model.onboarding.PrivacyPolicy
import app.dranevik.whitelabel.onboarding.model.onboarding.ProfilePhoto
import app.dranevik.whitelabel.onboarding.usecase.mapper.TagGroupMapper

import javax.inject.Inject

class OnboardingMapper @Inject constructor(
    private val additionalSettingsMapper: AdditionalSettingsMapper,
    private val brandingMapper: BrandingMapper,
    private val loginOptionsMapper: LoginOptionsMapper,
    private val onboardingTutorialMapper: OnboardingTutorialMapper,
    private val privacyPolicyMapper: PrivacyPolicyMapper,
    private val profilePhotoMapper: ProfilePhotoMapper,
    private val tagGroupMapper: TagGroupMapper,
) : SingleMapper<OnboardDto, Onboard> {
    override fun invoke(from: OnboardDto) =
        with(from) {
            Onboard(
                additionalSettings = additionalSettingsMapper(additionalSettingsDto),
                appDefaultFeature = appDefaultFeature,
                branding = brandingMapper(brandingDto),
                loginOptions = loginOptionsMapper(loginOptionsDto),
                onboardingTutorial = onboardingTutorialMapper(onboardingTutorialDto),
                privacyPolicy = privacyPolicyMapper(privacyPolicyDto),
                profilePhoto = profilePhotoMapper(profilePhotoDto),
                settingName = settingName,
                tagList = tagListDto.tag.map { tagGroupMapper(it) },
                tagsTitle = tagsTitle,
                tagsDescription = tagsDescription,
                version = version,
            )
        }
}
