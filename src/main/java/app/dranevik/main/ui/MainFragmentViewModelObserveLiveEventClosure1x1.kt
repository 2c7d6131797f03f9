/*
 * Reacts to live events: deactivation sends the deactivate dialog side effect, a logout event logs
 * out only when its id matches the current user or account id, and other events are ignored.
 */
package app.dranevik.main.ui

import app.dranevik.feature.activity.wall.usecase.mapper.LiveEvent

import kotlinx.coroutines.flow.FlowCollector

class MainFragmentViewModelObserveLiveEventClosure1x1(
    private val viewModel: MainFragmentViewModel
) : FlowCollector<LiveEvent> {
    override suspend fun emit(event: LiveEvent) {
        when (event) {
            is LiveEvent.AccountDeactivated -> {
                viewModel._sideEffect.send(MainFragmentContract.SideEffect.ShowDeactivateDialog)
                return
            }
            is LiveEvent.LogOut -> {
                if (event.accountId == viewModel.accountSource.userId || event.accountId == viewModel.accountSource.accountId) {
                    viewModel.logout()
                }
            }

            else -> {}
        }
    }
}
