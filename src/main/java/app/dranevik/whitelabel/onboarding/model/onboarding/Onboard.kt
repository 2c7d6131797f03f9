/*
 * Parcelable onboarding configuration passed between screens: settings, branding, login options,
 * tutorial, privacy policy, profile photo and tag groups, with tagsDescription as the only
 * nullable field.
 */
package app.dranevik.whitelabel.onboarding.model.onboarding

import android.os.Parcelable
import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import kotlinx.parcelize.Parcelize

@Parcelize
data class Onboard(
    val additionalSettings: AdditionalSettings,
    val appDefaultFeature: String,
    val branding: Branding,
    val loginOptions: LoginOptions,
    val onboardingTutorial: OnboardingTutorial,
    val privacyPolicy: PrivacyPolicy,
    val profilePhoto: ProfilePhoto,
    val settingName: String,
    val tagList: List<TagGroupUi>,
    val tagsTitle: String,
    val tagsDescription: String?,
    val version: Int,
) : Parcelable
