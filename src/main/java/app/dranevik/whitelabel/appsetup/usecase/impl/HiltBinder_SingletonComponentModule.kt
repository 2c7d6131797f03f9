/*
 * Registers AppSetupUseCaseImpl as the binding for AppSetupUseCase in the singleton component, so
 * any injection of the interface receives this implementation.
 */
package app.dranevik.whitelabel.appsetup.usecase.impl

import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface HiltBinder_SingletonComponentModule {
  @Binds
  public fun bind_app_dranevik_whitelabel_appsetup_usecase_impl_AppSetupUseCaseImpl(binding:
      AppSetupUseCaseImpl): AppSetupUseCase
}
