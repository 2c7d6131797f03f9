/*
 * Hilt module installed in the ViewModel component, so ViewModel-scoped code requesting
 * MainFragmentContract.Router is given the injected MainFragmentRouterImpl.
 */
package app.dranevik.main.router

import app.dranevik.main.ui.MainFragmentContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Binds the main fragment router implementation to its contract.
 */
@Module
@InstallIn(ViewModelComponent::class)
interface HiltBinder_ViewModelComponentModule {
    @Binds
    fun bind_app_dranevik_main_router_MainFragmentRouterImpl(
        binding: MainFragmentRouterImpl
    ): MainFragmentContract.Router
}
