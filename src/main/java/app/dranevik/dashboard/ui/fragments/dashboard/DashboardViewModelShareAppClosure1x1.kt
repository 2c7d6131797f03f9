/*
 * Asks the view model's share use case for an app share and turns the Try result into a side
 * effect. A failure posts ServerError, and a ShareUi success posts ShowShareDialog with its link.
 * No state is reduced.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DashboardViewModelShareAppClosure1x1(
    private val viewModel: DashboardViewModel,
    private val intentSyntax: SimpleSyntax<DashboardContract.State, DashboardContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.shareUseCase.get().let {
            // The template turns the app id into a string. The two empty lists and false are fixed
            // arguments. Try results other than Failure or Success produce no effect.
            when (val tryEvent = it("${viewModel.appInfoSource.appId}", ShareType.APP, SharedVia.INTERNAL, emptyList(), false, emptyList())) {
                is Try.Failure -> intentSyntax.postSideEffect(DashboardContract.SideEffect.ServerError(tryEvent.exception.message))
                is Try.Success -> {
                    // A BookmarkUi result throws IllegalStateException, so the coroutine ends with
                    // an error instead of posting a side effect.
                    when (tryEvent.data) {
                        is BookmarkUi -> throw IllegalStateException()
                        is ShareUi -> intentSyntax.postSideEffect(DashboardContract.SideEffect.ShowShareDialog(tryEvent.data.link))
                    }
                }
                else -> null
            }
        }
    }
}
