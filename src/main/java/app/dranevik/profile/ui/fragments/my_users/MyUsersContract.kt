/*
 * Defines the Orbit contract between the fragment and its view model: the parcelable State it
 * renders, a side-effect type, a back action and a navigation Router.
 */
package app.dranevik.profile.ui.fragments.my_users

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

interface MyUsersContract {
    @Parcelize
    data class State(
        val isSelf: Boolean,
        val accountId: Long,
        val userName: String,
        val followerCount: Long,
        val followingCount: Long,
    ) : Parcelable

    /**
     * Has no subclasses, so the fragment's side-effect handler has nothing to match.
     */
    sealed class SideEffect

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun backClick()
    }

    interface Router {
        suspend fun navigateBack()
    }
}
