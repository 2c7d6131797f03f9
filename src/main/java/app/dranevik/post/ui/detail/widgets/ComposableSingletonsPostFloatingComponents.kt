/*
 * Holds one shared composable lambda that renders FloatingActions in the Fab state, passing an
 * empty lambda as its second argument.
 */
package app.dranevik.post.ui.detail.widgets


import androidx.compose.runtime.Composable
import app.dranevik.post.ui.detail.PostDetailsContract

object ComposableSingletonsPostFloatingComponentsKt {
    internal val fabFloatingActions: @Composable () -> Unit = {
        FloatingActions(PostDetailsContract.FabState.Fab, {})
    }
}
