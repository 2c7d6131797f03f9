/*
 * Runs the help screen through an Orbit container holding HelpContract.State and side effects. On
 * creation it starts two listeners, one for app setup and one for profile white-label settings,
 * which run only while subscribed. User intents enter through dispatch and go to navigation,
 * button handling or image handling.
 */
package app.dranevik.profile.ui.fragments.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppConfig
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.coreui.dynamic.ContentUi
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import app.dranevik.whitelabel.onboarding.usecase.GetProfileSettingsUseCase
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

class HelpViewModel @Inject constructor(
    internal val router: HelpContract.Router,
    internal val getProfileSettingsUseCase: GetProfileSettingsUseCase,
    internal val shareUseCase: Lazy<ShareUseCase>,
    internal val appSetupUseCase: AppSetupUseCase,
    internal val dispatchers: CoroutineDispatchers,
    internal val appConfig: AppConfig,
    savedStateHandle: SavedStateHandle
) : ViewModel(), HelpContract.ViewModel {

    /**
     * savedStateHandle lets Orbit restore state after process death, and onCreate runs once when
     * the container is created.
     */
    override val container: Container<HelpContract.State, HelpContract.SideEffect> = container(
        HelpContract.State(),
        savedStateHandle = savedStateHandle,
        onCreate = {
            listenAppSetup()
            listenProfileWhiteLabel()
        }
    )

    override fun dispatch(intent: HelpContract.Intent) = intent {
        // The launch lets the Orbit intent return at once, while the routed work keeps running
        // until viewModelScope is cancelled.
        viewModelScope.launch {
            when (intent) {
                HelpContract.Intent.BackClick -> router.navigateBack()
                is HelpContract.Intent.BtnClick -> handleBtnClick(intent.content)
                is HelpContract.Intent.ImageClick -> handleImageClick(intent.url)
            }
        }
    }

    private fun handleBtnClick(item: ContentUi) = intent {
        // The block gets the item, this view model and the intent's syntax scope.
        viewModelScope.launch(block = HelpViewModelHandleBtnClickClosure1x1(item, this@HelpViewModel, this))
    }

    internal fun shareApp() = intent {
        // Sharing runs on the IO dispatcher, and the dagger Lazy defers building ShareUseCase
        // until get is called.
        viewModelScope.launch(dispatchers.IO, block = HelpViewModelShareAppClosure1x1(this@HelpViewModel, this))
    }

    /**
     * The image URL feeds a transformer rather than a launched block.
     */
    private fun handleImageClick(imageSrc: String) = intent(transformer = HelpViewModelHandleImageClickClosure(imageSrc))

    /**
     * repeatOnSubscription restarts the block on each resubscription, and registerIdling = false
     * keeps this endless listener out of idling checks.
     */
    private fun listenProfileWhiteLabel() = intent(registerIdling = false) {
        repeatOnSubscription(HelpViewModelListenProfileWhiteLabelClosure1x1(this@HelpViewModel, this))
    }

    private fun listenAppSetup() = intent(registerIdling = false) {
        repeatOnSubscription(HelpViewModelListenAppSetupClosure1x1(this@HelpViewModel, this))
    }
}
