/*
 * Sends a link as the form field "url" to a backend endpoint and decodes the reply into
 * DeeplinkData. It then passes the payload's shareType and a JSONObject copy of the payload to
 * branchLinkHandler. It runs as a suspend function object, but the network call blocks whatever
 * thread the caller's dispatcher provides. Every exception is caught, sent to Crashlytics and
 * logged, and is never rethrown.
 */
package app.dranevik.ui

import app.dranevik.route.DeeplinkData
import app.dranevik.route.Payload
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber

internal class HostActivityVMOpenBranchLinkClosure(
    private val link: String,
    private val vm: HostActivityVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A new client with OkHttp's default settings is built on every call, because the
            // builder adds no configuration.
            val clientWithSelfSignCert = OkHttpClient().newBuilder().build()
            val formBody: RequestBody = FormBody.Builder()
                .add("url", link)
                .build()
            val request: Request = Request.Builder()
                .url("https://api.backend.example/api/app/profile/getdeeplinkdetails")
                .post(formBody)
                .header("appId", vm.appConfig.appId.toString())
                .header("accept", "application/json")
                .build()
            // execute() is synchronous and returns only after the server replies or the call
            // throws.
            val response: Response = clientWithSelfSignCert.newCall(request).execute()

            if (response.isSuccessful && response.body != null) {
                // string() reads the whole body once, so the body is fetched again with `!!` after
                // the non-null check.
                val deeplinkData = vm.json.decodeFromString<DeeplinkData>(response.body!!.string())
                // The payload is re-encoded with kotlinx serialization so that it can be rebuilt
                // as an org.json JSONObject, which is the type handleLink accepts.
                val payloadJson = vm.json.encodeToString<Payload>(deeplinkData.payload)
                vm.branchLinkHandler.get().handleLink(
                    deeplinkData.payload.shareType,
                    JSONObject(payloadJson)
                )
            } else Timber.tag("NotificationDebug")
                .d("NotificationResponse Body is Null or Response Failed")
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().log("SplashScreenViewModel openBranchLink method")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag("NotificationDebug").d("SplashViewModel -> $e")
        }
    }
}
