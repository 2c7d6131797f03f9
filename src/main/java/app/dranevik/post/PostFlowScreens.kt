/*
 * Builds Cicerone FragmentScreen entries for the post creation, gallery, camera, editing and media
 * preview screens. Each function captures its arguments in a lambda that creates the fragment only
 * when the navigator asks the screen for it. Screens built with clearContainer set to false are
 * added over the current fragment instead of replacing it, and all others use the library default.
 */
package app.dranevik.post

import android.net.Uri
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.dranevik.gallery.ui.crop.CropImageFragment
import app.dranevik.gallery.ui.gallerypreview.GalleryPreviewFragment
import app.dranevik.gallery.ui.gallery.GalleryFragment
import app.dranevik.gallery.ui.postcam.PostCameraFragment
import app.dranevik.post.ui.create.CreatePostFragment
import app.dranevik.post.ui.detail.PostDetailsFragment
import app.dranevik.post.ui.mediapreview.PostMediaPreviewFragment
import app.dranevik.post.ui.mediapreview.PostPreviewImageFragment
import app.dranevik.post.ui.mediapreview.PostPreviewVideoFragment
import app.dranevik.createpost.setting.PostSettingsFragment
import app.dranevik.createpost.tag.PostTagPeopleFragment
import app.dranevik.gallery.ui.gif.SelectGifFragment
import app.dranevik.gallery.ui.videoTrim.VideoTrimFragment

object PostFlowScreens {

    /**
     * Any CreatePostArgs case works here; a case that lacks a shared field answers with the
     * new-post default from the base getters.
     */
    fun CreatePostScreen(args: PostFlowArgs.CreatePostArgs) = FragmentScreen {
        CreatePostFragment.newInstance(args)
    }

    fun GalleryScreen(usePreview: Boolean, fromCamera: Boolean = false) = FragmentScreen {
        GalleryFragment(usePreview = usePreview, fromCamera = fromCamera)
    }

    fun GalleryPreviewScreen() = FragmentScreen {
        GalleryPreviewFragment()
    }

    fun PostCameraScreen(usePreview: Boolean) = FragmentScreen {
        PostCameraFragment(usePreview)
    }

    fun SelectGifScreen() = FragmentScreen {
        SelectGifFragment()
    }

    /**
     * The three boolean flags default to false and are handed on under the fragment's
     * isGalleryValue, isCameraValue and isFlipValue parameter names.
     */
    fun CropImageScreen(uri: Uri, backToPostFlow: Boolean, isGallery : Boolean = false, isCamera : Boolean = false, isFlip : Boolean = false) = FragmentScreen {
        CropImageFragment.newInstance(
            uri = uri, backToPostFlow = backToPostFlow, isGalleryValue = isGallery, isCameraValue = isCamera, isFlipValue = isFlip
        )
    }

    fun VideoTrimScreen(uri: Uri, backToPostFlow: Boolean) = FragmentScreen {
        VideoTrimFragment.newInstance(uri = uri, backToPostFlow = backToPostFlow)
    }

    fun PostSettingsScreen(arg: PostFlowArgs.CreatePostArgs) = FragmentScreen {
        PostSettingsFragment.newInstance(arg)
    }

    fun PostTagPeopleScreen(arg: PostFlowArgs.CreatePostArgs) = FragmentScreen {
        PostTagPeopleFragment.newInstance(arg)
    }

    /**
     * This screen is added without clearing the container, so the screen beneath stays;
     * showKeyFlag and resharedid default to an empty string and 0.
     */
    fun PostDetailScreen(postId: String, showKeyFlag : String = "", resharedid : Int = 0) = FragmentScreen(clearContainer = false) {
        PostDetailsFragment(postId = postId, showKeyFlag = showKeyFlag, resharedid = resharedid)
    }

    fun PostMediaPreviewScreen(postId: String, mediaIndex: Int) = FragmentScreen(clearContainer = false) {
        PostMediaPreviewFragment(postId = postId, mediaIndex = mediaIndex)
    }

    fun PostPreviewImageScreen(mediaUrl: String) = FragmentScreen {
        PostPreviewImageFragment(mediaUrl = mediaUrl)
    }

    /**
     * The fragment names this parameter url, so the same URL is passed on under a different name.
     */
    fun PostPreviewVideoScreen(mediaUrl: String) = FragmentScreen {
        PostPreviewVideoFragment(url = mediaUrl)
    }
}
