/*
 * Handles a tap on an action dashboard button as a suspend block run in a coroutine scope. It logs
 * the button key and asks the view model's router to navigate for the button's router. It then
 * maps the returned UiAction to a share call or a dialog side effect.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.core.whitelabel.router.UiAction
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardButton
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber

internal class ActivityWallViewModelNavigateActionClosure1x1(
    private val button: ActionDashboardButton,
    private val viewModel: ActivityWallViewModel,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val key = button.router.routerValue
        Timber.tag("ACTION_DASHBOARD").d("Component Key -> ${button.key}")
        viewModel.router.navigateOnAction(button.router).also {
            when (it) {
                UiAction.SHARE_APP -> viewModel.shareApp()
                // Email and subject are read from the state current when this line runs.
                UiAction.EMAIL_SUPPORT -> syntax.postSideEffect(
                    ActivityWallContract.SideEffect.EmailSupportDialog(syntax.state.email, syntax.state.emailSubject)
                )
                // A null router value becomes an empty string, so the external link dialog still
                // opens.
                UiAction.EXTERNAL_LINK -> syntax.postSideEffect(ActivityWallContract.SideEffect.ExternalLinkDialog(key ?: ""))
                UiAction.COMING_SOON -> syntax.postSideEffect(ActivityWallContract.SideEffect.ComingSoonDialog)
                else -> {}
            }
        }
    }
}
