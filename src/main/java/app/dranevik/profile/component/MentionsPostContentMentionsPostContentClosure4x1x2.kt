/*
 * Shows a full-width linear progress bar as a lazy-list item, animating it in and out as the
 * mentions state's loading flag changes.
 */
package app.dranevik.profile.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dranevik.profile.ui.fragments.mentions.MentionsContract

internal class MentionsPostContentMentionsPostContentClosure4x1x2(
    private val state: MentionsContract.State
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Visibility follows state.isLoading on the state object held by this instance, so showing
        // a new state needs a new instance.
        AnimatedVisibility(
            state.isLoading
        ) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
    }
}
