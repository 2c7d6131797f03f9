/*
 * Backs a paged "see all" people list. Search queries flow into a pager whose source is built from
 * the navigation argument and the account's current location, while an Orbit container holds
 * screen state and side effects. Follow, unfollow and profile clicks each run as a container
 * intent that first checks guest status, and a guest gets the guest dialog side effect instead.
 * Follow and unfollow set the refresh flag and start background work. Profile clicks with a
 * non-empty keyword also send a create-recent request before navigating.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.discover.DiscoverArgs
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.discover.api.request.DiscoverUserCreateRecent
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.paging.DiscoverAllTypesUserDataSource
import app.dranevik.feature.discover.usecase.users.DiscoverUserAccountSearch
import app.dranevik.feature.profile.usecase.FollowUseCase
import app.dranevik.feature.profile.usecase.UnfollowUsecase
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

/**
 * The opt-in is needed for the experimental transformLatest used on the search query stream.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PeopleSeeAllListViewModel @Inject constructor(
    internal val router: PeopleSeeAllListContract.Router,
    private val allUserTypesDataSource: DiscoverAllTypesUserDataSource.Factory,
    private val discoverUserAccountSearchUseCase: DiscoverUserAccountSearch,
    internal val followUseCase: FollowUseCase,
    internal val unfollowUseCase: UnfollowUsecase,
    private val dispatchers: CoroutineDispatchers,
    private val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), PeopleSeeAllListContract.ViewModel {

    /**
     * Created with no replay and no buffer, so a query emitted while nothing collects the list is
     * dropped rather than queued.
     */
    internal val searchQuery = MutableSharedFlow<String>()

    /**
     * Read once at construction and throws IllegalArgumentException if the key is missing. It is
     * shared mutable state, since searchDiscoverUsersFlow overwrites its latitude and longitude on
     * every query.
     */
    internal val arg =
        requireNotNull(
            savedStateHandle.get<DiscoverArgs.DiscoverPeopleGroupArg>(
                "discover.people.group.arg"
            )
        ) { "People See All Arg not found" }

    // Every distinct search query switches to a fresh paging flow
    override val discoverPeopleList: Flow<PagingData<Records>> =
        searchQuery
            .onStart(PeopleSeeAllListViewModelClosure())
            .distinctUntilChanged()
            .transformLatest(PeopleSeeAllListViewModelSpecialInlinedFlatMapLatestClosure(this))
            .cachedIn(viewModelScope)

    /**
     * The initial state uses an empty section name when the argument has none. Passing the handle
     * lets the container save and restore its state through it.
     */
    override val container: Container<PeopleSeeAllListContract.State, PeopleSeeAllListContract.SideEffect> =
        container<PeopleSeeAllListContract.State, PeopleSeeAllListContract.SideEffect>(
            PeopleSeeAllListContract.State(arg.sectionName.orEmpty(), arg.showBack),
            savedStateHandle
        )

    /**
     * The closure is launched in viewModelScope rather than run inline, so the intent returns at
     * once while the launched block works with both the view model and the intent scope.
     */
    override fun dispatch(intent: PeopleSeeAllListContract.Intent) = intent {
        viewModelScope.launch(
            block = PeopleSeeAllListViewModelDispatchClosure1x1(intent, this@PeopleSeeAllListViewModel, this)
        )
    }

    /**
     * Follow and unfollow clicks set this to true before their request starts.
     */
    var refresh: Boolean = false

    /**
     * Guests never reach the request, and the flag stays untouched for them.
     */
    internal fun unfollowClick(accountId: Long) {
        intent {
            if (!accountSource.isGuest) {
                refresh = true
                unfollow(accountId)
            } else {
                postSideEffect(PeopleSeeAllListContract.SideEffect.ShowGuestDialog)
            }
        }
    }

    internal fun followClick(accountId: Long) {
        intent {
            if (!accountSource.isGuest) {
                refresh = true
                follow(accountId)
            } else {
                postSideEffect(PeopleSeeAllListContract.SideEffect.ShowGuestDialog)
            }
        }
    }

    /**
     * The profile opens for any non-guest, but a create-recent request is sent only when the click
     * came from a non-empty search keyword.
     */
    internal fun profileClick(accountId: Long, keyword: String) {
        intent {
            if (!accountSource.isGuest) {
                if (keyword.isNotEmpty()) {
                    // createRecent starts its own intent, so navigation does not wait for that
                    // request's result.
                    createRecent(accountId)
                }
                router.navigateProfileScreen(accountId)
            } else {
                postSideEffect(PeopleSeeAllListContract.SideEffect.ShowGuestDialog)
            }
        }
    }

    /**
     * The recent entry is keyed by the literal type "account_id" with the clicked id. Both result
     * branches are empty, so state and side effects stay unchanged.
     */
    private fun createRecent(id: Long) = intent {
        val response = discoverUserAccountSearchUseCase(
            DiscoverUserCreateRecent(
                type = "account_id",
                searchAccountId = id
            )
        )
        when (response) {
            is Try.Success -> { //success
            }
            is Try.Failure -> { // failure
            }
        }
    }

    /**
     * Each call first copies the current location into arg, then returns a new Pager flow. The
     * source factory reads arg lazily, so a source rebuilt on invalidation sees whatever location
     * arg holds at that time.
     */
    internal fun searchDiscoverUsersFlow(key: String): Flow<PagingData<Records>> {
        Timber.tag("LOCATION_DEBUG").d(
            "latitude: ${accountSource.latitude}, longtitude: ${accountSource.longitude}"
        )
        arg.latitude = accountSource.latitude.toString()
        arg.longitude = accountSource.longitude.toString()

        // Pages hold 10 items, and the next page is requested once the view is within 8 items of
        // the loaded end. Missing filter, distance and account ids fall back to "", 0 and an empty
        // list.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                initialLoadSize = 10,
                prefetchDistance = 8,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                allUserTypesDataSource.create(
                    key,
                    arg.defaultFilterName ?: "",
                    arg.latitude ?: "0.0",
                    arg.longitude ?: "0.0",
                    arg.distance ?: 0,
                    arg.accountIds ?: emptyList()
                )
            }
        ).flow
    }

    /**
     * The request runs on the IO dispatcher in viewModelScope, so it outlives the intent that
     * started it.
     */
    private fun follow(accountId: Long) = intent {
        viewModelScope.launch(
            dispatchers.IO,
            block = PeopleSeeAllListViewModelFollowClosure1x1(this@PeopleSeeAllListViewModel, accountId, this)
        )
    }

    /**
     * Mirrors follow, with the same IO launch and scope, for unfollow requests.
     */
    private fun unfollow(accountId: Long) = intent {
        viewModelScope.launch(
            dispatchers.IO,
            block = PeopleSeeAllListViewModelUnfollowClosure1x1(this@PeopleSeeAllListViewModel, accountId, this)
        )
    }
}
