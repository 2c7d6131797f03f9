/*
 * Hilt module in the singleton component that gives the MembershipRemoteRepository interface its
 * implementation, MembershipRemoteRepositoryImpl.
 */
package app.dranevik.feature.membership.datasource_impl.datasource.remote

import app.dranevik.feature.membership.api.datasource.remote.MembershipRemoteRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module()
@InstallIn(SingletonComponent::class)
interface HiltBinder_SingletonComponentModule {
  /**
   * Neither this binding nor the implementation class has a scope annotation, so each injection
   * builds a new MembershipRemoteRepositoryImpl.
   */
  @Binds
  fun bind_app_dranevik_feature_membership_datasource_impl_datasource_remote_MembershipRemoteRepositoryImpl(binding: MembershipRemoteRepositoryImpl):
      MembershipRemoteRepository
}
