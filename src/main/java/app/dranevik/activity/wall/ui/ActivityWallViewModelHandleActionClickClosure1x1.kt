/*
 * Handles a tap on a top navigation item. It logs the item key and asks the view model's router to
 * map the item's router to a UiAction. That action then becomes either a share call or a side
 * effect posted through the captured syntax. Share goes straight to the view model, while email,
 * external link and coming soon each post a dialog side effect. Any other action does nothing
 * here.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.core.whitelabel.router.UiAction
import app.dranevik.whitelabel.navigation.model.TopNavigationItem

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

import timber.log.Timber

internal class ActivityWallViewModelHandleActionClickClosure1x1(
    private val topNavigationItem: TopNavigationItem,
    private val model: ActivityWallViewModel,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null routerValue becomes an empty string, and only the EXTERNAL_LINK branch reads it.
        val params = topNavigationItem.router.routerValue ?: ""

        Timber.tag("ACTION_DASHBOARD")
            .d("Component Key -> ${topNavigationItem.key}")
        val uiAction = model.router.navigateOnAction(topNavigationItem.router)

        when (uiAction) {
            UiAction.SHARE_APP -> {
                model.shareApp()
            }
            UiAction.EMAIL_SUPPORT -> {
                // Email address and subject are read from the current state at the moment of the
                // tap.
                syntax.postSideEffect(
                    ActivityWallContract.SideEffect.EmailSupportDialog(
                        syntax.state.email,
                        syntax.state.emailSubject
                    )
                )
            }
            UiAction.EXTERNAL_LINK -> {
                syntax.postSideEffect(ActivityWallContract.SideEffect.ExternalLinkDialog(params))
            }
            UiAction.COMING_SOON -> {
                syntax.postSideEffect(ActivityWallContract.SideEffect.ComingSoonDialog)
            }
            else -> {}
        }
    }
}
