/*
 * Wraps the default bottom bar in a Material Surface for background and content color.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val ComposableSingletonsTopBarKtClosure2: @Composable () -> Unit = {
    Surface(
        content = ComposableSingletonsTopBarKtClosure10
    )
}
