/*
 * Turns an AudioVideoLinkPostCompletionPayload into a MediaCompletionUi that holds only its
 * isCompleted value; the mapper has no dependencies and keeps no state.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.AudioVideoLinkPostCompletionPayload
import app.dranevik.feature.media.center.model.media.model.MediaCompletionUi
import javax.inject.Inject

class MediaCompletionResponseMapper @Inject constructor() :
    SingleMapper<AudioVideoLinkPostCompletionPayload, MediaCompletionUi> {
    override fun invoke(from: AudioVideoLinkPostCompletionPayload): MediaCompletionUi {
        return MediaCompletionUi(
            from.isCompleted
        )
    }

}
