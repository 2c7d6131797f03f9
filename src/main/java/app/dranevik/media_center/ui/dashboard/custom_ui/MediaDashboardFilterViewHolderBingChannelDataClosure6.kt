package app.dranevik.media_center.ui.dashboard.custom_ui

import android.view.View
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi

internal class MediaDashboardFilterViewHolderBingChannelDataClosure6(
    private val item: DashBoardChannelUi,
    private val itemClickListener: (DashBoardChannelUi) -> Unit,
    private val channelLockClickListener: (TargetingJsonUi) -> Unit,
) : (View) -> Unit {

    /**
     * Handles click events for the channel item.
     * If the item is locked, invokes channelLockClickListener with [targetingJson] if available.
     * Otherwise, invokes itemClickListener with [item].
     */
    override fun invoke(view: View) {
        // A locked item never reaches itemClickListener, even when it has no targeting JSON to
        // show.
        if (item.isLocked) {
            // With a null targetingJson the click on a locked item is dropped silently.
            item.targetingJson?.let { channelLockClickListener(it) }
        } else {
            itemClickListener.invoke(item)
        }
    }
}
