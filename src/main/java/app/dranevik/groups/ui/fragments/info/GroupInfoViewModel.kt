/*
 * Drives the group info screen through an Orbit container. The group model comes from saved state,
 * and the state is seeded when the container is created. User taps become router navigation or
 * use-case calls. Report and leave read the group id from the current state. Any failure is posted
 * as a toast side effect carrying the exception message. A successful leave reloads the group,
 * which updates both the cached field and the state.
 */
package app.dranevik.groups.ui.fragments.info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppInfoSource
import app.dranevik.feature.groups.api.network.request.GroupLeaveRequest
import app.dranevik.feature.groups.api.network.request.GroupReportRequest
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.groups.ui.fragments.members.GroupMembersActions
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class GroupInfoViewModel @Inject constructor(
    private val router: GroupInfoContract.Router,
    private val infoUseCase: GroupUseCase.Info,
    private val groupReportUseCase: GroupUseCase.Report,
    private val groupLeaveUseCase: GroupUseCase.Leave,
    private val appInfoSource: AppInfoSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), GroupInfoContract.ViewModel {
    /**
     * A missing "group" argument throws here, so the view model cannot be built without it. The
     * field is a var because callGroupDetailAPI replaces it with freshly loaded data.
     */
    internal var group: ExtendedGroupModel = savedStateHandle.get<ExtendedGroupModel>("group") ?: throw IllegalArgumentException("GroupBundle argument not found")

    override val container: Container<GroupInfoContract.State, GroupInfoContract.SideEffect> = container(
        initialState = GroupInfoContract.State(),
        onCreate = { loadData() }
    )

    /**
     * Runs once, from the container's onCreate hook, before any tap handler can touch the state.
     */
    private fun loadData() = intent { reduce(GroupInfoViewModelLoadDataClosure1x1(this@GroupInfoViewModel)) }

    override fun onClickEditGroup() {
        viewModelScope.launch {
            router.navigateEditGroupPage(group)
        }
    }

    override fun onClickGroupDetail() = intent { router.navigateGroupDetailsPage(group) }

    override fun onClickGroupReport() = intent {
        // If the state holds no group yet, the intent ends here: no request is sent and no side
        // effect is posted.
        val currentState = state.group ?: return@intent
        val request = GroupReportRequest(currentState.groupId)
        when (val result = groupReportUseCase.invoke(request)) {
            is Try.Failure -> postSideEffect(GroupInfoContract.SideEffect.Toast(result.exception.message))
            is Try.Success -> postSideEffect(GroupInfoContract.SideEffect.ShowReportSuccessMessage)
        }
    }

    override fun onClickGroupLeave() = intent {
        val currentState = state.group ?: return@intent
        // The leave request carries the app id from appInfoSource along with the group id.
        when (val result = groupLeaveUseCase.invoke(GroupLeaveRequest(currentState.groupId, appId = appInfoSource.appId))) {
            is Try.Failure -> postSideEffect(GroupInfoContract.SideEffect.Toast(result.exception.message))
            is Try.Success -> {
                postSideEffect(GroupInfoContract.SideEffect.ShowLeaveSuccessMessage)
                // Reloads only after the success message is posted, so the screen reflects the
                // membership change.
                callGroupDetailAPI()
            }
        }
    }

    override fun onClickGroupMembers(groupId: Long, groupName: String, role: String) {
        viewModelScope.launch {
            router.navigateGroupMembersPage(groupId, GroupMembersActions.ACTION_VIEW, groupName, role)
        }
    }

    override fun onClickAdmin(accountId: Long) {
        viewModelScope.launch {
            router.navigateToAdminProfile(accountId)
        }
    }

    override fun onClickHashTag(hashtag: String) {
        viewModelScope.launch { router.navigateToDiscoverByHashtag(hashtag) }
    }

    /**
     * Returns the field, so after a successful reload this is the reloaded model, not the
     * saved-state one.
     */
    override val groupData get() = group

    // Reloads the group and keeps the cached model in sync with the state
    override fun callGroupDetailAPI() = intent {
        // Uses the cached field's id rather than state.group, so a reload works even when the
        // state has no group.
        when (val result = infoUseCase.invoke(group.groupId).map(GroupInfoViewModelCallGroupDetailAPIResultClosure1x1())) {
            is Try.Failure -> postSideEffect(GroupInfoContract.SideEffect.Toast(result.exception.message))
            is Try.Success -> {
                (result.data as ExtendedGroupModel?)?.let { this@GroupInfoViewModel.group = it }
                // A null result leaves the cached group unchanged, but the state is still reduced
                // with the result.
                reduce(GroupInfoViewModelCallGroupDetailAPIClosure1x2(result))
            }
        }
    }

}
