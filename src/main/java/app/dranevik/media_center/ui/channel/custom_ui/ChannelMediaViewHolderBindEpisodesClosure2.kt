/*
 * Handles a tap on an episode's title by sending a clickable item to the post-click callback, with
 * the title click type and the channel setting, and sending a locked item's targeting data to the
 * locked-post listener.
 */
package app.dranevik.media_center.ui.channel.custom_ui

import android.view.View
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.media_center.enum_.PostClickType

internal class ChannelMediaViewHolderBindEpisodesClosure2(
    private val item: ContentUi,
    private val postClick: (
        postClickType: String,
        videoModel: ContentUi,
        channelSettingUi: ChannelSettingUi?,
    ) -> Unit,
    private val channelSetting: ChannelSettingUi?,
    private val lockedPostClickListener: (TargetingJsonUi) -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only an explicit true counts as clickable, so a null or false flag takes the locked
        // branch.
        if (item.isClickable == true) {
            postClick.invoke(
                PostClickType.TITLE.type,
                item,
                channelSetting,
            )
        } else {
            // Locked content: report the targeting info unless the pacing lock was already clicked
            val targetingJson = item.targetingJson
            // A null targeting value makes the tap do nothing, and a null lock flag counts as not
            // yet clicked.
            if (targetingJson != null && item.isPacingLockClicked != true) {
                lockedPostClickListener.invoke(targetingJson)
            }
        }
    }
}
