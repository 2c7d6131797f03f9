/*
 * Defines the dashboard screen's Orbit MVI contract. The view sends Intent values through
 * ViewModel.dispatch, and the view model publishes State and one-off SideEffect events through its
 * ContainerHost container. Navigation goes through Router.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.core.whitelabel.router.UiAction
import app.dranevik.coreui.bottomsheet.SelfActions
import app.dranevik.feature.gamification.model.ImpactStatsItem
import app.dranevik.feature.profile.model.Profile
import app.dranevik.whitelabel.onboarding.model.MenuFeature
import app.dranevik.whitelabel.onboarding.model.MoreMenu
import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface DashboardContract {

    interface Router {
        suspend fun newRootToSignIn()
        suspend fun navigateToSignIn()
        suspend fun navigateToProfile(accountId: Long)
        suspend fun navigateAppList()
        suspend fun profileSettings()
        suspend fun accountSettings()
        suspend fun help()
        /**
         * This is the only Router method that does not suspend, so it can be called outside a
         * coroutine.
         */
        fun navigateToTermsConditions()
        /**
         * Unlike the other navigation calls, this one returns a nullable UiAction that the caller
         * must handle.
         */
        suspend fun navigateToFeature(router: app.dranevik.whitelabel.onboarding.model.Router): UiAction?
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        /**
         * This is exposed as its own Flow beside the container, not as a field of State.
         */
        val profileSettingsWhitelabel: Flow<ProfileSettingsWhitelabel>

        fun dispatch(intent: Intent)
    }

    sealed class Intent {
        data class ActionClick(val action: SelfActions) : Intent()
        object ProfileClick : Intent()
        data class MenuClick(val menu: MenuFeature) : Intent()
    }

    /**
     * These are one-shot events rather than persisted State, so they are not restored with the
     * screen.
     */
    sealed class SideEffect {
        data class ServerMessage(val message: String) : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
        object ComingSoonDialog : SideEffect()
        data class ShareApp(val appId: Long) : SideEffect()
        data class ShowShareDialog(val link: String) : SideEffect()
        data class EmailSupportDialog(
            val email: String,
            val subject: String,
        ) : SideEffect()
        data class ExternalLinkDialog(val link: String) : SideEffect()
    }

    /**
     * isLoading and isGuest have no defaults, so every construction must set them. State is
     * Parcelable, so it can be written to a Bundle.
     */
    @Parcelize
    data class State(
        val isLoading: Boolean,
        val email: String = "",
        val emailSubject: String = "",
        val profile: Profile? = null,
        val impactStatsList: List<ImpactStatsItem> = emptyList(),
        val moreMenu: MoreMenu? = null,
        val isGuest: Boolean,
        val isImpactStatsVisible: Boolean = false,
    ) : Parcelable
}
