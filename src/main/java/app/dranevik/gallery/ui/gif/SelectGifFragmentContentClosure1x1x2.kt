package app.dranevik.gallery.ui.gif

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onAddPressed on the view model it was given; arity 0, so it fits () -> Unit.
 */
internal class SelectGifFragmentContentClosure1x1x2(
    receiver: Any?
) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ SelectGifContract.ViewModel::class.java,
    /* name = */ "onAddPressed",
    /* signature = */ "onAddPressed()V",
    /* flags = */ 0
), () -> Unit {

    /**
     * The cast throws if the receiver is not a SelectGifContract.ViewModel.
     */
    override fun invoke() {
        (receiver as SelectGifContract.ViewModel).onAddPressed()
    }
}
