/*
 * Shows a short toast of the resolved Text; skipped when the fragment has no context attached.
 */
package app.dranevik.coreui.extentions

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.dranevik.core.Text
import app.dranevik.core.ext.getString

fun Fragment.showShortToast(text: Text) {
    context?.let {
        Toast.makeText(
            it,
            it.getString(text),
            Toast.LENGTH_SHORT
        ).show()
    }
}
