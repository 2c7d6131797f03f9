/*
 * Renders a header with a title and subtitle above a horizontally scrolling row of square gradient
 * cards: an optional spotlight card first, then one card per leaderboard entry.
 * RecognitionComponent owns the layout and both click callbacks, and passes each leaderboard entry
 * to LeaderBoardItem. RecognitionItem draws one spotlight card from a SpotLightOftheDay. Both card
 * composables paint a bottom-left to top-right gradient from the entry's bannerColor, clip to the
 * theme's large shape, and share spare height evenly with weighted spacers.
 */
package app.dranevik.post.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.R
import app.dranevik.feature.gamification.model.LeaderBoard
import app.dranevik.feature.gamification.model.SpotLightOftheDay

import coil.compose.AsyncImage

/**
 * The two flags gate the two kinds of card independently. With both off, or with the leaderboard
 * flag on and an empty list, only the header is drawn. A tap on a leaderboard card sends that
 * entry to selectedLeaderItem, while selectedItem is handed on together with the spotlight data.
 */
@Composable
fun RecognitionComponent(
    enableRecognition: Boolean,
    enableLeaderBoard: Boolean,
    title: String,
    subTitle: String,
    spotLightOftheDay: SpotLightOftheDay,
    leaderBoard: List<LeaderBoard>,
    modifier: Modifier = Modifier,
    selectedLeaderItem: (LeaderBoard) -> Unit,
    selectedItem: (SpotLightOftheDay) -> Unit
) {

    // Used as the LazyRow content padding, so the first and last cards sit 12dp in from the row
    // edges and every card keeps 12dp above and below.
    val contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Each header text takes half of the Box width and is pinned to the opposite corner,
            // so the two never overlap. On a 360dp Box the title gets 180dp less 14dp start
            // padding, which leaves 166dp, and a longer title is cut to one line with an ellipsis.
            Text(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .align(Alignment.TopStart)
                    .padding(start = 14.dp, top = 10.dp),
                text = title,
                color = DranevikTheme.colors.primaryColors.alt,
                fontWeight = FontWeight.Bold,
                style = TextStyle(
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // Right-aligned within the right half; its 16dp start and 10dp end padding leave 154dp
            // for text on a 360dp Box.
            Text(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .align(Alignment.TopEnd)
                    .padding(start = 16.dp, top = 10.dp, end = 10.dp),
                text = subTitle,
                color = DranevikTheme.colors.primaryColors.alt,
                style = TextStyle(
                    fontSize = 14.sp,
                    textAlign = TextAlign.End
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        LazyRow(
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Added before the leaderboard items, so the spotlight card, when enabled, always
            // comes first in the row.
            if (enableRecognition) {
                item {
                    RecognitionComponentRecognitionComponentClosure1x2x1(spotLightOftheDay, selectedItem).invoke(this)
                }
            }

            if (enableLeaderBoard && leaderBoard.isNotEmpty()) {
                items(leaderBoard) {
                    // Each entry becomes a 168dp square card. The whole card reports taps, and the
                    // callback gets the same entry that the card draws.
                    LeaderBoardItem(board = it, modifier = Modifier.Companion
                        .clickable {
                            selectedLeaderItem(it)
                        }
                        .size(168.dp))

                }
            }
        }
    }
}

/**
 * Title, avatar and full name are stacked and centred. The four weighted spacers split any
 * leftover height equally: at 168dp tall with 100dp of content, each gap is 17dp. Text colour
 * comes from day.textColor through CommonClass.getColor, the same lookup used for both gradient
 * stops.
 */
@Composable
internal fun RecognitionItem(
    day: SpotLightOftheDay,
    modifier: Modifier = Modifier
) {
    // Infinite offsets resolve to the bounds of the drawn area, so the bottomLeft colour starts at
    // the bottom-left corner and the topRight colour ends at the top-right. Clip and background
    // follow the caller's modifier, so a size set by the caller decides the painted area.
    Column(
        modifier = modifier
            .clip(DranevikTheme.shapes.large)
            .background(
                Brush.linearGradient(
                    listOf(
                        CommonClass.getColor(day.bannerColor.bottomLeft),
                        CommonClass.getColor(day.bannerColor.topRight),
                    ), start = Offset(0f, Float.POSITIVE_INFINITY), end = Offset(Float.POSITIVE_INFINITY, 0f)
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){

        // Keyed on day, so the highlighted user is read again only when an unequal day is passed.
        val user = remember(day) { day.highlightedUser }

        Spacer(Modifier.weight(1f))

        Text(
            modifier = Modifier,
            text = day.title,
            color = CommonClass.getColor(day.textColor),
            textAlign = TextAlign.Center,
            style = DranevikTheme.typography.bodySmall
        )
        Spacer(Modifier.weight(1f))

        Box(modifier = Modifier.fillMaxWidth()) {
            // The avatar drawable is the error painter, shown when the avatar URL fails to load;
            // contentDescription reuses the day title.
            AsyncImage(
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .size(60.dp)
                    .clip(CircleShape)
                    .border(2.dp, Color.White, CircleShape),
                model = user.userAvatar,
                error = painterResource(id = R.drawable.avatar),
                contentDescription = day.title,
                contentScale = ContentScale.Crop
            )
        }

        Spacer(Modifier.weight(1f))

        // The name wraps to at most two lines before it is ellipsized.
        Text(
            modifier = Modifier.padding(5.dp),
            text = user.userFullName,
            color = CommonClass.getColor(day.textColor),
            textAlign = TextAlign.Center,
            style = DranevikTheme.typography.titleMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Spacer(Modifier.weight(1f))
    }

}

/**
 * Lays out like RecognitionItem, but draws up to three ranked avatars from data.topUsers and uses
 * white text instead of a configured colour. Title and subtitle are each left out when null.
 * Gradient colours are read with safe calls, so a null board or bannerColor passes null to
 * CommonClass.getColor.
 */
@Composable
internal fun LeaderBoardItem(board: LeaderBoard?, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clip(DranevikTheme.shapes.large)
            .background(
                Brush.linearGradient(
                    listOf(
                        CommonClass.getColor(board?.bannerColor?.bottomLeft),
                        CommonClass.getColor(board?.bannerColor?.topRight),
                    ), start = Offset(0f, Float.POSITIVE_INFINITY), end = Offset(Float.POSITIVE_INFINITY, 0f)
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){

        Spacer(Modifier.weight(1f))

        board?.title?.let {
            Text(
                text = it,
                modifier = Modifier,
                color = Color.White,
                style = DranevikTheme.typography.bodySmall
            )
        }
        Spacer(Modifier.weight(1f))

        // Requires a non-null board, data and topUsers; if any of them is null, the !! throws a
        // NullPointerException. Once this line passes, board is known to be non-null, which lets
        // the code below read board.data without a safe call on board.
        val userSize = board?.data?.topUsers?.size!!

        Box(modifier = Modifier.fillMaxWidth()) {
            // The Row holds the second and third ranked avatars at 42dp. The first avatar comes
            // after the Row in the same Box, centred and 60dp wide, so it paints over their inner
            // edges. In a 168dp card with three users, the three spacers share 84dp, which places
            // the avatars at 28–70dp and 98–140dp, while the centre avatar spans 54–114dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.Center),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(Modifier.weight(1f))

                // With exactly two users the slots are spacer, avatar, spacer, spacer, so each
                // gets 42dp of the spare 126dp and the second avatar sits at 42–84dp. A null or
                // empty URL skips only the image, not its spacers: three users with a blank second
                // URL put the third avatar at 84–126dp.
                if (userSize > 1) {
                    val userTwoImage = board.data?.topUsers?.get(1)?.profileImageUrl
                    if (!userTwoImage.isNullOrEmpty()) {
                        AsyncImage(
                            modifier = Modifier
                                .size(42.dp)
                                .clip(CircleShape)
                                .border(2.dp, Color.White, CircleShape),
                            model = userTwoImage,
                            placeholder = painterResource(id = R.drawable.avatar),
                            contentDescription = board.title,
                            contentScale = ContentScale.Crop
                        )
                    }

                    Spacer(Modifier.weight(1f))

                    // Indexes 1 and 2 are read only after these size checks, so lists of one or
                    // two users stay in range.
                    if (userSize > 2) {
                        val userThreeImage = board.data?.topUsers?.get(2)?.profileImageUrl
                        if (!userThreeImage.isNullOrEmpty()) {
                            AsyncImage(
                                modifier = Modifier
                                    .size(42.dp)
                                    .clip(CircleShape)
                                    .border(2.dp, Color.White, CircleShape),
                                model = userThreeImage,
                                placeholder = painterResource(id = R.drawable.avatar),
                                contentDescription = board.title,
                                contentScale = ContentScale.Crop
                            )
                        }
                    }

                    Spacer(Modifier.weight(1f))
                }
            }

            // Index 0 goes to AsyncImage as it is, without the emptiness check applied to the
            // other two URLs.
            if (userSize > 0) {

                val userZeroImage = board.data?.topUsers?.get(0)?.profileImageUrl

                AsyncImage(
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .size(60.dp)
                        .clip(CircleShape)
                        .border(2.dp, Color.White, CircleShape),
                    model = userZeroImage,
                    placeholder = painterResource(id = R.drawable.avatar),
                    contentDescription = board.title,
                    contentScale = ContentScale.Crop
                )

            } else {
                // For an empty topUsers list, a static drawable fills the same centred, bordered
                // 60dp circle.
                Image(
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .size(60.dp)
                        .clip(CircleShape)
                        .border(2.dp, Color.White, CircleShape),
                    painter = painterResource(id = R.drawable.avatar),
                    contentDescription = board.title,
                    contentScale = ContentScale.Crop
                )
            }
        }

        Spacer(Modifier.weight(1f))

        // The subtitle has no maxLines, so long text wraps and is ellipsized only once it runs out
        // of height.
        board?.subtitle?.let {
            Text(
                modifier = Modifier.padding(5.dp),
                text = it,
                color = Color.White,
                textAlign = TextAlign.Center,
                style = DranevikTheme.typography.titleMedium,
                overflow = TextOverflow.Ellipsis
            )
        }

        Spacer(Modifier.weight(1f))
    }

}
