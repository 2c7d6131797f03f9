/*
 * Models the onboarding configuration payload for kotlinx.serialization, mapping snake_case JSON
 * keys onto properties and nesting the branding, login, tutorial, privacy, photo and tag DTOs.
 */
package app.dranevik.whitelabel.onboarding.api.response

import app.dranevik.whitelabel.onboarding.api.response.tag.TagListDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only tags_description has a default, so only it may be absent from the JSON, decoding to null;
 * every other key is required, and decoding fails when any is missing.
 */
@Serializable
data class OnboardDto(
    @SerialName("additional_settings")
    val additionalSettingsDto: AdditionalSettingsDto,
    @SerialName("app_default_feature")
    val appDefaultFeature: String,
    @SerialName("branding")
    val brandingDto: BrandingDto,
    @SerialName("login_options")
    val loginOptionsDto: LoginOptionsDto,
    @SerialName("onboarding_tutorial")
    val onboardingTutorialDto: OnboardingTutorialDto,
    @SerialName("privacy_policy")
    val privacyPolicyDto: PrivacyPolicyDto,
    @SerialName("profile_photo")
    val profilePhotoDto: ProfilePhotoDto,
    @SerialName("setting_name")
    val settingName: String,
    @SerialName("tags")
    val tagListDto: TagListDto,
    @SerialName("tags_title")
    val tagsTitle: String,
    @SerialName("tags_description")
    val tagsDescription: String? = null,
    @SerialName("version")
    val version: Int
)
