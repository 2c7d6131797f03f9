/*
 * Backs a paged "see all" list of discover groups, built from section arguments read out of the
 * saved state. The list flow triggers getFilteredGroups and an empty query when collection starts,
 * drops repeated queries, hands each query to a transform that cancels work for the previous one,
 * and caches the result in viewModelScope. Guests who click get a dialog side effect. Otherwise a
 * click opens the group, while join and leave requests go to the member use cases and post side
 * effects naming the row position to change.
 */
package app.dranevik.discover.ui.fragments.groups.list

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.core.AppInfoSource
import app.dranevik.discover.DiscoverArgs
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.discover.api.request.DiscoverGroupCreateRecent
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupAccountSearch
import app.dranevik.feature.discover.usecase.paging.DiscoverAllTypesGroupDataSource
import app.dranevik.feature.groups.api.network.request.MemberCreateRequest
import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.usecase.DiscoverGroupWhitelabelUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class GroupSeeAllListViewModel @Inject constructor(
    @VisibleForTesting
    internal val router: GroupSeeAllListContract.Router,
    private val allTypesGroupDataSource: DiscoverAllTypesGroupDataSource.Factory,
    private val updateMemberUseCase: GroupUseCase.UpdateMember,
    private val createMemberUseCase: GroupUseCase.CreateMember,
    private val discoverGroupAccountSearchUseCase: DiscoverGroupAccountSearch,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    savedStateHandle: SavedStateHandle,
    @VisibleForTesting
    internal val discoverWhitelabelUseCase: DiscoverGroupWhitelabelUseCase
) : ViewModel(), GroupSeeAllListContract.ViewModel {

    /**
     * With no replay or buffer, a query emitted while nothing collects discoverGroupList is lost,
     * and emit suspends until every collector has taken the value.
     */
    @VisibleForTesting
    internal val searchQuery = MutableSharedFlow<String>()

    /**
     * If the arguments are missing under this key, construction throws, so the screen cannot start
     * without them.
     */
    internal val arg: DiscoverArgs.DiscoverPeopleGroupArg = savedStateHandle.get<DiscoverArgs.DiscoverPeopleGroupArg>("discover.people.group.arg") ?: throw IllegalArgumentException("Group See All not found")

    /**
     * A null section name becomes an empty title. Passing savedStateHandle lets the container save
     * and restore its state.
     */
    override val container: Container<GroupSeeAllListContract.State, GroupSeeAllListContract.SideEffect> = container<GroupSeeAllListContract.State, GroupSeeAllListContract.SideEffect>(
        GroupSeeAllListContract.State(showBack = arg.showBack, name = arg.sectionName ?: ""),
        savedStateHandle
    )

    override val discoverGroupList: Flow<PagingData<Records>> = searchQuery
        .onStart {
            // This runs on every new collection, so each fresh collector starts getFilteredGroups
            // again.
            getFilteredGroups()
            // The empty query loads the first pages before the user types anything.
            emit("")
        }
        .distinctUntilChanged()
        .transformLatest(GroupSeeAllListViewModelSpecialInlinedFlatMapLatestClosure(this))
        .cachedIn(viewModelScope)

    /**
     * The IO launch belongs to viewModelScope, not to the intent, so it runs on after the intent
     * block returns.
     */
    private fun getFilteredGroups() = intent {
        reduce(GroupSeeAllListViewModelGetFilteredGroupsClosure1x1)
        viewModelScope.launch(Dispatchers.IO, block = GroupSeeAllListViewModelGetFilteredGroupsClosure1x2(this@GroupSeeAllListViewModel))
    }

    override fun dispatch(intent: GroupSeeAllListContract.Intent) {
        // Each intent gets its own coroutine, so two quick clicks can be handled at the same time.
        viewModelScope.launch(block = GroupSeeAllListViewModelDispatchClosure(intent, this@GroupSeeAllListViewModel))
    }

    // Handle click event data
    var refresh = false

    @VisibleForTesting
    internal fun groupClick(groupId: Long, keyword: String, memberRole: String, memberStatus: String?) = intent {
        // Each click handler checks for a guest first, and a guest only gets the dialog.
        if (accountSource.isGuest) {
            postSideEffect(GroupSeeAllListContract.SideEffect.ShowGuestDialog)
        } else {
            // A non-empty keyword means the click came from a search, so the group is saved as a
            // recent search first.
            if (keyword.isNotEmpty()) {
                createRecent(groupId)
            }
            val bundle = Bundle()
            bundle.putParcelable("bundle", GroupBundle(groupId, memberRole = memberRole, memberStatus = memberStatus))
            router.navigateToGroup(bundle)
            // Started only after navigating to a group, unlike join and leave, which set refresh
            // directly.
            listenRefresh()
        }
    }

    @VisibleForTesting
    internal fun leaveClick(groupId: Long, position: Int) = intent {
        if (accountSource.isGuest) {
            postSideEffect(GroupSeeAllListContract.SideEffect.ShowGuestDialog)
        } else {
            // Set before the request is made, so the flag stays true even if the leave call fails.
            refresh = true
            leaveGroup(groupId, position)
        }
    }

    @VisibleForTesting
    internal fun joinClick(groupId: Long, groupType: String, groupCode: String, position: Int, isPrivate: Boolean) = intent {
        if (accountSource.isGuest) {
            postSideEffect(GroupSeeAllListContract.SideEffect.ShowGuestDialog)
        } else {
            refresh = true
            joinGroup(groupId, groupType, groupCode, position, isPrivate)
        }
    }

    // Listener needed to handle event (refresh recyclerview if user leave or join)
    private fun listenRefresh() = intent { viewModelScope.launch(block = GroupSeeAllListViewModelListenRefreshClosure1x1(this@GroupSeeAllListViewModel, this)) }

    private fun leaveGroup(groupId: Long, position: Int) = intent {
        val response = updateMemberUseCase(MemberUpdateRequest(groupId = groupId, actionType = "leaveGroup", appId = appInfoSource.appId))
        when (response) {
            is Try.Success -> {
                // On success the row change is posted after a 500 ms wait. A failure posts the
                // exception message, which may be null.
                delay(500)
                postSideEffect(GroupSeeAllListContract.SideEffect.ChangeItemToLeave(position))
            }
            is Try.Failure -> {
                postSideEffect(GroupSeeAllListContract.SideEffect.ServerError(response.exception.message))
            }
        }
    }

    private fun joinGroup(groupId: Long, groupType: String, groupCode: String, position: Int, isPrivate: Boolean) = intent {
        val response = createMemberUseCase(MemberCreateRequest(groupId, accountSource.account.accountId, groupCode, "join", appInfoSource.appId))
        when (response) {
            is Try.Success -> {
                delay(500)
                // For a private group a successful join becomes a request, so the row shows
                // requested rather than joined.
                if (isPrivate) postSideEffect(GroupSeeAllListContract.SideEffect.ChangeItemToRequested(position))
                else postSideEffect(GroupSeeAllListContract.SideEffect.ChangeItemToJoin(position))
            }
            is Try.Failure -> {
                postSideEffect(GroupSeeAllListContract.SideEffect.ServerError(response.exception.message))
                // With a non-empty group code, a failure posts two side effects: the server
                // message, then a fixed invalid-code message.
                if (groupCode.isNotEmpty()) postSideEffect(GroupSeeAllListContract.SideEffect.ServerErrorGroupCode("Invalid code"))
            }
        }
    }

    /**
     * PagingConfig here means 10 items per page, prefetch when 8 from the end, placeholders on,
     * and a first load of 10. The factory builds a new source on each invalidation. Missing
     * arguments fall back to coordinates of "0.0", distance 0, an empty filter name and no account
     * ids.
     */
    @VisibleForTesting
    internal fun getGridData(searchText: String): Flow<PagingData<Records>> = Pager(
        PagingConfig(10, 8, true, 10),
        pagingSourceFactory = {
            allTypesGroupDataSource.create(
                searchText,
                arg.defaultFilterName ?: "",
                arg.latitude ?: "0.0",
                arg.longitude ?: "0.0",
                arg.distance ?: 0,
                arg.accountIds ?: emptyList()
            )
        }
    ).flow

    /**
     * The result of the use case is ignored, so a failure leaves no trace in state or side
     * effects.
     */
    private fun createRecent(groupId: Long) {
        intent {
            discoverGroupAccountSearchUseCase(DiscoverGroupCreateRecent("group_id", groupId))
        }
    }
}
