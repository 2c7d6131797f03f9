/*
 * Uploads a video to a media bucket. It derives a timestamped file name, asks the bucket service
 * for signed upload credentials, and compresses the video into the cache. It then posts the video
 * as a multipart form alongside the credential fields. The suspending upload returns the address
 * built from the response's upload URL, bucket key and file name.
 */
package app.dranevik.platform.video

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import app.dranevik.imageupload.ImageUploadService
import app.dranevik.imageupload.MediaBucketService
import app.dranevik.imageupload.data.MediaBucket
import app.dranevik.imageupload.data.toDto
import app.dranevik.imageupload.mediaBucketCredentials
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class VideoUploader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mediaBucketService: MediaBucketService,
    private val videoCompressor: VideoCompressor,
    private val imageUploadService: ImageUploadService
) {

    suspend fun upload(uri: Uri, mimeType: String?): String {
        // An explicit mimeType wins; otherwise the resolver's reported type is used.
        val type = mimeType ?: context.contentResolver.getType(uri)
        // A null type, or one MimeTypeMap knows no extension for, falls back to mp4, giving a name
        // such as <epochSeconds>.mp4.
        val extension = type?.let {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
        } ?: "mp4"
        // Only whole epoch seconds are used, so two uploads started in the same second share a
        // name and a cache path in compress.
        val fileName = "${Date().toInstant().epochSecond}.$extension"
        val mediaBucket = MediaBucket("video", fileName)
        val mediaBucketDto = mediaBucket.toDto()

        // Credentials are fetched before compression, so a failure here skips the encoding work.
        val mediaBucketResponse = mediaBucketService.mediaBucketCredentials(mediaBucketDto)
        // Each credential string becomes a plain form part sent next to the file.
        val key = mediaBucketResponse.bucketCredentials.key
            .toRequestBody()
        val keyCredentials = mediaBucketResponse.bucketCredentials.credentials
            .toRequestBody()
        val acl = mediaBucketResponse.bucketCredentials.acl
            .toRequestBody()
        val date = mediaBucketResponse.bucketCredentials.date
            .toRequestBody()
        val bucket = mediaBucketResponse.bucketCredentials.bucket
            .toRequestBody()
        val algorithm = mediaBucketResponse.bucketCredentials.algorithm
            .toRequestBody()
        val policy = mediaBucketResponse.bucketCredentials.policy
            .toRequestBody()
        val signature = mediaBucketResponse.bucketCredentials.signature
            .toRequestBody()

        // The cached copy uses the local fileName, while the form part below uses the name
        // returned by the bucket service.
        val file = videoCompressor.compress(uri, fileName)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part
            .createFormData("file", mediaBucketResponse.fileName, requestFile)

        imageUploadService.uploadImage(
            acl,
            key,
            bucket,
            algorithm,
            keyCredentials,
            date,
            policy,
            signature,
            mediaBucketResponse.uploadUrl,
            body
        )

        // Joins upload URL, a slash, bucketKey and fileName with nothing between the last two, so
        // u, k/ and a.mp4 give u/k/a.mp4.
        return "%s/%s%s".format(
            mediaBucketResponse.uploadUrl,
            mediaBucketResponse.bucketKey,
            mediaBucketResponse.fileName
        )
    }
}
