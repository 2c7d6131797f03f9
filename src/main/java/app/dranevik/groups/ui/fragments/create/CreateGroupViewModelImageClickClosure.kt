/*
 * Posts an ImageActionSheet side effect that carries whether the state already holds a photo.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class CreateGroupViewModelImageClickClosure :
    suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        // A photo counts as present only if its URL has a non-whitespace character, so an empty or
        // all-space URL gives false.
        val containsImage = syntax.state.photo.photoUrl.isNotBlank()
        val actionSheet = CreateGroupContract.SideEffect.ImageActionSheet(containsImage)
        syntax.postSideEffect(actionSheet)
    }
}
