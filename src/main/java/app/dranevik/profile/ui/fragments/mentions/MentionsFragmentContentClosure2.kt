/*
 * Returns the composable content lambda for mentions, which on each composition reads the current
 * state and passes it, the list state and dispatch to MentionsPostContent.
 */
package app.dranevik.profile.ui.fragments.mentions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.dranevik.profile.component.MentionsPostContent

internal fun MentionsFragmentContentClosure2(
    listState: LazyListState,
    fragment: MentionsFragment,
    stateDelegate: State<MentionsContract.State>
): @Composable () -> Unit = {
    MentionsPostContent(
        stateDelegate.value,
        listState,
        fragment.viewModel::dispatch,
    )
}
