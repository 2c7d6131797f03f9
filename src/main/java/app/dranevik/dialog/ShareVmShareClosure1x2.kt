/*
 * Sends a share request for the chosen rooms and turns its result into Orbit state changes and
 * side effects. The share id and type come from the current state, and the bookmark flag is set
 * from the option. Both failure and success clear the loader. On success, a bookmark payload
 * stores its id and posts BookmarkSuccess, while a plain share posts ShareSuccess.
 */
package app.dranevik.dialog

import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ShareVmShareClosure1x2(
    private val vm: ShareVm,
    private val syntax: SimpleSyntax<ShareContract.State, ShareContract.SideEffect>,
    private val rooms: Array<out Room>,
    private val option: ShareOption
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = (vm.shareUseCase.get()).invoke(
            syntax.state.shareTypeId,
            syntax.state.shareType,
            SharedVia.INTERNAL,
            rooms.map { it.id },
            option == ShareOption.BOOKMARK,
            emptyList()
        )
        if (result is Try.Failure) {
            syntax.reduce { state.copy(showNormalLoader = false) }
            syntax.postSideEffect(ShareContract.SideEffect.ServerError(result.exception.message))
        } else if (result is Try.Success) {
            syntax.reduce { state.copy(showNormalLoader = false) }
            val share = result.data
            if (share is BookmarkUi) {
                syntax.reduce { state.copy(bookmarkId = share.bookmarkId) }
                syntax.postSideEffect(ShareContract.SideEffect.BookmarkSuccess(option, share))
            } else if (share is ShareUi) {
                syntax.postSideEffect(
                    ShareContract.SideEffect.ShareSuccess(
                        option,
                        share,
                        if (rooms.asList().isNotEmpty()) rooms[0].name.toString() else ""
                    )
                )
            }
        }
    }
}
