/*
 * Suspend function object that copies each badge from the live badge flow into the Orbit state.
 */
package app.dranevik.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HostActivityVMGetLiveBadgeClosure1x1(
    private val vm: HostActivityVM,
    private val syntax: SimpleSyntax<HostActivityContract.State, HostActivityContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest suspends until the flow completes or the scope is cancelled, dropping any
        // unfinished reduce when a newer badge arrives.
        vm.liveBadgeUseCase().collectLatest { badge ->
            syntax.reduce {
                state.copy(badge)
            }
        }
    }
}
