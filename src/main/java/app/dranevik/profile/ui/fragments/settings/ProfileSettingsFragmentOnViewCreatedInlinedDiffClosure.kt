/*
 * ViewRenderer that draws a settings State by calling render on each binder held in DiffBuilder's
 * binders list, in list order.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class ProfileSettingsFragmentOnViewCreatedInlinedDiffClosure :
    DiffBuilder<ProfileSettingsContract.State>(),
    ViewRenderer<ProfileSettingsContract.State> {
    override fun render(model: ProfileSettingsContract.State) {
        binders.forEach { it.render(model) }
    }
}
