/*
 * Derives an Integration from an IntegrationDto. Custom login counts as enabled only when isLogin
 * is true and loginUrl has non-whitespace content; loginUrl is passed through as the url in either
 * case.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.integration.IntegrationDto
import app.dranevik.whitelabel.onboarding.model.Integration

import javax.inject.Inject

import timber.log.Timber

class IntegrationMapper @Inject constructor() : SingleMapper<IntegrationDto, Integration> {
    override fun invoke(from: IntegrationDto): Integration {
        // For example, isLogin true with loginUrl "  " gives false, because isNotBlank rejects
        // whitespace-only text.
        val isEnabled = if (from.isLogin) {
            from.loginUrl.isNotBlank()
        } else {
            false
        }
        // Logs the computed flag at debug level under the IntegrationDebug tag on every call.
        Timber.tag("IntegrationDebug").d("IsCustomLogin Enabled -> $isEnabled")
        return Integration(
            isEnabled = isEnabled,
            url = from.loginUrl
        )
    }
}
