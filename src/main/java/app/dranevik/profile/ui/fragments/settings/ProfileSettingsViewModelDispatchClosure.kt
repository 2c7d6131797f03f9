/*
 * Turns each settings screen intent into one call on ProfileSettingsViewModel, run as a suspend
 * closure over a CoroutineScope. Payload-free intents are matched by equality, data-carrying ones
 * by type, and their fields become the handler's arguments.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.Intent

import kotlinx.coroutines.CoroutineScope

/**
 * Routes a user intent to the matching view model handler
 */
internal class ProfileSettingsViewModelDispatchClosure(
        private val intent: Intent,
        private val viewModel: ProfileSettingsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Branches are tried top to bottom and only the first match runs; with no else branch, an
        // intent matching none of them does nothing.
        when {
            // Misc
            intent == Intent.SaveClick  -> viewModel.saveChanges()
            intent == Intent.ProfileImageClick -> viewModel.showImageActionDialog()
            intent == Intent.LocationClick -> viewModel.navigateToLocationPicker()

            // Received data from view
            intent is Intent.ChipClick -> viewModel.handleChipClick(intent.tagUi, intent.tagGroupUi)
            // Each is check smart-casts intent, so the branch can read that subtype's payload,
            // such as action here.
            intent is Intent.DialogAction -> viewModel.handleDialogAction(intent.action)
            intent is Intent.BioEdited -> viewModel.bioEdited(intent.text)
            intent is Intent.HandleEdited -> viewModel.handleEdited(intent.text)
            intent is Intent.LocationEdited -> viewModel.locationEdited(intent.place)
            intent is Intent.UserNameEdited -> viewModel.userNameEdited(intent.text)
            intent is Intent.DiscoveryChanged -> viewModel.changeDiscovery(intent.discoverable)
            intent is Intent.ImageActionClick -> viewModel.handleImageAction(intent.action)
            intent is Intent.PrivacyChanged -> viewModel.changePrivacy(intent.private)
            // Both permission intents carry only a boolean, passed on as the handler's single
            // argument.
            intent is Intent.CameraPermission -> viewModel.handleCameraPermission(intent.isGranted)
            intent is Intent.StoragePermission -> viewModel.handleStoragePermission(intent.isGranted)
            intent is Intent.ImagePicked -> viewModel.imagePicked(intent.uri)
            intent is Intent.AvatarChanged -> viewModel.avatarChanged(intent.link)
        }
    }
}
