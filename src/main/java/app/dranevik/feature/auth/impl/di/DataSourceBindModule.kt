package app.dranevik.feature.auth.impl.di

import app.dranevik.feature.auth.impl.rest.AuthApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Dagger module that provides AuthApi by letting the injected Retrofit instance generate an
 * implementation of the interface.
 */
@Module
object DataSourceBindModule {

    @Provides
    fun provideAuthRestService(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }
}
