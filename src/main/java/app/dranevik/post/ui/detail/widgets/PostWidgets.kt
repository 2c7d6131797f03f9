/*
 * Renders one post card in Jetpack Compose. PostWidget stacks a header, caller-supplied content,
 * an action row and a divider. PostInfo builds the header from PostData flags: avatar, display
 * name, verification logo, relative time and a one-line context message, ending with either an
 * earn button or an info button. Each action in the row is a PostAction, shown only when its flag
 * in the WallFilter's activity card settings is on. None of these composables hold state: counts
 * and liked or reposted flags arrive as parameters, taps go back through callbacks, and the card
 * changes only when the caller recomposes it with new values.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import app.dranevik.compose.Divider
import app.dranevik.compose.ResharedLabel
import app.dranevik.compose.rippleClickable
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.R
import app.dranevik.coreui.util.toPrettyTimeToString
import app.dranevik.feature.post.api.network.response.PostData
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter

/**
 * The column order is fixed: header, content slot, action row, divider. After onLikePressed or
 * onRepostPressed, the icon and count change only once the caller passes new isLiked, likeCount,
 * isReposted or repostCount values.
 */
@Composable
fun PostWidget(
    textPreview: String,
    wallFilter: WallFilter?,
    postInfo: PostData,
    accountId: Long?,
    isLiked: Boolean,
    isReposted: Boolean,
    likeCount: Int,
    repostCount: Int,
    commentCount: Int,
    verificationUrl: String?,
    onEarnBadgePressed: () -> Unit,
    onLikePressed: () -> Unit,
    onRepostPressed: () -> Unit,
    onSharePressed: (PostData) -> Unit,
    onOptionInfoPressed: (PostData) -> Unit,
    onPostOwnerPressed: (PostData) -> Unit,
    onPostGroupPressed: (PostData) -> Unit,
    onHighlightPressed: (PostData) -> Unit,
    onMediaCenterPressed: (String) -> Unit,
    postContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // All header callbacks pass through unchanged; PostWidget handles none of them itself.
        PostInfo(
            accountId = accountId,
            verificationUrl = verificationUrl,
            textPreview = textPreview,
            post = postInfo,
            onEarnBadgePressed = onEarnBadgePressed,
            onOptionInfoPressed = onOptionInfoPressed,
            onPostOwnerPressed = onPostOwnerPressed,
            onPostGroupPressed = onPostGroupPressed,
            onHighlightPressed = onHighlightPressed,
            onMediaCenterPressed = onMediaCenterPressed,
        )

        // The slot lambda runs with BoxScope as its receiver, so caller content can use align or
        // matchParentSize against this box, which anchors it at the top-left.
        Box(contentAlignment = Alignment.TopStart) {
            postContent()
        }

        // SpaceEvenly spreads however many actions are enabled across the full width. With a null
        // wallFilter the row has no children but still takes its 8dp vertical padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // A null filter hides every action; each flag below turns on one action on its own.
            wallFilter?.let { filter ->
                if(filter.activityCardSettings.enableAcComments){
                    // commentCount is shown as its decimal string, e.g. 12 becomes "12". The
                    // "Comments" label is set on the whole action row, because the icon's own
                    // description is that count string.
                    PostAction(
                        icon = painterResource(id = R.drawable.ic_message_square),
                        onClick = PostWidgetsPostWidgetClosure1x1x1,
                        modifier = Modifier.semantics { contentDescription = "Comments" },
                        value = commentCount.toString()
                    )
                }
                if(filter.activityCardSettings.enableRepostingAc){
                    // The icon switches between the selected and plain reshare drawables by
                    // isReposted. The press is forwarded without the post, unlike share.
                    PostAction(
                        icon = painterResource(
                            if (isReposted) R.drawable.ic_group_reshare_selected
                            else R.drawable.ic_group_reshare
                        ),
                        onClick = onRepostPressed, value = repostCount.toString(),
                        modifier = Modifier.semantics { contentDescription = "Repost" }
                    )
                }
                // enableAwLikes controls the like action, and enableSharingAc controls the share
                // action below it.
                if(filter.activityCardSettings.enableAwLikes){
                    // Filled heart when isLiked is true, outline otherwise. The number beside it
                    // comes from likeCount, not from postInfo.
                    PostAction(
                        icon = painterResource(
                            if (isLiked) R.drawable.ic_group_heart_filled
                            else R.drawable.ic_group_heart
                        ),
                        onClick = onLikePressed, value = likeCount.toString(),
                        modifier = Modifier.semantics { contentDescription = "Like" }
                    )
                }
                if(filter.activityCardSettings.enableSharingAc) {
                    // No value is passed, so no count text appears and the icon gets no
                    // description of its own; the "Share" label comes only from this semantics
                    // modifier.
                    PostAction(
                        icon = painterResource(id = R.drawable.ic_group_share),
                        onClick = { onSharePressed(postInfo) },
                        modifier = Modifier.semantics { contentDescription = "Share" }
                    )
                }
            }
        }

        // Closes the card, so consecutive cards in a list are separated.
        Divider()
    }
}

/**
 * Builds the header: a possible reshare line, then a row with the avatar, a name and context
 * column, and a trailing button. The 8dp padding is chained after the caller's modifier, so that
 * modifier applies outside the inset.
 */
@Composable
fun PostInfo(
    accountId: Long?,
    verificationUrl: String?,
    textPreview: String,
    post: PostData,
    modifier: Modifier = Modifier,
    onEarnBadgePressed: () -> Unit,
    onOptionInfoPressed: (PostData) -> Unit,
    onPostOwnerPressed: (PostData) -> Unit,
    onPostGroupPressed: (PostData) -> Unit,
    onHighlightPressed: (PostData) -> Unit,
    onMediaCenterPressed: (String) -> Unit
) {
    Column(modifier = modifier.padding(8.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.Top
        ) {
            // The reshare label appears only when repostCount is non-null and above zero and
            // resharedUserName is non-null. For example, repostCount 0 or a missing name shows
            // nothing and leaves this row empty.
            post.repostCount?.let {
                if (it > 0) {
                    post.resharedUserName?.let {
                        ResharedLabel(post.isRepostedByMe, 52.dp, it)
                    }
                }
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.size(8.dp))

            // For a reposted post, the avatar and its description come from the reposting user's
            // fields; otherwise they come from the author's. Both branches send taps to
            // onPostOwnerPressed with the same post.
            if (post.reposted) {
                // A null profile URL makes the bundled avatar drawable the model itself, and the
                // same drawable covers both loading and failed loads.
                AsyncImage(
                    model = post.repostedUserProfile ?: R.drawable.avatar,
                    contentDescription = post.repostedUserName,
                    modifier = Modifier
                        .size(42.dp)
                        .clip(shape = CircleShape)
                        .rippleClickable { onPostOwnerPressed(post) },
                    placeholder = painterResource(id = R.drawable.avatar),
                    error = painterResource(id = R.drawable.avatar),
                    contentScale = ContentScale.Crop
                )
            } else {
                AsyncImage(
                    model = post.userProfile ?: R.drawable.avatar,
                    contentDescription = post.userName,
                    modifier = Modifier
                        .size(42.dp)
                        .clip(shape = CircleShape)
                        .rippleClickable { onPostOwnerPressed(post) },
                    placeholder = painterResource(id = R.drawable.avatar),
                    error = painterResource(id = R.drawable.avatar),
                    contentScale = ContentScale.Crop
                )
            }

            // weight(1f) gives this column all the width left beside the avatar and the trailing
            // button, which pushes the button to the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A non-empty bannerName wins over userName, and an empty string counts as
                    // absent. If userName is then null, the text is empty.
                    var name: String? = null
                    if (post.bannerName != null && post.bannerName != "") name = post.bannerName
                    else name = post.userName
                    // The weight lets a long name be cut with an ellipsis on one line while the
                    // time text after it keeps its space.
                    Text(
                        text = name ?: "",
                        modifier = Modifier.weight(1f).rippleClickable { onPostOwnerPressed(post) },
                        color = DranevikTheme.colors.primaryColors.alt,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = DranevikTheme.typography.labelLarge.copy(fontSize = 14.sp)
                    )

                    Spacer(Modifier.size(4.dp))

                    // A null isVerifiedAccount counts as unverified. The logo needs both the flag
                    // and a URL. Without it, two 4dp spacers put 8dp between the name and the
                    // time; with it, 4dp sits before the logo and 8dp after it.
                    if (post.isVerifiedAccount == true) {
                        if (verificationUrl != null) {
                            VerificationIcon(verificationUrl)
                            Spacer(Modifier.size(4.dp))
                        }
                    }

                    Spacer(Modifier.size(4.dp))

                    Text(
                        text = post.createdAt.toPrettyTimeToString(),
                        color = Color.Gray,
                        style = DranevikTheme.typography.labelSmall,
                    )
                }


                // The context line takes the first match in this order: badge, highlight, media
                // center, group post, then handle. A post flagged as both badge and group post
                // shows only the badge text.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (post.isBadge) {
                        // textPreview follows the fixed prefix, and this line is not tappable.
                        Text(
                            text = "Earned a Badge: ${textPreview}",
                            color = Color.Gray,
                            style = DranevikTheme.typography.labelLarge.copy(fontSize = 12.sp)
                        )
                    } else if (post.isHighlighted != null && post.isHighlighted != false) {
                        // wallCardText, when present, replaces highlightTitle. For example,
                        // highlightCount 3 with wallCardText "liked this" reads "+3 others liked
                        // this". Only the highlightTitle variant is limited to two ellipsized
                        // lines.
                        if (post.wallCardText != null) {
                            Text(
                                text = "+${post.highlightCount} others ${post.wallCardText}",
                                modifier = Modifier.clickable { onHighlightPressed(post) },
                                color = Color.Blue,
                                style = DranevikTheme.typography.labelLarge.copy(fontSize = 12.sp)
                            )
                        } else {
                            Text(
                                text = "+${post.highlightCount} others ${post.highlightTitle}",
                                modifier = Modifier.clickable { onHighlightPressed(post) },
                                color = Color.Blue,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 2,
                                style = DranevikTheme.typography.labelLarge.copy(fontSize = 12.sp)
                            )
                        }
                    } else if (post.isMediaCenter != null && post.isMediaCenter == true) {
                        // A view count above zero is added as a prefix, e.g. 5 gives "+5 others
                        // completed " followed by mediaCenterText. With 0 the count is left out
                        // and the text starts with a space.
                        val msg = if (post.mediaCenterPostUserViewCount!! > 0) {
                            "+${post.mediaCenterPostUserViewCount!!} others completed ${post.mediaCenterText}"
                        } else {
                            " completed ${post.mediaCenterText}"
                        }
                        // The tap passes mediaCenterPostId instead of the post, unlike the other
                        // branches.
                        Text(
                            text = msg,
                            modifier = Modifier.clickable { onMediaCenterPressed(post.mediaCenterPostId!!) },
                            color = Color.Gray,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 2,
                            style = DranevikTheme.typography.labelLarge.copy(fontSize = 12.sp)
                        )
                    } else if (post.isGroupPost == true) {
                        // The two messages differ only by a leading space, chosen by whether
                        // highlightTitle is null.
                        val msg = if (post.highlightTitle == null) {
                            "posted in ${post.groupName}"
                        } else {
                            " posted in ${post.groupName}"
                        }
                        Text(
                            text = msg,
                            modifier = Modifier.rippleClickable { onPostGroupPressed(post) },
                            color = Color.Gray,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = DranevikTheme.typography.labelLarge.copy(fontSize = 12.sp)
                        )
                    } else {
                        // A sponsored post, meaning one with a non-empty bannerName, shows
                        // "@Sponsored Post" instead of the poster's handle. This matches the
                        // banner name shown in place of the user name above.
                        val handle = if (post.bannerName != null && post.bannerName != "") {
                            "Sponsored Post"
                        } else {
                            post.handle
                        }

                        val msg = "@$handle"
                        Text(
                            text = msg,
                            modifier = Modifier.clickable { onPostOwnerPressed(post) },
                            color = Color.Gray,
                            style = DranevikTheme.typography.labelLarge.copy(fontSize = 12.sp)
                        )
                    }
                }
            }

            Spacer(Modifier.size(8.dp))

            // The earn button replaces the info button only when an account is known, the post is
            // a badge post and the account is the poster. Every other case, including a null
            // accountId, shows the info button.
            if (accountId != null) {
                if (post.isBadge && accountId == post.posterId) {
                    OutlinedButton(
                        onClick = remember(onEarnBadgePressed) { { onEarnBadgePressed() } },
                        modifier = Modifier
                            .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
                            .height(30.dp)
                            .width(80.dp),
                        shape = RoundedCornerShape(10),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = Color.White,
                        ),
                        border = BorderStroke(2.dp, colorResource(R.color.black_500)),
                        contentPadding = PaddingValues(
                            4.dp,
                            4.dp,
                            4.dp,
                            4.dp
                        ),
                        content = {
                            Text(
                                text = stringResource(id = R.string.earn_btn_txt),
                                fontSize = 12.sp
                            )
                        }
                    )
                } else {
                    // The whole post is reported, so the caller can open options for it.
                    IconButton(
                        onClick = { onOptionInfoPressed(post) },
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_info),
                                contentDescription = "option info",
                                tint = Color.Unspecified
                            )
                        }
                    )
                }
            } else {
                IconButton(
                    onClick = { onOptionInfoPressed(post) },
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_info),
                            contentDescription = "option info",
                            tint = Color.Unspecified
                        )
                    }
                )
            }
        }
    }
}

/**
 * Loads the logo from the given URL at 18dp, fitted without cropping. No placeholder or error
 * image is set.
 */
@Composable
private fun VerificationIcon(logoUrl: String) {
    AsyncImage(
        model = logoUrl,
        contentDescription = "verification logo",
        modifier = Modifier.size(18.dp),
        contentScale = ContentScale.Fit,
    )
}

/**
 * An icon button with an optional text beside it. value is both the visible text and the icon's
 * content description, so an action without a value has neither. animateContentSize animates the
 * row's size when the text changes width, e.g. a count going from 9 to 10.
 */
@Composable
fun PostAction(
    icon: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    value: String? = null
) {
    Row(
        modifier = modifier.animateContentSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onClick, content = {
            Icon(painter = icon, contentDescription = value, tint = Color.Unspecified)
        })

        value?.let {
            Text(
                text = it,
                color = DranevikTheme.colors.primaryColors.alt
            )
        }
    }
}
