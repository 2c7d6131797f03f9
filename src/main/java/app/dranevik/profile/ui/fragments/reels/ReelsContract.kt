/*
 * Declares the reels screen's Orbit contract: a parcelable state with one string field, an empty
 * side-effect hierarchy, and view-model and router interfaces.
 */
package app.dranevik.profile.ui.fragments.reels

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

interface ReelsContract {
    @Parcelize
    data class State(val dummy: String = "") : Parcelable

    sealed class SideEffect {}

    interface ViewModel : ContainerHost<State, SideEffect>

    interface Router
}
