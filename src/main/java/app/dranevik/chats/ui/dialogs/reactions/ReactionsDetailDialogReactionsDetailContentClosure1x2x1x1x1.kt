/*
 * Function object that, when invoked, sends the LoadAllReactionDetails intent through the supplied
 * dispatch function.
 */
package app.dranevik.chats.ui.dialogs.reactions

internal class ReactionsDetailDialogReactionsDetailContentClosure1x2x1x1x1(private val dispatch: (ReactionsDetailContract.Intent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        // Each call dispatches again; repeated calls are not collapsed here.
        dispatch(ReactionsDetailContract.Intent.LoadAllReactionDetails)
    }

}
