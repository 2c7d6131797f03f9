/*
 * Dagger module that binds UriHandlerImpl as the implementation supplied wherever a UriHandler is
 * injected.
 */
package app.dranevik.platform.uri.impl

import app.dranevik.platform.uri.UriHandler
import dagger.Binds
import dagger.Module

@Module
internal interface HiltBinder_SingletonComponentModule {

    @Binds
     fun bind_app_dranevik_platform_uri_impl_UriHandlerImpl(binding: UriHandlerImpl): UriHandler
}
