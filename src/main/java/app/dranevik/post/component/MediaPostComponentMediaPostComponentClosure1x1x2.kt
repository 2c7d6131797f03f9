/*
 * Composable content for an animated-visibility block that lays out a post's media links through
 * MediaFlex, passing media clicks and option clicks straight to the callbacks it was built with.
 */
package app.dranevik.post.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable

import app.dranevik.feature.activity.wall.model.post.MediaPost

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

@ExperimentalGlideComposeApi
@ExperimentalFoundationApi
internal class MediaPostComponentMediaPostComponentClosure1x1x2(
    private val post: MediaPost,
    private val onMediaPressed: (order: Int) -> Unit,
    private val onOptionClick: (postId: String) -> Unit,
    dirty1: Int
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {

        // isPlay is fixed to true here, and a null isBadge is passed on as false.
        MediaFlex(
            isPlay = true,
            isBadge = post.isBadge ?: false,
            list = post.mediaLinks,
            onMediaClick = onMediaPressed,
            onMediaOptionClick = onOptionClick
        )

    }
}
