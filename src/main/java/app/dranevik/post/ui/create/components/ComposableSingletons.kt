/*
 * Keeps three composable lambdas as values on singleton objects, so every use shares one instance:
 * an empty placeholder for a lazy list, a default floating action and a profile header for
 * content.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dranevik.feature.profile.model.Profile
import app.dranevik.post.ui.create.CreatePostContract

object ComposableSingletonsHighlightGroupComponentKt {

    /**
     * Takes a 72 by 96 dp slot but draws nothing, holding space in the row.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.size(72.dp, 96.dp)
        )
    }
}

object ComposableSingletonsCreateFloatingComponentsKt {

    internal val `lambda-1`: @Composable () -> Unit = {
        FloatingActions(
            CreatePostContract.CreateFabState.Fab,
            {}
        )
    }
}

object ComposableSingletonsCreatePostContentKt {

    /**
     * Draws nothing when the profile is null; otherwise shows its info widget.
     */
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.(Profile?) -> Unit = { profile ->
        profile?.run {
            ProfileInfoWidget(this)
        }
    }
}
