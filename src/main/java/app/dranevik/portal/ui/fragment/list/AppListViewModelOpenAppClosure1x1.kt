/*
 * Signs in as a guest for the chosen item's app id and acts on the Try result. A failure posts a
 * ServerError side effect carrying the exception's message. A success stores the app id and then
 * navigates to the main screen. Any other result does nothing.
 */
package app.dranevik.portal.ui.fragment.list

import app.dranevik.network.Try
import app.dranevik.portal.socket.response.PortalItem
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class AppListViewModelOpenAppClosure1x1(
    private val model: AppListViewModel,
    private val item: PortalItem,
    private val syntax: SimpleSyntax<AppListContract.State, AppListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.guestLoginUseCase.get().invoke(item.appId)
        if (result is Try.Failure) {
            syntax.postSideEffect(AppListContract.SideEffect.ServerError(result.exception.message))
        } else if (result is Try.Success) {
            // The app id is stored before navigating, so it is already updated when navigation
            // starts.
            model.appInfoSource.updateAppId(item.appId)
            model.router.navigateToMain()
        }
    }
}
