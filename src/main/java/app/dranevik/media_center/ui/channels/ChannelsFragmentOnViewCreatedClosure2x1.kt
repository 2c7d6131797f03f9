package app.dranevik.media_center.ui.channels

import androidx.paging.PagingData
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi

// Passes each page of channels on to the adapter.
internal class ChannelsFragmentOnViewCreatedClosure2x1(
    private val fragment: ChannelsFragment
) : suspend (PagingData<DashBoardChannelUi>) -> Unit {
    /**
     * submitData suspends until the next PagingData arrives, so this must run in its own
     * coroutine.
     */
    override suspend fun invoke(pages: PagingData<DashBoardChannelUi>) {
        fragment.channelsAdapter.submitData(pages)
    }
}
