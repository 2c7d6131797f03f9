/*
 * Drives a highlight category screen with Orbit MVI. It reads the category argument from the saved
 * state and seeds the container's State from it, with isLoading set to true. When the container is
 * created it starts two intents that repeat while the UI is subscribed. UI events come in through
 * dispatch, which sends highlight clicks to getHighlightDetails and back presses to the router.
 * Intent bodies live in separate closure classes that receive this ViewModel and the Orbit
 * context, so the dependencies they use are internal.
 */
package app.dranevik.highlight.ui.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppConfig
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.highlight.api.network.response.HighlightDto
import app.dranevik.feature.highlight.usecase.HighlightsLoadByGroupIdUseCase
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.ui.category.HighlightCategoryContract.Intent
import app.dranevik.highlight.ui.category.HighlightCategoryContract.SideEffect
import app.dranevik.highlight.ui.category.HighlightCategoryContract.State
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

class HighlightCategoryViewModel @Inject constructor(
    internal val router: HighlightCategoryContract.Router,
    internal val limitPostUseCase: PostUseCases.Limit,
    internal val highlightsLoadByGroupIdUseCase: HighlightsLoadByGroupIdUseCase,
    internal val shareUseCase: Lazy<ShareUseCase>,
    internal val appSetupUseCase: AppSetupUseCase,
    private val dispatchers: CoroutineDispatchers,
    internal val appConfig: AppConfig,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), HighlightCategoryContract.ViewModel {

    /**
     * Construction fails with IllegalArgumentException when no argument is stored under this key.
     */
    internal val arg = savedStateHandle.get<HighlightFlowArgs.HighlightCategoryArg>("app.dranevik.highlight.ui.category")
        ?: throw IllegalArgumentException("HighlightCategoryArg not found")

    /**
     * Transparency drops a trailing percent sign and defaults to 80 when absent, so "65%" gives
     * 65f and null gives 80f; text that is not a number throws NumberFormatException during
     * construction.
     */
    override val container = container<State, SideEffect>(
        State(
            title = arg.title,
            description = arg.description,
            categoryId = arg.categoryId,
            isLoading = true, // Expanded by default
            backgroundImage = arg.backgroundImage,
            highlightBoxColor = arg.highlightBoxColor,
            iconTextColor = arg.iconTextColor,
            highlightBoxTransparency = (arg.highlightBoxTransparency?.removeSuffix("%") ?: "80").toFloat(),
            isFromCreatePost = arg.isFromCreatePost,
            groupId = arg.groupId,
        ),
    ) {
        // Both run once, when Orbit creates the container.
        init()
        listenAppSetup()
    }

    override fun dispatch(intent: Intent) {
        // Work runs in viewModelScope, so it is cancelled when the ViewModel is cleared; intents
        // other than the two below are ignored.
        viewModelScope.launch {
            when (intent) {
                is Intent.HighlightClick -> getHighlightDetails(highlightDto = intent.highlightDto)
                // Closes through the router with no highlight.
                Intent.BackPressed -> router.finish(highlightDto = null)
                else -> Unit
            }
        }
    }

    /**
     * repeatOnSubscription restarts the closure each time the UI subscribes again and stops it
     * while nothing is subscribed; registerIdling false keeps the intent out of Orbit's idling
     * tracking.
     */
    private fun init() = intent(registerIdling = false) {
        repeatOnSubscription(HighlightCategoryViewModelInitClosure1x1(this@HighlightCategoryViewModel, this))
    }

    private fun listenAppSetup() = intent(registerIdling = false) {
        repeatOnSubscription(HighlightCategoryViewModelListenAppSetupClosure1x1(this@HighlightCategoryViewModel, this))
    }

    internal fun getHighlightDetails(highlightDto: HighlightDto) = intent(
        transformer = HighlightCategoryViewModelGetHighlightDetailsClosure(highlightDto, this),
    )

    internal fun shareApp() = intent {
        // A separate coroutine on the io dispatcher lets the intent return without waiting for
        // sharing to finish.
        viewModelScope.launch(
            dispatchers.io,
            block = HighlightCategoryViewModelShareAppClosure1x1(this@HighlightCategoryViewModel, this),
        )
    }
}
