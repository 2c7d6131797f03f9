/*
 * Handles a successful channel lookup by ignoring the returned channel list and navigating to the
 * channel whose id it was built with.
 */
package app.dranevik.media_center.ui.hash_tag

import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi

internal class HashTagSearchViewModelHashTagResultChannelClickClosure1x1x1(
    private val viewModel: HashTagSearchViewModel,
    private val channelId: String,
) : suspend (List<DashBoardChannelUi>) -> Unit {

    override suspend fun invoke(channels: List<DashBoardChannelUi>) {
        viewModel.router.navigateMediaChannel(channelId)
    }
}
