/*
 * Defines the contract for a highlight category screen built on Orbit MVI. The UI sends Intents to
 * the view model, observes its State and collects its SideEffects. Router supplies the navigation
 * calls.
 */
package app.dranevik.highlight.ui.category

import app.dranevik.core.Text
import app.dranevik.core.whitelabel.router.UiAction
import app.dranevik.feature.highlight.api.network.response.HighlightDto
import org.orbitmvi.orbit.ContainerHost

interface HighlightCategoryContract {

    /**
     * The view model exposes State and SideEffect through its Orbit container, and dispatch is its
     * one entry point for user Intents.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {

        fun dispatch(intent: Intent)

    }

    interface Router {

        suspend fun navigateToScreen(
            highlightDto: HighlightDto,
            isFromCreatePost: Boolean,
            groupId: Long?
        ): UiAction

        suspend fun backToCreatePost(highlightDto: HighlightDto, groupId: Long?)

        /**
         * Because highlightDto is nullable, the screen can finish without a selected highlight.
         */
        suspend fun finish(highlightDto: HighlightDto?)
    }

    sealed interface Intent {

        data class HighlightClick(val highlightDto: HighlightDto) : Intent

        object BackPressed : Intent
    }

    /**
     * Only email, emailSubject and highlightDtos have defaults (empty strings and an empty list),
     * so every other field must be given when a State is created.
     */
    data class State(
        val title: String,
        val email: String = "",
        val description: String,
        val categoryId: String,
        val isLoading: Boolean,
        val emailSubject: String = "",
        val backgroundImage: String?,
        val highlightBoxColor: String?,
        val iconTextColor: String?,
        val highlightBoxTransparency: Float,
        val isFromCreatePost: Boolean,
        val groupId: Long?,
        val highlightDtos: List<HighlightDto> = emptyList(),
    )

    /**
     * These are one-shot events posted through the container and are not kept in State.
     */
    sealed interface SideEffect {

        data class Toast(val text: Text) : SideEffect

        object ShowLimitDialog : SideEffect

        object ShowComingSoon : SideEffect

        data class ServerError(val error: Text) : SideEffect

        data class ShowShareDialog(val link: String) : SideEffect

        data class ShowExternalLinkDialog(val link: String) : SideEffect

        data class ShowEmailSupportDialog(
            val email: String,
            val subject: String,
        ) : SideEffect
    }
}
