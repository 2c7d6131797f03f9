/*
 * Backs a screen for searching users and inviting them to a group, using Orbit state restored
 * through the SavedStateHandle. Each text pushed into searchQuery becomes a paged user list: an
 * empty query is sent on subscription, repeated queries are dropped, and each new query replaces
 * the previous paging flow. Navigation intents hand the invited members or a profile id to the
 * router. Invite and uninvite work runs in coroutines launched on viewModelScope.
 */
package app.dranevik.groups.ui.fragments.invite_members

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.dranevik.core.AppInfoSource
import app.dranevik.feature.groups.usecase.impl.CreateMemberUseCaseImpl
import app.dranevik.feature.profile.model.AccountGetUserModel
import app.dranevik.feature.profile.usecase.paging.AccountGetUsersPagingSource
import app.dranevik.groups.ui.fragments.invite_members.InviteMembersContract.SideEffect
import app.dranevik.groups.ui.fragments.invite_members.InviteMembersContract.State
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class InviteMembersViewModel @Inject constructor(
    private val router: InviteMembersContract.Router,
    private val searchUsersPagingFactory: AccountGetUsersPagingSource.Factory,
    internal val createMemberUseCase: CreateMemberUseCaseImpl,
    internal val appInfoSource: AppInfoSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), InviteMembersContract.ViewModel {

    /**
     * Zero means no group is known, and provideUsers then searches without a group filter.
     */
    private var groupId: Long = 0L

    override val container = container<State, SideEffect>(State(), savedStateHandle = savedStateHandle)
    /**
     * Has no replay, so queries emitted while nothing collects accounts are dropped.
     */
    val searchQuery = MutableSharedFlow<String>()

    /**
     * Typing "an" twice in a row loads only once, and a new query cancels the paging of the
     * previous one.
     */
    override val accounts = searchQuery
        .onSubscription { emit("") }
        .distinctUntilChanged()
        .transformLatest(InviteMembersViewModelSpecialInlinedFlatMapLatestClosure(this))
        .cachedIn(viewModelScope)

    internal fun provideUsers(query: String) = run {
        // Filter by group only once a positive group id is known
        val id = groupId.takeIf { it > 0L }
        // Loads ten users per page, with placeholders for rows not yet loaded.
        Pager(
            config = PagingConfig(
                pageSize = ITEMS_PER_PAGE,
                enablePlaceholders = true
            ),
            pagingSourceFactory = { searchUsersPagingFactory.create(query, id) }
        ).flow
    }

    fun onBackPressed() = intent {
        router.finish(state.invitedMembers)
    }

    fun onBackPressedNoResult() = intent {
        router.goBack()
    }

    fun navigateToUserProfile(accountId: Long) = intent {
        router.navigateToProfileScreen(accountId)
    }

    override fun setGroupId(groupId: Long?) = intent {
        // A null id is stored as 0, which turns off group filtering for later searches.
        this@InviteMembersViewModel.groupId = groupId ?: 0L
        reduce(InviteMembersViewModelSetGroupIdClosure1x1(groupId))
    }

    fun setInvitedUsers(invitedMembers: ArrayList<AccountGetUserModel>) =
        intent(transformer = InviteMembersViewModelSetInvitedUsersClosure(invitedMembers))

    fun inviteUser(account: AccountGetUserModel) = intent {
        // The invite runs in its own coroutine on viewModelScope, so the intent returns before the
        // invite finishes.
        viewModelScope.launch(block = InviteMembersViewModelInviteUserClosure1x1(this, account, this@InviteMembersViewModel))
    }

    fun unInviteUser(groupId: Long, account: AccountGetUserModel) = intent {
        viewModelScope.launch(block = InviteMembersViewModelUnInviteUserClosure1x1(groupId, account, this@InviteMembersViewModel, this))
    }

    private companion object {
        const val ITEMS_PER_PAGE = 10
    }
}
