package app.dranevik.gallery.ui.gif

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onBackPressed on the view model it was given; arity 0, so it fits () -> Unit.
 */
internal class SelectGifFragmentContentClosure1x1x1(
    receiver: Any?
) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ receiver,
    /* owner = */ SelectGifContract.ViewModel::class.java,
    /* name = */ "onBackPressed",
    /* signature = */ "onBackPressed()V",
    /* flags = */ 0
), () -> Unit {

    /**
     * The cast throws if the receiver is not a SelectGifContract.ViewModel.
     */
    override fun invoke() {
        (receiver as SelectGifContract.ViewModel).onBackPressed()
    }
}
