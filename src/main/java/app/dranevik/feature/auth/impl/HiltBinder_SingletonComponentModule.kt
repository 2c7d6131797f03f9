/*
 * Dagger module mapping the auth interfaces to their implementations, so each request for
 * AccountSource, UserStore or AuthRepository gets the matching injectable class.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.api.UserStore
import app.dranevik.feature.auth.impl.repository.AuthRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
internal interface HiltBinder_SingletonComponentModule {
    /**
     * Binds methods have no body; Dagger constructs the implementation and exposes it under the
     * interface type.
     */
    @Binds
    fun bind_app_dranevik_feature_auth_impl_AccountSourceImpl(binding: AccountSourceImpl): AccountSource

    @Binds
    fun bind_app_dranevik_feature_auth_impl_UserStoreImpl(binding: UserStoreImpl): UserStore

    @Binds
    fun bind_app_dranevik_feature_auth_impl_repository_AuthRepositoryImpl(binding: AuthRepositoryImpl): AuthRepository

}
