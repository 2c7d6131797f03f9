/*
 * Reducer that replaces only the username in the profile state with the captured edited text and
 * leaves all other fields unchanged.
 */
package app.dranevik.auth.ui.profile

import org.orbitmvi.orbit.syntax.simple.SimpleContext

@Suppress("everything")
internal class ProfileViewModelNameEditedClosure1x1(
	private val text: String
) : (SimpleContext<ProfileContract.State>) -> ProfileContract.State {

	override fun invoke(context: SimpleContext<ProfileContract.State>): ProfileContract.State =
		with(context) {
			state.copy(userName = text)
		}
}
