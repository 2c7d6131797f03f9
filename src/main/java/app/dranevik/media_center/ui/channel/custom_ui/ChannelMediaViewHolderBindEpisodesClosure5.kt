/*
 * Handles a tap on an episode's title for one bound content item and routes it by the item's
 * clickable flag: clickable items go to the post-click callback under the title click type, and
 * locked items go to the listener that takes targeting data.
 */
package app.dranevik.media_center.ui.channel.custom_ui

import android.view.View
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.media_center.enum_.PostClickType

internal class ChannelMediaViewHolderBindEpisodesClosure5(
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
        // For example, isClickable true calls postClick with the title type, the item and the
        // setting, while null or false falls through to the locked branch.
        if (item.isClickable == true) {
            postClick.invoke(
                PostClickType.TITLE.type,
                item,
                channelSetting,
            )
        } else {
            // Locked content: report the targeting info unless the pacing lock was already clicked
            val targetingJson = item.targetingJson
            // Both conditions must hold, so a missing targeting value or a lock that was already
            // clicked leaves the tap without effect.
            if (targetingJson != null && item.isPacingLockClicked != true) {
                lockedPostClickListener.invoke(targetingJson)
            }
        }
    }
}
