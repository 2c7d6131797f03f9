/*
 * Supplies a discover posts paging source, asking the injected Provider for one each time it is
 * invoked.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.usecase.PostsDiscoverPagingSource

import javax.inject.Provider

internal class DiscoverPostViewModelPostPagerMVIClosure(
    private val provider: Provider<PostsDiscoverPagingSource>
) : () -> PostsDiscoverPagingSource {
    override fun invoke(): PostsDiscoverPagingSource = provider.get()
}
