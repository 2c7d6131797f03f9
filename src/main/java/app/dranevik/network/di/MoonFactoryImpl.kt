package app.dranevik.network.di

import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.network.moon.MoonFactory
import dagger.Lazy
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * The MoonFactory of SocketModule.provideMoonFactory: a socket per URL on the lazily built client.
 */
@Suppress("FunctionName")
internal fun MoonFactoryImpl(
    okHttpClientProvider: Lazy<OkHttpClient>,
    accountSource: AccountSource,
    jsonProvider: Lazy<Json>,
): MoonFactory = SocketModuleProvideMoonFactoryClosure(okHttpClientProvider, accountSource, jsonProvider)
