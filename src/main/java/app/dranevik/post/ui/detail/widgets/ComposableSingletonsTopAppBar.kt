package app.dranevik.post.ui.detail.widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.compose.theme.DranevikTheme

/**
 * Holds the shared navigation icon lambda for TopAppBar, passed as one stable object.
 */
object `ComposableSingletons$TopAppBarKt` {
    /**
     * The key -284765890 appears again in traceEventStart, and the two must stay equal.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -284765890,
        false,
        fun (composer: Composer, i: Int) {
            // Inputs unchanged since the last composition: skip the group
            if ((i and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -284765890,
                        i,
                        -1,
                        "app.dranevik.post.ui.detail.widgets.ComposableSingletons\$TopAppBarKt.lambda-1.<anonymous> (TopAppBar.kt:25)"
                    )
                }

                // The description "navigationIcon" is a fixed literal exposed to accessibility
                // services, unlike the unlabeled icons elsewhere. The 26.dp size and theme tint
                // are the only styling.
                Icon(
                    Icons.Rounded.ChevronLeft,
                    "navigationIcon",
                    Modifier.size(26.dp),
                    tint = DranevikTheme.colors.iconColors.`default`
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as (Composer, Int) -> Unit
}
