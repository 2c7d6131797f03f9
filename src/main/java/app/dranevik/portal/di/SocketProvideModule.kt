/*
 * Supplies PortalSocketAPI by asking the Moon qualified with @PortalMoon to create an
 * implementation of that interface.
 */
package app.dranevik.portal.di

import app.dranevik.moon.Moon
import app.dranevik.network.di.PortalMoon
import app.dranevik.portal.socket.PortalSocketAPI

import dagger.Module
import dagger.Provides

@Module
internal object SocketProvideModule {
    @Provides
    fun provideAppConfigPortalSocketAPI(@PortalMoon moon: Moon): PortalSocketAPI =
        moon.create(PortalSocketAPI::class.java)
}
