/*
 * Adapts a ViewRenderer into a suspending State callback, so each State handed to it goes straight
 * to render and no result is returned.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.coreui.diffing.ViewRenderer

import kotlin.jvm.internal.AdaptedFunctionReference

internal class AccountSettingsFragmentOnViewCreatedClosure(receiver: Any) : AdaptedFunctionReference(
    2,
    receiver,
    ViewRenderer::class.java,
    "render",
    "render(Ljava/lang/Object;)V",
    4,
), suspend (AccountSettingsContract.State) -> Any? {
    /**
     * The receiver must be a ViewRenderer, or the cast throws on every call.
     */
    override suspend fun invoke(state: AccountSettingsContract.State) {
        (receiver as ViewRenderer<AccountSettingsContract.State>).render(state)
    }
}
