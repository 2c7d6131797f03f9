/*
 * Shows a three-tab library screen whose pages live in a ViewPager2, with three text buttons
 * acting as the tab strip. Button taps and page swipes both end in one of the slide methods. Each
 * slide method paints its own button as selected, paints the other two as unselected, and moves
 * the pager. The pager callback then calls the matching slide method again for the page now shown.
 * The adapter must be attached in onViewCreated before any slide method runs, and it is detached
 * when the view is destroyed.
 */
package app.dranevik.media_center.ui.library

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.media_center.R
import app.dranevik.media_center.adapter.LibraryPagerAdapter
import app.dranevik.media_center.databinding.FragmentLibraryBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MediaLibraryFragment :
    Hilt_MediaLibraryFragment(R.layout.fragment_library) {

    private val binding by viewBinding(FragmentLibraryBinding::bind)
    private val viewModel: MediaLibraryContract.ViewModel by viewModels<MediaLibraryViewModel>()

    /**
     * Holds the adapter made in initViewPager; a new one is built each time the view is created.
     */
    private var viewPagerAdapter: LibraryPagerAdapter? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The pager gets its adapter and page callback before any button listener can move it to a
        // page.
        initViewPager()

        binding.appbarButtonBack.clickWithDebounce { onBackPressed() }

        binding.favorites.setOnClickListener { slideFavorites() }

        binding.bookmarks.setOnClickListener { slideBookmarks() }

        binding.downloads.setOnClickListener { slideDownloads() }
    }

    /**
     * Selected styling is white text on the selected background, and unselected is the gray colour
     * on the unselected background. Every slide method sets all three buttons, so exactly one
     * button looks selected afterwards.
     */
    private fun slideFavorites() {
        binding.favorites.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding.favorites.setBackgroundResource(R.drawable.tab_selected_background)
        binding.bookmarks.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.neutral_gray_900
            )
        )
        binding.bookmarks.setBackgroundResource(R.drawable.tab_unselected_background)
        binding.downloads.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.neutral_gray_900
            )
        )
        binding.downloads.setBackgroundResource(R.drawable.tab_unselected_background)
        // Moving the pager fires onPageSelected, which calls this method again; that second call
        // asks for page 0, which is already showing.
        binding.pager.setCurrentItem(0)
    }

    private fun slideBookmarks() {
        binding.bookmarks.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.bookmarks.setBackgroundResource(R.drawable.tab_selected_background)
        binding.favorites.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.neutral_gray_900
            )
        )
        binding.favorites.setBackgroundResource(R.drawable.tab_unselected_background)
        binding.downloads.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.neutral_gray_900
            )
        )
        binding.downloads.setBackgroundResource(R.drawable.tab_unselected_background)
        // Bookmarks is the last page at index 2, although its button sits between favorites and
        // downloads in this code.
        binding.pager.setCurrentItem(2)
    }

    private fun slideDownloads() {
        binding.downloads.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.downloads.setBackgroundResource(R.drawable.tab_selected_background)
        binding.favorites.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.neutral_gray_900
            )
        )
        binding.favorites.setBackgroundResource(R.drawable.tab_unselected_background)
        binding.bookmarks.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.neutral_gray_900
            )
        )
        binding.bookmarks.setBackgroundResource(R.drawable.tab_unselected_background)
        // Downloads is index 1, the middle page.
        binding.pager.setCurrentItem(1)
    }

    private fun initViewPager() {
        viewPagerAdapter = LibraryPagerAdapter(childFragmentManager, lifecycle)
        binding.pager.adapter = viewPagerAdapter

        // Page order: favorites, downloads, bookmarks
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the buttons in step with swipes. For example, swiping to position 1
                    // calls slideDownloads, which styles downloads as selected and requests page
                    // 1. Any position other than 0 or 1 falls through to bookmarks.
                    when (position) {
                        0 -> slideFavorites()

                        1 -> slideDownloads()

                        else -> slideBookmarks()

                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Every resume resets the screen to favorites and page 0, so the last selected tab is not
        // restored on return.
        slideFavorites()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the pager's hold on the adapter when the view goes away; a new adapter is
        // attached when the view is created again.
        binding.pager.adapter = null
    }
}
