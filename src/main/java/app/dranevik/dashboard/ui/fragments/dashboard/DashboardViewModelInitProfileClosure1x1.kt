package app.dranevik.dashboard.ui.fragments.dashboard

import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class DashboardViewModelInitProfileClosure1x1(
    private val model: DashboardViewModel,
    private val syntax: SimpleSyntax<DashboardContract.State, DashboardContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The job is launched in the given scope on the io dispatcher, so it is
        // cancelled when that scope ends.
        scope.launch(model.dispatchers.io) {
            model.readProfileUseCase()
                .stream(
                    StoreRequest.cached(
                        key = model.accountSource.accountId,
                        refresh = true
                    )
                )
                .collect(DashboardViewModelInitProfileClosure1x1x1x1(model, syntax))
        }
    }
}
