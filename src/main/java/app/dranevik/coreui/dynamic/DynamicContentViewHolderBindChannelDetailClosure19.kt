/*
 * Click handler that does nothing, for views needing a listener without behavior.
 */
package app.dranevik.coreui.dynamic

import android.view.View

internal object DynamicContentViewHolderBindChannelDetailClosure19 : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
