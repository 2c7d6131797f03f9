/*
 * Registers each deeplink processor in a Dagger map keyed by string, which the navigation module
 * passes to the link handler.
 */
package app.dranevik.di

import app.dranevik.deeplink.GroupPostDeeplinkImpl
import app.dranevik.deeplink.PostDeeplinkImpl
import app.dranevik.navigation.core.branch.BranchLinkProcessor
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
interface DeeplinkModule {
    /**
     * Keys must be unique within the map; a duplicate key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @StringKey("post")
    fun bindPostDeeplink(impl: PostDeeplinkImpl): BranchLinkProcessor

    @Binds
    @IntoMap
    @StringKey("group_post")
    fun bindGroupPostDeeplink(impl: GroupPostDeeplinkImpl): BranchLinkProcessor
}
