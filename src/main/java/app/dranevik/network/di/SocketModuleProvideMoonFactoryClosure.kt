/*
 * Builds a Moon client for a given URL on demand. The OkHttpClient and Json are held as Dagger
 * Lazy and read only inside create, so neither is obtained until a socket is first requested. Each
 * call opens a Socket.IO socket through SocketModule and wraps it in Moon with JSON conversion.
 */
package app.dranevik.network.di

import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.moon.Logger
import app.dranevik.moon.Moon
import app.dranevik.moon.serialization.KotlinSerializationConverterFactory
import app.dranevik.network.moon.MoonFactory
import dagger.Lazy
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import timber.log.Timber

class SocketModuleProvideMoonFactoryClosure internal constructor(
    private val okHttpClientProvider: Lazy<OkHttpClient>,
    private val accountSource: AccountSource,
    private val jsonProvider: Lazy<Json>,
) : MoonFactory {
    override fun create(url: String): Moon {
        // The socket is connected here, before Moon receives it, so the returned Moon already has
        // a live connection.
        val socket = SocketModule.provideSocketIO(
            url = url,
            okHttpClient = okHttpClientProvider.get(),
            accountSource = accountSource,
        ).connect()

        // Moon logs through Timber at debug level under the SOCKET-IO tag.
        return Moon.Factory().create(
            io = socket,
            logger = Logger(Timber.tag("SOCKET-IO")::d),
            converterFactories = arrayOf(
                KotlinSerializationConverterFactory.create(
                    json = jsonProvider.get(),
                    contentType = "application/json".toMediaType()
                )
            )
        )
    }
}
