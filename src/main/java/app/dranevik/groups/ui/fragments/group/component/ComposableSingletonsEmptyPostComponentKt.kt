/*
 * Keeps one shared lambda that draws EmptyPostComponent with no arguments, for use as content.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsEmptyPostComponentKt {
    @Suppress("ObjectPropertyName", "UNCHECKED_CAST")
    internal val emptyPost: @Composable () -> Unit =
        {
            EmptyPostComponent()
        }
}
