/*
 * Holds the bodies of ProfileSettingsViewModel's intent handlers as suspend functions that get the
 * view model and the Orbit SimpleSyntax, so they can read and reduce state and post side effects.
 * Some handlers act on the syntax directly, while others hand off to a closure object. Those given
 * a CoroutineScope run inside coroutineScope, which returns only after every child they start has
 * finished. The save intent and the dialog's SAVE action reach the same saveChanges step.
 */
package app.dranevik.profile.ui.fragments.settings

import android.net.Uri
import app.dranevik.feature.auth.model.ImageAction
import app.dranevik.network.Try
import app.dranevik.profile.ui.dialogs.Action
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State
import java.io.File
import kotlinx.coroutines.coroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The steps of [ProfileSettingsViewModel]'s intents, each handed on to its closure or syntax block.
 */
internal object ProfileSettingsViewModelDelegate {

    /**
     * coroutineScope waits for any coroutines the closure launches on it. A failure in one of them
     * cancels the others and is rethrown to the caller.
     */
    suspend fun dispatch(intent: ProfileSettingsContract.Intent, viewModel: ProfileSettingsViewModel) =
        coroutineScope { ProfileSettingsViewModelDispatchClosure(intent, viewModel)(this) }

    suspend fun listenAvatars(viewModel: ProfileSettingsViewModel, syntax: SimpleSyntax<State, SideEffect>) =
        coroutineScope { ProfileSettingsViewModelListenAvatarsClosure1x1(viewModel, syntax)(this) }

    suspend fun saveChanges(syntax: SimpleSyntax<State, SideEffect>, viewModel: ProfileSettingsViewModel) =
        syntax.saveChanges(viewModel)

    /**
     * The leave-without-saving dialog: save, or go back and drop the changes.
     */
    suspend fun handleDialogAction(action: Action, viewModel: ProfileSettingsViewModel, syntax: SimpleSyntax<State, SideEffect>) =
        when (action) {
            // Because this when is the function's value, it must cover every Action. A new action
            // will not compile until it is handled here.
            Action.SAVE -> syntax.saveChanges(viewModel)
            Action.LEAVE -> viewModel.router.navigateBack()
        }

    /**
     * The typed handle is kept; one of three characters or more is free when the server accepts it,
     * and the handle the account already has stays free.
     */
    suspend fun handleEdited(syntax: SimpleSyntax<State, SideEffect>, text: String, viewModel: ProfileSettingsViewModel) {
        // ui is built from the state before any server call. Every branch therefore stores the
        // typed text, writing back that earlier handleUi with only isFree changed.
        val ui = syntax.state.handleUi.copy(handle = text)
        when {
            // This branch is checked first, so the account's own handle counts as free with no
            // server call, even when it is shorter than three characters. With no profile loaded,
            // nothing equals the handle and the length rule decides.
            text == syntax.state.profile?.handle -> syntax.reduce { state.copy(handleUi = ui.copy(isFree = true)) }
            // Any Try.Failure marks the handle as taken. For "abc" the use case decides. For "ab"
            // the else branch applies, and the handle is not free without any request.
            text.length >= 3 -> when (viewModel.checkHandleUseCase.get()(text)) {
                is Try.Failure -> syntax.reduce { state.copy(handleUi = ui.copy(isFree = false)) }
                is Try.Success -> syntax.reduce { state.copy(handleUi = ui.copy(isFree = true)) }
            }
            else -> syntax.reduce { state.copy(handleUi = ui.copy(isFree = false)) }
        }
    }

    suspend fun showImageActionDialog(syntax: SimpleSyntax<State, SideEffect>) = syntax.showImageActionDialog()

    suspend fun handleImageAction(imageAction: ImageAction, viewModel: ProfileSettingsViewModel, syntax: SimpleSyntax<State, SideEffect>) =
        ProfileSettingsViewModelHandleImageActionClosure(imageAction, viewModel)(syntax)

    suspend fun imagePicked(uri: Uri?, viewModel: ProfileSettingsViewModel, syntax: SimpleSyntax<State, SideEffect>) =
        coroutineScope { ProfileSettingsViewModelImagePickedClosure1x1(uri, viewModel, syntax)(this) }

    suspend fun navigateToLocationPicker(viewModel: ProfileSettingsViewModel, syntax: SimpleSyntax<State, SideEffect>) =
        coroutineScope { ProfileSettingsViewModelNavigateToLocationPickerClosure1x1(viewModel, syntax)(this) }

    suspend fun handleCameraPermission(syntax: SimpleSyntax<State, SideEffect>, isGranted: Boolean) =
        syntax.postSideEffect(if (isGranted) SideEffect.OpenCamera else SideEffect.PermissionDenied)

    suspend fun handleStoragePermission(syntax: SimpleSyntax<State, SideEffect>, isGranted: Boolean) =
        ProfileSettingsViewModelHandleStoragePermissionClosure(isGranted)(syntax)

    suspend fun uploadFile(file: File, viewModel: ProfileSettingsViewModel, syntax: SimpleSyntax<State, SideEffect>) =
        with(UploadFileSyntaxBlock(file, viewModel)) { syntax.run() }

    suspend fun removeProfileImage(syntax: SimpleSyntax<State, SideEffect>) = syntax.removeProfileImage()

    suspend fun initProfile(viewModel: ProfileSettingsViewModel, syntax: SimpleSyntax<State, SideEffect>) =
        coroutineScope { ProfileSettingsViewModelInitProfileClosure1x1(viewModel, syntax)(this) }

    /**
     * The chip's own selection is toggled by the tag adapter; the tags now differ from the saved
     * ones.
     */
    suspend fun handleChipClickTask(syntax: SimpleSyntax<State, SideEffect>) =
        syntax.reduce { state.copy(isUserTagsModified = true) }

    suspend fun observeOnBoarding(viewModel: ProfileSettingsViewModel, syntax: SimpleSyntax<State, SideEffect>) =
        syntax.observeOnboarding(viewModel)
}
