/*
 * A lazy-list item that shows a request-pending button only while state.enableRequestPendingButton
 * is true, animating its appearance and removal.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupLazyContentClosure1x4(
    private val state: GroupContract.State,
    private val onRequestPendingPressed: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The padding is 8 dp on every side, built from Float values. The scope argument is ignored,
     * and onRequestPendingPressed becomes the button's click handler.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) =
        AnimatedVisibility(visible = state.enableRequestPendingButton) {
            RequestPendingComponent(
                modifier = Modifier.padding(horizontal = 8f.dp, vertical = 8f.dp),
                onClick = onRequestPendingPressed
            )
        }
}
