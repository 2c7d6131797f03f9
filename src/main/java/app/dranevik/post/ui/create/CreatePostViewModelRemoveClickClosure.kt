/*
 * Removes a media item: deletes every matching entry from the view model's media list, then pushes
 * that list into state so the screen drops the item.
 */
package app.dranevik.post.ui.create

import android.net.Uri

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreatePostViewModelRemoveClickClosure(
    private val uri: Uri,
    private val viewModel: CreatePostViewModel
) : suspend (SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>) {
        // Remote media is matched by file name, local media by file path
        if (uri.toString().startsWith("http") || uri.toString().startsWith("https")) {
            // The whole URI string is compared, so every entry with that exact fileName is
            // removed.
            viewModel.medias.removeIf { it.fileName == uri.toString() }
        } else {
            // Entries with no file have a null path and match only a URI whose path is also null.
            viewModel.medias.removeIf { it.file?.path == uri.path }
        }

        syntax.reduce {
            state.copy(
                medias = viewModel.medias,
            )
        }
    }
}
