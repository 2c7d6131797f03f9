/*
 * Builds the next screen state by replacing only the post completion status with values copied
 * from a loaded content item; every other state field keeps its current value.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.model.media.ContentStatusUi
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.model.BlogPostCompletionUi
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class CompletionChecklistReducer(
    private val content: ContentUi
) :
    (SimpleContext<ChannelPostContract.State>) -> ChannelPostContract.State {
    override fun invoke(simpleContext: SimpleContext<ChannelPostContract.State>): ChannelPostContract.State {
        // When content.contentStatus is null, a ContentStatusUi is still created with all four
        // statuses null, so postCompletionStatus is never null after this reducer.
        return simpleContext.state.copy(
            postCompletionStatus = BlogPostCompletionUi(
                isCompleted = content.isMediaCompleted,
                contentStatus = ContentStatusUi(
                    audioStatus = content.contentStatus?.audioStatus,
                    videoStatus = content.contentStatus?.videoStatus,
                    contentStatus = content.contentStatus?.contentStatus,
                    overallStatus = content.contentStatus?.overallStatus
                )
            )
        )
    }
}
