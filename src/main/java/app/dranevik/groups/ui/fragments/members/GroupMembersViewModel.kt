/*
 * Drives the group members screen through an Orbit MVI container whose state starts from the
 * groupId argument kept in SavedStateHandle. Member lists come from a Pager keyed by a Triple that
 * ends in the group id and search text: loadGroupMembers resets it, loadMore asks for further
 * items, and a collector started when the container is created passes each pager state to
 * collectPagingState. Member and request actions such as removal, admin changes, hand-off,
 * approval and decline are delegated to helper bodies and functions that receive this view model
 * and the current intent scope.
 */
package app.dranevik.groups.ui.fragments.members

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Pager
import app.dranevik.feature.groups.model.GroupMemberModel
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.paging.GroupMemberDataSource
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

class GroupMembersViewModel @Inject constructor(
  internal val router:GroupMembersContract.Router,
  internal val updateMemberUseCase: GroupUseCase.UpdateMember,
  private val groupMemberPagingSource :Provider<GroupMemberDataSource>,
  internal val groupMemberPendingUseCase:GroupUseCase.GroupMemberPending,
  internal val appInfoSource: AppInfoSource,
  savedStateHandle: SavedStateHandle
):ViewModel(), GroupMembersContract.ViewModel{
  /**
   * A missing argument falls back to 0L here and to an empty name below, so the screen still opens
   * without them.
   */
  private val groupIdArg = savedStateHandle.get<Long>("groupId") ?: 0L
  private val groupName = savedStateHandle.get<String>("groupName") ?: ""

  /**
   * Passing savedStateHandle lets the container save and restore its state, and onCreate starts
   * the paging collector once, when the container is first used.
   */
  override val container =  container<GroupMembersContract.State, GroupMembersContract.SideEffect>(
    initialState = GroupMembersContract.State(groupId = groupIdArg),
      savedStateHandle = savedStateHandle,
    onCreate =  { listenPagingItems() }
  )

  /**
   * The Provider hands the pager a data source from get() each time it asks for one, rather than a
   * single shared instance.
   */
  private var requestPendingPagerMVI= Pager<Triple<Int, Long, String>, GroupMemberModel>(
    Triple(1,0L,""),
    { groupMemberPagingSource.get() }
  )

  override fun backClick() {
    viewModelScope.launch {
      router.navigateBack()
    }
  }

  fun goBackWithSelectedAdmin(adminId:Long){
    viewModelScope.launch {
      router.finish(adminId)
    }
  }

  /**
   * The work is launched in viewModelScope, so the intent returns at once while the helper body
   * runs.
   */
  override fun navigateToMemberProfile(accountId:Long) = intent {
    viewModelScope.launch {
      NavigateToMemberProfileBody(this@GroupMembersViewModel, accountId)()
    }
  }

  fun openViewAllPendingRequest() = intent {
    val groupId = state.groupId
    router.navigateToGroupMemberPendingPage(groupId,groupName)
  }

  fun removeGroupMember(memberId: Long,searchText:String) = intent {
    viewModelScope.launch {
      RemoveGroupMemberBody(memberId, this@GroupMembersViewModel, this@intent, searchText)()
    }
  }

  fun makeGroupAdmin(memberId: Long,searchText: String) = intent {
    viewModelScope.launch {
      MakeGroupAdminBody(memberId, this@GroupMembersViewModel, this@intent, searchText)()
    }
  }

  fun removeGroupAdmin(memberId: Long,searchText: String) = intent {
    viewModelScope.launch {
      RemoveGroupAdminBody(memberId, this@GroupMembersViewModel, this@intent, searchText)()
    }
  }

  fun handOffGroup(groupId: Long,memberId: Long) = intent {
    viewModelScope.launch {
      handOffGroup(memberId, groupId, this@intent)
    }
  }

  /**
   * Resetting with a new key drops any earlier results before the first load, so a changed search
   * text starts again from 1.
   */
  fun loadGroupMembers(searchText:String) = intent {
    requestPendingPagerMVI.reset(Triple(1,state.groupId,searchText))
    requestPendingPagerMVI.loadNextItems()
  }

  /**
   * Skips the call while state reports a load in progress or the end reached, so repeated scroll
   * triggers do not request the same items again.
   */
  fun loadMore() = intent {
    if(!state.isLoading && !state.endReached) {
      requestPendingPagerMVI.loadNextItems()
    }
  }

  /**
   * registerIdling is off because this collector never finishes, and collectLatest cancels the
   * handling of an older pager state when a newer one arrives.
   */
  private fun listenPagingItems() = intent(registerIdling = false) {
    requestPendingPagerMVI.stateFlow.collectLatest {
      collectPagingState(it, this)
    }
  }

  /**
   * repeatOnSubscription runs the launch only while the container has subscribers and starts it
   * again when they come back.
   */
  fun loadRequestsReceived(isLoadMembers: Boolean) = intent {
    repeatOnSubscription {
      LoadRequestsReceivedLaunch(this@GroupMembersViewModel, this@intent, isLoadMembers).start()
    }
  }

  fun approveRequest(member: GroupMemberModel) = intent {
    viewModelScope.launch {
      approveRequest(member, this@intent)
    }
  }

  fun declineRequest(memberId: Long) = intent {
    viewModelScope.launch {
      declineRequest(memberId, this@intent)
    }
  }

  internal fun removePendingMember(memberId:Long) = intent {
    GroupMembersViewModelRemovePendingMemberClosure(memberId).invoke(this)
  }

}
