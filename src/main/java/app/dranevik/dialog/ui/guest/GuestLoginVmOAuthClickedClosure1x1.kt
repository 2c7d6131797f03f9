/*
 * Runs as the suspending body of an Orbit intent: it reduces state, requests the OAuth URL with
 * the app id as a string, then passes the response and title to the view model's OAuth navigation
 * or posts a ServerError side effect.
 */
package app.dranevik.dialog.ui.guest

import app.dranevik.feature.auth.api.rest.response.OAuthURLResponse
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Fetches the OAuth URL for this app and opens the OAuth screen, toggling the loading state around the request.
internal class GuestLoginVmOAuthClickedClosure1x1(
    private val syntax: SimpleSyntax<GuestLoginContract.State, GuestLoginContract.SideEffect>,
    private val vm: GuestLoginVm,
    private val title: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(syntax) {
            reduce(GuestLoginVmOAuthClickedClosure1x1x1)

            // The use case is obtained through get() on each run instead of being held by this
            // class.
            val useCase = vm.oAuthURLUseCase.get()
            val appId = vm.appInfoSource.appId.toString()
            val result = useCase(appId)

            when (result) {
                is Try.Failure -> {
                    postSideEffect(
                        GuestLoginContract.SideEffect.ServerError(result.exception.message)
                    )
                }
                is Try.Success -> vm.navigateToOAuthScreen(result.data as OAuthURLResponse, title)
            }

            // Reached after both branches, so this closing reducer applies whether navigation
            // happened or an error was posted.
            reduce(GuestLoginVmOAuthClickedClosure1x1x2)
        }
    }
}
