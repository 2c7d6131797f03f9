/*
 * Declares the splash screen contract: a state-only container with no side effects, routes to
 * sign-in or main, and the state to render.
 */
package app.dranevik.ui.splash

import app.dranevik.core.Flavor
import org.orbitmvi.orbit.ContainerHost

interface SplashContract {
    interface ViewModel : ContainerHost<State, Nothing>

    interface Router {
        suspend fun navigateToSignIn()
        suspend fun navigateToMain()
    }

    data class State(
        val backgroundImage: String = "",
        val flavor: Flavor? = null
    )
}
