/*
 * Stores each emitted profile photo in the view model unless the current account is a guest, in
 * which case the photo is dropped.
 */
package app.dranevik.main.ui

import app.dranevik.whitelabel.onboarding.api.response.ProfilePhotoDto

import kotlinx.coroutines.flow.FlowCollector

class MainFragmentViewModelObserveProfilePhotoClosure1x1(
    private val viewModel: MainFragmentViewModel
) : FlowCollector<ProfilePhotoDto> {
    override suspend fun emit(value: ProfilePhotoDto) {
        if (!viewModel.accountSource.isGuest) {
            viewModel._profilePhoto.value = value
        }
    }
}
