/*
 * Glide helpers for ImageView that build a request from the view's context and load the result
 * into the view, plus helpers that put a drawable resource on one side of a TextView. The image
 * variants differ in cropping, in placeholder and error drawables, and in whether a ProgressBar is
 * hidden when loading ends.
 */
package app.dranevik.coreui.extentions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View.GONE
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

@SuppressLint("CheckResult")
fun ImageView.loadImage(
    url: String?, placeHolder: Int?, listener: RequestListener<Drawable>? = null
) {
    // Both branches make the same center-cropped request with the listener; only the first adds
    // the placeholder.
    placeHolder?.let {
        Glide.with(context).load(url).centerCrop().addListener(listener).placeholder(placeHolder)
            .into(this)
    } ?: Glide.with(context).load(url).centerCrop().addListener(listener).into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadUriImage(
    url: Uri, placeHolder: Int?,
) {
    // Only the placeholder branch applies centerCrop; without a placeholder the image is loaded
    // with Glide's default fitting.
    placeHolder?.let {
        Glide.with(context).load(url).centerCrop()
            .placeholder(placeHolder).into(this)
    } ?: Glide.with(context).load(url).into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadImage(
    url: String?, placeHolder: Int?, progressBar: ProgressBar
) {
    // With a null placeholder the image is loaded without placeholder or error drawable.
    run {
        Glide.with(context).load(url)
            .apply(placeHolder?.let { RequestOptions().placeholder(it).error(it) } ?: RequestOptions())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Hides the progress bar on failure; returning false lets Glide still hand the
                    // failure to the target, so the error drawable is shown.
                    progressBar.visibility = GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the loaded drawable into the view as usual
                    // after the progress bar is hidden.
                    progressBar.visibility = GONE
                    return false
                }
            })
            .into(this)
    }
}

fun ImageView.loadImageWithoutPlaceHolder(
    url: String?
) {
    Glide.with(context).load(url).centerCrop().into(this)
}

fun ImageView.loadCircleImage(
    url: String?, placeHolder: Int
) {
    // Crops the image to a circle, and dontAnimate skips the transition when the loaded image
    // replaces the placeholder.
    Glide.with(context).load(url).placeholder(placeHolder).apply(
            RequestOptions.circleCropTransform().placeholder(placeHolder).dontAnimate()
        ).into(this)
}

/**
 * AppCompatResources can also inflate vector drawables on older API levels; the result is null if
 * the id cannot be resolved.
 */
fun Context.getDrawableById(id: Int): Drawable? {
    return AppCompatResources.getDrawable(this, id)
}

/**
 * Replaces all four compound drawables, so any left, top or bottom drawable already set is
 * cleared; the new drawable keeps its intrinsic size.
 */
fun TextView.addDrawableToRight(id: Int, context: Context) {
    this.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawableById(id), null)
}

/**
 * Likewise clears the top, right and bottom drawables.
 */
fun TextView.addDrawableToLeft(id: Int, context: Context) {
    this.setCompoundDrawablesWithIntrinsicBounds(context.getDrawableById(id), null, null, null)
}
