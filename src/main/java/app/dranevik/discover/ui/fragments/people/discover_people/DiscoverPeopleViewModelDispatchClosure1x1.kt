/*
 * Routes one intent to its effect. A refresh posts a side effect through the Orbit syntax. Back,
 * see-all and hashtag intents go to the view model's router. Profile, follow and unfollow clicks
 * call view-model methods with the account id. A search change emits the new query into the view
 * model's shared query flow. The branches are checked in a fixed order, and an intent that matches
 * none of them does nothing.
 */
package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleContract.Intent
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleContract.Intent.BackClick
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleContract.Intent.FollowClick
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleContract.Intent.HashTag
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleContract.Intent.ProfileClick
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleContract.Intent.Refresh
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleContract.Intent.SearchChanged
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleContract.Intent.SeeAllClick
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleContract.Intent.UnfollowClick
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleContract.SideEffect
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleContract.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Handles a single intent dispatched to the view model
internal class DiscoverPeopleViewModelDispatchClosure1x1(
  private val intent: Intent,
  private val syntax: SimpleSyntax<State, SideEffect>,
  private val viewModel: DiscoverPeopleViewModel,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    // Refresh and BackClick are matched by equality and the other intents by type, so each typed
    // branch can read its payload through a smart cast.
    if (this.intent == Refresh) {
      syntax.postSideEffect(SideEffect.RefreshMainAdapter)
    } else  if (this.intent == BackClick) {
      viewModel.router.navigateBack()
    } else  if (this.intent is ProfileClick) {
      viewModel.profileClick(intent.accountId)
    } else  if (this.intent is SearchChanged) {
      val searchQuery : MutableSharedFlow<String> = viewModel.searchQuery
      // emit is a suspending call, so handling this intent can wait until the shared flow accepts
      // the query.
      searchQuery.emit(this.intent.query)
    } else  if (this.intent is SeeAllClick) {
      // The router gets the whole group model of the clicked section, not only an id.
      viewModel.router.navigatePeopleListScreen(
          peopleGroupModel = this.intent.peopleGroupModel
      )
    } else  if (this.intent is FollowClick) {
      viewModel.follow(this.intent.accountId)
    } else  if (this.intent is UnfollowClick) {
      viewModel.unfollow(this.intent.accountId)
    } else  if (this.intent is HashTag) {
      viewModel.router.navigateToPeopleHashTag(this.intent.tag, "",false)
    }
  }
}
