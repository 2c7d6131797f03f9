/*
 * Drives the group search screen: it turns each search keyword into two paged lists of records,
 * one of matching groups and one of recent searches, and runs the user actions on those rows.
 * Keywords enter through the shared searchQuery flow, where a repeated keyword is dropped and a
 * new one cancels the paging stream built for the previous one. Public row actions run as Orbit
 * intents and stop with a guest dialog side effect for guest accounts. Otherwise they call a use
 * case and report the outcome as a side effect, or navigate through the router with a bundle
 * describing the membership.
 */
package app.dranevik.discover.ui.fragments.groups.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.core.AppInfoSource
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.discover.api.request.DiscoverGroupCreateRecent
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupAccountSearch
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchGroupDataSource
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchRecentUserDataSource
import app.dranevik.feature.discover.usecase.users.DiscoverUserDeleteSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserUpdateSearch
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
import org.orbitmvi.orbit.viewmodel.container

@OptIn(ExperimentalCoroutinesApi::class)
class GroupSearchListViewModel @Inject constructor(
  internal val router: GroupSearchListContract.Router,
  private val updateMemberUseCase: GroupUseCase.UpdateMember,
  private val createMemberUseCase: GroupUseCase.CreateMember,
  private val discoverUserUpdateSearchUseCase: DiscoverUserUpdateSearch,
  private val discoverUserDeleteSearchUseCase: DiscoverUserDeleteSearch,
  private val discoverGroupAccountSearchUseCase: DiscoverGroupAccountSearch,
  private val recentUserSearchPagingSource: DiscoverSearchRecentUserDataSource.Factory,
  private val groupDataSearchPagingSource: DiscoverSearchGroupDataSource.Factory,
  private val accountSource: AccountSource,
  private val appInfoSource: AppInfoSource,
  savedStateHandle: SavedStateHandle
) : ViewModel(), GroupSearchListContract.ViewModel {

  /**
   * Passing savedStateHandle lets Orbit save and restore the state across process death.
   */
  override val container: Container<
      GroupSearchListContract.State,
      GroupSearchListContract.SideEffect
      > = container(GroupSearchListContract.State(), savedStateHandle)

  /**
   * No replay or buffer: a keyword emitted while neither list is being collected is lost, and emit
   * suspends until active collectors take it.
   */
  internal val searchQuery = MutableSharedFlow<String>()

  override fun dispatch(intent: GroupSearchListContract.Intent) {
    // Each intent runs in its own coroutine in viewModelScope, so dispatch returns at once and
    // pending work is cancelled when the ViewModel is cleared.
    viewModelScope.launch(block = GroupSearchListViewModelDispatchClosure(intent, this))
  }

  /**
   * distinctUntilChanged stops an identical keyword from rebuilding the pager, transformLatest
   * cancels the older keyword's stream, and cachedIn keeps loaded pages so a new collector after a
   * configuration change does not reload.
   */
  override val discoverSearchList: Flow<PagingData<Records>> =
    searchQuery.onStart(GroupSearchListViewModelClosure())
      .distinctUntilChanged()
      .transformLatest(GroupSearchListViewModelSpecialInlinedFlatMapLatestClosure(this))
      .cachedIn(viewModelScope)
  /**
   * Built from the same searchQuery as the group list, so one keyword updates both lists, each
   * with its own cache.
   */
  override val discoverRecentList: Flow<PagingData<Records>> =
    searchQuery.onStart(GroupSearchListViewModelClosure3())
      .distinctUntilChanged()
      .transformLatest(GroupSearchListViewModelSpecialInlinedFlatMapLatestClosure2(this))
      .cachedIn(viewModelScope)

  internal fun updateClick(id: String, groupId: Long, memberStatus: String?, memberRole: String) =
    intent {
      if (accountSource.isGuest) {
        postSideEffect(GroupSearchListContract.SideEffect.ShowGuestDialog)
        return@intent
      }
      // update is launched as a separate intent and not awaited, so navigation happens even if it
      // later fails.
      update(id)
      router.navigateToGroup(Bundle().apply {
        putParcelable("bundle", GroupBundle(groupId, memberRole = memberRole, memberStatus = memberStatus))
      })
    }

  internal fun groupClick(groupId: Long, keyword: String, memberStatus: String?, memberRole: String) =
    intent {
      if (accountSource.isGuest) {
        postSideEffect(GroupSearchListContract.SideEffect.ShowGuestDialog)
        return@intent
      }
      // A recent entry is recorded only for a non-empty keyword, and navigation does not wait for
      // it.
      if (keyword.isNotEmpty()) {
        createRecent(groupId)
      }
      router.navigateToGroup(Bundle().apply {
        putParcelable("bundle", GroupBundle(groupId, memberRole = memberRole, memberStatus = memberStatus))
      })
    }

  /**
   * Pages of 10 with an initial load of 10; the next page is requested once the user is within 8
   * items of the loaded end.
   */
  internal fun searchRecentDiscoverGroupFlow(
    key: String
  ): Flow<PagingData<Records>> = Pager(
    config = PagingConfig(
      enablePlaceholders = true,
      initialLoadSize = 10,
      prefetchDistance = 8,
      pageSize = 10
    ),
    pagingSourceFactory = { recentUserSearchPagingSource.create(key, "group_id") }
  ).flow

  /**
   * With prefetchDistance 10 equal to the page size, after the first 10 items load, showing item 0
   * already leaves only 9 beyond it, so page 2 is requested immediately.
   */
  internal fun searchDiscoverGroupFlow(
    key: String
  ): Flow<PagingData<Records>> = Pager(
    config = PagingConfig(
      enablePlaceholders = true,
      initialLoadSize = 10,
      prefetchDistance = 10,
      pageSize = 10
    ),
    pagingSourceFactory = { groupDataSearchPagingSource.create(key) }
  ).flow

  internal fun leave(groupId: Long) = intent {
    if (accountSource.isGuest) {
      postSideEffect(GroupSearchListContract.SideEffect.ShowGuestDialog)
      return@intent
    }
    // On failure the exception message, possibly null, goes to the screen; on success only the
    // search adapter is asked to refresh.
    val result = updateMemberUseCase(MemberUpdateRequest(groupId = groupId, actionType = "leaveGroup", appId = appInfoSource.appId))
    when (result) {
      is Try.Failure -> postSideEffect(GroupSearchListContract.SideEffect.ServerError(result.exception.message))
      is Try.Success -> postSideEffect(GroupSearchListContract.SideEffect.RefreshSearchAdapter)
    }
  }

  internal fun join(groupId: Long, groupType: String, groupCode: String?) = intent {
    if (accountSource.isGuest) {
      postSideEffect(GroupSearchListContract.SideEffect.ShowGuestDialog)
      return@intent
    }
    // The member is the current account, and groupCode may be null.
    val result = createMemberUseCase(MemberCreateRequest(groupId, accountSource.account.accountId, groupCode, "join", appInfoSource.appId))
    when (result) {
      is Try.Failure -> postSideEffect(GroupSearchListContract.SideEffect.ServerError(result.exception.message))
      is Try.Success -> {
        when (groupType) {
          "public" -> {}
          "private" -> {}
        }
        // Runs after any successful join, whatever the groupType.
        postSideEffect(GroupSearchListContract.SideEffect.RefreshSearchAdapter)
      }
    }
  }

  internal fun delete(id: String) = intent {
    if (accountSource.isGuest) {
      postSideEffect(GroupSearchListContract.SideEffect.ShowGuestDialog)
      return@intent
    }
    // Success refreshes the recent list rather than the search list.
    val result = discoverUserDeleteSearchUseCase(id)
    when (result) {
      is Try.Failure -> postSideEffect(GroupSearchListContract.SideEffect.ServerError(result.exception.message))
      is Try.Success -> postSideEffect(GroupSearchListContract.SideEffect.RefreshRecentAdapter)
    }
  }

  /**
   * Has no guest check of its own and relies on updateClick having checked first.
   */
  private fun update(id: String) = intent {
    val result = discoverUserUpdateSearchUseCase(id)
    when (result) {
      is Try.Failure -> postSideEffect(GroupSearchListContract.SideEffect.ServerError(result.exception.message))
      is Try.Success -> postSideEffect(GroupSearchListContract.SideEffect.RefreshRecentAdapter)
    }
  }

  private fun createRecent(id: Long) = intent {
    // The result is ignored in both branches, so a failed recent entry shows no error.
    val result = discoverGroupAccountSearchUseCase(DiscoverGroupCreateRecent(type = "group_id", searchGroupId = id))
    when (result) {
      is Try.Failure -> {}
      is Try.Success -> {}
    }
  }
}
