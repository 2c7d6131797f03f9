/*
 * Shows a screen that reuses the shared library widget layout, which the Hilt-generated base class
 * inflates, and changes its media-type heading to the bookmarks label once the view exists.
 */
package app.dranevik.media_center.ui.bookmark

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.dranevik.media_center.R
import app.dranevik.media_center.adapter.BookmarksAdapter
import app.dranevik.media_center.databinding.WidgetLibraryFragmentBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookmarksFragment :
    Hilt_BookmarksFragment(R.layout.widget_library_fragment) {

    private val binding by viewBinding(WidgetLibraryFragmentBinding::bind)

    private var bookmarksAdapter: BookmarksAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the binding can resolve the inflated view, and sets the title on
        // every view creation.
        binding.tvMediaType.text = getString(R.string.bookmarks)

    }

}
