package app.dranevik.imageupload

import app.dranevik.imageupload.data.BucketData
import app.dranevik.imageupload.data.MediaBucketDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

/**
 * Sends the request and waits for the first answer; an error answer throws.
 */
suspend fun MediaBucketService.mediaBucketCredentials(mediaBucket: MediaBucketDto): BucketData {
    val resp = getMediaBucketCredentials()
        .onStart { requestMediaBucketCredentials(mediaBucket) }
        .first()
    if (resp.error) throw IllegalStateException(resp.message)
    return resp.payload!!.data
}
