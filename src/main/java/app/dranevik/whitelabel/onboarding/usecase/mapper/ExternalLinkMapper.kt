/*
 * Copies linkTo and openWith from an ExternalLinkDto into an ExternalLink as they are, applying no
 * defaults.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.moremenu.ExternalLinkDto
import app.dranevik.whitelabel.onboarding.model.ExternalLink

import javax.inject.Inject

class ExternalLinkMapper @Inject constructor() :
    SingleMapper<ExternalLinkDto, ExternalLink> {
    override fun invoke(from: ExternalLinkDto): ExternalLink {
        return ExternalLink(linkTo = from.linkTo, openWith = from.openWith)
    }
}
