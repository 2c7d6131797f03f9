package app.dranevik.imageupload

import app.dranevik.imageupload.data.MediaBucketDto
import app.dranevik.imageupload.data.MediaBucketResponse
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

/**
 * Socket API of the user service handing out upload credentials for the media bucket.
 */
interface MediaBucketService {

    @Event(MEDIA_BUCKET_CREDENTIALS)
    suspend fun requestMediaBucketCredentials(request: MediaBucketDto)

    @Event(MEDIA_BUCKET_CREDENTIALS)
    fun getMediaBucketCredentials(): Flow<EventResponse<MediaBucketResponse>>

    companion object {
        const val MEDIA_BUCKET_CREDENTIALS = "app.media.bucket.credentials"
    }
}
