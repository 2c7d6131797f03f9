package app.dranevik.post.ui.detail

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Builds the initial screen state for one post: only postId comes from the caller, every other
 * field is a positional default, so adding a State field means adding one here in the same place.
 */
fun State(postId: String) = PostDetailsContract.State(
    "",
    TextFieldValue(""),
    true,
    0L,
    "String",
    postId,
    "",
    null,
    false,
    false,
    1,
    false,
    1,
    0,
    "",
    null,
    false,
    false,
    null,
    null,
    null,
    "",
    "",
    null,
    null,
    PostDetailsContract.FabState.Fab,
    null,
    false,
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList(),
    null,
    null
)
