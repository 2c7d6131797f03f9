/*
 * Binds LoadMembershipUseCaseImpl to LoadMembershipUseCase, so injecting the interface yields the
 * impl, which Dagger must be able to construct.
 */
package app.dranevik.feature.membership.domain.usecase.mapper.impl

import app.dranevik.feature.membership.domain.usecase.mapper.LoadMembershipUseCase
import dagger.Binds
import dagger.Module

@Module
public interface HiltBinder_ViewModelComponentModule {
  @Binds
  public fun bind_app_dranevik_feature_membership_domain_usecase_mapper_impl_LoadMembershipUseCaseImpl(binding: LoadMembershipUseCaseImpl): LoadMembershipUseCase
}
