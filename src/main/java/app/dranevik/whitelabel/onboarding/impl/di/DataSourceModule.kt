/*
 * Dagger module that builds one @Singleton OnboardAPI by passing the interface class to create on
 * the @WhitelabelMoon-qualified Moon.
 */
package app.dranevik.whitelabel.onboarding.impl.di

import app.dranevik.moon.Moon
import app.dranevik.network.di.WhitelabelMoon
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object DataSourceModule {

    @Provides
    @Singleton
    fun provideOnboardingApi(@WhitelabelMoon moon: Moon): OnboardAPI = moon.create(OnboardAPI::class.java)
}
