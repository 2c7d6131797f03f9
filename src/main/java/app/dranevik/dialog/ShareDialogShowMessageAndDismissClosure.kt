/*
 * Invoking dismisses the stored receiver; a receiver that is not a ShareDialog fails the cast.
 */
package app.dranevik.dialog

internal class ShareDialogShowMessageAndDismissClosure(private val receiver: Any) : () -> Unit {
	override fun invoke() {
	return  ShareDialog::dismiss.invoke(receiver as ShareDialog)
	}
}
