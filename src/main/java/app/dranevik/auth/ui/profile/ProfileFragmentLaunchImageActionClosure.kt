/*
 * Forwards each image action it receives, unchanged, to the view model's imageActionClick.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.feature.auth.model.ImageAction

internal class ProfileFragmentLaunchImageActionClosure(private val viewModel: ProfileContract.ViewModel) : (ImageAction) -> Unit {
    override fun invoke(action: ImageAction) {
        viewModel.imageActionClick(action)
    }
}
