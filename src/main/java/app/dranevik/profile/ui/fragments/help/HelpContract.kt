/*
 * Defines the Help screen's contract. Intent is what the fragment dispatches to the view model,
 * State is what it renders, SideEffect holds one-off UI actions, and Router holds navigation. The
 * view model exposes State and SideEffect through an Orbit container and takes input only through
 * dispatch.
 */
package app.dranevik.profile.ui.fragments.help

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.core.whitelabel.router.UiAction
import app.dranevik.coreui.dynamic.ContentUi
import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface HelpContract {

    /**
     * The help page itself is the JSON text of the profile settings' privacy preview; the support
     * address and subject come from the app setup.
     */
    @Parcelize
    data class State(
        val email: String = "",
        val emailSubject: String = "",
        val whitelabel: ProfileSettingsWhitelabel? = null,
    ) : Parcelable

    /**
     * User input from the Help screen: the back arrow, a content button carrying the tapped item,
     * and an image carrying its URL.
     */
    sealed class Intent {
        object BackClick : Intent()
        data class BtnClick(val content: ContentUi) : Intent()
        data class ImageClick(val url: String) : Intent()
    }

    /**
     * One-off actions the fragment performs and does not keep in State, such as dialogs, browser
     * links and share sheets.
     */
    sealed class SideEffect {
        data class LoadImage(val url: String) : SideEffect()
        data class EmailSupportDialog(val email: String, val subject: String) : SideEffect()
        data class ExternalLinkDialog(val link: String) : SideEffect()
        object ComingSoonDialog : SideEffect()
        /**
         * inApp picks between the in-app web screen and an external browser for url.
         */
        data class LoadExternalUrl(val inApp: Boolean, val url: String) : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
        data class ShowShareDialog(val link: String) : SideEffect()
    }

    /**
     * The container supplies State and SideEffect streams. Every user action arrives through
     * dispatch.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }

    /**
     * These functions suspend because navigation runs inside the view model's coroutines.
     */
    interface Router {
        suspend fun navigateBack()
        suspend fun navigateToInAppWebScreen(url: String)
        /**
         * Performs the navigation for a configured action using the bottom-navigation router. The
         * result describes what the UI should do next.
         */
        suspend fun navigateOnAction(router: BottomNavRouter): UiAction
    }
}
