/*
 * Owns the rewards screen's Orbit container, starting from the default State. The container is
 * backed by SavedStateHandle, so the parcelable state survives process recreation.
 */
package app.dranevik.profile.ui.fragments.rewards

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.github.terrakok.cicerone.Router

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
internal class RewardsViewModel @Inject constructor(
    private val router: Router,
    savedStateHandle: SavedStateHandle
) : ViewModel(),
    RewardsContract.ViewModel {
    /**
     * A state already saved in the handle takes precedence over the State() passed here.
     */
    override val container: Container<RewardsContract.State, RewardsContract.SideEffect> =
        container<RewardsContract.State, RewardsContract.SideEffect>(
            RewardsContract.State(),
            savedStateHandle
        )
}
