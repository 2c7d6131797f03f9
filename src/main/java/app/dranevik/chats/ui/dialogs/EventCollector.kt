/*
 * Turns view-model side effects into dialog actions: a Toast shows a short toast, Close dismisses
 * the dialog, and OpenLink launches a view intent. Any other effect is ignored.
 */
package app.dranevik.chats.ui.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.dranevik.coreui.extentions.showShortToast
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(private val dialog: ChatMediaLinksDialog) :
    FlowCollector<ChatMediaLinksViewModel.SideEffect> {
    override suspend fun emit(value: ChatMediaLinksViewModel.SideEffect) {
        if (value is ChatMediaLinksViewModel.SideEffect.Toast) {
            dialog.showShortToast(value.message)
        } else if (value == ChatMediaLinksViewModel.SideEffect.Close) {
            // Allowing state loss lets dismissal go ahead even after the dialog's state has been
            // saved.
            dialog.dismissAllowingStateLoss()
        } else if (value is ChatMediaLinksViewModel.SideEffect.OpenLink) {
            try {
                // When no installed activity handles the URL, the exception is caught and the
                // dialog simply stays as it is.
                dialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value.url)))
            } catch (e: ActivityNotFoundException) {
                // No installed app can open this url; nothing to open.
            }
        }
    }
}
