package app.dranevik.chats.ui.dialogs

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the view model's onClickMedia; the descriptor string must match that method's
 * name and signature.
 */
internal class MediaClickReference(
    viewModel: Any
) : FunctionReferenceImpl(
    1,
    viewModel,
    ChatMediaLinksViewModel::class.java,
    "onClickMedia",
    "onClickMedia(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    override fun invoke(link: String) {
        (receiver as ChatMediaLinksViewModel).onClickMedia(link)
    }
}
