/*
 * Converts one network media entry into the domain media model. A null file name becomes an empty
 * string, and a null orientation becomes the square orientation value.
 */
package app.dranevik.feature.activity.wall.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.core.status.Orientation
import app.dranevik.feature.activity.wall.api.network.response.PostMedia
import app.dranevik.feature.activity.wall.model.post.PostMediaInfo
import app.dranevik.feature.activity.wall.model.post.PostMediaType
import javax.inject.Inject

class PostMediaMapper @Inject constructor() : SingleMapper<PostMedia, PostMediaInfo> {
    override operator fun invoke(from: PostMedia): PostMediaInfo {
        return PostMediaInfo(
            fileName = from.fileName ?: "",
            mediaType = mapPostMediaType(from.mediaType),
            orientation = from.orientation ?: Orientation.SQUARE.orientation
        )
    }

    private fun mapPostMediaType(
        from: app.dranevik.feature.activity.wall.api.network.response.PostMediaType
    ): PostMediaType {
        // The when is exhaustive over the network enum with no else branch, so adding a constant
        // there fails compilation here until a mapping is added.
        return when (from) {
            app.dranevik.feature.activity.wall.api.network.response.PostMediaType.IMAGE -> PostMediaType.IMAGE
            app.dranevik.feature.activity.wall.api.network.response.PostMediaType.VIDEO -> PostMediaType.VIDEO
            app.dranevik.feature.activity.wall.api.network.response.PostMediaType.AUDIO -> PostMediaType.AUDIO
        }
    }
}
