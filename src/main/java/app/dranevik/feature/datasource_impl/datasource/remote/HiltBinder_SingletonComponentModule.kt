/*
 * Tells Dagger to supply NotificationCenterRemoteRepositoryImpl wherever
 * NotificationCenterRemoteRepository is requested.
 */
package app.dranevik.feature.datasource_impl.datasource.remote

import app.dranevik.feature.api.datasource.remote.NotificationCenterRemoteRepository

import dagger.Binds
import dagger.Module

@Module
interface HiltBinder_SingletonComponentModule {
    @Binds fun bind_app_dranevik_feature_datasource_impl_datasource_remote_NotificationCenterRemoteRepositoryImpl(binding :NotificationCenterRemoteRepositoryImpl) : NotificationCenterRemoteRepository
}
