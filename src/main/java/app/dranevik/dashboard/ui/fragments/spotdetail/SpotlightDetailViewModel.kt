/*
 * Orbit view model for the spotlight detail screen. It reads the SpotLightOftheDay stored under
 * "allbadge" in saved state and seeds the container state with it. The container's onCreate hook
 * fetches sponsor ads, and the result either fills spotlightSponsorAds in state or posts a
 * ServerError side effect. Contract intents map directly to router navigation.
 */
package app.dranevik.dashboard.ui.fragments.spotdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.feature.ads.usecase.SpotlightSponsorAdsUseCase
import app.dranevik.feature.gamification.model.SpotLightOftheDay
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class SpotlightDetailViewModel @Inject constructor(
    private val router: SpotlightDetailContract.Router,
    private val spotlightSponsorAdsUseCase: SpotlightSponsorAdsUseCase,
    savedStateHandle: SavedStateHandle,
) : SpotlightDetailContract.ViewModel, ViewModel() {
    /**
     * Throws IllegalArgumentException during construction when the argument is absent, so the
     * screen cannot open without it.
     */
    override val allSpotlight =
        savedStateHandle.get<SpotLightOftheDay>("allbadge") ?: throw IllegalArgumentException("Data not found")

    /**
     * savedStateHandle is also passed to the container, which saves and restores state through it.
     */
    override val container = container<SpotlightDetailContract.State, SpotlightDetailContract.SideEffect>(
        SpotlightDetailContract.State(allSpotlight),
        savedStateHandle,
        onCreate = {
            getSpotlightSponsorAds()
        }
    )

    /**
     * Each intent launches a coroutine on viewModelScope, which is cancelled when the view model
     * is cleared.
     */
    override fun dispatch(intent: SpotlightDetailContract.Intent) {
        viewModelScope.launch {
            when (intent) {
                SpotlightDetailContract.Intent.BackClick -> {
                    router.navigateBack()
                }
                is SpotlightDetailContract.Intent.ProfileClick -> {
                    router.navigateToProfile(intent.accountId)
                }
            }
        }
    }

    private fun getSpotlightSponsorAds() = intent {
        viewModelScope.launch {
            // The fetch always passes "Entertainment". On success, copy replaces only
            // spotlightSponsorAds and keeps allSpotlight and any other fields.
            when (val response = spotlightSponsorAdsUseCase("Entertainment")) {
                is Try.Failure -> {
                    // The view gets the exception's message as the error text.
                    postSideEffect(SpotlightDetailContract.SideEffect.ServerError(response.exception.message))
                }
                is Try.Success -> reduce { state.copy(spotlightSponsorAds = response.data) }
            }
        }
    }
}
