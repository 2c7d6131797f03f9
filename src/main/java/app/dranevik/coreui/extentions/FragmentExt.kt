/*
 * Fragment and activity helpers that pass work to the hosting context or activity. They cover
 * resource and screen-size lookups, toasts, a list-selection dialog, permission checks, opening
 * the app's system settings page and hiding the soft keyboard. Every Fragment helper here calls
 * requireContext or requireActivity, so it must run only while the fragment is attached. The
 * top-level exit flag is state shared across calls of exitVariant, which uses it for
 * press-twice-to-quit.
 */
package app.dranevik.coreui.extentions

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.DisplayMetrics
import android.util.Size
import android.view.Window
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dranevik.coreui.R

/**
 * Process-wide flag that exitVariant sets after a first press and a posted task clears 2000 ms
 * later; while it is true, the next exitVariant call finishes the task instead of toasting.
 */
var exit = false

val Fragment.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

val Fragment.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

fun Fragment.getDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(requireContext(), drawableRes)
}

fun Fragment.getColor(@ColorInt colorInt: Int): Int {
    return ContextCompat.getColor(requireContext(), colorInt)
}

fun Fragment.toast(msg: CharSequence, @ToastDuration dur: Int = Toast.LENGTH_SHORT) {
    requireContext().toast(msg, dur)
}

fun Fragment.showSelectorDialog(title: String, data: List<String>, listener: DialogInterface.OnClickListener) {
    AlertDialog.Builder(requireContext()).apply {
        setTitle(title)
        setItems(data.toTypedArray(), listener)
        show()
    }
}

/**
 * The first call shows the back_again toast and sets exit. A second call within 2000 ms calls
 * finishAffinity. For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms
 * only show the toast twice, because the reset already ran at 2000 ms.
 */
fun FragmentActivity.exitVariant() {
    if (exit) {
        finishAffinity()
    } else if (!exit) {
        Toast.makeText(this, getString(R.string.back_again), Toast.LENGTH_SHORT).show()
        exit = true
        Handler(Looper.getMainLooper()).postDelayed({ exit = false }, 2000L)
    }
}

val Window.softInputMode: Int
    get() = this.attributes.softInputMode

fun Fragment.onBackPressed() {
    requireActivity().onBackPressed()
}

val Fragment.screenSize: Size
    get() {
        // On API 30+ the size is the current window bounds minus the navigation-bar and
        // display-cutout insets. For example, 1080x2400 bounds with a 48 px top cutout and a 126
        // px bottom bar give 1080x2226. Older APIs take the default display metrics with nothing
        // subtracted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout())
            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom
            val bounds = windowMetrics.bounds
            Size(bounds.width() - insetsWidth, bounds.height() - insetsHeight)
        } else {
            val outMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
            Size(outMetrics.widthPixels, outMetrics.heightPixels)
        }
    }

/**
 * Calls isGranted(true) when the permission is held. When it is denied and the system says a
 * rationale should be shown, only showRationale runs and isGranted is not called. Otherwise it
 * reports false; no permission request is launched here.
 */
fun Fragment.check(permission: String, isGranted: (Boolean) -> Unit, showRationale: () -> Unit) {
    if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
        isGranted.invoke(true)
    } else if (shouldShowRequestPermissionRationale(permission)) {
        showRationale.invoke()
    } else {
        isGranted.invoke(false)
    }
}

/**
 * Opens this app's details page in system settings. The package: URI built from the package name
 * selects the app, and NEW_TASK lets the activity start from a non-activity context.
 */
fun Fragment.openAppSettings() {
    Intent(ACTION_APPLICATION_DETAILS_SETTINGS).also {
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        it.data = Uri.fromParts("package", requireContext().packageName, null)
    }.also {
        requireContext().startActivity(it)
    }
}

/**
 * Does nothing when no view in the activity holds focus, because the window token comes from the
 * focused view.
 */
fun Fragment.hideKeyboard() {
    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = requireActivity().currentFocus
    if (view != null) {
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
