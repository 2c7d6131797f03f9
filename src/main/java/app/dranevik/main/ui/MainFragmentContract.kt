/*
 * Declares the main screen's contract: the single intent the view model accepts, the side effects
 * it sends to the UI, the router's sign-in navigation, and the screen state.
 */
package app.dranevik.main.ui

import app.dranevik.core.Text
import app.dranevik.whitelabel.navigation.model.TopNavigationColors
import app.dranevik.whitelabel.navigation.model.TopNavigationItem

interface MainFragmentContract {
    sealed class Intent {
        object ShowShareDialog : Intent()
    }

    sealed class SideEffect {
        data class ServerError(val error: Text) : SideEffect()
        object ShowDeactivateDialog : SideEffect()
        data class ShowShareDialog(val url: String) : SideEffect()
    }

    interface Router {
        fun navigateToSignIn()
    }

    /**
     * Defaults give an empty item list and no colors until navigation data arrives.
     */
    data class State(
        val topNavigationItems: List<TopNavigationItem> = emptyList(),
        val topNavigationColors: TopNavigationColors? = null,
    )
}
