/*
 * Asks the router to open the tapped menu feature and reacts to the UiAction it returns: sharing
 * goes through the view model, while email support, external links and coming-soon become dialog
 * side effects for the view.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import app.dranevik.core.whitelabel.router.UiAction.*
import app.dranevik.dashboard.ui.fragments.dashboard.DashboardContract.SideEffect
import app.dranevik.dashboard.ui.fragments.dashboard.DashboardContract.State
import app.dranevik.whitelabel.onboarding.model.MenuFeature
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DashboardViewModelHandleMenuClickClosure1x1(
    private val model: DashboardViewModel,
    private val menu: MenuFeature,
    private val syntax: SimpleSyntax<State, SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other returned UiAction falls to else, and the navigation the router did stands on
        // its own.
        when (model.router.navigateToFeature(menu.router)) {
            SHARE_APP -> model.shareApp()
            // The address and subject come from the Orbit state as it is at the moment of the
            // click.
            EMAIL_SUPPORT -> syntax.postSideEffect(SideEffect.EmailSupportDialog(email = syntax.state.email, subject = syntax.state.emailSubject))
            // A null routerValue becomes an empty string, so the link dialog is posted even then.
            EXTERNAL_LINK -> syntax.postSideEffect(SideEffect.ExternalLinkDialog(menu.router.routerValue.orEmpty()))
            COMING_SOON -> syntax.postSideEffect(SideEffect.ComingSoonDialog)
            else -> {}
        }
    }
}
