/*
 * Handles cancel on the aspect-ratio sheet by dismissing it without reporting any ratio.
 */
package app.dranevik.gallery.ui.crop

internal class AspectRatioBottomSheetOnCreateViewClosure1x1x2x1(
    private val sheet: AspectRatioBottomSheet
) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
    }
}
