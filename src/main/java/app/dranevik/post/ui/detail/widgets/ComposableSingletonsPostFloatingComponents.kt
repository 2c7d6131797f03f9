package app.dranevik.post.ui.detail.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.dranevik.post.ui.detail.PostDetailsContract

/**
 * Holds one shared lambda instance so every composition passes the same object and callers are not
 * recomposed just because a new lambda was created.
 */
object `ComposableSingletons$PostFloatingComponentsKt` {
    /**
     * The key 1961003043 identifies this group to the runtime and must match the key given to
     * traceEventStart below.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        1961003043,
        false,
        fun (composer: Composer, i: Int) {
            // Inputs unchanged since the last composition: skip the group
            if ((i and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Start and end trace events are paired under the same check, so a trace never
                // holds an unclosed event.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1961003043,
                        i,
                        -1,
                        "app.dranevik.post.ui.detail.widgets.ComposableSingletons\$PostFloatingComponentsKt.lambda-1.<anonymous> (PostFloatingComponents.kt:60)"
                    )
                }

                // The click handler does nothing, so this renders the Fab state for display only.
                FloatingActions(PostDetailsContract.FabState.Fab, {}, composer, 54)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as (Composer, Int) -> Unit
}
