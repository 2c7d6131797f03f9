/*
 * Drives the portal app list screen with an Orbit container holding the search text and filter,
 * plus a socket connected for the view model's lifetime. Search and filter intents first update
 * state, then push a Query into searchQuery. The apps flow turns each query into a fresh Pager
 * over PortalPagingSource. Logout clears local data and the session before routing to sign-in.
 */
package app.dranevik.portal.ui.fragment.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.status.Filter
import app.dranevik.feature.auth.api.UserStore
import app.dranevik.feature.auth.usecase.GuestLoginUseCase
import app.dranevik.feature.profile.usecase.cache.ProfileDao
import app.dranevik.network.di.PortalSocket
import app.dranevik.portal.socket.response.PortalItem
import app.dranevik.portal.usecase.paging.PortalPagingSource
import app.dranevik.whitelabel.onboarding.api.PortalOnboardingRepository

import dagger.Lazy

import io.socket.client.Socket

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

import timber.log.Timber

internal class AppListViewModel @Inject constructor(
    internal val router: AppListContract.Router,
    private val searchPagingSource: PortalPagingSource.Factory,
    internal val onboardingRepository: PortalOnboardingRepository,
    internal val guestLoginUseCase: Lazy<GuestLoginUseCase>,
    internal val appInfoSource: AppInfoSource,
    internal val dispatchers: CoroutineDispatchers,
    private val profileDao: ProfileDao,
    private val userStore: UserStore,
    @PortalSocket private val socket: Socket
) : ViewModel(), AppListContract.ViewModel {

    /**
     * Has no replay, so a query emitted while apps has no collector is dropped; apps then restarts
     * from its onStart default.
     */
    internal val searchQuery = MutableSharedFlow<Query>()

    /**
     * onCreate runs once, when the container is first created, which starts listenPortal.
     */
    override val container: Container<AppListContract.State, AppListContract.SideEffect> =
        container<AppListContract.State, AppListContract.SideEffect>(
            initialState = AppListContract.State(),
            onCreate = {
                listenPortal()
            }
        )

    init {
        // Connected on construction; only logout disconnects it.
        socket.connect()
    }

    /**
     * Consecutive equal queries are dropped, and a query must stay unchanged for 500 ms to load.
     * Typing "a" then "ab" within that window loads only "ab". flatMapLatest cancels the previous
     * pager, and cachedIn shares the loaded pages across re-collection within viewModelScope.
     */
    override val apps: Flow<PagingData<PortalItem>> = searchQuery
        .onStart {
            // Seeds an empty search sorted alphabetically, so the list loads before any input.
            emit(Query("", Filter.ALPHABETICAL))
        }
        .distinctUntilChanged()
        .debounce(500)
        .flatMapLatest { query ->
            provideAppList(query)
        }.cachedIn(viewModelScope)

    private var selectedPortalId: Long = 0L

    /**
     * Each intent runs in its own viewModelScope coroutine, so two intents can overlap in any
     * order.
     */
    override fun dispatch(intent: AppListContract.Intent) = intent {
        viewModelScope.launch {
            when (intent) {
                AppListContract.Intent.LogoutClick -> logout()
                is AppListContract.Intent.SearchChanged -> searchChanged(intent.text)
                is AppListContract.Intent.FilterClick -> applyFilter(intent.filter)
                is AppListContract.Intent.OpenAppClick -> openApp(intent.app)
            }
        }
    }

    /**
     * Collects only while the container has subscribers and restarts on each new subscription: the
     * portal's onboarding background follows the configuration.
     */
    private fun listenPortal() = intent(registerIdling = false) {
        repeatOnSubscription(AppListViewModelListenPortalClosure1x1(this@AppListViewModel, this))
    }

    /**
     * A new Pager per query. The factory lambda builds a fresh source on each invalidation with
     * the same text and filter. Every load asks for 30 items, and the next load starts when 30 or
     * fewer unseen items remain.
     */
    internal fun provideAppList(query: Query): Flow<PagingData<PortalItem>> {
        return Pager(
            config = PagingConfig(
                pageSize = ITEMS_PER_PAGE,
                prefetchDistance = ITEMS_PER_PAGE,
                initialLoadSize = ITEMS_PER_PAGE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                searchPagingSource.create(
                    query = query.searchText,
                    filter = query.filter
                )
            },
        ).flow
    }

    /**
     * Guest login into the chosen app; on success its id becomes the current app and the main
     * screen opens, on failure the server error is shown.
     */
    internal fun openApp(item: PortalItem) = intent {
        viewModelScope.launch(dispatchers.IO, block = AppListViewModelOpenAppClosure1x1(this@AppListViewModel, item, this))
    }

    internal fun applyFilter(filter: Filter) = intent {
        Timber.tag("FilterDebug").d("Filter clicked -> $filter")
        reduce { state.copy(filter = filter) }
        // The state is read after reduce, so the query pairs the new filter with the current
        // search text.
        searchQuery.emit(Query(state.search, filter))
    }

    /**
     * Navigation comes last, so sign-in opens only after the app id, the cached profiles, the user
     * session and the socket are reset.
     */
    internal fun logout() {
        viewModelScope.launch {
            appInfoSource.updateAppId(76L)
            profileDao.deleteAll()
            userStore.logout()
            socket.disconnect()
            router.navigateToSignIn()
        }
    }

    internal fun searchChanged(text: String) = intent {
        reduce { state.copy(search = text) }
        // The new text is paired with the filter already held in state; the debounce in apps
        // limits reloads while typing.
        searchQuery.emit(Query(text, state.filter))
    }

    private companion object {
        const val ITEMS_PER_PAGE = 30
    }
}
