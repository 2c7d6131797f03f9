package app.dranevik.chats.ui.dialogs

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Navigation icon slot of the top bar: an icon button whose click is bound to the dialog's view
 * model.
 */
internal class NavigationIconContent(
    private val dialog: ChatMediaLinksDialog
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(composer: Composer, i: Int) {
        // Bits 11 of the changed mask equal 2 only when no parameter changed, so the body can be
        // skipped while the composer is skipping.
        if (i and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1674987475,
                    i,
                    -1,
                    "app.dranevik.chats.ui.dialogs.ChatMediaLinksDialog.Content.<anonymous>.<anonymous> (ChatMediaLinksDialog.kt:110)"
                )
            }
            // modifier, enabled and interactionSource fall back to their defaults (mask 14)
            IconButton(
                ChatMediaLinksDialogContentClosure1x2x1(dialog.vm),
                null,
                false,
                null,
                `ComposableSingletons$ChatMediaLinksDialogKt`.`lambda-1`,
                composer,
                24576,
                14
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing changed, so the previously emitted group is kept as is.
            composer.skipToGroupEnd()
        }
    }
}
