/*
 * Calls ImageFlex with one editable "IMAGE" entry, from a stateless object that serves as a
 * composable no-argument lambda.
 */
package app.dranevik.compose.preview

import androidx.compose.runtime.Composable

import app.dranevik.compose.component.ImageFlex

internal object ComposableSingletonsImageFlexPreviewKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ImageFlex(
            list = listOf("1"),
            isEdit = listOf(true),
            listType = listOf("IMAGE"),
            onItemAction = { _, _ -> },
            onItemClick = {},
        )
    }
}
