/*
 * Renders a tappable channel card: an elevated white card with rounded corners showing a
 * full-width image from the first media item, then a bold one-line title and a two-line caption.
 * Each of these three parts appears only when it has content. MediaChannel is the public entry
 * point and passes its arguments unchanged to the private PostComponent, which builds the layout.
 * Tapping the card sends the channel id back through onPressed.
 */
package app.dranevik.post.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.feature.activity.wall.model.post.PostMediaInfo

import coil.compose.AsyncImage

@Composable
fun MediaChannel(
    id: String,
    title: String,
    caption: String,
    list: List<PostMediaInfo>,
    modifier: Modifier,
    onPressed: (id: String) -> Unit,
) {
    PostComponent(
        id = id,
        title = title,
        caption = caption,
        imageModel = list,
        modifier = modifier,
        onPressed,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PostComponent(
    id: String,
    title: String,
    caption: String,
    imageModel: List<PostMediaInfo>,
    modifier: Modifier,
    onPressed: (id: String) -> Unit,
) {
    // The caller's modifier sizes this outer column, not the card. The card keeps its own fixed
    // 16dp padding inside the column.
    Column(
        modifier = modifier.wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Remembering the lambda, keyed on onPressed and id, gives the Card the same onClick
        // instance across recompositions. A new id or a new callback produces a fresh lambda.
        val onClick: () -> Unit = remember(onPressed, id) { { onPressed(id) } }
        val shape = RoundedCornerShape(8.dp)

        Card(
            modifier = Modifier.padding(16.dp),
            shape = shape,
            onClick = onClick,
            backgroundColor = Color.White,
            elevation = 8.dp
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the first item's fileName is used, and any later items are ignored. Keying
                // on the list means the value is recomputed only when a different list arrives. An
                // empty list gives null.
                val fileName = remember(imageModel) {
                    imageModel.firstOrNull()?.fileName
                }

                // Skipping the image for an empty list keeps AsyncImage from receiving the null
                // fileName that an empty list produces.
                if (imageModel.isNotEmpty()) {
                    AsyncImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        model = fileName,
                        contentScale = ContentScale.FillWidth,
                        contentDescription = "Channel Image"
                    )
                }

                // isBlank treats whitespace-only text such as "  " as absent, so no empty padded
                // row is drawn.
                if (!title.isBlank()) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(10.dp),
                        style = DranevikTheme.typography.labelSmall.copy(fontSize = 14.sp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        fontWeight = FontWeight.Bold
                    )
                }

                // The caption gets the same blank check but a smaller font and up to two lines
                // before the ellipsis.
                if (!caption.isBlank()) {
                    Text(
                        text = caption,
                        modifier = Modifier.padding(10.dp),
                        style = DranevikTheme.typography.labelSmall.copy(fontSize = 12.sp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
    }
}
