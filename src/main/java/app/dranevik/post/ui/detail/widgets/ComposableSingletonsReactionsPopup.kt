package app.dranevik.post.ui.detail.widgets

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import app.dranevik.createpost.R

/**
 * Holds the shared icon lambda for ReactionsPopup, reused across compositions instead of
 * recreated.
 */
object `ComposableSingletons$ReactionsPopupKt` {
    /**
     * The key 772189410 names this group; traceEventStart below reuses it so traces line up with
     * the group.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        772189410,
        false,
        fun (composer: Composer, i: Int) {
            // Inputs unchanged since the last composition: skip the group
            if ((i and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        772189410,
                        i,
                        -1,
                        "app.dranevik.post.ui.detail.widgets.ComposableSingletons\$ReactionsPopupKt.lambda-1.<anonymous> (ReactionsPopup.kt:80)"
                    )
                }

                // The vector is loaded from a drawable resource in app.dranevik.createpost.R, so
                // that module must provide ic_plus_circle_neutral_500.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_plus_circle_neutral_500),
                    contentDescription = null
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as (Composer, Int) -> Unit
}
