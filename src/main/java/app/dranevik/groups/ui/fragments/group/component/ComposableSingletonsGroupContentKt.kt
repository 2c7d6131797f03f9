/*
 * Holds four shared composable lambdas. Two draw a Divider inside a lazy list item scope. One
 * shows EmptyPostComponent and one shows BlurView inside an animated visibility scope. Each is
 * created once with the object and reused wherever it is passed as content.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

internal object ComposableSingletonsGroupContentKt {
    @Suppress("ObjectPropertyName", "UNCHECKED_CAST")
    internal val divider: @Composable LazyItemScope.() -> Unit =
        {
            Divider()
        }

    @Suppress("ObjectPropertyName", "UNCHECKED_CAST")
    internal val emptyPosts: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            EmptyPostComponent()
        }

    /**
     * Same body as divider, but a separate key gives each call site its own group.
     */
    @Suppress("ObjectPropertyName", "UNCHECKED_CAST")
    internal val secondDivider: @Composable LazyItemScope.() -> Unit =
        {
            Divider()
        }

    /**
     * The scope receiver goes unused, so the overlay only calls BlurView.
     */
    @Suppress("ObjectPropertyName", "UNCHECKED_CAST")
    internal val blurOverlay: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            BlurView()
        }
}
