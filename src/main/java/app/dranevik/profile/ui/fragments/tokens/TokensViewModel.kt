/*
 * Holds the tokens screen state in an Orbit container that starts from a default State. The
 * container is given the SavedStateHandle, so the parcelable state can be saved and restored
 * there.
 */
package app.dranevik.profile.ui.fragments.tokens

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

class TokensViewModel @Inject constructor(
    private val router: Router,
    handle: SavedStateHandle
) : ViewModel(),
    TokensContract.ViewModel {

    override val container: Container<TokensContract.State, TokensContract.SideEffect> = container<TokensContract.State, TokensContract.SideEffect>(initialState = TokensContract.State(), savedStateHandle = handle)
}
