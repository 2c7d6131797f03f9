/*
 * Keeps one shared composable lambda that draws ActionsComponent with both flags true, three empty
 * callbacks and a 32 dp height.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsActionsComponentKt {
    /**
     * As an object property, it is created once and reused by every caller.
     */
    @Suppress("ObjectPropertyName", "UNCHECKED_CAST")
    internal val actionsPreview: @Composable () -> Unit =
        {
            ActionsComponent(
                true,
                true,
                {},
                {},
                {},
                Modifier.height(32.dp)
            )
        }
}
