/*
 * Factory that defers to the injected provider on each call, so a paging source is obtained only
 * when the pager asks for one.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.feature.activity.wall.usecase.PostsDiscoverPagingSource
import javax.inject.Provider

class GridPostViewModelPostPagerMVIClosure(
    private val provider: Provider<PostsDiscoverPagingSource>
): () -> PostsDiscoverPagingSource {
    override fun invoke(): PostsDiscoverPagingSource {
        return provider.get()
    }
}
