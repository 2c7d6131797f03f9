/*
 * Converts a media response into a UserMediaPost, passing each media link through the injected
 * PostMediaMapper and filling every missing field with a default.
 */
package app.dranevik.feature.activity.wall.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.activity.wall.api.network.response.UserAllMediaResponse
import app.dranevik.feature.activity.wall.model.post.UserMediaPost

import java.util.Date

import javax.inject.Inject

class UserMediaPostMapper @Inject constructor(
    private val mapper: PostMediaMapper
) : SingleMapper<UserAllMediaResponse, UserMediaPost> {
    override fun invoke(from: UserAllMediaResponse): UserMediaPost {
        return with(from) {
            // A null poster id becomes 0, a null timestamp becomes the time of mapping, null
            // strings and a null link list become empty, and id is copied as is.
            UserMediaPost(
                id = id,
                posterId = posterId ?: 0L,
                postedAt = postedAt ?: Date(),
                userProfile = userProfile ?: "",
                mediaLinks = mediaLinks?.map { mapper(it) } ?: emptyList(),
                postType = postType ?: "",
                userName = userName ?: ""
            )
        }
    }
}
