/*
 * Gets a playable Vimeo address in two stages. First it tries the authenticated API. If there is
 * no token, a network error or a non-2xx reply, it falls back to the public player config. A parse
 * error at either stage goes to onFailure, with no further fallback. Both requests are enqueued on
 * OkHttp, so every listener callback runs on OkHttp's callback thread, not on the main thread.
 */
package app.dranevik.coreui.dynamic.vimeoextractor

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Finds a playable address for a Vimeo video: through the API with the app's token
 * ([OnVimeoExtractionListener.onSuccess]), or, without a token or when the API refuses, through
 * the public player config ([OnVimeoExtractionListener.onPublicUrlSuccess]). Answers come on
 * OkHttp's thread.
 */
object VimeoExtractor {

    /**
     * Unknown keys are ignored, so extra fields in the API's file objects do not stop Files from
     * decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun fetchVideoWithIdentifier(vimeoToken: String?, identifier: String, listener: OnVimeoExtractionListener) {
        // A null or empty token skips the API and goes straight to the public config.
        if (vimeoToken.isNullOrEmpty()) {
            fetchPublic(identifier, listener)
            return
        }
        val manager = VimeoAPIManager(vimeoToken)
        manager.extractWithIdentifier(identifier).enqueue(object : Callback {
            // A network failure on the API call is not reported. The public config is tried
            // instead.
            override fun onFailure(call: Call, e: IOException) = fetchPublic(identifier, listener)

            override fun onResponse(call: Call, response: Response) {
                // use closes the response and its body on every path, including the fallback and
                // the early return.
                response.use {
                    if (!it.isSuccessful) {
                        fetchPublic(identifier, listener)
                        return
                    }
                    try {
                        val root = json.parseToJsonElement(it.body!!.string()).jsonObject
                        // A missing "files" key gives an empty list. onSuccess still runs, and
                        // that VimeoVideoFiles has a null vimeoURL.
                        val files = root["files"]?.jsonArray.orEmpty().map { file -> json.decodeFromJsonElement<Files>(file) }
                        listener.onSuccess(VimeoVideoFiles(identifier, files))
                    } catch (t: Throwable) {
                        // A body that is not JSON, or a file that does not decode, is reported as
                        // a failure rather than falling back.
                        listener.onFailure(t)
                    }
                }
            }
        })
    }

    /**
     * This is the last stage, so both network errors and error replies go to onFailure.
     */
    private fun fetchPublic(identifier: String, listener: OnVimeoExtractionListener) {
        VimeoAPIManager("").extractWithPublicUrlIdentifier(identifier).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = listener.onFailure(e)

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) {
                        // On a non-2xx reply, the listener gets the error that VimeoAPIManager
                        // builds from the response.
                        listener.onFailure(VimeoAPIManager("").getError(it))
                        return
                    }
                    try {
                        val root = json.parseToJsonElement(it.body!!.string()).jsonObject
                        // If request, files or progressive is missing, the chain gives null, then
                        // an empty list. An element that is not an object throws, and that is
                        // caught below.
                        val progressive = (root["request"]?.jsonObject?.get("files")?.jsonObject?.get("progressive")?.jsonArray)
                            .orEmpty().map { element -> element as JsonObject }
                        // Only the first progressive entry is used. With no entries,
                        // onPublicUrlSuccess still runs, with a null url.
                        val url = progressive.firstOrNull()?.get("url")?.jsonPrimitive?.content
                        listener.onPublicUrlSuccess(VimeoVideo(identifier, url))
                    } catch (t: Throwable) {
                        listener.onFailure(t)
                    }
                }
            }
        })
    }
}
