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
    private val router: HelpContract.Router,
    private val getProfileSettingsUseCase: GetProfileSettingsUseCase,
    private val shareUseCase: Lazy<ShareUseCase>,
    private val appSetupUseCase: AppSetupUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val appConfig: AppConfig,
    savedStateHandle: SavedStateHandle
) : ViewModel(), HelpContract.ViewModel {

    override val container: Container<HelpContract.State, HelpContract.SideEffect> = container(
        HelpContract.State(),
        savedStateHandle = savedStateHandle,
        onCreate = {
            listenAppSetup()
            listenProfileWhiteLabel()
        }
    )

    override fun dispatch(intent: HelpContract.Intent) = intent {
        viewModelScope.launch {
            when (intent) {
                HelpContract.Intent.BackClick -> router.navigateBack()
                is HelpContract.Intent.BtnClick -> handleBtnClick(intent.content)
                is HelpContract.Intent.ImageClick -> handleImageClick(intent.url)
            }
        }
    }

    private fun handleBtnClick(item: ContentUi) = intent {
        viewModelScope.launch {
            when (item.type) {
                ContentUi.ContentType.RATE -> {
                    // For RATE items the link field carries the item id passed to the dialog.
                    router.showRateDialog(itemId = item.link)
                }

                ContentUi.ContentType.SHARE -> {
                    shareApp()
                }

                ContentUi.ContentType.MAIL -> {
                    router.openEmail(item.link)
                }
                ContentUi.ContentType.LINK -> {
                    router.openLink(item.linkTitle, item.link, appConfig.languageFlow.value)
                }
            }
        }
    }

    private fun shareApp() = intent {
        viewModelScope.launch(dispatchers.IO) {
            // The use case is resolved through dagger.Lazy here, so it is only created the first
            // time a share is requested; the flow runs on the IO dispatcher.
            shareUseCase.get().share()
                .catch { error ->
                    error.message?.let {
                        // Errors without a message are dropped silently, and the catch only covers
                        // the upstream share flow, not the reducer below.
                        reduce { state.copy(messageMessage = it) }
                    }
                }
                .collect { url ->
                    url?.let {
                        // A null url leaves the state unchanged, so the screen keeps whatever
                        // share message it had before.
                        reduce { state.copy(shareAppMessage = it) }
                    }
                }
        }
    }

    private fun handleImageClick(imageSrc: String) = intent {
        postSideEffect(HelpContract.SideEffect.OpenImage(imageSrc))
    }

    /**
     * Idling registration is off because this flow never completes and would otherwise keep the
     * container busy indefinitely.
     */
    private fun listenProfileWhiteLabel() = intent(registerIdling = false) {
        repeatOnSubscription {
            // collectLatest drops work for an older emission when a newer one arrives, so the list
            // always reflects the latest settings.
            getProfileSettingsUseCase.execute().collectLatest { channels ->
                reduce { state.copy(contentItems = channels) }
            }
        }
    }

    private fun listenAppSetup() = intent(registerIdling = false) {
        // Collection runs only while the view is subscribed to the container and restarts on each
        // new subscription.
        repeatOnSubscription {
            appSetupUseCase.getAppSetup().collectLatest { appSetup ->
                reduce { state.copy(appSetup = appSetup) }
            }
        }
    }
}
