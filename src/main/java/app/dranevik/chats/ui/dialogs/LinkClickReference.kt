package app.dranevik.chats.ui.dialogs

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the view model's onLinkClick, taking one LinkItem; the name and descriptor
 * describe that method.
 */
internal class LinkClickReference(
    viewModel: Any
) : FunctionReferenceImpl(
    1,
    viewModel,
    ChatMediaLinksViewModel::class.java,
    "onLinkClick",
    "onLinkClick(Lapp/dranevik/chats/ui/dialogs/LinkItem;)V",
    0
), Function1<LinkItem, Unit> {
    override fun invoke(link: LinkItem) {
        (receiver as ChatMediaLinksViewModel).onLinkClick(link)
    }
}
