package app.dranevik.network.di

import android.content.Context
import app.dranevik.core.ApiConfig
import app.dranevik.core.AppConfig
import com.chuckerteam.chucker.api.ChuckerInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Lenient about what the backend sends: unknown keys are skipped and nulls take defaults.
     */
    @Singleton
    @Provides
    fun providesJson(): Json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
        encodeDefaults = true
        isLenient = true
    }

    @IntoSet
    @Provides
    fun chuckerInterceptor(@ApplicationContext context: Context): Interceptor =
        ChuckerInterceptor.Builder(context).build()

    /** Requests, with their headers and bodies, go to the log in a debug build only. */
    @IntoSet
    @Provides
    fun httpLoggingInterceptor(appConfig: AppConfig): Interceptor =
        HttpLoggingInterceptor().setLevel(if (appConfig.isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)

    /**
     * The one client for REST and for both socket.io transports, with every contributed interceptor.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(interceptors: Set<@JvmSuppressWildcards Interceptor>): OkHttpClient =
        OkHttpClient.Builder()
            .apply { interceptors.forEach(::addInterceptor) }
            .build()

    @Singleton
    @Provides
    fun retrofitService(json: Json, apiConfig: ApiConfig, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(apiConfig.userService)
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
}
