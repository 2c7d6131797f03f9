/*
 * Loads one badge post for a detail screen and exposes it through an Orbit MVI container of state
 * and side effects. The post id comes from saved state when the view model is built, and a missing
 * id throws. The container's onCreate hook starts the fetch. The fetch sets loading, awaits the
 * use case, then either stores the data or clears loading and posts a server error. In dispatch,
 * BackClick asks the router to navigate back.
 */
package app.dranevik.dashboard.ui.fragments.badgedetailpost

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.feature.activity.wall.usecase.GetBadgePostUseCase
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class BadgeDetailPostViewModel @Inject constructor(
    internal val router: BadgeDetailPostContract.Router,
    private val getBadgePostUseCase: GetBadgePostUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel(), BadgeDetailPostContract.ViewModel {

    // ****************************************************************
    // region Properties
    // ****************************************************************
    private val postId: String =
        savedStateHandle.get<String>("postId")
            ?: throw IllegalArgumentException("Data not found")

    // ****************************************************************
    // endregion Properties
    // ****************************************************************

    override val container: Container<BadgeDetailPostContract.State, BadgeDetailPostContract.SideEffect> =
        container(
            initialState = BadgeDetailPostContract.State(),
            savedStateHandle = savedStateHandle,
            onCreate = {
                getTrophyDetail(postId)
            }
        )

    override fun dispatch(intent: BadgeDetailPostContract.Intent) {
        // The router call runs in viewModelScope, so it is cancelled together with this view
        // model.
        viewModelScope.launch {
            when (intent) {
                BadgeDetailPostContract.Intent.BackClick -> {
                    router.navigateBack()
                }
            }
        }
    }

    // ****************************************************************
    // region data methods
    // ****************************************************************
    private fun getTrophyDetail(postId: String) {
        intent {
            // Loading is set before the suspending call so the screen can show progress while the
            // request is pending.
            reduce { state.copy(loading = true) }
            val response = getBadgePostUseCase.invoke(postId)
            when (response) {
                is Try.Failure -> {
                    // On failure, any previously loaded data is kept and only the loading flag is
                    // cleared before the error goes out.
                    reduce { state.copy(loading = false) }
                    postSideEffect(BadgeDetailPostContract.SideEffect.ServerError(response.exception.message))
                }

                is Try.Success -> {
                    // One reduce updates both fields, so no state ever holds the new data while
                    // still marked loading.
                    reduce { state.copy(loading = false, data = response.data) }
                }
            }
        }
    }
    // ****************************************************************
    // endregion data methods
    // ****************************************************************
}
