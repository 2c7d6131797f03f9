/*
 * Handles a tap on an episode's description by reporting a clickable item to the post-click
 * callback, with the description click type, the item and its channel setting, or by passing a
 * locked item's targeting data to the locked-post listener.
 */
package app.dranevik.media_center.ui.channel.custom_ui

import android.view.View
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.media_center.enum_.PostClickType

internal class ChannelMediaViewHolderBindEpisodesClosure3(
    private val item: ContentUi,
    private val postClick: (
        postClickType: String,
        videoModel: ContentUi,
        channelSettingUi: ChannelSettingUi?,
    ) -> Unit,
    private val channelSetting: ChannelSettingUi?,
    private val lockedPostClickListener: (TargetingJsonUi) -> Unit,
) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // A null isClickable is treated like false, so the item is handled as locked.
        if (item.isClickable == true) {
            postClick.invoke(
                PostClickType.DESCRIPTION.type,
                item,
                channelSetting,
            )
        } else {
            // Locked content: report the targeting info unless the pacing lock was already clicked
            val targetingJson = item.targetingJson
            // For example, isClickable false, targetingJson present and isPacingLockClicked null
            // call the listener once, but with the lock already clicked the tap is ignored.
            if (targetingJson != null && item.isPacingLockClicked != true) {
                lockedPostClickListener.invoke(targetingJson)
            }
        }
    }
}
