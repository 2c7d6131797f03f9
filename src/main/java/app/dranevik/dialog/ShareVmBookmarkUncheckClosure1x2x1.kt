package app.dranevik.dialog

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Clears the progress flag once the bookmark uncheck request has finished. */
internal object ShareVmBookmarkUncheckClosure1x2x1 :
    (SimpleContext<ShareContract.State>) -> ShareContract.State {
    /**
     * Only progress changes; bookmarkId and other fields keep their values.
     */
    override fun invoke(context: SimpleContext<ShareContract.State>): ShareContract.State {
        return context.state.copy(
            showNormalLoader = false,
        )
    }
}
