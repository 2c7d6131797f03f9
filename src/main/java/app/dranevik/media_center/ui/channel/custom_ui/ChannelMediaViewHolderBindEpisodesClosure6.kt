/*
 * Handles a tap on an episode's description: a clickable item triggers the post-click callback
 * with the description click type, and a locked item hands its targeting data to the locked-post
 * listener.
 */
package app.dranevik.media_center.ui.channel.custom_ui

import android.view.View
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.media_center.enum_.PostClickType

internal class ChannelMediaViewHolderBindEpisodesClosure6(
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
        // The flag is nullable, and only true reaches postClick, so an item whose flag is unknown
        // is handled as locked.
        if (item.isClickable == true) {
            postClick.invoke(
                PostClickType.DESCRIPTION.type,
                item,
                channelSetting,
            )
        } else {
            // Locked content: report the targeting info unless the pacing lock was already clicked
            val targetingJson = item.targetingJson
            // For example, targetingJson present with isPacingLockClicked false calls the
            // listener, while isPacingLockClicked true or a null targetingJson does nothing.
            if (targetingJson != null && item.isPacingLockClicked != true) {
                lockedPostClickListener.invoke(targetingJson)
            }
        }
    }
}
