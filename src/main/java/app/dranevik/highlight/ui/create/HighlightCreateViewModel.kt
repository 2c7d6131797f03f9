/*
 * Drives a screen that either creates a new highlight or edits an existing one, using an Orbit
 * container for state and side effects. The highlight read from saved state under "HIGHLIGHT" sets
 * the mode, and in edit mode its category is preselected once categories have loaded. Saving first
 * checks that the required choices were made. It then fetches bucket credentials and uploads any
 * picked icon file, and finally sends a create request or hands off to the edit path. Use-case
 * failures appear as toast side effects, and a successful creation closes the screen through the
 * router.
 */
package app.dranevik.highlight.ui.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.Text
import app.dranevik.coreui.R
import app.dranevik.feature.highlight.api.network.request.HighlightCreateRequest
import app.dranevik.feature.highlight.api.network.request.Media
import app.dranevik.feature.highlight.api.network.request.MediaType
import app.dranevik.feature.highlight.model.HighlightInfo
import app.dranevik.feature.highlight.usecase.HighlightCreateUseCase
import app.dranevik.feature.highlight.usecase.HighlightEditUseCase
import app.dranevik.feature.highlight.usecase.HighlightLoadCategoriesUseCase
import app.dranevik.imageupload.ImageUploader
import app.dranevik.imageupload.MediaBucketService
import app.dranevik.imageupload.data.MediaBucket
import app.dranevik.imageupload.data.toDto
import app.dranevik.imageupload.mediaBucketCredentials
import app.dranevik.network.Try
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class HighlightCreateViewModel @Inject constructor(
    internal val router: HighlightCreateContract.Router,
    private val highlightLoadCategoriesUseCase: HighlightLoadCategoriesUseCase,
    private val highlightCreateUseCase: Lazy<HighlightCreateUseCase>,
    internal val highlightEditUseCase: Lazy<HighlightEditUseCase>,
    private val mediaBucketService: MediaBucketService,
    private val imageUploader: ImageUploader,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), HighlightCreateContract.ViewModel {

    /**
     * A null value means create mode and a non-null value means edit mode; both init and
     * editOrCreateHighlight branch on it through state.
     */
    private val highlight: HighlightInfo? = savedStateHandle.get("HIGHLIGHT")

    /**
     * The name field starts with the existing title in edit mode, or an empty string when
     * creating; init runs when the container is created.
     */
    override val container = container<
            HighlightCreateContract.State,
            HighlightCreateContract.SideEffect
            >(
        HighlightCreateContract.State(
            highlight = highlight,
            highlightName = highlight?.highlights?.title.orEmpty(),
        ),
        onCreate = { init() }
    )

    private fun init() = intent {
        reduce(HighlightCreateViewModelInitClosure1x1)
        // The category load result is mapped before the branch below, so both its failure and
        // success outcomes are handled there.
        val result = highlightLoadCategoriesUseCase.invoke()
            .map(HighlightCreateViewModelInitResultClosure1x1())
        when (result) {
            is Try.Failure -> postSideEffect(HighlightCreateContract.SideEffect.Toast(result.exception.message))
            is Try.Success -> reduce(HighlightCreateViewModelInitClosure1x2(result))
        }
        // This reduce runs after either branch, so it is also reached when loading categories
        // failed.
        reduce(HighlightCreateViewModelInitClosure1x3)
        // In edit mode, preselect the category of the highlight being edited
        state.highlight?.let {
            val category = it.group.categoryId
            // The first option whose categoryId equals the highlight's category is taken; if
            // nothing matches, found is null and no category gets chosen.
            val found = state.categories.find { option ->
                option.category.categoryId == category
            }

            Timber.tag("EditHighlight").d("Category Id -> $category")
            Timber.tag("EditHighlight").d("CategoryList -> ${state.categories}")
            Timber.tag("EditHighlight").d("Category -> $found")
            // chooseCategory starts its own intent instead of reducing inside this one.
            found?.let(::chooseCategory)
        }
    }


    /**
     * Each intent is passed, together with this view model, to a closure launched in
     * viewModelScope.
     */
    override fun dispatch(intent: HighlightCreateContract.Intent) = intent {
        viewModelScope.launch(block = HighlightCreateViewModelDispatchClosure1x1(intent, this@HighlightCreateViewModel))
    }

    internal fun handleStoragePermission(isGranted: Boolean) =
        intent(transformer = HighlightCreateViewModelHandleStoragePermissionClosure(isGranted, this))

    /**
     * The mode is read from the current state at the moment of the call.
     */
    internal fun editOrCreateHighlight() = intent {
        if (state.highlight == null) {
            createHighlight()
        } else {
            editHighlight()
        }
    }

    internal fun inputHighlightName(highlightName: String) =
        intent(transformer = HighlightCreateViewModelInputHighlightNameClosure(highlightName))

    internal fun chooseCategory(categoryOption: HighlightCreateContract.HighlightCategoryOption) =
        intent(transformer = HighlightCreateViewModelChooseCategoryClosure(categoryOption))

    internal fun pickImage() = intent(transformer = HighlightCreateViewModelPickImageClosure())

    private fun createHighlight() = intent {
        // A missing icon is checked before a missing category, so it is reported first; either gap
        // posts a toast and stops before any upload starts.
        val iconImage = state.selectedIcon ?: run {
            postSideEffect(
                HighlightCreateContract.SideEffect.Toast(
                    Text.ResText(
                        R.string.select_image
                    )
                )
            )
            return@intent
        }

        val categoryId = state.selectedCategory?.category?.categoryId ?: run {
            postSideEffect(
                HighlightCreateContract.SideEffect.Toast(
                    Text.ResText(
                        R.string.select_category
                    )
                )
            )
            return@intent
        }
        // State is reduced before the credential request and the upload begin.
        reduce(HighlightCreateViewModelCreateHighlightClosure1x1)
        // Credentials are requested for the icon file's name under the lowercased image type, for
        // example "image".
        val dto = mediaBucketService.mediaBucketCredentials(
            MediaBucket(MediaType.IMAGE.name.lowercase(), iconImage.file!!.name).toDto()
        )
        // The path returned by the upload becomes the media reference in the create request.
        val filePath = imageUploader.uploadSync(dto, iconImage.file!!)
        Timber.tag("WASABI").d(filePath)
        val highlightName = state.highlightName
        val iconMedia = Media(
            filePath,
            MediaType.IMAGE
        )
        val result = highlightCreateUseCase.get()(
            HighlightCreateRequest(
                highlightName,
                categoryId,
                iconMedia
            )
        )
        // Only success finishes the screen; on failure the screen stays open and shows the
        // exception message.
        when (result) {
            is Try.Failure -> postSideEffect(HighlightCreateContract.SideEffect.Toast(result.exception.message))
            is Try.Success -> router.finish()
        }

        // This reduce runs after both outcomes.
        reduce(HighlightCreateViewModelCreateHighlightClosure1x2)
    }

    private fun editHighlight() = intent {
        // When editing, a category is required but a new icon is optional.
        val categoryId = state.selectedCategory?.category?.categoryId ?: run {
            postSideEffect(
                HighlightCreateContract.SideEffect.Toast(
                    Text.ResText(
                        R.string.select_category
                    )
                )
            )
            return@intent
        }
        val image = state.selectedIcon
        // When no icon was picked, no upload happens and iconImage stays null, which is passed on
        // to the remote edit.
        val iconImage = image?.let {
            val dto = mediaBucketService.mediaBucketCredentials(
                MediaBucket(MediaType.IMAGE.name.lowercase(), it.file!!.name).toDto()
            )
            val filePath = imageUploader.uploadSync(dto, it.file!!)
            Timber.tag("WASABI").d(filePath)
            Media(filePath, MediaType.IMAGE)
        }
        // Here the upload happens before this reduce, which is the reverse of the order in
        // createHighlight.
        reduce(HighlightCreateViewModelEditHighlightClosure1x1)
        editHighlightRemote(categoryId, iconImage)
    }

    /**
     * The category id, the optional media and this view model are handed to the closure that runs
     * the remote edit.
     */
    private fun editHighlightRemote(
        categoryId: String,
        iconImage: Media?
    ) = intent(transformer = HighlightCreateViewModelEditHighlightRemoteClosure(categoryId, iconImage, this))

}
