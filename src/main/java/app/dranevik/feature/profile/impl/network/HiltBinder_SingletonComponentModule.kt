/*
 * Binds each repository interface to its Impl; @Binds adds no factory code, so scoping and
 * construction come from the Impl classes, which Dagger must be able to build.
 */
package app.dranevik.feature.profile.impl.network

import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.ProfileRepository

import dagger.Binds
import dagger.Module

@Module
internal interface HiltBinder_SingletonComponentModule {
    @Binds
    fun bind_app_dranevik_feature_profile_impl_network_AccountRepositoryImpl(binding: AccountRepositoryImpl): AccountRepository

    @Binds
    fun bind_app_dranevik_feature_profile_impl_network_ProfileRepositoryImpl(binding: ProfileRepositoryImpl): ProfileRepository
}
