/*
 * Collects the trophy use case's flow and applies a reducer built from each emitted trophy to the
 * profile state through Orbit's reduce.
 */
package app.dranevik.profile.ui.fragments.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelListenTrophyClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished reduce for an older trophy once a newer one arrives.
        model.trophyUseCase.invoke().collectLatest { trophy ->
            syntax.reduce(ProfileViewModelListenTrophyClosure1x1x1x1(trophy))
        }
    }
}
