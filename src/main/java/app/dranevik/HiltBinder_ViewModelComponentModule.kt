/*
 * Maps the router contracts to their implementations for view model injection. Bindings in
 * ViewModelComponent can only be reached from view models, not injected straight into activities
 * or fragments.
 */
package app.dranevik

import app.dranevik.portal.router.AppListRouterImpl
import app.dranevik.portal.ui.fragment.list.AppListContract
import app.dranevik.ui.splash.SplashContract
import app.dranevik.ui.splash.impl.SplashRouterImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The routers of the app's own screens (portal app list, splash), bound per view model component.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal interface HiltBinder_ViewModelComponentModule {
    /**
     * Any view model that injects AppListContract.Router receives AppListRouterImpl.
     */
    @Binds
    fun bind_app_dranevik_portal_router_AppListRouterImpl(binding: AppListRouterImpl):
        AppListContract.Router

    @Binds
    fun bind_app_dranevik_ui_splash_impl_SplashRouterImpl(binding: SplashRouterImpl):
        SplashContract.Router
}
