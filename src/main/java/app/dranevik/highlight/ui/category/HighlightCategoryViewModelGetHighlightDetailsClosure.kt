/*
 * Handles a click on one highlight inside an Orbit block. It first applies the reducer
 * HighlightCategoryViewModelGetHighlightDetailsClosure1x1 and then takes one of two paths.
 * Highlights with a usable router target go to model.router.navigateToScreen. Its UiAction result
 * becomes a share call or a side effect, and then
 * HighlightCategoryViewModelGetHighlightDetailsClosure1x2 is applied. All other highlights ask
 * limitPostUseCase whether posting is allowed. The result is navigation, the limit dialog, or a
 * toast on failure.
 */
package app.dranevik.highlight.ui.category

import app.dranevik.core.whitelabel.router.UiAction
import app.dranevik.feature.highlight.api.network.response.HighlightDto
import app.dranevik.network.Try

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

import timber.log.Timber

/**
 * Implements the suspend function type over SimpleSyntax, so an instance can be run as an Orbit
 * block. It keeps the clicked highlight and the view model that provides the router and the use
 * cases.
 */
internal class HighlightCategoryViewModelGetHighlightDetailsClosure(
    private val highlightDto: HighlightDto,
    private val model: HighlightCategoryViewModel,
) : suspend (SimpleSyntax<HighlightCategoryContract.State, HighlightCategoryContract.SideEffect>) -> Unit {

    override suspend fun invoke(
        syntax: SimpleSyntax<HighlightCategoryContract.State, HighlightCategoryContract.SideEffect>,
    ) {
        // Inside this block, state is read from the syntax. This means isFromCreatePost, groupId,
        // email and emailSubject reflect whatever reductions have already run.
        with(syntax) {

        Timber.tag("HighlightsNavigationDebug")
        .d("Highlight is clicked")
        reduce(HighlightCategoryViewModelGetHighlightDetailsClosure1x1)

    // Highlights with a router target navigate directly; the rest go through the post limit check
    if (highlightDto.router?.key != null &&
        !highlightDto.router?.routerValue.isNullOrBlank()) {
        // Reached only when both parts hold. For example, a router with a key but a routerValue of
        // "  " fails isNullOrBlank and goes to the limit check instead.
        Timber.tag("HighlightsNavigationDebug").d("Router navigation -> ${highlightDto.router}")
        // Actions other than the four listed fall to else and do nothing here. Every outcome of
        // this when still ends with the 1x2 reducer.
        when (model.router.navigateToScreen(highlightDto,
                                        state.isFromCreatePost,
                                        state.groupId)) {

            UiAction.SHARE_APP -> model.shareApp()
            UiAction.EMAIL_SUPPORT -> postSideEffect(
                HighlightCategoryContract.SideEffect.ShowEmailSupportDialog(state.email,
                                                                            state.emailSubject)
            )

            UiAction.COMING_SOON -> postSideEffect(
                HighlightCategoryContract.SideEffect.ShowComingSoon
            )

            UiAction.EXTERNAL_LINK -> postSideEffect(
                HighlightCategoryContract.SideEffect.ShowExternalLinkDialog(highlightDto.router?.routerValue.orEmpty())
            )

            else -> Unit
        }
        reduce(HighlightCategoryViewModelGetHighlightDetailsClosure1x2)
    } else {
        val networkResult = model.limitPostUseCase(highlightDto.highlightId)

        // On failure, the toast carries the exception message and the 1x2 reducer runs. The early
        // return then skips the success handling below.
        if (networkResult is Try.Failure) {
            Timber.tag("HighlightsNavigationDebug").d("Highlight limit API fail")
            postSideEffect(HighlightCategoryContract.SideEffect.Toast(networkResult.exception.message))
            reduce(HighlightCategoryViewModelGetHighlightDetailsClosure1x2)
            return
        }

        if (networkResult is Try.Success) {
            // When limitReached is false, the highlight goes through. If the user came from create
            // post, the screen finishes with the highlight; otherwise the router returns to create
            // post with the current groupId.
            if (!networkResult.data.limitReached) {
                (if (state.isFromCreatePost) {
                    model.router.finish(highlightDto)
                } else {
                    model.router.backToCreatePost(highlightDto, state.groupId)
                })
            } else {
                postSideEffect(HighlightCategoryContract.SideEffect.ShowLimitDialog)
            }
        }
    }
        }
    }
}
