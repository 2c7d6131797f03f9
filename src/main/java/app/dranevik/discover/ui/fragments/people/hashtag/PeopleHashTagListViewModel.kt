/*
 * Backs a screen that lists the people found for a hashtag, which is read from saved state, and
 * lets the user search that list, open profiles and follow or unfollow accounts. Typed text goes
 * into searchQuery. The paged list starts from an empty query, skips repeated values, and hands
 * each new query to the closure given to transformLatest, which cancels the work for the previous
 * query. Every user action runs as an Orbit intent that checks guest status first. Guests get a
 * dialog side effect instead of any network call.
 */
package app.dranevik.discover.ui.fragments.people.hashtag

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.discover.DiscoverArgs
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.discover.api.request.DiscoverUserCreateRecent
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.paging.DiscoverHashTagSearchUserDataSource
import app.dranevik.feature.discover.usecase.users.DiscoverUserAccountSearch
import app.dranevik.feature.profile.usecase.FollowUseCase
import app.dranevik.feature.profile.usecase.UnfollowUsecase
import app.dranevik.network.Try
import javax.inject.Inject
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

class PeopleHashTagListViewModel @Inject constructor(
    private val router: PeopleHashTagListContract.Router,
    private val hashtagSearchUserDataSource: DiscoverHashTagSearchUserDataSource.Factory,
    private val discoverUserAccountSearchUseCase: DiscoverUserAccountSearch,
    private val followUseCase: FollowUseCase,
    private val unfollowUseCase: UnfollowUsecase,
    private val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle
) :
    ViewModel(),
    PeopleHashTagListContract.ViewModel {

    /**
     * The constructor throws IllegalArgumentException if the hashtag argument is missing under
     * this key, so the screen cannot run without it.
     */
    private val arg = requireNotNull(savedStateHandle.get<DiscoverArgs.HashTagArg>("discover.post.hash.arg")) {
        "People Hash Tag List ViewModel not found"
    }

    /**
     * This flow has no replay and no buffer, so queries emitted while nothing collects the list
     * are dropped rather than delivered later.
     */
    internal val searchQuery: MutableSharedFlow<String> = MutableSharedFlow()

    /**
     * Passing savedStateHandle lets Orbit save and restore State across process death.
     */
    override val container: Container<PeopleHashTagListContract.State, PeopleHashTagListContract.SideEffect> =
        container(PeopleHashTagListContract.State(), savedStateHandle)

    // Starts with an empty query so the list loads before any search is typed
    override val discoverPeopleList: Flow<PagingData<Records>> = searchQuery
        .onStart { emit("") }
        .distinctUntilChanged()
        .transformLatest(PeopleHashTagListViewModelSpecialInlinedFlatMapLatestClosure(this))
        .cachedIn(viewModelScope)

    /**
     * Each intent runs in its own coroutine in viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    override fun dispatch(intent: PeopleHashTagListContract.Intent) {
        viewModelScope.launch(block = PeopleHashTagListViewModelDispatchClosure(intent, this))
    }

    /**
     * A new Pager is built per query. The factory pairs the fixed hashtags with key each time
     * paging needs a new PagingSource, such as after invalidation. Loads come in pages of 10, and
     * the next page is fetched once the user is within 8 items of the loaded edge.
     */
    internal fun searchDiscoverUsersFlow(key: String): Flow<PagingData<Records>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 8,
                enablePlaceholders = true,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                hashtagSearchUserDataSource.create(arg.hashTags, key)
            }
        ).flow
    }

    /**
     * Stores the opened account as a recent search entry. Both outcomes are ignored, so a failure
     * here does not block navigation.
     */
    private fun createRecent(id: Long) = intent {
        val result = discoverUserAccountSearchUseCase(
            DiscoverUserCreateRecent(
                "account_id",
                id
            )
        )

        if (result is Try.Failure) {
            /**
             * Cannot add to recent
             */
        } else if (result is Try.Success) {

        }
    }

    internal fun profileClick(keyword: String, accountId: Long) = intent {
        if (!accountSource.isGuest) {
            // A recent entry is added only when the click came from a typed search. For example,
            // with keyword "" the app just opens the profile.
            if (keyword.isNotEmpty()) createRecent(accountId)
            router.navigateProfileScreen(accountId)
        } else {
            postSideEffect(PeopleHashTagListContract.SideEffect.ShowGuestDialog)
        }
    }

    /**
     * Guests return early, before any request is sent.
     */
    internal fun follow(accountId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(PeopleHashTagListContract.SideEffect.ShowGuestDialog)
            return@intent
        }

        val result = followUseCase(accountId)
        // On failure the UI gets the exception message. On success it is asked to refresh, so the
        // list redraws the new follow state. Any other Try outcome posts nothing.
        if (result is Try.Failure) {
            postSideEffect(PeopleHashTagListContract.SideEffect.ServerError(result.exception.message))
        } else if (result is Try.Success) {
            postSideEffect(PeopleHashTagListContract.SideEffect.RefreshAdapter)
        }
    }

    /**
     * Same guest check and result handling as follow, but for unfollowUseCase.
     */
    internal fun unfollow(accountId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(PeopleHashTagListContract.SideEffect.ShowGuestDialog)
            return@intent
        }
        val result = unfollowUseCase(accountId)
        if (result is Try.Failure) {
            postSideEffect(PeopleHashTagListContract.SideEffect.ServerError(result.exception.message))
        } else if (result is Try.Success) {
            postSideEffect(PeopleHashTagListContract.SideEffect.RefreshAdapter)
        }
    }
}
