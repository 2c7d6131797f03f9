/*
 * Holds one Badge, read from the saved state under TrophyDetailFragment.ALLBADGE, and uses it as
 * the initial Orbit state. The only intent, BackClick, asks the router to navigate back from a
 * coroutine launched in viewModelScope.
 */
package app.dranevik.dashboard.ui.fragments.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.feature.gamification.model.Badge
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

/**
 * Shows one badge of the trophy case; the badge comes from the fragment's arguments.
 */
class TrophyDetailViewModel @Inject constructor(
    internal val router: TrophyDetailContract.Router,
    savedStateHandle: SavedStateHandle
) : ViewModel(), TrophyDetailContract.ViewModel {

    /**
     * A missing badge throws IllegalArgumentException while the ViewModel is being constructed, so
     * this screen cannot open without that argument.
     */
    private val badge: Badge = savedStateHandle.get<Badge>(TrophyDetailFragment.ALLBADGE)
        ?: throw IllegalArgumentException("Data not found")

    /**
     * Passing savedStateHandle lets Orbit save and restore the state through it.
     */
    override val container: Container<TrophyDetailContract.State, TrophyDetailContract.SideEffect> =
        container(
            initialState = TrophyDetailContract.State(badge),
            savedStateHandle = savedStateHandle
        )

    override fun dispatch(intent: TrophyDetailContract.Intent) {
        viewModelScope.launch {
            when (intent) {
                TrophyDetailContract.Intent.BackClick -> router.navigateBack()
            }
        }
    }
}
