package app.dranevik.chats.ui.dialogs


/**
 * Bound reference to the view model's onClickMedia.
 */
internal class MediaClickReference(
    private val viewModel: ChatMediaLinksViewModel
) : (String) -> Unit {
    override fun invoke(link: String) {
        viewModel.onClickMedia(link)
    }
}
