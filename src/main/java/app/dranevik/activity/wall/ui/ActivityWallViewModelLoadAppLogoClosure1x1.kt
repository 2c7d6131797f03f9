/*
 * Launches a collector on the view model's own scope and IO dispatcher. It copies branding and
 * support details from every emitted app setup into Orbit state. The invoke returns right after
 * launching, so the intent does not wait on the setup flow.
 */
package app.dranevik.activity.wall.ui

import androidx.lifecycle.viewModelScope
import app.dranevik.whitelabel.appsetup.model.AppSetup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ActivityWallViewModelLoadAppLogoClosure1x1(
    private val viewModel: ActivityWallViewModel,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The job lives in viewModelScope, not the passed scope, so it keeps collecting
        // independently of this intent.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.appSetupUseCase.invoke().collect { setup: AppSetup ->
                syntax.reduce {
                    state.copy(
                        appLogo = setup.branding.mobileAppLogo,
                        appName = setup.appName,
                        email = setup.support.receiverEmail,
                        emailSubject = setup.support.defaultSubjectLine
                    )
                }
            }
        }
    }
}
