/*
 * Fills a solid circle or oval that covers the whole draw area, with its colour parsed from a hex
 * string by Color.parse.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

import app.dranevik.compose.colors.parse

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object GroupInfoComponentGroupInfoComponentClosure1x2x1 : Lambda<Unit>(1), Function1<DrawScope, Unit> {

    override fun invoke(canvas: DrawScope) {
        // A 360-degree sweep with useCenter and Fill covers the full ellipse inscribed in the
        // canvas size.
        canvas.drawArc(color = Color.parse("#848381"),
                startAngle = 0.0f,
                sweepAngle = 360.0f,
                useCenter = true,
                style = Fill
        )
    }
}
