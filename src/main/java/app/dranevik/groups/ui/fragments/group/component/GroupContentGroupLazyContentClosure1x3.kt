/*
 * A lazy-list item that shows a join button only while state.enableJoinButton is true, animating
 * it in and out.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupLazyContentClosure1x3(
    private val state: GroupContract.State,
    private val onJoinPressed: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The scope parameter is unused. When the flag turns false, AnimatedVisibility removes
     * JoinComponent after its exit animation. onJoinPressed is passed as the click handler.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) =
        AnimatedVisibility(visible = state.enableJoinButton) {
            JoinComponent(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                onClick = onJoinPressed
            )
        }
}
