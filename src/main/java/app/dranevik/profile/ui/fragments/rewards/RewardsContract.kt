/*
 * Declares the rewards screen's contract, which the fragment and the view model both implement or
 * consume.
 */
package app.dranevik.profile.ui.fragments.rewards

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

internal interface RewardsContract {
    @Parcelize
    data class State(val dummy: String = "") : Parcelable

    sealed class SideEffect

    interface Router

    interface ViewModel : ContainerHost<State, SideEffect>
}
