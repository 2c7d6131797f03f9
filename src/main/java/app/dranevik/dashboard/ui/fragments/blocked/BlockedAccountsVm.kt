/*
 * Runs the blocked-accounts screen, which shows a paged list of blocked users and handles
 * navigation, unblocking and undoing an unblock. Every user action goes through dispatch, which
 * sends navigation straight to the router and turns unblock and undo into Orbit intent blocks.
 * Those blocks call the use cases and report each outcome to the UI as a side effect. The list
 * comes from a Pager whose flow is cached in viewModelScope.
 */
package app.dranevik.dashboard.ui.fragments.blocked

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.dashboard.ui.fragments.blocked.BlockedAccountContract.SideEffect
import app.dranevik.dashboard.ui.fragments.blocked.BlockedAccountContract.State
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.feature.profile.usecase.BlockUserUseCase
import app.dranevik.feature.profile.usecase.UnblockUseCase
import app.dranevik.feature.profile.usecase.paging.BlockedAccountsPagingSource
import app.dranevik.network.Try
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import javax.inject.Inject

class BlockedAccountsVm @Inject constructor(
    private val router: BlockedAccountContract.Router,
    private val blockedAccountListFactory: BlockedAccountsPagingSource.Factory,
    private val unblockUseCase: UnblockUseCase,
    private val blockUseCase: BlockUserUseCase,
    accountSource: AccountSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), BlockedAccountContract.ViewModel {

    /**
     * Passing savedStateHandle lets Orbit save State through it and restore it when the ViewModel
     * is recreated.
     */
    override val container: Container<State, SideEffect> =
        container<State, SideEffect>(initialState = State(), savedStateHandle = savedStateHandle)

    /**
     * cachedIn keeps pages already loaded, so a collector that resubscribes, for example after a
     * configuration change, does not reload the list. Placeholders are off, so the list holds only
     * items that have loaded.
     */
    override val blockedAccounts: Flow<PagingData<AccountFollowerUi>> =
        Pager(PagingConfig(pageSize = ITEMS_PER_PAGE, enablePlaceholders = false)) {
            // Paging invokes this lambda each time it needs a new PagingSource, such as after
            // invalidation, because an invalidated source cannot be reused.
            blockedAccountListFactory.create()
        }.flow.cachedIn(viewModelScope)

    override fun dispatch(intent: BlockedAccountContract.Intent) {
        when (intent) {
            BlockedAccountContract.Intent.BackClick -> router.navigateBack()
            is BlockedAccountContract.Intent.ProfileClick -> router.navigateToProfile(intent.accountId)
            is BlockedAccountContract.Intent.UnblockClick -> unblock(intent.accountId)
            is BlockedAccountContract.Intent.UndoUnblock -> undoUnblock(intent.accountId)
        }
    }


    /**
     * On failure the exception message is posted as ServerError. On success BlockSuccess carries
     * both the server message and the accountId, the same id UndoUnblock later passes back.
     */
    private fun unblock(accountId: Long) = intent {
        viewModelScope.launch {
            when (val result = unblockUseCase(accountId)) {
                is Try.Failure -> postSideEffect(SideEffect.ServerError(result.exception.message))
                is Try.Success -> postSideEffect(
                    SideEffect.BlockSuccess(
                        result.message,
                        accountId
                    )
                )
            }
        }
    }

    /**
     * Undo blocks the account again through blockUseCase. Success posts only the server message,
     * with no account id.
     */
    private fun undoUnblock(accountId: Long) = intent {
        when (val result = blockUseCase(accountId)) {
            is Try.Failure -> postSideEffect(SideEffect.ServerError(result.exception.message))
            is Try.Success -> postSideEffect(SideEffect.ServerMessage(result.message))
        }
    }

    private companion object {
        const val ITEMS_PER_PAGE = 30
    }
}
