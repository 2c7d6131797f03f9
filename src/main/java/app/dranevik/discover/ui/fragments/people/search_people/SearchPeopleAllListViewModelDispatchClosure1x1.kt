/*
 * Routes one view-model intent inside an Orbit intent block. Refresh posts the RefreshAdapter side
 * effect directly through the syntax, while the click intents are passed to the view model with
 * their account id. The class is a suspending function object over a CoroutineScope, so it can run
 * as the block body, and the scope argument goes unused.
 */
package app.dranevik.discover.ui.fragments.people.search_people

import app.dranevik.discover.ui.fragments.people.search_people.SearchPeopleAllListContract.Intent
import app.dranevik.discover.ui.fragments.people.search_people.SearchPeopleAllListContract.SideEffect
import app.dranevik.discover.ui.fragments.people.search_people.SearchPeopleAllListContract.State
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 *  Обработка [Intent] внутри intent-блока вьюмодели
 * */
internal class SearchPeopleAllListViewModelDispatchClosure1x1(
    private val intent: Intent,
    private val syntax: SimpleSyntax<State, SideEffect>,
    private val model: SearchPeopleAllListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only Refresh touches the syntax and so the UI, while each click branch gives the model
        // just the account id and leaves the outcome to it.
        when (intent) {
            is Intent.Refresh -> syntax.postSideEffect(SideEffect.RefreshAdapter)
            is Intent.ProfileClick -> model.profileClick(intent.accountId)
            is Intent.UnfollowClick -> model.unfollowClick(intent.accountId)
            is Intent.FollowClick -> model.followClick(intent.accountId)
        }
    }
}
