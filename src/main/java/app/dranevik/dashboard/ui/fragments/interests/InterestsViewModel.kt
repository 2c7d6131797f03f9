/*
 * Loads every tag section together with the user's selection when the container is created, and
 * saves all sections after each chip click. Loading and saving both toggle isLoading and report
 * failures as ServerError side effects. A separate collection of the onboarding branding keeps the
 * selected-chip colours in state up to date. The back-arrow flag comes from SHOW_BACK in the saved
 * state and defaults to true.
 */
package app.dranevik.dashboard.ui.fragments.interests

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.usecase.GetSelectedTagsUseCase
import app.dranevik.feature.profile.usecase.SaveTagsUseCase
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The user's interests (tags): loads all tag sections with the user's selection and saves the
 * selection after every chip change.
 */
class InterestsViewModel @Inject constructor(
    internal val router: InterestsContract.Router,
    private val selectedTagsUseCase: GetSelectedTagsUseCase,
    private val saveTagsUseCase: SaveTagsUseCase,
    private val onboardingRepository: OnboardingRepository,
    private val dispatchers: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle
) : ViewModel(), InterestsContract.ViewModel {

    override val container: Container<InterestsContract.State, InterestsContract.SideEffect> =
        container(
            initialState = InterestsContract.State(showBack = savedStateHandle.get<Boolean>(SHOW_BACK) ?: true),
            savedStateHandle = savedStateHandle,
            onCreate = {
                getTags()
                observeOnboarding()
            }
        )

    override fun dispatch(intent: InterestsContract.Intent) {
        // ChipClick's own tag and group are not read here, because saveTags sends every section
        // that is in state.
        when (intent) {
            InterestsContract.Intent.BackClick -> router.navigateBack()
            is InterestsContract.Intent.ChipClick -> saveTags()
        }
    }

    private fun getTags() = intent {
        reduce { state.copy(isLoading = true) }
        when (val result = selectedTagsUseCase.allTags()) {
            is Try.Failure -> {
                // Cleared before the error is posted, so the progress bar also hides on failure.
                reduce { state.copy(isLoading = false) }
                postSideEffect(InterestsContract.SideEffect.ServerError(result.exception.message))
            }
            is Try.Success -> reduce { state.copy(isLoading = false, tags = result.data) }
        }
    }

    /**
     * The chips already carry the new selection (the adapter sets TagUi.isSelected), so the
     * sections in state are saved as they are.
     */
    private fun saveTags() = intent {
        // Runs on the sections as they stand; when this check fails, nothing is sent and isLoading
        // is never set.
        if (saveTagsUseCase.isUserTagsMandatory(state.tags)) {
            postSideEffect(InterestsContract.SideEffect.UserTagsRequired)
            return@intent
        }
        reduce { state.copy(isLoading = true) }
        val result = saveTagsUseCase(state.tags)
        // Reset whether the save succeeded or failed; on success the tags are not replaced,
        // because the chips already hold the selection.
        reduce { state.copy(isLoading = false) }
        if (result is Try.Failure) {
            postSideEffect(InterestsContract.SideEffect.ServerError(result.exception.message))
        }
    }

    private fun observeOnboarding() = intent {
        // Launched in viewModelScope on the IO dispatcher, so the intent ends at once while
        // collection lasts until the ViewModel is cleared; each emission rewrites both colours.
        viewModelScope.launch(dispatchers.IO) {
            onboardingRepository.provideOnboarding().collect { onboard ->
                val landing = onboard.brandingDto.screensDto.landingScreenDto
                reduce {
                    state.copy(
                        selectedTagBackgroundColor = landing.buttonSecondaryColor,
                        selectedTagTextColor = landing.buttonTextSecondaryColor,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Saved-state key that says whether the back arrow is shown; a missing value means true.
         */
        const val SHOW_BACK = "SHOW_BACK"
    }
}
