/*
 * Orbit contract for the tokens screen: a parcelable state, an empty side-effect class, a
 * container-host view model and an empty router.
 */
package app.dranevik.profile.ui.fragments.tokens

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

interface TokensContract {
    @Parcelize
    data class State(val dummy: String = "") : Parcelable

    sealed class SideEffect

    interface ViewModel : ContainerHost<State, SideEffect>

    interface Router
}
