/*
 * Extension helpers for Android views. They cover circular-reveal and slide animations, soft
 * keyboard control, a click debouncer, snackbars, on-screen bounds, building checkable chips
 * inside a ChipGroup, and reading a media file's duration. Every snackbar overload hides the
 * keyboard, runs the caller's configuration block, and then shows the bar. The chip builder takes
 * its checked and unchecked colors from the getSelectableStates overloads. The only state kept
 * between calls is inside the lambda that singleClick returns.
 */
package app.dranevik.coreui.extentions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.core.Text
import app.dranevik.core.ext.formattedValue
import app.dranevik.core.ext.getString
import app.dranevik.coreui.R
import app.dranevik.coreui.data.ChipUi
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import java.io.File
import kotlin.math.hypot

/**
 * Grows a circular reveal from the center out to half the view's diagonal, which reaches the
 * corners. For a 200x100 view, cx=100 and cy=50, so the radius is about 111.8. The view must
 * already be measured, because a width and height of 0 give a radius of 0.
 */
fun View.show() {
    val cx = width / 2
    val cy = height / 2
    val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()
    val anim = ViewAnimationUtils.createCircularReveal(this, cx, cy, 0f, finalRadius)
    // The view is made visible before the animation starts so that the reveal is actually drawn.
    visibility = View.VISIBLE
    anim.start()
}

/**
 * Shrinks the same circle from the half diagonal down to 0. The view is set to INVISIBLE only when
 * the animation ends, so it stays drawn while the circle closes and still keeps its layout space
 * afterwards.
 */
fun View.hide() {
    val cx = width / 2
    val cy = height / 2
    val initialRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()
    val anim = ViewAnimationUtils.createCircularReveal(this, cx, cy, initialRadius, 0f)
    anim.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            visibility = View.INVISIBLE
        }
    })
    anim.start()
}

/**
 * Starts the drawing one view height below its place and slides it up to rest. TranslateAnimation
 * moves only the drawing, not the layout position, and fillAfter keeps the final offset once the
 * animation ends.
 */
fun View.slideUpShow(duration: Long = 500) {
    val fromDelta = height.toFloat()
    val toDelta = 0f
    visibility = View.VISIBLE
    TranslateAnimation(0f, 0f, fromDelta, toDelta).apply {
        this.duration = duration
        this.fillAfter = true
        startAnimation(this)
    }
}

/**
 * Moves the drawing down by its own height and holds it there through fillAfter. Visibility stays
 * VISIBLE, so the view keeps its layout space and still receives touches at its laid-out bounds.
 */
fun View.slideDown(duration: Long = 500) {
    val fromDelta = 0f
    val toDelta = height.toFloat()
    visibility = View.VISIBLE
    TranslateAnimation(0f, 0f, fromDelta, toDelta).apply {
        this.duration = duration
        this.fillAfter = true
        startAnimation(this)
    }
}

/**
 * Translates the drawing by +width on the x axis, so it ends one width to the right of its
 * laid-out place and is held there by fillAfter.
 */
fun View.slideLeft(duration: Long = 500) {
    val fromDelta = 0f
    val toDelta = width.toFloat()
    visibility = View.VISIBLE
    TranslateAnimation(fromDelta, toDelta, 0f, 0f).apply {
        this.duration = duration
        this.fillAfter = true
        startAnimation(this)
    }
}

/**
 * Starts one width to the right and slides back to the laid-out position.
 */
fun View.slideRightShow(duration: Long = 500) {
    val fromDelta = width.toFloat()
    val toDelta = 0f
    visibility = View.VISIBLE
    TranslateAnimation(fromDelta, toDelta, 0f, 0f).apply {
        this.duration = duration
        this.fillAfter = true
        startAnimation(this)
    }
}

/**
 * Only a GONE view is changed, to VISIBLE. VISIBLE and INVISIBLE views are left as they are.
 */
fun View.toggleVisible() {
    if (visibility == View.GONE) {
        visibility = View.VISIBLE
        return
    }
}

/**
 * Uses this view's window token, so any attached view in the window can dismiss the keyboard.
 * Returns the input manager's result.
 */
fun View.hideKeyboard(): Boolean {
    val inputMethodManager =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Hides the keyboard from the activity's focused view, if any.
 */
fun Activity.hideKeyboard() {
    currentFocus?.hideKeyboard()
}

fun View.showKeyboard(): Boolean {
    // Focus is requested first because showSoftInput targets the view that receives the input.
    this.requestFocus()
    val inputMethodManager =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

// Ignores calls that come within 600 ms of the previous call.
fun singleClick(onClick: () -> Unit): () -> Unit {
    val debounceTime = 600L
    var lastClickTime: Long = 0
    return {
        if (SystemClock.elapsedRealtime() - lastClickTime >= debounceTime) {
            onClick()
        }
        // The timestamp is updated on every call, including ignored ones, so steady tapping keeps
        // suppressing clicks. With calls at 0, 500 and 1000 ms after the first accepted one, only
        // the first runs: 500-0 and 1000-500 are both below 600.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}


/**
 * Adds a vertical DividerItemDecoration with the given drawable. If the drawable resolves to null,
 * nothing is added. Each call adds one more decoration.
 */
fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
    val divider =
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    drawable?.let {
        divider.setDrawable(it)
        addItemDecoration(divider)
    }
}

fun View.snack(
    messageRes: Int,
    length: Int = Snackbar.LENGTH_SHORT,
    f: Snackbar.() -> Unit = {}
) {
    // Resolves the string resource and delegates to the String overload.
    snack(resources.getString(messageRes), length, f)
}

fun View.snack(
    text: Text,
    length: Int = Snackbar.LENGTH_SHORT,
    f: Snackbar.() -> Unit = snackDefaultAction
) {
    // The Text is resolved through the core getString extension on Context.
    val snack =
        Snackbar.make(this, context.getString(text), length)
    hideKeyboard()
    // The block runs before show(), so actions, colors or durations it sets apply to the displayed
    // bar.
    snack.f()
    snack.show()
}

private val snackDefaultAction = fun Snackbar.() {
}

fun View.snack(
    message: String,
    length: Int = Snackbar.LENGTH_SHORT,
    f: Snackbar.() -> Unit = {
    }
) {
    val snack = Snackbar.make(this, message, length)
    hideKeyboard()
    snack.f()
    snack.show()
}

/**
 * Same flow as snack, plus a callback. A non-null duration overrides the length passed to make.
 */
fun View.snackWithDismissCallback(
    message: String,
    length: Int = Snackbar.LENGTH_SHORT,
    duration: Int? = null,
    f: Snackbar.() -> Unit = {
    },
    onDismissed: () -> Unit
) {
    val snack = Snackbar.make(this, message, length)
    hideKeyboard()
    snack.f()
    duration?.let { snack.setDuration(duration) }
    snack.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        // Runs for every dismissal event (timeout, swipe, action or replacement), because the
        // event code is not checked.
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            onDismissed.invoke()
        }
    })
    snack.show()
}

/**
 * Builds the view's bounds in screen coordinates from getLocationOnScreen plus its current width
 * and height.
 */
fun View.locate(): Rect {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    return Rect().apply {
        left = location[0]
        top = location[1]
        right = left + width
        bottom = top + height
    }
}


/**
 * Creates one checkable chip per ChipUi and appends it to this group. A non-empty
 * selectedTextColor chooses the parsed-color styling path; otherwise the resource-based path is
 * used. Existing children are not removed, so repeated calls add more chips.
 */
fun ChipGroup.addChips(
    isShowUserCount: Boolean = true,
    list: List<ChipUi>,
    @ColorInt selectedColor: Int? = null,
    selectedTextColor: String? = "",
    selectedBackgroundColor: String? = "",
    childClick: (ChipUi) -> Unit,
) {
    list.forEach { item ->
        Chip(context).apply {
            // This path expects selectedBackgroundColor to be a color string as well.
            // Color.parseColor throws IllegalArgumentException for any string it cannot parse.
            if (!selectedTextColor.isNullOrEmpty()) {
                setChipBackgroundColorResource(R.color.neutral_gray_50)
                this.chipBackgroundColor = getSelectableStates(
                    Color.parseColor(selectedBackgroundColor!!),
                    ContextCompat.getColor(this@apply.context, R.color.neutral_gray_50)
                )
                this.setTextColor(
                    getSelectableStates(
                        Color.parseColor(selectedTextColor!!),
                        ContextCompat.getColor(this@apply.context, R.color.black)
                    )
                )
                shapeAppearanceModel = this@apply.shapeAppearanceModel.withCornerSize(10.getPx())
                isCheckable = true
                isCheckedIconVisible = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.text = if (isShowUserCount) {
                    val label = item.text + "  |  " + item.usersCount.formattedValue()
                    SpannableStringBuilder(label).apply {
                        val start = label.indexOf(item.text)
                        val end = item.usersCount.formattedValue().length + start
                        setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                } else {
                    // Without the count, the bold span runs from 0 to the text length, covering
                    // the whole label.
                    val label = item.text
                    SpannableStringBuilder(label).apply {
                        val start = label.indexOf(item.text)
                        val end = item.text.length + start
                        setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
                // The checked state is set before the listener is attached, so restoring the
                // initial state does not call childClick.
                isChecked = item.isChecked
                setOnClickListener {
                }
                // Writes the new state back into the shared ChipUi before reporting it, so the
                // caller receives the updated item.
                setOnCheckedChangeListener { buttonView, isChecked ->
                    item.isChecked = isChecked
                    childClick.invoke(item)
                }
            } else {
                setChipBackgroundColorResource(R.color.neutral_gray_50)
                this.setTextColor(ContextCompat.getColor(this@apply.context, R.color.black))
                shapeAppearanceModel = this@apply.shapeAppearanceModel.withCornerSize(10.getPx())
                // A caller-supplied color int becomes the checked background. Otherwise the
                // background comes from the primary_blue_700 resource, with neutral_gray_50 when
                // unchecked.
                this.chipBackgroundColor = if (selectedColor != null) {
                    getSelectableStates(
                        selectedColor,
                        ContextCompat.getColor(this@apply.context, R.color.neutral_gray_50)
                    )
                } else {
                    getSelectableStates(
                        this@apply.context,
                        R.color.primary_blue_700,
                        R.color.neutral_gray_50
                    )
                }
                // The font is loaded from resources, and setTypeface then applies the bold style
                // on top of it.
                typeface = ResourcesCompat.getFont(context, R.font.sf_pro_bold)
                setTypeface(typeface, Typeface.BOLD)
                isCheckable = true
                isCheckedIconVisible = false
                // This color list replaces the plain black set a few lines earlier: white when
                // checked or selected, neutral_gray_900 otherwise.
                this.setTextColor(
                    getSelectableStates(
                        this@apply.context,
                        R.color.white,
                        R.color.neutral_gray_900
                    )
                )
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Plain text here, with no span. With the count shown, the label is the text, a
                // bar, and the formatted user count.
                this.text = if (isShowUserCount) item.text.plus("  |  ")
                    .plus(item.usersCount.formattedValue()) else item.text
                isChecked = item.isChecked
                setOnClickListener {
                }
                setOnCheckedChangeListener { buttonView, isChecked ->
                    item.isChecked = isChecked
                    childClick.invoke(item)
                }
            }
            addView(this)
        }
    }
}

fun getSelectableStates(
    context: Context,
    @ColorRes selected: Int,
    @ColorRes unselected: Int
): ColorStateList {
    // ColorStateList uses the first matching state set. The negated last entry covers every view
    // that is neither checked nor selected.
    return ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected)
        ),
        intArrayOf(
            ContextCompat.getColor(context, selected),
            ContextCompat.getColor(context, selected),
            ContextCompat.getColor(context, unselected),
        )
    )
}

/**
 * Same state table as the resource overload, but it takes color ints that are already resolved,
 * such as values from Color.parseColor.
 */
fun getSelectableStates(
    @ColorInt selected: Int,
    @ColorInt unselected: Int
): ColorStateList {
    return ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected)
        ),
        intArrayOf(
            selected,
            selected,
            unselected,
        )
    )
}

/**
 * Returns the duration metadata value, which MediaMetadataRetriever reports in milliseconds. It
 * returns 0 when the file does not exist.
 */
fun File.getMediaDuration(context: Context): Long {
    if (!exists()) return 0
    val retriever = MediaMetadataRetriever()
    retriever.setDataSource(
        context,
        Uri.parse(absolutePath)
    )
    val time: String? =
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    // The retriever is released before the string is parsed, because only the extracted string is
    // needed.
    retriever.release()
    // A null or non-numeric metadata value gives 0.
    return time?.toLongOrNull() ?: 0
}
