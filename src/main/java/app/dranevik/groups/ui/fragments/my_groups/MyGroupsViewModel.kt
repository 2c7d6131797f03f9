/*
 * Backs the my-groups screen with a paged list of the user's groups, a loading flag, navigation to
 * a group, and leaving a group. The pager flow is cached in viewModelScope, so collecting it again
 * reuses the loaded pages instead of starting over. Leaving a group posts a success message and
 * then a refresh event, and the screen reloads its list in response.
 */
package app.dranevik.groups.ui.fragments.my_groups

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.core.AppInfoSource
import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.model.GroupModel
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.paging.MyGroupsPagingSource
import app.dranevik.network.Try
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class MyGroupsViewModel @Inject constructor(
    private val router: MyGroupsContract.Router,
    private val updateMemberUseCase: GroupUseCase.UpdateMember,
    private val myGroupsPagingSource: Provider<MyGroupsPagingSource>,
    private val appInfoSource: AppInfoSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), MyGroupsContract.ViewModel {

    /**
     * Backed by the SavedStateHandle, so the state, starting from its defaults, can be restored
     * after the process is recreated.
     */
    override val container = container<MyGroupsContract.State, MyGroupsContract.SideEffect>(
        MyGroupsContract.State(),
        savedStateHandle
    )

    /**
     * Loads pages of 20. A fresh paging source is taken from the Provider each time the pager
     * asks, because a paging source cannot be reused after it is invalidated.
     */
    private val myGroups = Pager(PagingConfig(pageSize = 20)) { myGroupsPagingSource.get() }
        .flow
        .cachedIn(viewModelScope)

    fun loadMyGroupsFlow(): Flow<PagingData<GroupModel>> = myGroups

    fun setLoading(loading: Boolean) = intent {
        reduce { state.copy(loading = loading) }
    }

    override fun dispatch(intent: MyGroupsContract.Intent) {
        when (intent) {
            is MyGroupsContract.Intent.GroupClick -> {
                // Packs the group id, role and status into one GroupBundle under the "bundle" key.
                val bundle = Bundle().apply {
                    putParcelable(
                        "bundle",
                        GroupBundle(intent.groupId, memberRole = intent.memberRole, memberStatus = intent.memberStatus)
                    )
                }
                // Launched in viewModelScope, so the navigation is dropped if the view model is
                // cleared first.
                viewModelScope.launch { router.navigateToGroup(bundle) }
            }
        }
    }

    fun leaveGroup(groupId: Long, memberId: Long) = intent {
        val request = MemberUpdateRequest(
            memberId = memberId,
            groupId = groupId,
            actionType = MemberUpdateRequest.LEAVE_GROUP,
            appId = appInfoSource.appId
        )
        // On failure, posts the exception's message, which may be null. On success, posts the
        // message first and the refresh second.
        when (val result = updateMemberUseCase(request)) {
            is Try.Failure -> postSideEffect(MyGroupsContract.SideEffect.MyGroupsError(result.exception.message))
            is Try.Success -> {
                postSideEffect(MyGroupsContract.SideEffect.ShowLeaveSuccessMessage)
                postSideEffect(MyGroupsContract.SideEffect.RefreshMyGroups)
            }
        }
    }
}
