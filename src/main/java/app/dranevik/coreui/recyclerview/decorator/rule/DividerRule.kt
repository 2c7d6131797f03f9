package app.dranevik.coreui.recyclerview.decorator.rule

import androidx.annotation.IntDef

/**
 * The values are distinct bits, so with flag set they can be OR-ed into one Int and tested one at
 * a time.
 */
@IntDef(
    value = [
        // Sets the drawable intrinsic height among middle line items.
            Rules.MIDDLE,
        // Sets the drawable intrinsic height at the top of the list.
            Rules.TOP,
        // Sets the drawable intrinsic height at the bottom of the list.
            Rules.BOTTOM],
    flag = true
)
@Retention(AnnotationRetention.SOURCE)
annotation class DividerRule
