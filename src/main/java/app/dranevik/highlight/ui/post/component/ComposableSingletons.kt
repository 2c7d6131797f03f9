/*
 * Keeps ready-made composable lambdas, grouped in nested objects by the screen piece that uses
 * them, so every reader gets the same function instance. Each is exposed through @JvmField as a
 * plain mutable static field, so any caller can reassign it.
 */
package app.dranevik.highlight.ui.post.component

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme

object ComposableSingletons {

    object HighlightPostContent {
        /**
         * The LazyItemScope receiver means this lambda can only be invoked as a lazy list item's
         * content, where it draws a plain divider.
         */
        @JvmField
        var divider: @Composable LazyItemScope.() -> Unit = {
            Divider()
        }
    }

    object TopBar {
        /**
         * The content description is "navigationIcon". The tint is the theme's default icon color,
         * read each time the lambda runs.
         */
        @JvmField
        var backIcon: @Composable () -> Unit = {
            Icon(
                Icons.Rounded.ArrowBack,
                "navigationIcon",
                tint = DranevikTheme.colors.iconColors.default
            )
        }

        /**
         * Passes a fixed title, a full-width 60 dp modifier and an empty trailing lambda to
         * TopBar.
         */
        @JvmField
        var topBarPreview: @Composable () -> Unit = {
            TopBar(
                "This is Highlight ",
                Modifier.fillMaxWidth().height(60.dp)
            ) { }
        }

        @JvmField
        var topBarPreviewSurface: @Composable () -> Unit = {
            // Reads topBarPreview, so topBarPreview must stay declared above this property: object
            // properties initialize in source order, and moving it below would hand
            // Surface an uninitialized content lambda.
            Surface(
                content = topBarPreview
            )
        }
    }
}
