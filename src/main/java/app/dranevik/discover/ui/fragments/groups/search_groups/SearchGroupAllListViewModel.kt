/*
 * Backs a paged list of groups found by keyword and the join, leave and open actions on its rows.
 * Keywords pass through searchQuery, starting with the keyword from the saved screen argument;
 * repeats are dropped, each new keyword replaces the work for the previous one, and the paging
 * result is cached in viewModelScope. Row actions run inside orbit intents that stop guests first
 * with a dialog side effect, then call the member use cases and report back through side effects
 * carrying the row position.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.discover.DiscoverArgs
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.discover.api.request.DiscoverGroupCreateRecent
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupAccountSearch
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchGroupDataSource
import app.dranevik.feature.groups.api.network.request.MemberCreateRequest
import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.network.Try
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class SearchGroupAllListViewModel @Inject constructor(
    private val router: SearchGroupAllListContract.Router,
    private val updateMemberUseCase: GroupUseCase.UpdateMember,
    private val createMemberUseCase: GroupUseCase.CreateMember,
    private val groupAccountSearchUseCase: DiscoverGroupAccountSearch,
    private val groupSearchDataPagingSource: DiscoverSearchGroupDataSource.Factory,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val dispatcher: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), SearchGroupAllListContract.ViewModel {

    /**
     * Read from saved state; if the key is absent, requireNotNull throws IllegalArgumentException
     * with this message, so the view model cannot be built without the argument.
     */
    private val arg: DiscoverArgs.DiscoverPeopleGroupArg = requireNotNull(savedStateHandle["discover.people.group.arg"]) {
        "Group See All not found"
    }

    /**
     * Default MutableSharedFlow has no replay and no buffer, so a keyword emitted while nothing
     * collects discoverSearchList is lost.
     */
    private val searchQuery = MutableSharedFlow<String>()

    /**
     * Passing savedStateHandle lets orbit save and restore the screen state across process
     * recreation.
     */
    override val container: Container<SearchGroupAllListContract.State, SearchGroupAllListContract.SideEffect> =
        container<SearchGroupAllListContract.State, SearchGroupAllListContract.SideEffect>(
            SearchGroupAllListContract.State(),
            savedStateHandle
        )

    /**
     * With keyword "cafe" in the argument, "cafe" is emitted first, so a later search for "cafe"
     * is dropped by distinctUntilChanged; a null keyword starts with an empty string instead.
     */
    override val discoverSearchList: Flow<PagingData<Records>> = searchQuery
        .onStart { emit(arg.keyword.orEmpty()) }
        .distinctUntilChanged()
        .transformLatest(SearchGroupAllListViewModelSpecialInlinedFlatMapLatestClosure(this))
        .cachedIn(viewModelScope)

    override fun dispatch(intent: SearchGroupAllListContract.Intent) {
        intent {
            // The work is launched as its own coroutine in viewModelScope, so the orbit intent
            // finishes without waiting for it.
            viewModelScope.launch(block = SearchGroupAllListViewModelDispatchClosure1x1(intent, this, this@SearchGroupAllListViewModel))
        }
    }

    internal fun groupClick(groupId: Long, memberRole: String?, memberStatus: String?) {
        intent {
            if (accountSource.isGuest) {
                postSideEffect(SearchGroupAllListContract.SideEffect.ShowGuestDialog)
                return@intent
            }

            // Only the keyword the screen was opened with decides this, not any later search typed
            // in the list.
            if (!arg.keyword.isNullOrBlank()) {
                createRecent(groupId)
            }

            // The target screen receives a GroupBundle under the key "bundle" with the role and
            // status passed in.
            Bundle().apply {
                putParcelable(
                    "bundle",
                    GroupBundle(groupId, memberRole = memberRole, memberStatus = memberStatus)
                )
                router.navigateToGroup(this)
            }

            // Posted after navigation is requested, so the list is told to refresh even though the
            // group screen is opening.
            postSideEffect(SearchGroupAllListContract.SideEffect.RefreshAdapter)
        }
    }

    internal fun leave(groupId: Long, pos: Int, isPrivate: Boolean) {
        intent {
            if (accountSource.isGuest) {
                postSideEffect(SearchGroupAllListContract.SideEffect.ShowGuestDialog)
                return@intent
            }

            // The exception message passed to ServerError may be null if the failure carries none.
            when (val result = updateMemberUseCase.invoke(MemberUpdateRequest(groupId = groupId, actionType = "leaveGroup", appId = appInfoSource.appId))) {
                is Try.Failure -> {
                    postSideEffect(SearchGroupAllListContract.SideEffect.ServerError(result.exception.message))
                }
                is Try.Success -> {
                    // The row at pos changes only after a half-second pause following a successful
                    // leave.
                    delay(500)

                    postSideEffect(SearchGroupAllListContract.SideEffect.ChangeItemToLeave(pos))
                }
            }
        }
    }

    internal fun join(groupId: Long, groupType: String?, groupCode: String?, pos: Int, isPrivate: Boolean) {
        intent {
            if (accountSource.isGuest) {
                postSideEffect(SearchGroupAllListContract.SideEffect.ShowGuestDialog)
                return@intent
            }

            // The request carries the current account id and the optional group code alongside the
            // join action.
            val result = createMemberUseCase.invoke(
                MemberCreateRequest(
                    groupId = groupId,
                    accountId = accountSource.account.accountId,
                    groupCode = groupCode,
                    actionType = "join",
                    appId = appInfoSource.appId
                )
            )
            when (result) {
                is Try.Failure -> {
                    postSideEffect(SearchGroupAllListContract.SideEffect.ServerError(result.exception.message))
                    // A failed join with a code given also reports the code as invalid
                    if (!groupCode.isNullOrEmpty()) {
                        // A failed join with a code posts two side effects in order: the general
                        // server error, then the code error.
                        postSideEffect(SearchGroupAllListContract.SideEffect.ServerErrorGroupCode("Invalid code"))
                    }
                }
                is Try.Success -> {
                    // No type-specific handling for public or private groups
                    when (groupType) {
                        "public" -> {}
                        "private" -> {}
                    }

                    delay(500)

                    // isPrivate, not groupType, picks the row update: true marks the row as
                    // requested, false as joined.
                    if (isPrivate) {
                        postSideEffect(SearchGroupAllListContract.SideEffect.ChangeItemToRequested(pos))
                    } else {
                        postSideEffect(SearchGroupAllListContract.SideEffect.ChangeItemToJoin(pos))
                    }
                }
            }
        }
    }

    private fun createRecent(id: Long) {
        // Launched on the IO dispatcher without awaiting or checking the result, so opening the
        // group never waits for the recent entry to be saved.
        viewModelScope.launch(dispatcher.IO) {
            groupAccountSearchUseCase.invoke(DiscoverGroupCreateRecent("group_id", id))
        }
    }

    /**
     * Each page holds 10 items and the first load is also 10; once the list comes within 8 items
     * of the loaded end, the next page is requested. The factory builds a fresh paging source for
     * the same key on every invalidation.
     */
    internal fun searchDiscoverGroupFlow(key: String): Flow<PagingData<Records>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 8,
            enablePlaceholders = true,
            initialLoadSize = 10,
        ),
        pagingSourceFactory = { groupSearchDataPagingSource.create(key) }
    ).flow
}
