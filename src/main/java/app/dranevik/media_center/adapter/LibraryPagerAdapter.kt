/*
 * FragmentStateAdapter builds each page fragment on demand and keeps the state of pages that
 * leave; the page count is fixed at three.
 */
package app.dranevik.media_center.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dranevik.media_center.ui.bookmark.BookmarksFragment
import app.dranevik.media_center.ui.downloads.DownloadsFragment
import app.dranevik.media_center.ui.favorites.FavoritesFragment

/**
 * The pages of the media library, in this order: favorites, downloads, bookmarks.
 */
class LibraryPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = 3

    /**
     * Position 2, and any other value, reaches else and gives BookmarksFragment; adding a page
     * means changing both methods.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> FavoritesFragment()
        1 -> DownloadsFragment()
        else -> BookmarksFragment()
    }
}
