package app.dranevik.chats.ui.dialogs


/**
 * Bound reference to the view model's onLinkClick, taking one LinkItem.
 */
internal class LinkClickReference(
    private val viewModel: ChatMediaLinksViewModel
) : (LinkItem) -> Unit {
    override fun invoke(link: LinkItem) {
        viewModel.onLinkClick(link)
    }
}
