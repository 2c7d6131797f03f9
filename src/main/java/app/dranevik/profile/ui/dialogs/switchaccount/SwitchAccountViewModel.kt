/*
 * Loads the account list once, when the view model is created, and exposes it through an Orbit
 * container. On success, each ProfileResponse is mapped to the dialog's model and stored in
 * State.accountList. On failure, the state is left unchanged and a LoadProfileError side effect is
 * posted for the UI to handle.
 */
package app.dranevik.profile.ui.dialogs.switchaccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.feature.profile.api.network.response.profile.ProfileResponse
import app.dranevik.feature.profile.usecase.GetAccountListUsecase
import app.dranevik.feature.profile.usecase.mapper.ProfileDialogMapper
import app.dranevik.network.Try
import app.dranevik.profile.ui.dialogs.switchaccount.SwitchAccountContract.SideEffect
import app.dranevik.profile.ui.dialogs.switchaccount.SwitchAccountContract.State
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class SwitchAccountViewModel @Inject constructor(
    private val mapper: ProfileDialogMapper,
    private val accountListUsecase: GetAccountListUsecase,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), SwitchAccountContract.ViewModel {

    /**
     * State() is only the starting value; passing savedStateHandle lets the container restore a
     * previously saved state instead.
     */
    override val container: Container<State, SideEffect> = container(State(), savedStateHandle)

    init {
        viewModelScope.launch {
            intent {
                when (val result: Try<List<ProfileResponse>> = accountListUsecase()) {
                    is Try.Failure -> {
                        postSideEffect(SideEffect.LoadProfileError)
                    }

                    is Try.Success -> {
                        // The mapped list keeps the use case's order, so the dialog shows accounts
                        // in the order they were returned.
                        reduce { state.copy(accountList = result.data.map { mapper(it) }) }
                    }
                }
            }
        }
    }
}
