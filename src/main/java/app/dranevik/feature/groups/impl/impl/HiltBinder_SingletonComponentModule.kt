/*
 * Binds both repository interfaces to their @Inject-constructed implementations in the singleton
 * component, so any request for GroupRepository or PostRemoteRepository is served by the matching
 * impl class.
 */
package app.dranevik.feature.groups.impl.impl

import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.api.PostRemoteRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface HiltBinder_SingletonComponentModule {
    @Binds fun bind_app_dranevik_feature_groups_impl_impl_GroupRepositoryImpl(impl: GroupRepositoryImpl): GroupRepository
    @Binds fun bind_app_dranevik_feature_groups_impl_impl_PostRemoteRepositoryImpl(impl: PostRemoteRepositoryImpl): PostRemoteRepository
}
