/*
 * Applies a chosen highlight item to the post state. A single highlight is reduced straight into
 * the state. A highlight group first opens the category screen through the router and suspends
 * until that screen yields a highlight, or stops if it yields none. The chosen highlight's wall
 * card text is appended to the post. Then either a random activity card image is added to the view
 * model's medias and published, or the highlight's router value picks between refetching it with a
 * gallery or camera source and setting the fab state.
 */
package app.dranevik.post.ui.create

import app.dranevik.core.whitelabel.router.value.RouterPlatformAction
import app.dranevik.feature.highlight.api.network.response.HighlightDto
import app.dranevik.feature.highlight.api.network.response.HighlightGroupDto
import app.dranevik.feature.highlight.api.network.response.HighlightItem
import app.dranevik.media.model.Media

import kotlin.collections.random

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HighlightItemClickAction(
    private val highlightItem: HighlightItem,
    private val model: CreatePostViewModel
) {
    suspend operator fun invoke(
        syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>
    ) {
        when (highlightItem) {
            is HighlightDto -> {
                syntax.reduce(HighlightItemReducer(highlightItem))
            }

            is HighlightGroupDto -> {
                // A null result from the category screen ends the action before any reduce, so the
                // state stays untouched.
                val response = model.router.navigateToHighlightCategory(
                    title = highlightItem.title,
                    highlightCategoryId = highlightItem.groupId,
                    isCustom = false,
                    description = highlightItem.description.orEmpty(),
                    backgroundImage = highlightItem.icon.orEmpty(),
                    highlightBoxColor = highlightItem.highlightBoxColor,
                    iconTextColor = highlightItem.iconTextColor,
                    highlightBoxTransparency = highlightItem.highlightBoxTransparency
                ) ?: return

                // This runs before any media or fab change, so the wall card text is appended in
                // every branch below.
                syntax.reduce(HighlightTextReducer(response))

                if (!response.activityCardImages.isNullOrEmpty()) {
                    // Attach one of the highlight's activity card images at random
                    val activityCardImage = response.activityCardImages?.random()
                    // The emptiness check above means random() always has an element to pick; with
                    // three images, each has a one-in-three chance.
                    val media = Media.Photo(
                        isFromServer = true,
                        fileName = activityCardImage,
                    )

                    // The image must be in model.medias before the next reduce, because
                    // HighlightMediaReducer copies that list into the state.
                    model.medias.add(media)

                    syntax.reduce(HighlightMediaReducer(model, response))
                } else {
                    // A missing router or routerValue falls through to the default reducer once
                    // there are no activity card images.
                    when (response.router?.routerValue) {

                        // The gallery and camera routes do not reduce here; they only request the
                        // highlight again with a source label, and any state change is left to
                        // getSingleHighlight.
                        RouterPlatformAction.CAMERA_LIBRARY.code -> {
                            model.getSingleHighlight(response.highlightId, "gallery")
                        }

                        RouterPlatformAction.CAMERA_MODULE.code -> {
                            model.getSingleHighlight(response.highlightId, "camera")
                        }

                        RouterPlatformAction.TRACK_IT.code -> {
                            syntax.reduce(HighlightFabReducer(response))
                        }

                        else -> syntax.reduce(HighlightDefaultReducer(response))
                    }
                }
            }
        }
    }
}
