/*
 * Backs the account-linking bottom sheet with Orbit state seeded from a saved linked account id.
 * It loads the account list when the container is created and on retry, runs linking on the IO
 * dispatcher, and sends dismissal to the activity feed.
 */
package app.dranevik.auth.ui.dialog.account.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.auth.ui.dialog.account.list.AccountLinkContract.Intent
import app.dranevik.auth.ui.dialog.account.list.AccountLinkContract.Router
import app.dranevik.auth.ui.dialog.account.list.AccountLinkContract.SideEffect
import app.dranevik.auth.ui.dialog.account.list.AccountLinkContract.State
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.usecase.GetAccountListUsecase
import app.dranevik.feature.profile.usecase.LinkAccountUseCase
import app.dranevik.feature.profile.usecase.mapper.ProfileLinkMapper
import app.dranevik.network.Try
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class AccountLinkBottomSheetVm @Inject constructor(
  internal val router: Router,
  internal val accountListUsecase: GetAccountListUsecase,
  internal val linkAccountUseCase: Lazy<LinkAccountUseCase>,
  internal val mapper: ProfileLinkMapper,
  private val dispatchers: CoroutineDispatchers,
  savedStateHandle: SavedStateHandle,
) : ViewModel(), AccountLinkContract.ViewModel {

  /**
   * The id must be in the saved state, or the non-null assertion throws during construction;
   * reading it as Number lets an Int or a Long both become the Long in State.
   */
  override val container: Container<State, SideEffect> = savedStateHandle
    .get<Any>(LINKED_ACCOUNT_ID)!!.let {
      container(
        initialState = State(linkedAccountId = (it as Number).toLong()),
        savedStateHandle = savedStateHandle,
        onCreate = {
          getAccountList()
        }
      )
    }

  override fun dispatch(intent: Intent) {
    // Each intent gets its own coroutine in viewModelScope, which is cancelled when the view model
    // is cleared.
    viewModelScope.launch {
      when (intent) {
        is Intent.LinkAccount -> {
          linkAccount(intent.accountId)
        }

        // Retry repeats the fetch used at creation; a success also clears isError.
        Intent.RetryClick -> getAccountList()

        Intent.DialogDismissed -> router.navigateToActivityFeed()
      }
    }
  }

  internal fun getAccountList() {
    intent {
      // The fetch runs in a separate coroutine, so the Orbit intent returns before the response
      // arrives.
      viewModelScope.launch {
        // A failure sets isError to true and leaves accountList unchanged; only a success
        // replaces the list.
        when (val response = accountListUsecase()) {
          is Try.Failure -> reduce {
            state.copy(isError = true)
          }

          is Try.Success -> reduce {
            state.copy(
              accountList = response.data.map { mapper(it) },
              isError = false
            )
          }
        }
      }
    }
  }

  internal fun linkAccount(accountId: Long) {
    intent {
      // The linking block runs on the IO dispatcher and is given this view model, the account id
      // and the current intent context.
      viewModelScope.launch(
        dispatchers.IO,
        block = AccountLinkBottomSheetVmLinkAccountClosure1x1(this@AccountLinkBottomSheetVm, accountId, this)
      )
    }
  }

  private companion object {
    const val LINKED_ACCOUNT_ID = "LINKED_ACCOUNT_ID"
  }

}
