package app.dranevik.highlight.ui.post.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme

/**
 * Holds each composable lambda as one shared instance, so recomposition reuses the same object
 * instead of allocating a new one per call.
 */
object ComposableSingletons {

    object HighlightPostContentKt {
        @JvmField
        var lambda_1 = composableLambdaInstance(
            -501819565,
            false
        ) { item: LazyItemScope, composer: Composer, changed: Int ->
            if (changed and 0x51 != 0x10 || !composer.skipping) {
                if (isTraceInProgress())
                    // The first argument must match the key given to composableLambdaInstance
                    // above, so trace events line up with this lambda's group.
                    traceEventStart(
                        -501819565, changed, -1,
                        "app.dranevik.highlight.ui.post.component.ComposableSingletons\$HighlightPostContentKt.lambda-1.<anonymous> (HighlightPostContent.kt:157)"
                    )
                // Emits only a Divider; the LazyItemScope receiver is not used.
                Divider()
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd()
        }
    }

    object TopBarKt {
        @JvmField
        var lambda_1 =
            composableLambdaInstance(694970841, false) { composer: Composer, changed: Int ->
                if (changed and 0xb != 2 || !composer.skipping) {
                    if (isTraceInProgress())
                        traceEventStart(
                            694970841, changed, -1,
                            "app.dranevik.highlight.ui.post.component.ComposableSingletons\$TopBarKt.lambda-1.<anonymous> (TopBar.kt:32)"
                        )
                    Icon(
                        Icons.Rounded.ArrowBack,
                        "navigationIcon",
                        tint = DranevikTheme.colors.iconColors.default
                    )
                    if (isTraceInProgress())
                        traceEventEnd()
                } else
                    composer.skipToGroupEnd()
            }

        @JvmField
        var lambda_2 =
            composableLambdaInstance(493942308, false) { composer: Composer, changed: Int ->
                if (changed and 0xb != 2 || !composer.skipping) {
                    if (isTraceInProgress())
                        traceEventStart(
                            493942308, changed, -1,
                            "app.dranevik.highlight.ui.post.component.ComposableSingletons\$TopBarKt.lambda-2.<anonymous> (TopBar.kt:52)"
                        )
                    // The trailing lambda is empty, so the navigation icon click does nothing
                    // here.
                    TopBar(
                        "This is Highlight ",
                        Modifier.fillMaxWidth().height(60.dp)
                    ) { }
                    if (isTraceInProgress())
                        traceEventEnd()
                } else
                    composer.skipToGroupEnd()
            }

        @JvmField
        var lambda_3 =
            composableLambdaInstance(-981951905, false) { composer: Composer, changed: Int ->
                if (changed and 0xb != 2 || !composer.skipping) {
                    if (isTraceInProgress())
                        traceEventStart(
                            -981951905, changed, -1,
                            "app.dranevik.highlight.ui.post.component.ComposableSingletons\$TopBarKt.lambda-3.<anonymous> (TopBar.kt:51)"
                        )
                    // Reads lambda_2, so lambda_2 must stay declared above this property: object
                    // properties initialize in source order, and moving it below would hand
                    // Surface an uninitialized content lambda.
                    Surface(
                        content = lambda_2
                    )
                    if (isTraceInProgress())
                        traceEventEnd()
                } else
                    composer.skipToGroupEnd()
            }
    }
}
