/*
 * Holds the reels screen's Orbit container, which starts from a default State and is backed by the
 * SavedStateHandle.
 */
package app.dranevik.profile.ui.fragments.reels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

class ReelsViewModel @Inject constructor(
    private val router: Router,
    savedStateHandle: SavedStateHandle
) : ViewModel(),
    ReelsContract.ViewModel {
    /**
     * Passing savedStateHandle lets Orbit save and restore State, which is why State is
     * Parcelable.
     */
    override val container: Container<ReelsContract.State, ReelsContract.SideEffect> =
        container<ReelsContract.State, ReelsContract.SideEffect>(
            ReelsContract.State(),
            savedStateHandle
        )
}
