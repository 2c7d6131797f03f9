/*
 * Fetches the profile for the current account id through the profile store, then applies it to the
 * screen state in a single reducer.
 */
package app.dranevik.activity.wall.ui

import com.dropbox.android.external.store4.get
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reads the signed-in profile and stores it with its roles.
 */
internal class ActivityWallViewModelReadProfileClosure1x1(
    private val viewModel: ActivityWallViewModel,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Store4's get suspends until it has a value for this id, from its cache or from a fetch.
        val profile = viewModel.readProfileUseCase().get(viewModel.accountSource.accountId)
        syntax.reduce(ActivityWallViewModelReadProfileEmitClosure1x1x1x1x2(profile))
    }
}
