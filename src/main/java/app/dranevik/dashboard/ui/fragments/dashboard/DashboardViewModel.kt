/*
 * Backs the dashboard screen with an Orbit container whose state is created from a
 * SavedStateHandle and which starts five intents as soon as the container is created. Profile, app
 * setup, more-menu and live impact-stats listeners repeat while the container has subscribers, and
 * impact stats are fetched once from the server. User actions reach the view model either through
 * dispatch or through the internal handlers, and most of them launch their work in viewModelScope.
 * Logout clears user and cached profile data and resets navigation to sign-in.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.coreui.bottomsheet.SelfActions
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.UserStore
import app.dranevik.feature.auth.usecase.LogoutUseCase
import app.dranevik.feature.gamification.usecase.ImpactStatsLiveCountUseCase
import app.dranevik.feature.gamification.usecase.ImpactStatsUseCase
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.feature.profile.usecase.cache.ProfileDao
import app.dranevik.network.Try
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import app.dranevik.whitelabel.onboarding.model.MenuFeature
import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel
import app.dranevik.whitelabel.onboarding.usecase.GetCommunitySettingsUseCase
import app.dranevik.whitelabel.onboarding.usecase.GetProfileSettingsUseCase
import app.dranevik.whitelabel.onboarding.usecase.MoreMenuUseCase
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

/**
 * Share and logout use cases come through dagger Lazy, so each is built only on its first get().
 */
class DashboardViewModel @Inject constructor(
    internal val router: DashboardContract.Router,
    internal val shareUseCase: Lazy<ShareUseCase>,
    internal val readProfileUseCase: ReadProfileUseCase,
    internal val logoutUseCase: Lazy<LogoutUseCase>,
    internal val liveCountUseCase: ImpactStatsLiveCountUseCase,
    internal val moreMenuUseCase: MoreMenuUseCase,
    internal val appSetupUseCase: AppSetupUseCase,
    private val impactStatsUseCase: ImpactStatsUseCase,
    internal val communitySettingsUseCase: GetCommunitySettingsUseCase,
    internal val userStore: UserStore,
    private val profileDao: ProfileDao,
    internal val appInfoSource: AppInfoSource,
    internal val accountSource: AccountSource,
    internal val dispatchers: CoroutineDispatchers,
    profileSettingsUseCase: GetProfileSettingsUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), DashboardContract.ViewModel {

    /**
     * The use case is called once, at construction, and the same Flow is exposed to every
     * collector.
     */
    override val profileSettingsWhitelabel: Flow<ProfileSettingsWhitelabel> = profileSettingsUseCase()

    /**
     * Orbit runs onCreate once, when the container is created, and starts the intents in the
     * listed order. The initial state sets both flags to false.
     */
    override val container: Container<DashboardContract.State, DashboardContract.SideEffect> =
        container<DashboardContract.State, DashboardContract.SideEffect>(
            initialState = DashboardContract.State(false, isGuest = false),
            savedStateHandle = savedStateHandle,
            onCreate = {
                listenMoreMenuWhiteLabel()
                initProfile()
                listenImpactStatsLive()
                getImpactStats()
                listenAppSetup()
            },
        )

    /**
     * Each dispatched intent runs in its own coroutine in viewModelScope, so the work is cancelled
     * when the ViewModel is cleared.
     */
    override fun dispatch(intent: DashboardContract.Intent) {
        viewModelScope.launch(block = DashboardViewModelDispatchClosure(intent, this))
    }

    /**
     * Fetch profile
     */
    private fun initProfile() = intent(registerIdling = false) {
        // repeatOnSubscription runs the closure only while the container has subscribers and
        // restarts it on a new subscription. registerIdling = false keeps this long-lived intent
        // from holding Orbit's idling resource busy.
        repeatOnSubscription(DashboardViewModelInitProfileClosure1x1(this@DashboardViewModel, this))
    }

    /**
     * Listen app setup
     */
    private fun listenAppSetup() = intent(registerIdling = false) {
        repeatOnSubscription(DashboardViewModelListenAppSetupClosure1x1(this@DashboardViewModel, this))
    }

    /**
     * Handle menu option click
     */
    internal fun handleMenuClick(menu: MenuFeature) = intent {
        // Launching in viewModelScope lets the intent return at once instead of waiting for the
        // click handling to finish.
        viewModelScope.launch(block = DashboardViewModelHandleMenuClickClosure1x1(this@DashboardViewModel, menu, this))
    }

    /**
     * Share the app
     */
    internal fun shareApp() = intent {
        // The share closure runs on the IO dispatcher.
        viewModelScope.launch(dispatchers.IO, block = DashboardViewModelShareAppClosure1x1(this@DashboardViewModel, this))
    }

    /**
     * Clear profile and user data and go to sign in
     */
    internal fun logout() = intent {
        // Order matters here. User data is cleared first, then the cached profile rows, and only
        // after that does navigation replace the back stack with sign-in.
        userStore.logout()
        profileDao.deleteAll()
        router.newRootToSignIn()
        viewModelScope.launch(block = DashboardViewModelLogoutClosure1x1(this@DashboardViewModel, this))
    }

    internal fun handleAction(action: SelfActions) = intent {
        viewModelScope.launch(block = DashboardViewModelHandleActionClosure1x1(action, this@DashboardViewModel, this))
    }

    private fun listenMoreMenuWhiteLabel() = intent(registerIdling = false) {
        repeatOnSubscription(DashboardViewModelListenMoreMenuWhiteLabelClosure1x1(this@DashboardViewModel, this))
    }

    /**
     * Fetch impact stats from server
     */
    private fun getImpactStats() = intent {
        // The first reduce runs before the request, and the last one runs after either branch.
        reduce(DashboardViewModelGetImpactStatsClosure1x1)
        when (val results = impactStatsUseCase()) {
            is Try.Failure -> postSideEffect(DashboardContract.SideEffect.ServerError(results.exception.message))
            is Try.Success -> {
                results.data.itemsList.let {
                    Timber.tag("ImpactStatsDebug").d("ImpactStatsUseCase -> $it")
                    // The items list is logged under the ImpactStatsDebug tag before it is reduced
                    // into state.
                    reduce(DashboardViewModelGetImpactStatsClosure1x2(it))
                }
            }
        }
        reduce(DashboardViewModelGetImpactStatsClosure1x3)
    }

    /**
     * Listen impact stats live
     */
    private fun listenImpactStatsLive() = intent(registerIdling = false) {
        // Unlike the other listeners, this closure gets only the view model and not the intent
        // scope.
        repeatOnSubscription(DashboardViewModelListenImpactStatsLiveClosure1x1(this@DashboardViewModel))
    }
}
