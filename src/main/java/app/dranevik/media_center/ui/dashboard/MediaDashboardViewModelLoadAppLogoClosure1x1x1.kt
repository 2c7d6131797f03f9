/*
 * Collects each AppSetup emitted by a flow and reduces the dashboard state's appLogo to that
 * setup's mobile app logo, once per emission.
 */
package app.dranevik.media_center.ui.dashboard

import app.dranevik.whitelabel.appsetup.model.AppSetup
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MediaDashboardViewModelLoadAppLogoClosure1x1x1(
    private val syntax: SimpleSyntax<MediaDashboardContract.State, MediaDashboardContract.SideEffect>
) : FlowCollector<AppSetup> {
    override suspend fun emit(value: AppSetup) {
        syntax.reduce { state.copy(appLogo = value.branding.mobileAppLogo) }
    }
}
