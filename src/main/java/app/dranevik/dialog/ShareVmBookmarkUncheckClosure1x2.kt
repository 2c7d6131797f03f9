/*
 * Removes one bookmark through the view model's uncheck use case and turns the Try result into
 * Orbit state reductions and a side effect. In both branches the state is reduced before the side
 * effect is posted.
 */
package app.dranevik.dialog

import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/** Removes the bookmark and reports the result as state changes and side effects. */
internal class ShareVmBookmarkUncheckClosure1x2(
    private val vm: ShareVm,
    private val bookmarkId: String,
    private val syntax: SimpleSyntax<ShareContract.State, ShareContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = vm.bookmarkUncheckUseCase.get().invoke(bookmarkId)) {
            is Try.Failure -> {
                syntax.reduce(ShareVmBookmarkUncheckClosure1x2x1)
                syntax.postSideEffect(ShareContract.SideEffect.ServerError(result.exception.message))
            }
            is Try.Success -> {
                // Success turns the loader off and drops the stored bookmark id, so a later
                // bookmark tap in the dispatcher shares again instead of unchecking.
                syntax.reduce { state.copy(showNormalLoader = false) }
                syntax.reduce { state.copy(bookmarkId = null) }
                syntax.postSideEffect(ShareContract.SideEffect.BookmarkRemoveSuccess)
            }
        }
    }
}
