/*
 * Renders a post shared into a chat as a rounded, bordered card. The card holds an avatar-and-name
 * header, a subtitle line chosen from the post's badge, highlight, ad and group flags, up to three
 * lines of text, and a media grid. A tap on the card or its media calls onSharePostClick with the
 * post id, and a long press calls onMessageLongClick. Raw media type strings pass through
 * mapPostMediaType before reaching MediaFlex.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke

import app.dranevik.compose.rippleCombinedClickable
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.R
import app.dranevik.coreui.util.toPrettyTimeToString
import app.dranevik.feature.activity.wall.model.post.PostMediaInfo
import app.dranevik.feature.activity.wall.model.post.PostMediaType
import app.dranevik.feature.chat.model.ShareMetaDataPost
import app.dranevik.post.component.MediaFlex

import coil.compose.AsyncImage

import java.util.Date

/**
 * All four corners use the same 12dp radius, and the one shape serves both the clip and the border
 * so their outlines match.
 */
private val RightChatBubbleWithLinkShape = RoundedCornerShape(
    topStart = 12.dp,
    topEnd = 12.dp,
    bottomStart = 12.dp,
    bottomEnd = 12.dp
)

/**
 * Each field is read through post.postData with safe calls, so a null postData still renders,
 * falling back to empty strings for the id, image and name.
 */
@Composable
fun SharePostComponent(
    post: ShareMetaDataPost,
    borderColor: Color,
    backgroundColor: Color,
    onMessageLongClick: () -> Unit,
    onSharePostClick: (postID: String) -> Unit
) {
    // The clip comes before background, so the fill stays inside the rounded corners. The
    // clickable is added after the 10dp padding, so it applies to the inset content area.
    Column(modifier = Modifier
        .fillMaxWidth(.8f)
        .clip(
            RightChatBubbleWithLinkShape
        )
        .border(
            BorderStroke(1.dp, borderColor),
            shape = RightChatBubbleWithLinkShape
        )
        .background(backgroundColor)
        .padding(
            horizontal = 10.dp,
            vertical = 10.dp

        )
        .rippleCombinedClickable(
            onClick = { onSharePostClick(post.postData?.postId ?: "") },
            onLongClick = onMessageLongClick,

        )
    ) {

        //header
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A missing image URL becomes an empty model; the placeholder and error painters both
            // use the avatar drawable, so an empty or failed load shows the default avatar.
            AsyncImage(
                model = post.postData?.userProfileImage ?: "",
                contentDescription = post.postData?.userName ?: "",
                modifier = Modifier
                    .size(42.dp)
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.avatar),
                error = painterResource(id = R.drawable.avatar),
                contentScale = ContentScale.Crop
            )
            // weight(1f) gives the text column whatever width remains after the 42dp avatar.
            Column(
                Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center

            ) {
                // fill = false lets the name shrink and ellipsize on one line while the timestamp
                // beside it keeps its natural width.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    //name
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = if (post.postData?.isAds == true) post.postData?.bannerName ?: "" else post.postData?.userName ?: "",
                        style = DranevikTheme.typography.labelLarge.copy(fontSize = 14.sp),
                        color = DranevikTheme.colors.primaryColors.alt,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    //posted_at
                    if (post.postData?.isAds != true) {
                        // Ads show bannerName and no time. For other posts a null createdAt falls
                        // back to the current Date before formatting.
                        Text(
                            text = (post.postData?.createdAt ?: Date()).toPrettyTimeToString(),
                            style = DranevikTheme.typography.labelSmall,
                            color = Color.Gray
                        )
                    }

                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The checks run in order: badge first, then highlight, then ad, then the
                    // plain handle. For a highlighted post with highlight_count 3 and
                    // wall_card_text "liked this", the text is "+3 others liked this". A null
                    // wall_card_text or the "custom" type uses highlight_name instead.
                    val handleText = if (post.postData?.isBadge == true) {
                        "Earned a Badge: ${post.postData?.text}"
                    } else if (post.postData?.isHighlighted == true) {
                        if (post.postData?.wall_card_text == null || post.postData?.highlight_type == "custom") {
                            post.postData?.highlight_name ?: ""
                        } else {
                            "+${post.postData?.highlight_count} others ${post.postData?.wall_card_text}"

                        }


                    } else {
                        if (post.postData?.isAds == true) "Sponsored Post" else "@${post.postData?.handle}"


                    }

                    // Group posts append to whichever variant was chosen; for example, "@ann"
                    // becomes "@ann posted in Runners".
                    Text(
                        text = if (post.postData?.isGroupPost == true) "$handleText posted in ${post.postData?.group_name}" else handleText,
                        color = Color.Gray,
                        style = DranevikTheme.typography.labelSmall.copy(fontSize = 12.sp)
                    )
                }
            }


        }
        // The spacer sits inside the check, so a null or blank text leaves no gap above the media.
        if (post.postData?.text.isNullOrBlank().not()) {
            Spacer(modifier = Modifier.height(10.dp))
            //Header End

            Text(
                text = post.postData?.text ?: "",
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 3,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = Color(0xFF212427)

                )
            )
        }
        //media
        if (!post.postMediaList.isNullOrEmpty()) {
            // Keyed on postMediaList, the mapping is recomputed only when a different list is
            // passed. A null entry becomes an empty fileName with the IMAGE type.
            val mediaList: List<PostMediaInfo> by remember(post.postMediaList) {
                derivedStateOf {
                    // The !! relies on the enclosing isNullOrEmpty check having passed.
                    post.postMediaList!!.map { media ->
                        PostMediaInfo(
                            fileName = media?.mediaOriginalPath ?: "",
                            mediaType = mapPostMediaType(from = media?.mediaType ?: "")
                        )
                    }

                }
            }
            Spacer(Modifier.height(10.dp))
            // isPlay is false, and a media tap opens the same post id as a tap on the card.
            MediaFlex(
                isPlay = false,
                isBadge = (post.postData?.isBadge ?: false),
                list = mediaList,
                isRounded = true,
                onMediaClick = {
                    onSharePostClick(post.postData?.postId ?: "")
                },
                onMessageLongClick = onMessageLongClick
            )


        }
    }

}

/**
 * Only exact lowercase enum names match, so "video" gives VIDEO, while "Video", "" or any other
 * string falls back to IMAGE.
 */
private fun mapPostMediaType(from: String): PostMediaType {
    return when {
        from == PostMediaType.IMAGE.name.lowercase()
                -> PostMediaType.IMAGE

        from == PostMediaType.VIDEO.name.lowercase()
                -> PostMediaType.VIDEO

        from == PostMediaType.AUDIO.name.lowercase() ->
            PostMediaType.AUDIO


        else -> PostMediaType.IMAGE
    }
}

@Preview
@Composable
fun SharePostComponentPreview() {
    // The preview wraps an empty theme block, so it draws no card.
    DranevikTheme() {
    }


}
