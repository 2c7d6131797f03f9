/*
 * Provides one shared lambda that draws GroupInfoComponent with fixed sample text,
 * GroupType.PRIVATE, the string "1" and three empty callbacks.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.runtime.Composable

import app.dranevik.feature.groups.model.constant.GroupType

internal object ComposableSingletonsGroupInfoComponentKt {
    @Suppress("ObjectPropertyName", "UNCHECKED_CAST")
    internal val groupInfoPreview: @Composable () -> Unit =
        {
            GroupInfoComponent(
                "Green Bay Packers Fans",
                "Tag Line",
                GroupType.PRIVATE,
                "1",
                {},
                {},
                {}
            )
        }
}
