/*
 * Drives the screen that lists a group's pending join requests, using an Orbit MVI container whose
 * state starts with the group id read from saved state. Loading and paging go through one Pager,
 * keyed by a triple of page, group id and search text. The pager's state flow is collected from
 * container creation and handed to a closure. Approve and decline send a member update through the
 * use case. On failure they post an error side effect; on success they remove the member through
 * another intent, and approve also posts a success message.
 */
package app.dranevik.groups.ui.fragments.pending_request

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Pager
import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.model.GroupMemberModel
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.paging.GroupMemberPendingDataSource
import app.dranevik.network.Try
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

class GroupPendingRequestViewModel @Inject constructor(
    private val router: Router,
    internal val updateMemberUseCase: GroupUseCase.UpdateMember,
    private val requestPendingPagingSource: Provider<GroupMemberPendingDataSource>,
    private val appConfig: AppConfig,
    internal val appInfoSource: AppInfoSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), GroupPendingRequestContract.ViewModel {

    /**
     * A missing "groupId" argument falls back to 0, so the state and later page requests then use
     * group 0.
     */
    private val groupIdArg = savedStateHandle.get<Long>("groupId").let { it ?: 0L }

    /**
     * onCreate runs when the container is first used, which starts the collection of pager
     * results.
     */
    override val container =
        container<GroupPendingRequestContract.State, GroupPendingRequestContract.SideEffect>(
            GroupPendingRequestContract.State(groupIdArg),
            savedStateHandle = savedStateHandle,
            onCreate = {
                listenPagingItems()
            }
        )

    /**
     * The initial key is page 1, group 0 and an empty search; loadPendingRequest replaces it with
     * the state's group id.
     */
    private val requestPendingPagerMVI = Pager<Triple<Int, Long, String>, GroupMemberModel>(
        Triple(1, 0L, ""),
        { requestPendingPagingSource.get() }
    )

    override fun backClick() {
        router.exit()
    }

    /**
     * Resetting before loading restarts paging at page 1, e.g. searching "an" loads from Triple(1,
     * groupId, "an") and drops earlier pages.
     */
    override fun loadPendingRequest(searchText: String) = intent {
        requestPendingPagerMVI.reset(Triple(1, state.groupId, searchText))
        requestPendingPagerMVI.loadNextItems()
    }

    override fun loadMore() = intent {
        // Skips the call while a page is loading or after the last page, so repeated scroll
        // callbacks don't stack requests.
        if (!state.isLoading && !state.endReached) {
            requestPendingPagerMVI.loadNextItems()
        }
    }

    override fun declineRequest(memberId: Long) = intent {
        viewModelScope.launch {
            val request = MemberUpdateRequest(
                memberId, null, "declineRequest", appInfoSource.appId
            )
            when(val result = updateMemberUseCase.invoke(request)){
                is Try.Failure -> {
                    postSideEffect(GroupPendingRequestContract.SideEffect.Error(result.exception.message))
                }
                is Try.Success -> {
                    removePendingMember(memberId)
                }
            }
        }
    }

    override fun approveRequest(member: GroupMemberModel) = intent {
        viewModelScope.launch {
            val request = MemberUpdateRequest(
                member.memberId, null, "approveRequest", appInfoSource.appId
            )
            when(val result = updateMemberUseCase.invoke(request)){
                is Try.Failure -> {
                    postSideEffect(GroupPendingRequestContract.SideEffect.Error(result.exception.message))
                }
                is Try.Success -> {
                    // A null user name is sent as an empty string.
                    postSideEffect(
                        GroupPendingRequestContract.SideEffect.ApproveSuccessMessage(
                            member.userName ?: ""
                        )
                    )

                    // Removal runs as its own intent, after the success message has been posted.
                    removePendingMember(member.memberId)
                }
            }
        }
    }

    internal fun removePendingMember(memberId: Long) = intent {
        GroupPendingRequestViewModelRemovePendingMemberClosure(memberId).invoke(this)
    }

    private fun listenPagingItems(){
        intent {
            // collectLatest cancels the handling of a result as soon as a newer pager state
            // arrives.
            requestPendingPagerMVI.stateFlow.collectLatest { result->
                GroupPendingRequestViewModelListenPagingItemsClosure1x1(this).invoke(result)
            }
        }
    }
}
