/*
 * Builds the Cicerone screens for the sharing flow: chat selection gets the share id and type as
 * bundle arguments, and terms opens with none.
 */
package app.dranevik.dialog

import androidx.core.os.bundleOf
import app.dranevik.dialog.ui.selection.ChatSelectionFragment
import app.dranevik.dialog.ui.terms.TermsConditionsFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

object SharingScreens {

    fun ChatSelectionScreen(shareTypeId: String, shareType: SharingScreensArgs.ShareType) =
        FragmentScreen(clearContainer = false) {
            ChatSelectionFragment().apply {
                arguments = bundleOf(
                    SHARE_TYPE_ID to shareTypeId,
                    SHARE_TYPE to shareType
                )
            }
        }

    fun TermsConditionsScreen() = FragmentScreen {
        TermsConditionsFragment()
    }
}
