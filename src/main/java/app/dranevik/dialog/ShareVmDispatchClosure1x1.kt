/*
 * Routes one share-dialog intent to the matching view model action. Email, external share, copy
 * link and room taps each call share with their option, and the room tap also passes its room.
 * Direct share converts the state's share type to the navigation enum and opens chat selection.
 * The bookmark tap either removes the current bookmark or creates one, and any other intent does
 * nothing.
 */
package app.dranevik.dialog

import app.dranevik.feature.profile.api.constant.ShareType

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ShareVmDispatchClosure1x1(
    private val intent: ShareContract.Intent,
    private val syntax: SimpleSyntax<ShareContract.State, ShareContract.SideEffect>,
    private val vm: ShareVm,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (intent) {
            is ShareContract.Intent.EmailClick -> vm.share(ShareOption.EMAIL)
            is ShareContract.Intent.ShareDirectClick -> {
                // Each profile share type maps to the navigation type of the same name, and any
                // value without its own branch falls back to POST.
                val shareType = when (syntax.state.shareType) {
                    ShareType.POST -> SharingScreensArgs.ShareType.POST
                    ShareType.GROUP -> SharingScreensArgs.ShareType.GROUP
                    ShareType.CHANNEL -> SharingScreensArgs.ShareType.CHANNEL
                    ShareType.GROUP_POST -> SharingScreensArgs.ShareType.GROUP_POST
                    ShareType.CHANNEL_POST -> SharingScreensArgs.ShareType.CHANNEL_POST
                    ShareType.PROFILE -> SharingScreensArgs.ShareType.PROFILE
                    ShareType.APP -> SharingScreensArgs.ShareType.APP
                    else -> SharingScreensArgs.ShareType.POST
                }
                vm.router.navigateToChatSelection(syntax.state.shareTypeId, shareType)
            }
            is ShareContract.Intent.ShareInClick -> vm.share(ShareOption.EXTERNAL)
            is ShareContract.Intent.CopyLinkClick -> vm.share(ShareOption.COPY_LINK)
            is ShareContract.Intent.BookmarkClick -> {
                // A stored bookmark id means the item is already bookmarked, so the tap removes
                // that bookmark instead of sharing.
                if (syntax.state.bookmarkId != null) {
                    vm.bookmarkUncheck(syntax.state.bookmarkId?.toString() ?: "")
                } else {
                    vm.share(ShareOption.BOOKMARK)
                }
            }
            is ShareContract.Intent.RoomClick -> vm.share(ShareOption.DIRECT_MESSAGE, intent.room)
            else -> Unit
        }
    }
}
