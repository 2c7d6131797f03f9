/*
 * Composable callable that renders PostDetailsContent from the fragment's current state. Generic
 * intents go straight to the fragment's view model, while text edits pass through the shared text
 * field state first.
 */
package app.dranevik.post.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import app.dranevik.post.ui.detail.widgets.PostDetailsContent

internal class PostDetailsFragmentContentClosure(
	private val focusRequester: FocusRequester,
	private val fragment: PostDetailsFragment,
	private val state: State<PostDetailsContract.State>,
	private val textFieldValue: MutableState<TextFieldValue>,
) {
	
	/**
	 * Reading state.value and textFieldValue.value during composition subscribes it to both, so a
	 * change to either one triggers recomposition.
	 */
	@Composable
	operator fun invoke() {
		PostDetailsContent(
			state.value,
			focusRequester,
			fragment.viewModel::dispatch,
			textFieldValue.value,
			{ value, mention ->
				// Keep the local field state in sync, then report both the text and the mention query
				textFieldValue.value = value
				fragment.viewModel.dispatch(PostDetailsContract.Intent.InputEdit(value.text))
				fragment.viewModel.dispatch(PostDetailsContract.Intent.MentionChange(mention))
			},
		)
	}
}
