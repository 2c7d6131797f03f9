/*
 * A Dagger module whose @Binds methods serve requests for the bottom and top navigation use-case
 * interfaces with their Impl classes, without any hand-written factory code.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.whitelabel.onboarding.usecase.BottomNavigationUseCase
import app.dranevik.whitelabel.onboarding.usecase.TopNavigationUseCase
import dagger.Binds
import dagger.Module

@Module
interface HiltBinder_ViewModelComponentModule {
  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_BottomNavigationUseCaseImpl(binding:
      BottomNavigationUseCaseImpl): BottomNavigationUseCase

  @Binds
  fun bind_app_dranevik_whitelabel_onboarding_usecase_impl_TopNavigationUseCaseImpl(binding:
      TopNavigationUseCaseImpl): TopNavigationUseCase
}
