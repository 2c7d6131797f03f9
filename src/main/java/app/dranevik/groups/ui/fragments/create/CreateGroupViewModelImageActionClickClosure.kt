/*
 * Handles a choice from the image action sheet. REMOVE calls model.removeProfileImage, and CAMERA
 * and GALLERY post OpenCamera or OpenStorage side effects for the UI to act on.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.feature.auth.model.ImageAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class CreateGroupViewModelImageActionClickClosure(
    private val imageAction: ImageAction,
    private val model: CreateGroupViewModel
) : suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        // Any other ImageAction falls into the else branch, which changes no state and posts no
        // effect.
        when (imageAction) {
            ImageAction.REMOVE -> model.removeProfileImage()
            ImageAction.CAMERA -> syntax.postSideEffect(CreateGroupContract.SideEffect.OpenCamera)
            ImageAction.GALLERY -> syntax.postSideEffect(CreateGroupContract.SideEffect.OpenStorage)
            else -> { /* DO NOTHING */ }
        }
    }
}
