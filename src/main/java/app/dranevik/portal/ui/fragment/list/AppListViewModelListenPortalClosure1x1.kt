/*
 * Collects the portal onboarding flow on the view model's scope with the IO dispatcher and copies
 * each emitted landing screen image into the state's backgroundImageUrl. The invoke call returns
 * once the job is launched, while collection runs until viewModelScope is cancelled.
 */
package app.dranevik.portal.ui.fragment.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AppListViewModelListenPortalClosure1x1(
    private val model: AppListViewModel,
    private val syntax: SimpleSyntax<AppListContract.State, AppListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.viewModelScope.launch(model.dispatchers.IO) {
            model.onboardingRepository.providePortalOnboarding().collect { result ->
                val backgroundUrl = result.brandingDto.screensDto.landingScreenDto.image
                // Each emission overwrites the previous URL, so the latest onboarding result wins.
                syntax.reduce { state.copy(backgroundImageUrl = backgroundUrl) }
            }
        }
    }
}
