/*
 * Backs a screen that lists groups matching the hashtags passed in saved state, with an optional
 * text search. Query strings pushed into searchQuery become a cached paging flow of Records, and
 * the first load uses an empty query. Joining, leaving and clicking a group run as Orbit intents,
 * which post side effects: a guest dialog, a server error or an adapter refresh. The hashtag
 * argument must be in the SavedStateHandle when the view model is built, or construction throws.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import android.os.Bundle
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
import app.dranevik.feature.discover.usecase.paging.DiscoverHashTagSearchGroupDataSource
import app.dranevik.feature.groups.api.network.request.MemberCreateRequest
import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.groups.usecase.GroupUseCase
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

class GroupHashTagListViewModel @Inject constructor(
    internal val router: GroupHashTagListContract.Router,
    private val hashtagSearchGroupDataSource: DiscoverHashTagSearchGroupDataSource.Factory,
    private val updateMemberUseCase: GroupUseCase.UpdateMember,
    private val createMemberUseCase: GroupUseCase.CreateMember,
    private val discoverGroupAccountSearchUseCase: DiscoverGroupAccountSearch,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), GroupHashTagListContract.ViewModel {
    /**
     * Orbit container that holds State and carries SideEffects; every intent block in this class
     * runs against it.
     */
    override val container: Container<GroupHashTagListContract.State, GroupHashTagListContract.SideEffect>
    var refresh = false

    internal val searchQuery = MutableSharedFlow<String>()
    /**
     * onStart emits an empty query so the list loads before the user types. distinctUntilChanged
     * drops repeats, so sending "abc" twice in a row gives one search. transformLatest cancels the
     * work for an older query as soon as a newer one arrives, and cachedIn keeps loaded pages
     * alive for the lifetime of viewModelScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val discoverGroupList: Flow<PagingData<Records>> = searchQuery
        .onStart { emit("") }
        .distinctUntilChanged()
        .transformLatest(GroupHashTagListViewModelSpecialInlinedFlatMapLatestClosure(this))
        .cachedIn(viewModelScope)

    private val arg: DiscoverArgs.HashTagArg

    init {
        // Reads the hashtag argument under a fixed key, and throws if the caller did not supply
        // it.
        arg = savedStateHandle.get<DiscoverArgs.HashTagArg>("discover.post.hash.arg")
            ?: throw IllegalArgumentException("Group Hash Tag List ViewModel not found")

        // Passing savedStateHandle lets the Orbit container save State and restore it after the
        // process is recreated.
        container = container(
            GroupHashTagListContract.State(),
            savedStateHandle
        )
    }

    /**
     * Each call starts its own coroutine, so intents dispatched in quick succession can run
     * concurrently.
     */
    override fun dispatch(intent: GroupHashTagListContract.Intent) {
        viewModelScope.launch(block = GroupHashTagListViewModelDispatchClosure(intent, this))
    }

    internal fun groupClick(
        groupId: Long,
        keyword: String,
        memberStatus: String?,
        memberRole: String
    ) = intent {
        // Guests only see the dialog: nothing is recorded and the bundle is not built.
        if (accountSource.isGuest) {
            postSideEffect(GroupHashTagListContract.SideEffect.ShowGuestDialog)
        } else {
            // A click is stored as a recent group only while a search keyword is active.
            if (keyword.isNotEmpty()) createRecent(id = groupId)

            // Inside apply, this is the GroupBundle. It is stored under the key "bundle" and
            // passed, with the Bundle, to a coroutine in viewModelScope.
            GroupBundle(
                groupId = groupId,
                memberRole = memberRole,
                memberStatus = memberStatus
            ).apply {
                Bundle().also {
                    it.putParcelable("bundle", this)
                    viewModelScope.launch(
                        block = GroupHashTagListViewModelGroupClickClosure1x1(this@GroupHashTagListViewModel, it)
                    )
                }
            }
        }
    }

    /**
     * Builds a fresh Pager for one query string.
     */
    internal fun searchDiscoverGroupFlow(key: String): Flow<PagingData<Records>> {
        // initialLoadSize is set to the page size, so the first load also fetches 10 items instead
        // of the default of three pages. A prefetch distance of 8 asks for the next page once the
        // user is within 8 items of the loaded end.
        return Pager(
            PagingConfig(
                pageSize = DEFAULT_PAGE_SIZE,
                prefetchDistance = DEFAULT_PREFETCH_DISTANCE,
                enablePlaceholders = true,
                initialLoadSize = DEFAULT_PAGE_SIZE
            )
        ) {
            // The factory runs for each new paging source, such as after an invalidation. It
            // combines the argument's hashtags with the current key.
            hashtagSearchGroupDataSource.create(arg.hashTags, key)
        }.flow
    }

    /**
     * Sends the group id to the discover search use case under the type "group_id".
     */
    private fun createRecent(id: Long) = intent {
        when (discoverGroupAccountSearchUseCase.invoke(
            DiscoverGroupCreateRecent("group_id", id)
        )) {
            is Try.Failure ->
                false
            is Try.Success ->
                true
        }
    }

    /**
     * On failure, posts the exception message (which may be null) as a ServerError. On success,
     * asks the screen to refresh so membership state reloads.
     */
    internal fun leave(groupId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(GroupHashTagListContract.SideEffect.ShowGuestDialog)
        } else {
            when (
                val result = updateMemberUseCase.invoke(
                    MemberUpdateRequest(
                        groupId = groupId,
                        actionType = "leaveGroup",
                        appId = appInfoSource.appId
                    )
                )
            ) {
                is Try.Failure ->
                    postSideEffect(
                        GroupHashTagListContract.SideEffect.ServerError(
                            result.exception.message
                        )
                    )
                is Try.Success ->
                    postSideEffect(GroupHashTagListContract.SideEffect.RefreshAdapter)
            }
        }
    }

    /**
     * The join request carries the current account id, plus groupCode when the group needs one;
     * groupCode may be null.
     */
    internal fun join(groupId: Long, groupType: String, groupCode: String?) = intent {
        if (accountSource.isGuest) {
            postSideEffect(GroupHashTagListContract.SideEffect.ShowGuestDialog)
        } else {
            val result = createMemberUseCase.invoke(
                MemberCreateRequest(
                    groupId = groupId,
                    accountId = accountSource.account.accountId,
                    actionType = "join",
                    groupCode = groupCode,
                    appId = appInfoSource.appId
                )
            )
            when (result) {
                is Try.Failure ->
                    postSideEffect(
                        GroupHashTagListContract.SideEffect.ServerError(
                            result.exception.message
                        )
                    )
                is Try.Success -> {
                    when (groupType) {
                        "public" -> {
                        }
                        "private" -> {
                        }
                        else -> {
                        }
                    }
                    // Every successful join posts a refresh, whatever the groupType.
                    postSideEffect(GroupHashTagListContract.SideEffect.RefreshAdapter)
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the page size and as the initial load size in searchDiscoverGroupFlow.
         */
        private const val DEFAULT_PAGE_SIZE = 10
        private const val DEFAULT_PREFETCH_DISTANCE = 8
    }
}
