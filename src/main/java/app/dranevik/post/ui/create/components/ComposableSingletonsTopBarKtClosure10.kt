/*
 * Renders the bottom bar with default character settings and posting flow, every callback a no-op
 * and the first flag false.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.runtime.Composable
import app.dranevik.whitelabel.onboarding.model.CharacterSettings
import app.dranevik.whitelabel.onboarding.model.PostingFlow

internal val ComposableSingletonsTopBarKtClosure10: @Composable () -> Unit = {
    BottomBarWidget(
        false,
        0b1000111,
        {},
        {},
        {},
        {},
        CharacterSettings(),
        PostingFlow()
    )
}
