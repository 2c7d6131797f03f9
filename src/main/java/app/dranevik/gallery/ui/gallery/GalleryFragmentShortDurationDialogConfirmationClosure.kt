/*
 * Dialog confirmation listener whose positive and negative handlers both do nothing.
 */
package app.dranevik.gallery.ui.gallery

import app.dranevik.coreui.dialogs.DialogConfirmation

class GalleryFragmentShortDurationDialogConfirmationClosure : DialogConfirmation.OnDialogConfirmationListener {
    override fun onPositiveClicked() {

    }

    override fun onNegativeClicked() {

    }
}
