/*
 * Validates and saves profile edits: it checks the handle, username length and mandatory tags,
 * then saves tags, edits the profile and reports the result as a side effect. The loading flag
 * brackets the saving work.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.network.Try
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect.ServerError
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect.ServerMessage
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect.UserNameTooLess
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect.UserTagsRequired
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Save the user profile changes
 */
internal suspend fun SimpleSyntax<State, SideEffect>.saveChanges(
    viewModel: ProfileSettingsViewModel,
) {
    // If the handle is blank or not free, nothing happens: no side effect and no state change.
    if (state.handleUi.isFree && state.handleUi.handle.isNotBlank()) {
        // A username needs at least three characters; e.g. "ab" (length 2) posts UserNameTooLess.
        if (state.username.length > 2) {
            // The tag check runs before isLoading is set, so a rejection leaves the loading flag
            // untouched.
            if (viewModel.saveTagsUseCase.isUserTagsMandatory(state.tags)) {
                postSideEffect(UserTagsRequired)
                return
            }
            /**
             * Mark saving as started
             */
            reduce { state.copy(isLoading = true) }
            /**
             * Save tags
             */
            viewModel.saveUserTags()
            /**
             * Edit profile
             */
            val result = with(viewModel) { state.editProfile() }
            // Failure and success both post a side effect and then fall through to clear
            // isLoading.
            when (result) {
                is Try.Failure -> {
                    postSideEffect(ServerError(text = result.exception.message))
                }

                is Try.Success -> {
                    postSideEffect(ServerMessage(message = result.message))
                }
            }
            /**
             * Mark saving as finished
             */
            reduce { state.copy(isLoading = false) }
        } else {
            postSideEffect(UserNameTooLess)
        }
    }
}
