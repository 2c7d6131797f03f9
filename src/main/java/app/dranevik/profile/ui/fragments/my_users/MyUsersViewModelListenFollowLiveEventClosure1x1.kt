package app.dranevik.profile.ui.fragments.my_users

import app.dranevik.feature.activity.wall.usecase.mapper.LiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MyUsersViewModelListenFollowLiveEventClosure1x1(
    private val viewModel: MyUsersViewModel,
    private val syntax: SimpleSyntax<MyUsersContract.State, MyUsersContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns right after launching: the collection runs in the subscription's scope on the IO
     * dispatcher, so it stops with the subscription and starts again with the next one.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(viewModel.dispatchers.IO) {
            // collectLatest cancels handling of the previous event when a newer one arrives, so a
            // slow reduce never delays later events.
            viewModel.liveEventListener.get().invoke().collectLatest { liveEvent ->
                // Only profile analytics events of the shown account change the state
                if (liveEvent is LiveEvent.ProfileAnalytics && syntax.state.accountId == liveEvent.accountId) {
                    // The account id is read from the current state at each event, so a change of
                    // shown account takes effect without restarting the listener.
                    syntax.reduce(MyUsersViewModelListenFollowLiveEventClosure1x1x1x1x1(liveEvent))
                }
            }
        }
    }
}
