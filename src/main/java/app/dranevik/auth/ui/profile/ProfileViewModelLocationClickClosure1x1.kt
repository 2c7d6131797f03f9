/*
 * Opens the location picker and suspends until one location is selected. It then re-posts the
 * current username as a side effect and stores the selection as a comma-joined address.
 */
package app.dranevik.auth.ui.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@Suppress("everything")
internal class ProfileViewModelLocationClickClosure1x1(
	private val viewModel: ProfileViewModel,
	private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.router.navigateToLocation()

		val locationData = viewModel.router.listenSelectedLocation().first()
		syntax.postSideEffect(ProfileContract.SideEffect.ResetUsername(userName = syntax.state.userName))

		// For example, primary name Lyon and secondary name France give the address Lyon, France.
		val name = "${locationData.primaryName}, ${locationData.secondaryName}"

		syntax.reduce {
			state.copy(address = name)
		}
	}
}
