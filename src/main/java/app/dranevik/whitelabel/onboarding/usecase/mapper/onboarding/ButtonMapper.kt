/*
 * Copies every field of a ButtonDto into a domain Button without any change: the five link
 * targets, the open link and the title. PrivacyPolicyMapper applies it to each button of a privacy
 * policy.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.ButtonDto
import app.dranevik.whitelabel.onboarding.model.onboarding.Button

import javax.inject.Inject

class ButtonMapper @Inject constructor() : SingleMapper<ButtonDto, Button> {

    override fun invoke(from: ButtonDto) =
        with(from) {
            Button(
                linkToExternal = linkToExternal,
                linkToFeature = linkToFeature,
                linkToGroupOfHighlights = linkToGroupOfHighlights,
                linkToPlatformAction = linkToPlatformAction,
                linkToSingleHighlight = linkToSingleHighlight,
                openLink = openLink,
                title = title,
            )
        }
}
