/*
 * Declares the Orbit MVI contract for a highlight-creation screen: the view sends Intent values to
 * ViewModel.dispatch, and the ViewModel publishes State and one-shot SideEffect values through its
 * ContainerHost container. Router exposes navigation as suspend calls, and HighlightCategoryOption
 * adapts a backend category for use as a spinner item.
 */
package app.dranevik.highlight.ui.create

import app.dranevik.compose.component.SpinnerItem
import app.dranevik.core.Text
import app.dranevik.feature.highlight.api.network.response.HighlightCategory
import app.dranevik.feature.highlight.model.HighlightInfo
import app.dranevik.media.model.Media
import org.orbitmvi.orbit.ContainerHost

interface HighlightCreateContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }

    /**
     * highlight and highlightName have no defaults, so every State must be built with both; the
     * other fields start empty, null or false.
     */
    data class State(
        val isLoading: Boolean = false,
        val highlight: HighlightInfo?,
        val highlightName: String,
        val categories: List<HighlightCategoryOption> = emptyList(),
        val selectedCategory: HighlightCategoryOption? = null,
        val selectedIcon: Media.Photo? = null,
        val enableCreateHighlightButton: Boolean = false,
    )

    sealed interface SideEffect {
        data class Toast(val text: Text) : SideEffect
        object OpenStorage : SideEffect
        object CheckImagePermission : SideEffect
        object PermissionDenied  : SideEffect
    }

    sealed interface Intent {
        object BackPressed : Intent
        data class InputHighlightName(val highlightName: String) : Intent
        data class CategoryChosen(val category: HighlightCategoryOption) : Intent
        object ChooseIcon : Intent
        object CreateHighlight : Intent
        data class StoragePermission(val isGranted: Boolean) : Intent
    }

    interface Router {
        suspend fun finish()
        /**
         * Suspends and returns the photos picked in the gallery as a list, which callers should be
         * ready to find empty.
         */
        suspend fun navigateToGallery(): List<Media.Photo>
    }

    data class HighlightCategoryOption(val category: HighlightCategory) : SpinnerItem {
        /**
         * Recomputed on each read, so the label always matches the wrapped category's current
         * name.
         */
        override val title: Text
            get() = Text.PlainText(category.name)
    }
}
