/*
 * Sends GridPostContract.Intent.Back through the captured dispatch function each time this
 * no-argument callback runs.
 */
package app.dranevik.discover.component

import app.dranevik.discover.ui.fragments.grid.GridPostContract

internal class GridPostContentGridPostContentClosure1x1x1(

    private val dispatch: (GridPostContract.Intent) -> Unit

) : () -> Unit {

    override fun invoke(): Unit = dispatch(GridPostContract.Intent.Back)
}
