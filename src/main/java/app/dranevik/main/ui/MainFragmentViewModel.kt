/*
 * The view model behind the main screen. On construction it starts coroutines in viewModelScope
 * that load the unread notification count, run the launch listeners and load the profile. Other
 * coroutines observe onboarding, avatars, live events, white-label top navigation and chat room
 * responses. Most results go into a backing MutableStateFlow that the screen reads through a
 * read-only StateFlow. One-off events such as server errors and share links go through a buffered
 * channel exposed as sideEffect. User actions enter through dispatch, and guest accounts skip
 * profile loading and are sent to sign-in when they open the profile.
 */
package app.dranevik.main.ui

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import app.dranevik.core.AppConfig
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.listener.MainLaunchListener
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.UserStore
import app.dranevik.feature.auth.usecase.LogoutUseCase
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.GetListRoomRequest
import app.dranevik.feature.notificationcenter.domain.usecase.UnreadNotificationsUseCase
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.Profile
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.feature.profile.usecase.cache.ProfileDao
import app.dranevik.network.Try
import app.dranevik.network.connectivity.NetworkMonitor
import app.dranevik.profile.ProfileScreens
import app.dranevik.whitelabel.appsetup.model.AppSetup
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import app.dranevik.whitelabel.navigation.model.TopNavigationColors
import app.dranevik.whitelabel.navigation.model.TopNavigationItem
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.api.response.ProfilePhotoDto
import app.dranevik.whitelabel.onboarding.usecase.BottomNavigationUseCase
import app.dranevik.whitelabel.onboarding.usecase.TopNavigationUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.TopNavigationColorsMapper

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import timber.log.Timber

class MainFragmentViewModel @Inject constructor(
    private val router: MainFragmentContract.Router,
    private val shareUseCase: dagger.Lazy<ShareUseCase>,
    private val readProfileUseCase: dagger.Lazy<ReadProfileUseCase>,
    private val unreadNotificationsUseCase: UnreadNotificationsUseCase,
    private val userLiveRepository: UserLiveEventListener,
    private val onboardingRepository: OnboardingRepository,
    private val appSetupUseCase: AppSetupUseCase,
    private val messageRemoteRepository: MessageRemoteRepository,
    private val bottomNavigationUseCase: BottomNavigationUseCase,
    private val topNavigationUseCase: TopNavigationUseCase,
    private val userStore: UserStore,
    private val profileDao: ProfileDao,
    private val logoutUseCase: dagger.Lazy<LogoutUseCase>,
    private val dispatchers: CoroutineDispatchers,
    internal val accountSource: AccountSource,
    private val appConfig: AppConfig,
    networkMonitor: NetworkMonitor,
    mainLaunchListeners: dagger.Lazy<Set<@JvmSuppressWildcards MainLaunchListener>>,
    app: Application
) : AndroidViewModel(app) {

    /**
     * With BUFFERED capacity, send returns without suspending until the buffer fills. Events sent
     * while nothing collects wait in the buffer.
     */
    internal val _sideEffect = Channel<MainFragmentContract.SideEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, so a second collector would split the
     * events rather than see them all.
     */
    val sideEffect = _sideEffect.receiveAsFlow()
    /**
     * Eagerly starts collecting at construction and keeps collecting while viewModelScope lives. A
     * null value means no tab list has arrived yet.
     */
    val bottomTabList = bottomNavigationUseCase()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    internal val _appDefaultFeature = MutableStateFlow<String?>(null)
    val appDefaultFeature: StateFlow<String?> = _appDefaultFeature

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    internal val _profile = MutableStateFlow<Profile?>(null)
    val profile: StateFlow<Profile?> = _profile

    /**
     * Starts as an empty list and, unlike most backing flows here, has no public read-only
     * counterpart in this class.
     */
    internal val _topNavigationItems = MutableStateFlow(listOf<TopNavigationItem>())
    internal val _topNavigationColors = MutableStateFlow<TopNavigationColors?>(null)

    private val _showNotificationBadge = MutableStateFlow(false)
    val showNotificationBadge: StateFlow<Boolean> = _showNotificationBadge

    internal val _showChatBadge = MutableStateFlow(false)
    val showChatBadge: StateFlow<Boolean> = _showChatBadge

    internal val _profilePhoto = MutableStateFlow<ProfilePhotoDto?>(null)
    val profilePhoto: StateFlow<ProfilePhotoDto?> = _profilePhoto

    /**
     * WhileSubscribed(5000) keeps the monitor running for five seconds after the last collector
     * leaves, so a brief resubscription does not restart it. The initial true treats the device as
     * online until the monitor reports otherwise.
     */
    val isOnline = networkMonitor
        .isOnline()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            true
        )

    /**
     * Each step launches its own coroutine and returns at once, so the results may arrive in any
     * order, not the order of these calls.
     */
    init {
        unreadCountDetails()
        Timber.tag("LAUNCH_TEST").d("MainFragment View Model before init")
        // The listener set stays behind dagger.Lazy until the closure resolves it on the io
        // dispatcher. The log lines around this call mark only the launch, not the listeners
        // finishing.
        viewModelScope.launch(dispatchers.io, block = MainFragmentViewModelClosure(mainLaunchListeners))
        Timber.tag("LAUNCH_TEST").d("MainFragment View Model after init")
        observeNavigation()
        observeOnBoarding()
        observeProfilePhoto()
        observeLiveEvent()
        listenNavigationWhiteLabel()
        fetchChatRoom()
        listenPageLoads()
    }

    private fun observeProfilePhoto() {
        viewModelScope.launch(dispatchers.io) {
            onboardingRepository.provideAvatarList().collect {
                // Each emission replaces the previous avatar list, and StateFlow skips a value
                // equal to the current one.
                _profilePhoto.value = it
            }
        }
    }

    fun dispatch(intent: MainFragmentContract.Intent) {
        // Each intent gets its own coroutine on viewModelScope's main dispatcher, so intents that
        // suspend can interleave.
        viewModelScope.launch(block = MainFragmentViewModelDispatchClosure(intent, this))
    }

    private fun loadProfile() {
        // Guests have no profile to read, so _profile stays null for them.
        if (accountSource.isGuest) return

        viewModelScope.launch(dispatchers.io) {
            // The use case is resolved from dagger.Lazy here, on the first profile load.
            readProfileUseCase.get()
                .invoke()
                .stream(StoreRequest.cached(accountSource.accountId, false))
                .collect {
                    // Only Data changes state. Loading, NoNewData and Exception leave _profile at
                    // its last value, and Message errors are only logged.
                    when (it) {
                        is StoreResponse.Loading -> {}
                        is StoreResponse.Data -> {
                            _profile.value = it.value
                        }

                        is StoreResponse.Error -> {
                            when (it) {
                                is StoreResponse.Error.Exception -> {
                                }

                                is StoreResponse.Error.Message -> {
                                    Timber.e(it.message)
                                }
                            }
                        }

                        is StoreResponse.NoNewData -> {}
                    }
                }
        }
    }

    /**
     * Returns the launched Job. On failure it emits a ServerError carrying the exception message,
     * which may be null.
     */
    private fun unreadCountDetails() = viewModelScope.launch(dispatchers.io) {
        when (val data = unreadNotificationsUseCase()) {
            is Try.Failure -> {
                _sideEffect.send(MainFragmentContract.SideEffect.ServerError(data.exception.message))
            }

            is Try.Success -> {
                delay(200)
                // For example, a count of 3 shows the badge and 0 hides it. The value is set only
                // after the 200 ms delay.
                _showNotificationBadge.value = data.data.count.toInt() > 0
            }
        }
    }

    private fun observeLiveEvent() {
        viewModelScope.launch(dispatchers.io) {
            // Each live event goes to a collector closure that is given this view model.
            userLiveRepository().collect(MainFragmentViewModelObserveLiveEventClosure1x1(this@MainFragmentViewModel))
        }
    }

    internal fun logout() {
        // The local session and cached profiles are cleared and sign-in is opened before the
        // remote logout call runs, so the user leaves this screen whatever that call returns.
        viewModelScope.launch(dispatchers.io) {
            userStore.logout()
            profileDao.deleteAll()
            router.navigateToSignIn()
            when (val result = logoutUseCase.get().invoke()) {
                is Try.Failure -> {
                    MainFragmentContract.SideEffect.ServerError(result.exception.message)
                }

                is Try.Success -> { }
            }
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher, and its return value is not read. Room list
     * responses are observed separately in listenPageLoads.
     */
    private fun fetchChatRoom() = viewModelScope.launch {
        messageRemoteRepository.getListRoomRequest(
            GetListRoomRequest(true, 0, 0, "")
        )
    }

    private fun listenPageLoads() = viewModelScope.launch {
        // Each room list response is passed to a collector closure that is given this view model.
        messageRemoteRepository.getListRoomResponse().collect(MainFragmentViewModelListenPageLoadsClosure1x1(this@MainFragmentViewModel))
    }

    internal fun showShareDialog() {
        viewModelScope.launch(dispatchers.io) {
            // The loading flag stays true for the whole share call and is cleared after either
            // result branch.
            _isLoading.value = true
            // Shares the app itself, identified by its applicationId, with no chat rooms or users
            // attached.
            when (
                val bookmark = shareUseCase.get()(
                    shareTypeId = appConfig.applicationId,
                    shareType = ShareType.APP,
                    sharedVia = SharedVia.INTERNAL,
                    chatRoomId = emptyList(),
                    bookmark = false,
                    users = emptyList()
                )
            ) {
                is Try.Failure -> {
                    _sideEffect.send(MainFragmentContract.SideEffect.ServerError(bookmark.exception.message))
                }

                is Try.Success -> {
                    if (bookmark.data is BookmarkUi) {
                        throw IllegalStateException()
                    }
                    val share = bookmark.data
                    // Only ShareUi carries a link. Any other successful result sends no side
                    // effect.
                    if (share is ShareUi) {
                        _sideEffect.send(MainFragmentContract.SideEffect.ShowShareDialog(share.link))
                    }
                }
            }
            _isLoading.value = false
        }
    }

    private fun observeOnBoarding() {
        viewModelScope.launch(dispatchers.io) {

            // Each onboarding emission goes to a collector closure that is given this view model.
            onboardingRepository.provideOnboarding().collect(MainFragmentViewModelObserveOnBoardingClosure1x1(this@MainFragmentViewModel))
        }
    }

    private fun listenNavigationWhiteLabel() = viewModelScope.launch(dispatchers.io) {
        // One mapper instance serves the whole collection and is passed to the combining closure.
        val colorMapper = TopNavigationColorsMapper()

        // combine waits until both flows have emitted once, then calls the closure with the latest
        // pair whenever either emits. The empty collect only keeps the combined flow running.
        combine(
            topNavigationUseCase(),
            accountSource.accountFlow,
            MainFragmentViewModelListenNavigationWhiteLabelClosure1x1(this@MainFragmentViewModel, colorMapper)
        ).collect()
    }

    private fun observeNavigation() {
        viewModelScope.launch(dispatchers.io) {
            // loadProfile launches its own coroutine, so this outer coroutine ends as soon as that
            // one is started.
            loadProfile()
        }
    }

    /**
     * Suspends until appSetupUseCase emits, returns the first AppSetup and cancels the flow. It
     * throws NoSuchElementException if the flow completes without emitting.
     */
    suspend fun getSupportDetail(): AppSetup = appSetupUseCase().first()

    /**
     * Callers must handle null: for guests, sign-in has already been opened and no screen should
     * be shown.
     */
    fun profileFragment(): FragmentScreen? {
        if (accountSource.isGuest) {
            router.navigateToSignIn()
            return null
        }

        return ProfileScreens.ProfileScreen(accountSource.accountId, false)
    }

    /**
     * Built from accountId without the guest check in profileFragment, with the same false flag.
     */
    fun followersFragment() = ProfileScreens.FollowersScreen(accountSource.accountId, false)

    /**
     * Same construction as followersFragment, for the followings list.
     */
    fun followingsFragment() = ProfileScreens.FollowingsScreen(accountSource.accountId, false)


}
