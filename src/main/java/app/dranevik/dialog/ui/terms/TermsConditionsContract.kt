/*
 * Pairs a view model, exposing onboarding data as a flow plus plain navigation calls, with a
 * router whose navigation calls suspend.
 */
package app.dranevik.dialog.ui.terms

import app.dranevik.whitelabel.onboarding.api.response.OnboardDto

import kotlinx.coroutines.flow.Flow

interface TermsConditionsContract {
    interface ViewModel {
        fun navigateToSignUp(linkedAccountId: Long?)
        fun navigateBack()
        val onboarding: Flow<OnboardDto>
    }

    interface Router {
        /**
         * Callers may omit linkedAccountId, which then defaults to null.
         */
        suspend fun navigateToSignUp(linkedAccountId: Long? = null)
        suspend fun navigateBack()
    }
}
