package app.dranevik.profile.ui.fragments.profile

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelUpdateSelfAccountIdClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val accountFlow = model.accountSource.accountFlow
        // Collection never ends while the flow stays open, so this suspends for the scope's
        // lifetime and overwrites selfAccountId (the signed-in account) on every emission; accountId
        // stays the viewed profile's.
        accountFlow.collect { account ->
            val accountId = account.accountId
            syntax.reduce {
                state.copy(
                    selfAccountId = accountId
                )
            }
        }
    }
}
