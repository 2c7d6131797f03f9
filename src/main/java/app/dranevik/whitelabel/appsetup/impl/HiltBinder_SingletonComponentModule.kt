/*
 * Installed in SingletonComponent, so anywhere in the app, a request for AppSetupRepository or
 * AppSetupStore gets the matching impl class. As @Binds, each impl must be constructible by Dagger
 * itself, as AppSetupRepositoryImpl is through @Inject.
 */
package app.dranevik.whitelabel.appsetup.impl

import app.dranevik.whitelabel.appsetup.api.AppSetupRepository
import app.dranevik.whitelabel.appsetup.api.AppSetupStore
import app.dranevik.whitelabel.appsetup.impl.cache.AppSetupStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface HiltBinder_SingletonComponentModule {
  @Binds
  fun bind_app_dranevik_whitelabel_appsetup_impl_AppSetupRepositoryImpl(binding: AppSetupRepositoryImpl): AppSetupRepository

  @Binds
  fun bind_app_dranevik_whitelabel_appsetup_impl_cache_AppSetupStoreImpl(binding: AppSetupStoreImpl): AppSetupStore
}
