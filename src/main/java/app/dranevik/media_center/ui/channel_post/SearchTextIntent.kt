/*
 * Handles mention search input: text longer than two characters posts a progress side effect and
 * starts the search, while shorter text reduces state with searchTextResetFab.
 */
package app.dranevik.media_center.ui.channel_post

import androidx.lifecycle.viewModelScope
import app.dranevik.media_center.ui.channel_post.ChannelPostContract.SideEffect
import app.dranevik.media_center.ui.channel_post.ChannelPostContract.State
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<State, SideEffect>.searchTextIntent(viewModel: ChannelPostViewModel, mention: String) {
    if (mention.count() > 2) {
        postSideEffect(SideEffect.MentionListProgress(true))
        // The search runs in viewModelScope, so this intent returns without waiting for it; "abc"
        // (3 characters) searches, and "ab" (2) resets.
        viewModel.viewModelScope.launch {
            viewModel.searchText(mention = mention, syntax = this@searchTextIntent)
        }
    } else
        reduce(searchTextResetFab)
}
