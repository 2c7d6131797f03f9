/*
 * Builds a copy of each request with header(), which replaces any existing appId, accept or
 * Authorization value rather than adding a second. Authorization carries the token unchanged and
 * is left off when the token is empty.
 */
package app.dranevik.network.interceptor

import app.dranevik.core.AppInfoSource
import app.dranevik.feature.auth.api.AccountSource
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the account token and the app id to every REST request.
 */
class HeaderInterceptor @Inject constructor(
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("appId", appInfoSource.appId.toString())
            .header("accept", "application/json")
        accountSource.token.takeIf { it.isNotEmpty() }?.let { builder.header("Authorization", it) }
        return chain.proceed(builder.build())
    }
}
