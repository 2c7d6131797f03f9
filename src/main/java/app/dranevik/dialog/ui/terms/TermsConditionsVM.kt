/*
 * Exposes the repository's onboarding stream to the screen and forwards back and sign-up
 * navigation to the router. Each router call is launched in viewModelScope, so a pending
 * navigation is cancelled once the ViewModel is cleared.
 */
package app.dranevik.dialog.ui.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class TermsConditionsVM @Inject constructor(
    private val router: TermsConditionsContract.Router,
    onBoardingRepository: OnboardingRepository,
) : ViewModel(), TermsConditionsContract.ViewModel {


    /**
     * The flow is taken once at construction and the repository is not kept. Each collector
     * subscribes to this same flow instance.
     */
    override val onboarding: Flow<OnboardDto> = onBoardingRepository.provideOnboarding()

    override fun navigateBack() {
        viewModelScope.launch { router.navigateBack() }
    }

    override fun navigateToSignUp(linkedAccountId: Long?) {
        viewModelScope.launch { router.navigateToSignUp(linkedAccountId) }
    }
}
