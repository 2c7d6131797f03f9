package app.dranevik.coreui.recyclerview.decorator

import androidx.annotation.ColorInt
import app.dranevik.coreui.recyclerview.decorator.rule.DividerRule

/**
 * A divider line: its colour, height (px), insets from the left and right (px), and where it is
 * drawn ([app.dranevik.coreui.recyclerview.decorator.rule.Rules]).
 */
data class Gap(
    @ColorInt val color: Int,
    val height: Int,
    val paddingStart: Int,
    val paddingEnd: Int,
    @DividerRule val rule: Int,
)
