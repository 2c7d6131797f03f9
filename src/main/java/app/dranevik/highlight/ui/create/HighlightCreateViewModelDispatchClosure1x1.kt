/*
 * Runs one screen intent inside a coroutine by sending each intent kind to the matching view model
 * method or router call.
 */
package app.dranevik.highlight.ui.create

import kotlinx.coroutines.CoroutineScope

internal class HighlightCreateViewModelDispatchClosure1x1(
    private val intent: HighlightCreateContract.Intent,
    private val model: HighlightCreateViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (intent) {
            // Going back closes the screen through the router without changing state.
            HighlightCreateContract.Intent.BackPressed -> model.router.finish()

            HighlightCreateContract.Intent.ChooseIcon -> model.pickImage()

            is HighlightCreateContract.Intent.StoragePermission -> model.handleStoragePermission(intent.isGranted)

            is HighlightCreateContract.Intent.CategoryChosen -> model.chooseCategory(intent.category)

            is HighlightCreateContract.Intent.InputHighlightName -> model.inputHighlightName(intent.highlightName)

            // The create intent is always handled by editOrCreateHighlight rather than by a
            // create-only path.
            HighlightCreateContract.Intent.CreateHighlight -> model.editOrCreateHighlight()
        }
    }
}
