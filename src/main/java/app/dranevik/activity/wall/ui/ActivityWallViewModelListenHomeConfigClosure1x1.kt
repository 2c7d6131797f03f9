/*
 * Collects home configs from the use case and writes each config, plus its enabled layouts, into
 * the wall state through the Orbit syntax held here.
 */
package app.dranevik.activity.wall.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ActivityWallViewModelListenHomeConfigClosure1x1(
    private val viewModel: ActivityWallViewModel,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) = viewModel.homeConfigUseCase.invoke().collectLatest { config ->
        val list = config.homeLayout
            .filter { layout -> layout.isEnabled }

        // Because of collectLatest, a newer config cancels any work still pending for the previous
        // one.
        syntax.reduce { state.copy(home = config, homeLayoutList = list) }
    }

}
