/*
 * Draws a static voice-message bar in one themed row: a duration label, a horizontally scrolling
 * waveform of bars that grow with index, and a pause icon button, plus a themed preview. The label
 * text, bar count and bar heights are constants rather than audio data.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.dranevik.chats.R
import app.dranevik.compose.theme.DranevikTheme

@Composable
fun AudioWidget(
    modifier: Modifier,
) {
    // Border and background share the theme's normal shape so the fill stays inside the outline;
    // the caller's modifier comes first in the chain, so it applies outside both.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = DranevikTheme.colors.borderColors.active,
                shape = DranevikTheme.shapes.normal,
            )
            .background(
                color = DranevikTheme.colors.contentColors.normal,
                shape = DranevikTheme.shapes.normal,
            )
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed duration text, tinted with the same active border colour as the outline, bars and
        // icon.
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = "0:15",
            style = DranevikTheme.typography.labelMedium.copy(
                color = DranevikTheme.colors.borderColors.active,
            ),
        )
        // Weight 1f gives the waveform all width left over after the label and icon, so extra bars
        // scroll instead of pushing the button out of the row.
        LazyRow(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Twenty bars whose heights come from it * 4: item 0 is 0.dp tall, item 5 is 20.dp,
            // item 19 is 76.dp, each 2.dp wide with 1.dp padding on both sides.
            items(20) {
                Column(modifier = Modifier) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 1.dp)
                            .background(
                                color = DranevikTheme.colors.borderColors.active,
                                shape = DranevikTheme.shapes.small,
                            )
                            .width(2.dp)
                            .height(it.times(4).dp),
                    )
                }
            }
        }
        IconButton(
            onClick = {},
            modifier = Modifier,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_media),
                contentDescription = "pause",
                tint = DranevikTheme.colors.borderColors.active,
            )
        }
    }
}

/**
 * Wraps the widget in DranevikTheme because every colour, shape and text style it uses is read
 * from that theme.
 */
@Composable
@Preview
fun AudioWidgetPreview() {
    DranevikTheme {
        AudioWidget(modifier = Modifier)
    }
}
