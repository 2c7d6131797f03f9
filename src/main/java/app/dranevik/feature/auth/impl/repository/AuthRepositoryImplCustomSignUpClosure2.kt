/*
 * Sends a custom sign-up as a suspending function value. The captured JSON object is serialized
 * into a request body, and the API call runs through the response handler's coded variant, which
 * returns a TryWithCode carrying a LoginMessageCode.
 */
package app.dranevik.feature.auth.impl.repository

import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.api.rest.response.CustomLoginResponse
import app.dranevik.network.TryWithCode
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal class AuthRepositoryImplCustomSignUpClosure2(
    private val request: JSONObject,
    private val repository: AuthRepositoryImpl
) : suspend (CoroutineScope) -> TryWithCode<CustomLoginResponse, LoginMessageCode> {
    override suspend fun invoke(
        scope: CoroutineScope
    ): TryWithCode<CustomLoginResponse, LoginMessageCode> {
        // The body is serialized once, before the call, and marked as UTF-8 JSON.
        val body =
            request.toString().toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )
        return repository.responseHandler.proceedWithCode(
            {
                repository.authApi.customSignUp(body)
            }
        )
    }
}
