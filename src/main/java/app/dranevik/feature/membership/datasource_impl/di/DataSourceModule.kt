/*
 * Supplies MembershipAPI to Dagger by asking the Moon qualified with @MembershipMoon to create an
 * implementation of the interface.
 */
package app.dranevik.feature.membership.datasource_impl.di

import app.dranevik.feature.membership.datasource_impl.datasource.remote.api.MembershipAPI
import app.dranevik.moon.Moon
import app.dranevik.network.di.MembershipMoon
import dagger.Module
import dagger.Provides

@Module
object DataSourceModule {
    @Provides
    fun provideMembershipMoon(@MembershipMoon moon: Moon): MembershipAPI = moon.create(MembershipAPI::class.java)
}
