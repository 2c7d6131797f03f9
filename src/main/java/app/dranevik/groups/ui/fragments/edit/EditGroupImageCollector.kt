/*
 * For each non-empty URL, rounds the app-bar image's corners to 8, enqueues a Coil load into that
 * view, then halves its opacity if the current state's group has an empty saved image.
 */
package app.dranevik.groups.ui.fragments.edit

import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the picked group image into the app bar; dims it while the group has no saved image.
 */
internal class EditGroupImageCollector(
    private val fragment: EditGroupFragment
) : FlowCollector<String> {
    override suspend fun emit(imageUrl: String) {
        // Empty URLs are skipped, so the view keeps whatever it already shows.
        if (imageUrl.isNotEmpty()) {
            val groupImage: ShapeableImageView = fragment.binding.appbar.groupImage
            groupImage.shapeAppearanceModel = groupImage.shapeAppearanceModel
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 8f)
                .build()
            Coil.imageLoader(groupImage.context).enqueue(
                ImageRequest.Builder(groupImage.context).data(imageUrl).target(groupImage).build()
            )
            // A null group or image makes this false and leaves alpha untouched; the cast throws
            // if the state is another type.
            if ((fragment.viewModel.container.stateFlow.value as EditGroupContract.State)
                    .group?.groupImage?.isEmpty() == true
            ) {
                fragment.binding.appbar.groupImage.alpha = 0.5f
            }
        }
    }
}
