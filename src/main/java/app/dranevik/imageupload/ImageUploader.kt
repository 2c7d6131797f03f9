package app.dranevik.imageupload

import app.dranevik.imageupload.data.BucketData
import app.dranevik.imageupload.data.ImageLoadState
import app.dranevik.imageupload.data.MediaBucket
import java.io.File
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

/**
 * Uploads files to the media bucket and gives back their public URL.
 */
interface ImageUploader {

    fun upload(bucket: MediaBucket, file: File): Flow<ImageLoadState>

    suspend fun uploadSync(data: BucketData, requestBody: RequestBody): String

    suspend fun uploadSync(data: BucketData, file: File): String
}
