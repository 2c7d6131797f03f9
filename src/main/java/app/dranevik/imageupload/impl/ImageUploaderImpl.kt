/*
 * Uploads a file to a media bucket as a multipart form that carries the bucket's signing fields,
 * and yields the URL where the file can then be found. The asynchronous upload returns a state
 * flow at once. A launched coroutine fills it with Loading, requests credentials, compresses the
 * file, posts it and sets Success or Error. The two uploadSync overloads take credentials already
 * held in BucketData. The File overload compresses only image extensions, then hands a request
 * body to the other overload, which builds the same form fields and returns the URL.
 */
package app.dranevik.imageupload.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.imageupload.ImageUploadService
import app.dranevik.imageupload.ImageUploader
import app.dranevik.imageupload.MediaBucketService
import app.dranevik.imageupload.compressor.FileCompressor
import app.dranevik.imageupload.data.BucketData
import app.dranevik.imageupload.data.ImageLoadState
import app.dranevik.imageupload.data.MediaBucket
import app.dranevik.imageupload.data.toDto
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class ImageUploaderImpl @Inject constructor(
    private val mediaBucketService: MediaBucketService,
    private val imageUploadService: ImageUploadService,
    private val coroutineScope: CoroutineScope,
    private val fileCompressor: FileCompressor,
    private val dispatchers: CoroutineDispatchers
) : ImageUploader {
    override fun upload(bucket: MediaBucket, file: File): Flow<ImageLoadState> {
        // The flow starts at None and is returned before the launched work runs, so a collector
        // sees the states as they arrive; being a StateFlow, it keeps only the latest one.
        val flow = MutableStateFlow<ImageLoadState>(ImageLoadState.None)
        coroutineScope.launch(dispatchers.IO) {
            mediaBucketService
                .getMediaBucketCredentials()
                .onStart {
                    flow.emit(ImageLoadState.Loading)
                    // This runs in onStart, after Loading is emitted and before the credential
                    // flow is collected, so the answer to this request comes back through the
                    // collect below.
                    mediaBucketService.requestMediaBucketCredentials(bucket.toDto())
                }
                .collect { resp ->
                    Timber.d(resp.statusCode.toString())
                    Timber.d(resp.error.toString())
                    // The return leaves only this lambda. Collection goes on, so a later
                    // successful response on the same flow is still uploaded.
                    if (resp.error) {
                        flow.emit(ImageLoadState.Error("Get Bucket Error"))
                        return@collect
                    }
                    // Inside run, fileName, bucketCredentials, uploadUrl, returnUrl and bucketKey
                    // come from the payload data.
                    resp.payload!!.data.run {
                        try {
                        // Compression is inside the try, so a compressor failure is also reported
                        // as an upload error. Unlike uploadSync, this path compresses every file,
                        // whatever its extension.
                        val compressed = fileCompressor.compress(file)
                        val fileBody =
                            compressed.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        val part = MultipartBody.Part
                            .createFormData("file", fileName, fileBody)
                        // Each credential string becomes its own request body and is sent as a
                        // separate form field.
                        val key = bucketCredentials.key.toRequestBody()
                        val credentials = bucketCredentials.credentials.toRequestBody()
                        val acl = bucketCredentials.acl.toRequestBody()
                        val date = bucketCredentials.date.toRequestBody()
                        val bucketBody = bucketCredentials.bucket.toRequestBody()
                        val algorithm = bucketCredentials.algorithm.toRequestBody()
                        val policy = bucketCredentials.policy.toRequestBody()
                        val signature = bucketCredentials.signature.toRequestBody()

                        Timber.d("KEY: ${bucketCredentials.key}")
                        Timber.d(bucketCredentials.acl)
                        Timber.d(bucketCredentials.date)
                        Timber.d(bucketCredentials.bucket)
                        Timber.d(bucketCredentials.algorithm)

                        // If the upload throws, an Error state is emitted instead of Success.
                        imageUploadService.uploadImage(
                            acl, key, bucketBody, algorithm, credentials, date, policy, signature,
                            uploadUrl,  part
                        )
                        // bucketKey is joined to fileName with no separator. For example,
                        // returnUrl null, uploadUrl "U", bucketKey "k/" and fileName "a.png" give
                        // "U/k/a.png".
                        val completeUrl = (returnUrl ?: uploadUrl) + "/" + bucketKey + fileName
                        flow.emit(ImageLoadState.Success(completeUrl))
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            Timber.e(e)
                            flow.emit(ImageLoadState.Error("Upload Error"))
                        }
                    }
                }
        }
        return flow
    }

    /**
     * Nothing is caught here, so any failure from the upload call reaches the caller. The returned
     * URL has the same form as in upload.
     */
    override suspend fun uploadSync(bucket: BucketData, requestBody: RequestBody): String {
        val part = MultipartBody.Part
            .createFormData("file", bucket.fileName, requestBody)
        val key = bucket.bucketCredentials.key.toRequestBody()
        val credentials = bucket.bucketCredentials.credentials.toRequestBody()
        val acl = bucket.bucketCredentials.acl.toRequestBody()
        val date = bucket.bucketCredentials.date.toRequestBody()
        val bucketBody = bucket.bucketCredentials.bucket.toRequestBody()
        val algorithm = bucket.bucketCredentials.algorithm.toRequestBody()
        val policy = bucket.bucketCredentials.policy.toRequestBody()
        val signature = bucket.bucketCredentials.signature.toRequestBody()

        imageUploadService.uploadImage(
            acl = acl, key = key, bucket = bucketBody, algorithm = algorithm, credentials = credentials,
            date = date, policy = policy, signature = signature,
            uploadUrl = bucket.uploadUrl, file = part
        )
        return "${bucket.returnUrl ?: bucket.uploadUrl}/${bucket.bucketKey}${bucket.fileName}"
    }

    override suspend fun uploadSync(bucket: BucketData, file: File): String {
        // Only image formats go through the compressor; other files are uploaded as they are
        val compressed = if (file.extension in listOf("png", "jpeg", "jpg", "pjpeg")) {
            fileCompressor.compress(file)
        } else {
            file
        }
        val requestBody = compressed.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return uploadSync(bucket, requestBody)
    }
}
