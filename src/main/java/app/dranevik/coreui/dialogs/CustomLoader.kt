/*
 * Builds, but does not show, a dialog holding the loading layout on a transparent window; the
 * caller calls show and dismiss.
 */
package app.dranevik.coreui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import app.dranevik.coreui.databinding.CustomLoadingBinding

/**
 * A full-window progress spinner that blocks touches; the caller shows and hides it.
 */
object CustomLoader {
    fun customLoader(context: Context): Dialog = Dialog(context).apply {
        // Must come before setContentView, since window features can only be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(CustomLoadingBinding.inflate(LayoutInflater.from(context)).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With both back presses and outside taps disabled, only a dismiss call from code closes
        // it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
