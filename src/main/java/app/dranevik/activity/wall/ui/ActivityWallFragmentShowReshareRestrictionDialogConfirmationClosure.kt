/*
 * Confirmation listener whose positive and negative button callbacks both return Unit without
 * taking any action.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.coreui.dialogs.DialogReshare

class ActivityWallFragmentShowReshareRestrictionDialogConfirmationClosure internal constructor() :
    DialogReshare.OnDialogConfirmationListener {
    override fun onPositiveClicked() = Unit
    override fun onNegativeClicked() = Unit
}
