/*
 * Hilt module installed in the singleton component, so every injection of CountriesRepository
 * receives CountriesRepositoryImpl.
 */
package app.dranevik.device.countrycode.impl

import app.dranevik.device.countrycode.CountriesRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface HiltBinder_SingletonComponentModule {

    @Binds
    fun bind_app_dranevik_device_countrycode_impl_CountriesRepositoryImpl(
        binding: CountriesRepositoryImpl
    ): CountriesRepository
}
