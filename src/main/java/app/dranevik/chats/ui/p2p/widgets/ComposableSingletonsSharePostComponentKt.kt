/*
 * Holds one composable lambda that draws SharePostComponent with a sample post and no-op click
 * handlers, so the widget can be shown without real post data.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.dranevik.feature.chat.model.ShareMetaDataPost
import java.util.Date

/**
 * Composable lambdas that render SharePostComponent with fixed sample values.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsSharePostComponentKt {
    /**
     * createdAt takes the current time each time the lambda runs, so the sample post's timestamp
     * changes between runs. Only createdAt, handle and userName are passed to PostData.
     */
    internal val sharePostPreview: @Composable () -> Unit =
        {
            SharePostComponent(
                post = ShareMetaDataPost(
                    postData = ShareMetaDataPost.PostData(
                        createdAt = Date(),
                        handle = "alex",
                        userName = "Alex Carter"
                    )
                ),
                borderColor = Color(0xFFABCDF1),
                backgroundColor = Color(0xFFFFFFFF),
                onSharePostClick = {},
                onMessageLongClick = {}
            )
        }
}
