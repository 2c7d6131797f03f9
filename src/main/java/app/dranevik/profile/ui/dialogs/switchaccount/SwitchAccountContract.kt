/*
 * Defines the switch-account screen's contract: a parcelable state holding an optional account
 * list, a view model exposing it through an Orbit container, and one-off side effects for limits,
 * load errors and opening new-account options.
 */
package app.dranevik.profile.ui.dialogs.switchaccount

import android.os.Parcelable
import app.dranevik.feature.profile.model.ProfileDialogModel
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

internal interface SwitchAccountContract {

    @Parcelize
    data class State(
        val accountList: List<ProfileDialogModel>? = null
    ) : Parcelable

    interface ViewModel : ContainerHost<State, SideEffect>

    interface Router

    sealed class SideEffect {
        object AccountLimitReached : SideEffect()
        object LoadProfileError : SideEffect()
        object OpenNewAccountOptions : SideEffect()
    }
}
