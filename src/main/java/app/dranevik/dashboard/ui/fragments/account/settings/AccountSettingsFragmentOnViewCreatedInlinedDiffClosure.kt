/*
 * Fans one State out to each renderer held in the inherited binders, in their iteration order.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class AccountSettingsFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<AccountSettingsContract.State>(), ViewRenderer<AccountSettingsContract.State> {
    override fun render(model: AccountSettingsContract.State) {
        // With no binders registered, render does nothing.
        for (viewRenderer in binders) {
            viewRenderer.render(model)
        }
    }

}
