/*
 * Shows the group's banner image as the first item of the list.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.dranevik.groups.ui.fragments.group.GroupContract

/**
 * Banner item at the top of the group list: the group's image across the full width.
 */
internal class GroupContentGroupLazyContentClosure1x1(
    private val state: GroupContract.State
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Reads state.image from the state captured at construction, stretched to the item's full
     * width.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) =
        BannerComponent(
            model = state.image,
            modifier = Modifier.fillMaxWidth()
        )
}
