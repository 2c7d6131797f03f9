/*
 * Builds OkHttp calls to two Vimeo endpoints and turns failed responses into exceptions.
 * extractWithIdentifier formats the id into the API URL and sends the token as a bearer
 * Authorization header. extractWithPublicUrlIdentifier requests the player config URL with no
 * token. Both return a Call that has not been run, so the caller chooses to execute or enqueue it
 * and can pass a failed response to getError.
 */
package app.dranevik.coreui.dynamic.vimeoextractor

import java.io.IOException
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Interacts with the Vimeo Web API.
 * */
class VimeoAPIManager(val mVimeoToken: String) {

    @Throws(IOException::class)
    fun extractWithIdentifier(identifier: String): Call {
        val url = String.format(VIMEO_VIDEO_GET_API, identifier)
        return OkHttpClient().newCall(
            Request.Builder()
                .url(url)
                .header("Content-Type", "application/json")
                .header("Authorization", "bearer $mVimeoToken")
                .build()
        )
    }

    @Throws(IOException::class)
    fun extractWithPublicUrlIdentifier(identifier: String): Call {
        val url = String.format(PUBLIC_VIMEO_CONFIG_URL, identifier)
        return OkHttpClient().newCall(
            Request.Builder()
                .url(url)
                .header("Content-Type", "application/json")
                .build()
        )
    }

    fun getError(response: Response): Throwable {
        // Only 403 and 404 get specific messages; any other code, such as 500, falls through to
        // the generic error.
        when (response.code) {
            403 -> return IOException("Video has restricted playback")
            404 -> return IOException("Video could not be found")
        }
        return IOException("An unknown error occurred")
    }

    companion object {
        /**
         * The Vimeo API endpoint used to request a video's details.
         */
        private const val VIMEO_VIDEO_GET_API = "https://api.vimeo.com/videos/%s"

        private const val PUBLIC_VIMEO_CONFIG_URL = "https://player.vimeo.com/video/%s/config"
    }
}
