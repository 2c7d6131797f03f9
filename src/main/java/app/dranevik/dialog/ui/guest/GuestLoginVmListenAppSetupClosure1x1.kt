/*
 * Keeps appName in state in step with the app setup flow. collectLatest cancels an unfinished
 * reduce when a newer setup arrives, and the intent suspends until the flow completes.
 */
package app.dranevik.dialog.ui.guest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class GuestLoginVmListenAppSetupClosure1x1(
    private val vm: GuestLoginVm,
    private val syntax: SimpleSyntax<GuestLoginContract.State, GuestLoginContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.appSetupUseCase().collectLatest { setup ->
            syntax.reduce { state.copy(appName = setup.appName) }
        }
    }
}
