/*
 * Fragment that shows one image: the URL travels in its arguments and is loaded with Coil into the
 * layout's zoomImage view once the view exists.
 */
package app.dranevik.post.ui.mediapreview

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.dranevik.createpost.R
import app.dranevik.createpost.databinding.ItemMediaPreviewImageBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen preview of one image of a post.
 */
@AndroidEntryPoint
class PostPreviewImageFragment() : Hilt_PostPreviewImageFragment(R.layout.item_media_preview_image) {

    companion object {
        const val URL = "url"
    }

    private val binding by viewBinding(ItemMediaPreviewImageBinding::bind)

    /**
     * The URL goes into arguments rather than a field, so it survives recreation through the
     * no-argument constructor.
     */
    constructor(mediaUrl: String) : this() {
        arguments = bundleOf(URL to mediaUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.zoomImage.load(arguments?.getString(URL))
    }
}
