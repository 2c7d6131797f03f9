/*
 * Renders a centered greeting block on the theme's primary background: a bold title that puts the
 * app name into a formatted string resource, a fixed 12dp gap, then a smaller description. Colors
 * come from DranevikTheme, which the preview supplies.
 */
package app.dranevik.activity.wall.ui.component.adv

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.R

@Composable
fun GreetingsWidget(
    appName: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before background, so any padding the caller adds lies outside
    // the painted background.
    Column(
        modifier = modifier
            .background(
                color = DranevikTheme.colors.primaryColors.background,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // appName fills the format argument of greetings_title. fillMaxWidth lets TextAlign.Center
        // center wrapped lines across the whole column.
        Text(
            text = stringResource(id = R.string.greetings_title, appName),
            modifier = Modifier
                .fillMaxWidth(),
            color = DranevikTheme.colors.primaryColors.alt,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier
                .height(12.dp),
        )
        // Unlike the title, the description is inset 16dp on each side, so its wrapped lines never
        // reach the column edges.
        Text(
            text = stringResource(id = R.string.greetings_desc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            color = DranevikTheme.colors.primaryColors.alt,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
fun GreetingsWidgetPreview() {
    // The widget reads DranevikTheme.colors, so previews and other callers must wrap it in
    // DranevikTheme.
    DranevikTheme {
        GreetingsWidget(
            appName = "DraneVik",
        )
    }
}
