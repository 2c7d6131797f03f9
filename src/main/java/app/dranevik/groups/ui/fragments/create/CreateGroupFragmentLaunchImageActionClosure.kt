/*
 * Forwards each image action passed in to the view model's imageActionClick and does no handling
 * of its own.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.feature.auth.model.ImageAction

internal class CreateGroupFragmentLaunchImageActionClosure(
    private val viewModel: CreateGroupViewModel
) : (ImageAction) -> Unit {
    override fun invoke(imageAction: ImageAction) {
        viewModel.imageActionClick(imageAction)
    }
}
