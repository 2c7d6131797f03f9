/*
 * Casts its receiver to SelectGifContract.ViewModel, then calls onBackPressed when invoked.
 */
package app.dranevik.gallery.ui.gif


internal class SelectGifFragmentContentClosure1x1x1(
    private val receiver: Any?
) : () -> Unit {

    override fun invoke() {
        (receiver as SelectGifContract.ViewModel).onBackPressed()
    }
}
