/*
 * Handles a ratio tap on the sheet by first passing the ratio to the sheet's onClickRatio, then
 * dismissing the sheet.
 */
package app.dranevik.gallery.ui.crop

internal class AspectRatioBottomSheetOnCreateViewClosure1x1x1x1(
    private val sheet: AspectRatioBottomSheet
) : (app.dranevik.gallery.ui.crop.AspectRatioBottomSheet.AspectRatios) -> Unit {
    override fun invoke(ratio: AspectRatioBottomSheet.AspectRatios) {
        sheet.onClickRatio.invoke(ratio)
        sheet.dismiss()
    }
}
