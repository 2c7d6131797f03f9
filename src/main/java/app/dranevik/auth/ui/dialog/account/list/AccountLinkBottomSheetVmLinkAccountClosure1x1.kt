/*
 * Runs one link request for the given account id as a suspend function object, reading and
 * updating the dialog state through the Orbit syntax it was built with. A failed result only posts
 * a ServerError side effect. A successful result rebuilds accountList with that entry marked
 * linked, applies it through a reducer, then asks the router to navigate.
 */
package app.dranevik.auth.ui.dialog.account.list

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Links the account; on success marks it as linked in the state and opens the activity feed.
internal class AccountLinkBottomSheetVmLinkAccountClosure1x1(
    private val vm: AccountLinkBottomSheetVm,
    private val id: Long,
    private val syntax: SimpleSyntax<AccountLinkContract.State, AccountLinkContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The use case receives both the chosen id and the id already held in state.
        when (val result = vm.linkAccountUseCase.get().invoke(id, syntax.state.linkedAccountId)) {
            is Try.Failure -> {
                syntax.postSideEffect(AccountLinkContract.SideEffect.ServerError(result.exception.message))
            }

            is Try.Success -> {
                // first throws if no entry carries this id.
                val account = syntax.state.accountList.first { it.accountId == id }
                val updatedAccount = account.copy(isLinked = true)
                // Order and size are kept; for ids [1, 2, 3] and id 2, only the second entry is
                // replaced.
                val list = syntax.state.accountList.map { item ->
                    if (item.accountId == id) {
                        updatedAccount
                    } else {
                        item
                    }
                }
                // State is reduced before navigating, so the new list is set first.
                syntax.reduce(AccountLinkBottomSheetVmLinkAccountClosure1x1x1(list))
                vm.router.navigateToActivityFeed()
            }
        }
    }
}
