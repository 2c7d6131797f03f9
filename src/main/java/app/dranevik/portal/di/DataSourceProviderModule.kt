/*
 * Dagger bindings: wherever PortalRepository is injected, Dagger supplies PortalRepositoryImpl,
 * and wherever PortalUseCase is injected, it supplies PortalUseCaseImpl.
 */
package app.dranevik.portal.di

import app.dranevik.portal.repository.PortalRepository
import app.dranevik.portal.repository.impl.PortalRepositoryImpl
import app.dranevik.portal.usecase.PortalUseCase
import app.dranevik.portal.usecase.PortalUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
internal interface DataSourceProviderModule {
    @Binds
    fun bindAppConfigurationPortalRepository(impl: PortalRepositoryImpl): PortalRepository

    @Binds
    fun bindDiscoverUserGenericSearchUseCase(impl: PortalUseCaseImpl): PortalUseCase
}
