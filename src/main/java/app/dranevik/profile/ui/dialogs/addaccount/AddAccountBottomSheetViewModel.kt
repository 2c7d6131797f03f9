/*
 * Turns the bottom sheet's clicks into Router navigation, passing along the current account id
 * read from AccountSource. The Orbit container holds only the static option list, and no handler
 * changes it or emits side effects.
 */
package app.dranevik.profile.ui.dialogs.addaccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import app.dranevik.core.status.AuthMethod
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.profile.ui.dialogs.addaccount.data.Option
import app.dranevik.profile.ui.dialogs.addaccount.data.OptionUi

import javax.inject.Inject

import org.orbitmvi.orbit.viewmodel.container

class AddAccountBottomSheetViewModel @Inject constructor(
    private val router: AddAccountBottomSheetContract.Router,
    private val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), AddAccountBottomSheetContract.ViewModel {

    /**
     * State is restored from savedStateHandle when present, otherwise it starts with the two
     * default options.
     */
    override val container =
        container<AddAccountBottomSheetContract.State, Nothing>(
            initialState = AddAccountBottomSheetContract.State(),
            savedStateHandle = savedStateHandle
        )

    override fun optionClick(optionUi: OptionUi) {
        // LINK goes straight to the profile with the current id linked, while NEW opens sign-in in
        // SIGN_UP mode.
        when (optionUi.option) {
            Option.LINK -> {
                router.navigateToProfile(linkedAccountId = accountSource.accountId)
            }
            Option.NEW -> {
                router.navigateToSignIn(
                    linkedAccountId = accountSource.accountId,
                    authMethod = AuthMethod.SIGN_UP
                )
            }
        }
    }

    /**
     * Same route as the NEW option, but with SIGN_IN.
     */
    override fun loginBtnClick() {
        router.navigateToSignIn(
            linkedAccountId = accountSource.accountId,
            authMethod = AuthMethod.SIGN_IN
        )
    }
}
