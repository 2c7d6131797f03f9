package app.dranevik.imageupload

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Presigned POST upload to the media bucket: the credential fields go first, the file last.
 */
interface ImageUploadService {

    @Multipart
    @POST
    suspend fun uploadImage(
        @Part("acl") acl: RequestBody,
        @Part("key") key: RequestBody,
        @Part("bucket") bucket: RequestBody,
        @Part("X-Amz-Algorithm") algorithm: RequestBody,
        @Part("X-Amz-Credential") credentials: RequestBody,
        @Part("X-Amz-Date") date: RequestBody,
        @Part("Policy") policy: RequestBody,
        @Part("X-Amz-Signature") signature: RequestBody,
        @Url uploadUrl: String,
        @Part file: MultipartBody.Part,
    )
}
