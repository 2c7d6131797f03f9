/*
 * Declares the add-account bottom sheet's contract: a ViewModel that exposes an Orbit container
 * holding State with no side effects and two click handlers, and a Router that the ViewModel calls
 * to navigate.
 */
package app.dranevik.profile.ui.dialogs.addaccount

import android.os.Parcelable

import app.dranevik.core.status.AuthMethod
import app.dranevik.profile.ui.dialogs.addaccount.data.Option
import app.dranevik.profile.ui.dialogs.addaccount.data.OptionUi

import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

interface AddAccountBottomSheetContract {

    interface ViewModel : ContainerHost<State, Nothing> {

        fun optionClick(optionUi: OptionUi)

        fun loginBtnClick()
    }

    interface Router {

        fun navigateToSignIn(linkedAccountId: Long, authMethod: AuthMethod)

        /**
         * A null linkedAccountId is the default, for opening the profile without a linked account.
         */
        fun navigateToProfile(linkedAccountId: Long? = null)
    }

    /**
     * The two default options share a title and differ only by subtitle and Option; Parcelable
     * lets the container save State.
     */
    @Parcelize
    data class State(
        val options: List<OptionUi> = listOf(
            OptionUi("Create New Account", "Using your same login credentials", Option.LINK),
            OptionUi("Create New Account", "Using new unique login credentials", Option.NEW),
        )
    ) : Parcelable
}
