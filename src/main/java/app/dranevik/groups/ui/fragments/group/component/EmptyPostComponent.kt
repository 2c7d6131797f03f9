/*
 * Draws a fixed placeholder for a group with no posts: an icon, a bold title and a lighter
 * message, stacked and centered horizontally. Both texts use the same gray color and the same
 * labelLarge style at 16sp, so the two lines differ only in weight.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.groups.R

/**
 * Takes no parameters and reads no state, so every call draws the same content; only the theme and
 * resources in scope change how it looks.
 */
@Composable
fun EmptyPostComponent() {
// MARK: -  UI components
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The horizontal padding sets vertical to 0, so this spacer and the one at the end give
        // all the vertical space: 50+20+10+50 dp of spacers plus the 50dp icon is 180dp before the
        // text heights.
        Spacer(Modifier.height(50.dp))
        // The icon and both strings come from the coreui module's R, while the text color comes
        // from this module's R.
        Image(
            painter = painterResource(app.dranevik.coreui.R.drawable.ic_no_post),
            contentDescription = "",
            modifier = Modifier.size(50.dp)
        )
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(id = app.dranevik.coreui.R.string.group_empty_post_title),
            color = colorResource(R.color.neutral_gray_500),
            style = DranevikTheme.typography.labelLarge.copy(
                fontWeight = FontWeight.ExtraBold,
                fontSize = 16.sp
            )
        )
        Spacer(Modifier.height(10.dp))
        // The style matches the title's except for the Normal weight.
        Text(
            text = stringResource(id = app.dranevik.coreui.R.string.group_empty_post_message),
            color = colorResource(R.color.neutral_gray_500),
            style = DranevikTheme.typography.labelLarge.copy(
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp
            )
        )
        Spacer(Modifier.height(50.dp))
    }
}

// MARK: -  previews
@Preview(showBackground = true)
@Composable
private fun EmptyPostComponentPreview() {
    // The preview is wrapped in DranevikTheme so DranevikTheme.typography resolves to the app's styles
    // instead of defaults.
    DranevikTheme {
        EmptyPostComponent()
    }
}
