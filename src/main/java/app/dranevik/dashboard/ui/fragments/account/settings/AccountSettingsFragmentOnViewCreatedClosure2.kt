/*
 * Adapts an AccountSettingsFragment into a suspending SideEffect callback, routing each side
 * effect to the fragment's handleSideEffect method.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import kotlin.jvm.internal.AdaptedFunctionReference

internal class AccountSettingsFragmentOnViewCreatedClosure2(receiver: Any) : AdaptedFunctionReference(
    2,
    receiver,
    AccountSettingsFragment::class.java,
    "handleSideEffect",
    "handleSideEffect(Lapp/dranevik/dashboard/ui/fragments/account/settings/AccountSettingsContract\$SideEffect;)V",
    4,
), suspend (AccountSettingsContract.SideEffect) -> Any? {
    /**
     * The receiver is cast on every call, so it must be an AccountSettingsFragment or the cast
     * throws.
     */
    override suspend fun invoke(sideEffect: AccountSettingsContract.SideEffect) {
        (receiver as AccountSettingsFragment).handleSideEffect(sideEffect)
    }
}
