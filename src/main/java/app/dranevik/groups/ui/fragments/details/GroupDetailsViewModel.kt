/*
 * Holds a group details screen's state in an Orbit container and turns user actions into router
 * calls, use-case requests and error side effects. On creation it reads the group passed under the
 * "group" key, stores it in state and, if present, starts loading its members. Handlers start
 * coroutines in viewModelScope, so that work ends when the ViewModel is cleared.
 */
package app.dranevik.groups.ui.fragments.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

class GroupDetailsViewModel @Inject constructor(internal val router: GroupDetailsContract.Router,
    internal val groupMembersUse: GroupUseCase.GroupMemberList,
    internal val updateMemberUseCase: GroupUseCase.UpdateMember,
    private val appConfig: AppConfig,
    private val savedStateHandle: SavedStateHandle,
    internal val appInfoSource: AppInfoSource): ViewModel(), GroupDetailsContract.ViewModel {

    /**
     * Passing savedStateHandle lets Orbit keep the state across process recreation, starting from
     * an empty State.
     */
    override val container: Container<GroupDetailsContract.State, GroupDetailsContract.SideEffect>
            = container(
        initialState = GroupDetailsContract.State(),
        savedStateHandle = savedStateHandle,
    )

    init {
        initializeTheGroup()
    }

    private fun initializeTheGroup() = intent {
        // A missing argument yields null: no member load runs, and state.group stays null, so
        // onClickMembers does nothing.
        val group = savedStateHandle.get<ExtendedGroupModel>("group")
        group?.let {
            loadGroupMembers(it.groupId)
        }
        // loadGroupMembers starts its own intent, so it is queued rather than finished before this
        // reduce.
        reduce { state.copy(group = group) }
    }

    override fun onClickMembers() = intent {
        state.group?.let { extendedGroupModel ->
            viewModelScope.launch(block = GroupDetailsViewModelOnClickMembersClosure1x1x1(extendedGroupModel, this@GroupDetailsViewModel))
        }
    }

    override fun navigateToMemberProfile(accountId: Long) {
        viewModelScope.launch {
            router.navigateToMemberProfile(accountId)
        }
    }

    /**
     * groupId is taken from state when the coroutine runs and is null if no group was loaded.
     */
    fun handOffGroup() = intent {
        viewModelScope.launch {
            val request = MemberUpdateRequest(
                actionType = "handoffGroup",
                groupId = state.group?.groupId,
                appId = this@GroupDetailsViewModel.appInfoSource.appId
            )
            when(val apiRequest = updateMemberUseCase(request)) {
                is Try.Failure -> {
                    // The exception message may be null, so the Error side effect can carry no
                    // text.
                    postSideEffect(GroupDetailsContract.SideEffect.Error(apiRequest.exception.message))
                }
                is Try.Success -> {
                    router.finish()
                }
            }
        }
    }

    fun leaveGroup() = intent {
        viewModelScope.launch(block = GroupDetailsViewModelLeaveGroupClosure1x1(this, this@GroupDetailsViewModel))
    }

    /**
     * repeatOnSubscription runs the block only while the container has subscribers, restarting it
     * when the UI subscribes again.
     */
    private fun loadGroupMembers(groupId: Long) = intent {
        repeatOnSubscription(GroupDetailsViewModelLoadGroupMembersClosure1x1(this@GroupDetailsViewModel, groupId, this))
    }
}
