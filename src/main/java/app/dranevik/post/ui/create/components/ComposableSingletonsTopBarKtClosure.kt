/*
 * Defines the navigation icon for the top bar: a left-arrow vector drawn in black and stretched to
 * fill its slot.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import app.dranevik.createpost.R

/**
 * fillMaxSize lets the enclosing container set the icon size, and the tint replaces the drawable's
 * own colors.
 */
internal val ComposableSingletonsTopBarKtClosure: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_left_white),
        contentDescription = "navigationIcon",
        modifier = Modifier.fillMaxSize(),
        tint = colorResource(id = R.color.black),
    )
}
