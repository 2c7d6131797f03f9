/*
 * Renders one activity-wall post card in Jetpack Compose. PostWidget stacks four parts: a header
 * drawn by the PostInfo composable, caller-supplied body content in a Box, a row of action buttons
 * and a divider. Each tap is passed up through a callback that receives the PostInfo, or the
 * media-center id. The composables keep no post state of their own beyond a few derivations
 * remembered per post. The WallFilter's activity card settings decide which of the comment,
 * repost, like and share actions appear, and PostAction and PostActionLike draw each of them as an
 * icon button with an optional count label.
 */
package app.dranevik.post.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dranevik.compose.Divider
import app.dranevik.compose.PinnedComponent
import app.dranevik.compose.ResharedLabel
import app.dranevik.compose.rippleClickable
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.util.toPrettyTimeToString
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import coil.compose.AsyncImage

/**
 * Lays out a full post card and routes every interaction to the matching callback. A null filter
 * hides all actions, isAds switches the header to its sponsored form, and isFromGroup suppresses
 * the "posted in" group line.
 */
@Composable
fun PostWidget(
    accountId: Long?,
    filter: WallFilter?,
    post: PostInfo,
    onPostOwnerPressed: (post: PostInfo) -> Unit,
    onPostGroupPressed: (post: PostInfo) -> Unit,
    onMorePressed: (post: PostInfo) -> Unit,
    onCommentPressed: (post: PostInfo) -> Unit,
    onRepostPressed: (post: PostInfo) -> Unit,
    onLikePressed: (post: PostInfo) -> Unit,
    likeUserClick: (post: PostInfo) -> Unit,
    onSharePressed: (post: PostInfo) -> Unit,
    onHighlightPressed: (post: PostInfo) -> Unit,
    onMediaCenterPressed: (mcpId: String) -> Unit,
    onPostPressed: (post: PostInfo) -> Unit,
    onEarnBadgePressed: () -> Unit,
    onBuyPressed: (post: PostInfo) -> Unit,
    modifier: Modifier = Modifier,
    isAds: Boolean,
    isFromGroup: Boolean,
    postContent: @Composable BoxScope.() -> Unit,
) {
    // The whole card is clickable and opens the post, while the avatar, name, buttons and action
    // icons inside it handle their own taps with their own callbacks.
    Column(
        modifier =
        modifier
            .background(DranevikTheme.colors.primaryColors.background)
            .rippleClickable {
                onPostPressed(post)
            }
    ) {
        // Calls the PostInfo composable declared below with the same post, forwarding the header
        // callbacks and flags. accountId goes in positionally as its first parameter.
        PostInfo(
            accountId,
            post = post,
            onMorePressed = onMorePressed,
            onBuyPressed = onBuyPressed,
            onPostOwnerPressed = onPostOwnerPressed,
            onPostGroupPressed = onPostGroupPressed,
            onHighlightPressed = onHighlightPressed,
            onMediaCenterPressed = onMediaCenterPressed,
            onEarnBadgePressed = onEarnBadgePressed,
            isAds = isAds,
            isFromGroup = isFromGroup
        )
        // The Box gives postContent a BoxScope, so the body can align or overlay its own children.
        // Children with no alignment of their own are placed at the top-left.
        Box(
            contentAlignment = Alignment.TopStart,
            content = postContent,
        )

        // Counts the action buttons that the filter turns on, afresh on each composition: a
        // remembered state written here would invalidate this card again on every recomposition,
        // without end. With a null filter it stays at 0 and the action row is empty.
        var size = 0

        if (filter != null) {
            // These four checks must stay in step with the four checks inside the Row below.
            // Otherwise the size used to pick the arrangement stops matching the number of buttons
            // actually drawn.
            if (filter.activityCardSettings.enableAcComments) {
                size++
            }
            if (filter.activityCardSettings.enableRepostingAc) {
                size++
            }
            if (filter.activityCardSettings.enableAwLikes) {
                size++
            }
            if (filter.activityCardSettings.enableSharingAc) {
                size++
            }
        }

        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(vertical = 4.dp),
            horizontalArrangement =
            if (size > 1) {
                // With two or more actions the row spreads them evenly. For example, comments and
                // likes enabled gives size 2 and SpaceEvenly. A single action stays at the start
                // instead of being centred, which is what SpaceEvenly would do with one child.
                Arrangement.SpaceEvenly
            } else {
                Arrangement.Start
            },
            verticalAlignment = Alignment.Top,
        ) {
            // Each enabled setting adds one action, always in the order comments, repost, like,
            // share.
            if (filter != null) {
                if (filter.activityCardSettings.enableAcComments) {
                    // The comment count is turned into text and serves as both the visible label
                    // and the icon's content description.
                    PostAction(
                        icon = painterResource(R.drawable.ic_message_square),
                        onClick = { onCommentPressed(post) },
                        value = post.commentCount.toString(),
                    )
                }
                if (filter.activityCardSettings.enableRepostingAc) {
                    // The repost icon switches to its selected drawable when post.youShare is
                    // true, so the current user sees that they already reshared.
                    PostAction(
                        icon =
                        painterResource(
                            if (post.youShare) {
                                R.drawable.ic_group_reshare_selected
                            } else {
                                R.drawable.ic_group_reshare
                            }
                        ),
                        onClick = { onRepostPressed(post) },
                        value = post.repostCount.toString(),
                    )
                }
                if (filter.activityCardSettings.enableAwLikes) {
                    // Likes use PostActionLike so the heart and the count do different things: the
                    // icon calls onLikePressed, and the count calls likeUserClick.
                    PostActionLike(
                        icon =
                        painterResource(
                            if (post.isLikedByMe) {
                                R.drawable.ic_group_heart_filled
                            } else {
                                R.drawable.ic_group_heart
                            }
                        ),
                        onClick = { onLikePressed(post) },
                        likeUserClick = { likeUserClick(post) },

                        value = post.likeCount.toString(),
                    )
                }
                if (filter.activityCardSettings.enableSharingAc) {
                    // Share passes no value, so it draws no count label and its icon has a null
                    // content description.
                    PostAction(
                        icon = painterResource(R.drawable.ic_group_share),
                        onClick = { onSharePressed(post) },
                    )
                }
            }
        }
        Divider()
    }
}

/**
 * Draws the card header in two rows. The first row holds the optional reshared and pinned markers.
 * The second row holds the avatar, a name-and-subtitle column, the optional sponsor and Earn Badge
 * buttons, and the more-options button.
 */
@Composable
fun PostInfo(
    accountId: Long?,
    post: PostInfo,
    onMorePressed: (post: PostInfo) -> Unit,
    onBuyPressed: (post: PostInfo) -> Unit,
    onPostOwnerPressed: (post: PostInfo) -> Unit,
    onPostGroupPressed: (post: PostInfo) -> Unit,
    onHighlightPressed: (post: PostInfo) -> Unit,
    onMediaCenterPressed: (mcpId: String) -> Unit,
    onEarnBadgePressed: () -> Unit,
    modifier: Modifier = Modifier,
    isAds: Boolean,
    isFromGroup: Boolean
) {

    Column(
        modifier =
        modifier
            .padding(8.dp),
    ) {

        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.Top,

            ) {
            // The reshared label needs three things: at least one repost, a share by the current
            // user, and a non-null reposted name. The elvis fallback only satisfies the String
            // parameter type.
            if (post.repostCount > 0 && (post.youShare) && post.repostedUserName != null) {
                ResharedLabel(
                    isReshared = post.youShare,
                    padding = 52.dp,
                    repostedName = post.repostedUserName ?: ""
                )
            }
            // The pinned marker is independent of the reshared label, so a pinned post the user
            // reshared shows both in the same row.
            if (post.pinned) {
                PinnedComponent(post.youShare)
            }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.size(8.dp))
            // Coil loads the owner's avatar URL and shows the local avatar drawable while loading
            // and on error. Crop fills the 42dp circle, and a tap calls onPostOwnerPressed.
            AsyncImage(
                model = post.owner.avatar,
                contentDescription = post.owner.name,
                modifier =
                Modifier
                    .size(42.dp)
                    .clip(CircleShape)
                    .rippleClickable {
                        onPostOwnerPressed(post)
                    },
                placeholder = painterResource(R.drawable.avatar),
                error = painterResource(R.drawable.avatar),
                contentScale = ContentScale.Crop,
            )

            // weight(1f) gives this column all width left between the avatar and the trailing
            // buttons, which pushes those buttons to the right edge.
            Column(
                modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The shown name is bannerName for ads and the owner's name otherwise,
                    // remembered per post. When the chosen value is null, no name Text is drawn.
                    val postOwner = remember(post) {
                        derivedStateOf {
                            if (isAds) {
                                post.bannerName
                            } else {
                                post.owner.name
                            }
                        }
                    }
                    postOwner.value?.let { ownerName ->
                        Text(
                            text = ownerName,
                            modifier = Modifier
                                .weight(1f, false)
                                .rippleClickable {
                                    onPostOwnerPressed(post)
                                },
                            color = DranevikTheme.colors.primaryColors.alt,
                            overflow = TextOverflow.Ellipsis,
                            style = DranevikTheme.typography.labelLarge.copy(fontSize = 14.sp),
                            maxLines = 1
                        )
                    }
                    Spacer(modifier = Modifier.size(4.dp))
                    // The verification badge appears only for verified owners with a logo URL. The
                    // non-null assertion relies on the null check in the same condition.
                    if (post.owner.isVerifiedAccount && post.owner.verificationLogoUrl != null) {
                        VerificationIcon(post.owner.verificationLogoUrl!!)
                        Spacer(modifier = Modifier.size(4.dp))
                    }

                    Spacer(modifier = Modifier.size(4.dp))
                    // Ads show no timestamp; other posts show createdAt formatted by
                    // toPrettyTimeToString.
                    if (!isAds) {
                        Text(
                            text = post.createdAt.toPrettyTimeToString(),
                            color = Color.Gray,
                            style = DranevikTheme.typography.labelSmall,
                        )

                    }
                }
                // The subtitle line shows a fixed sponsored label for ads. Other posts take the
                // first case that applies: badge, then highlight, then media center, then the
                // owner's handle.
                if (isAds) {
                    Text(
                        "Sponsored Post",
                        color = Color.Gray,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DranevikTheme.typography.labelLarge.copy(fontSize = 12.sp)
                    )
                } else {

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Comparing with true treats a null isBadge the same as false.
                        if (post.isBadge == true) {
                            Text(
                                text = "Earned a Badge: ${post.preview!!}",
                                modifier = Modifier.clickable {
                                    onHighlightPressed(post)
                                },
                                color = Color.Gray,

                                style = DranevikTheme.typography.labelLarge.copy(fontSize = 12.sp)
                            )
                        } else if (post.highlightInfo != null) {
                            post.highlightInfo?.apply {
                                // Custom highlights, or those without wall card text, fall back to
                                // the highlight title. Otherwise the count picks the wording:
                                // highlightCount 3 and wallCardText "5K run" give "+3 others
                                // completed 5K run", and 0 gives "completed 5K run".
                                if (wallCardText != null && highlightType != "custom") {
                                    val wallText = if (highlightCount > 0) {
                                        "+${highlightCount} others completed $wallCardText"
                                    } else {
                                        "completed $wallCardText"
                                    }

                                    Text(
                                        text = wallText,
                                        modifier = Modifier.clickable {
                                            onHighlightPressed(post)
                                        },
                                        color = Color.Blue,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = DranevikTheme.typography.labelLarge.copy(fontSize = 12.sp)
                                    )
                                } else {

                                    Text(
                                        text = "$highlightTitle",
                                        modifier = Modifier.clickable {
                                            onHighlightPressed(post)
                                        },
                                        color = Color.Blue,
                                        style = DranevikTheme.typography.labelLarge.copy(fontSize = 12.sp)
                                    )
                                }
                            }
                        } else if (post.isMediaCenter == true) {
                            // The view count chooses the text: 2 gives "+2 others completed X",
                            // and 0 gives " completed X" with a leading space. Tapping passes
                            // mediaCenterPostId to onMediaCenterPressed.
                            val mcText = if (post.mediaCenterPostUserViewCount!! > 0) {
                                "+${post.mediaCenterPostUserViewCount!!} others completed ${post.mediaCenterText}"
                            } else {
                                " completed ${post.mediaCenterText}"
                            }

                            Text(
                                text = mcText,
                                modifier = Modifier.clickable {
                                    onMediaCenterPressed(post.mediaCenterPostId!!)
                                },
                                color = Color.Gray,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = DranevikTheme.typography.labelLarge.copy(fontSize = 12.sp)
                            )
                        } else {
                            // Only non-group posts show the owner's handle, prefixed with "@". A
                            // blank handle draws nothing here.
                            if (!post.isGroupPost) {
                                val hasHandle = remember(post) { mutableStateOf(post.owner.handle) }
                                if (hasHandle.value.isNotBlank()) {
                                    Text(
                                        text = "@${hasHandle.value}",
                                        modifier = Modifier.clickable {
                                            onPostOwnerPressed(post)
                                        },
                                        color = Color.Gray,
                                        style = DranevikTheme.typography.labelLarge.copy(fontSize = 12.sp)
                                    )
                                }
                            }

                        }


                        // Post is in group and viewing profile wall
                        if (!isFromGroup && post.isGroupPost) {
                            // When highlightInfo is present, the highlight text sits before this
                            // one in the same Row, so the leading space separates the two phrases.
                            Text(
                                text = if (post.highlightInfo == null)
                                    "posted in ${post.groupName}"
                                else
                                    " posted in ${post.groupName}",
                                modifier =
                                Modifier.rippleClickable {
                                    onPostGroupPressed(post)
                                },
                                color = Color.Gray,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = DranevikTheme.typography.labelLarge.copy(fontSize = 12.sp)
                            )
                        }
                    }

                }


            }

            // The sponsor button appears only when addCtaSponsor is true, since null and false are
            // both excluded. A 50 percent corner radius on a 30dp-high button gives a pill shape.
            if (post.addCtaSponsor != null && post.addCtaSponsor != false) {
                val padding = PaddingValues(4.dp, 4.dp, 4.dp, 4.dp)
                OutlinedButton(
                    onClick = {
                        onBuyPressed(post)
                    },
                    modifier = Modifier
                        .defaultMinSize(1.dp, 1.dp)
                        .height(30.dp)
                        .width(80.dp),

                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.White),
                    border = BorderStroke(1.dp, color = colorResource(id = app.dranevik.coreui.R.color.neutral_gray_300)),
                    contentPadding = padding,
                ) {
                    // The label uses the material Text rather than material3, with an explicit
                    // black 8sp style, so theme text colours do not apply to it.
                    androidx.compose.material.Text(
                        text = post.buttonTitle!!,
                        modifier = Modifier.padding(horizontal = 1.dp, vertical = 2.dp),
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 8.sp
                        )
                    )
                }
            }

            Spacer(modifier = Modifier.size(2.dp))
            // Earn Badge is offered only to a signed-in viewer who is the poster of a badge post.
            // A null accountId hides it.
            if (accountId != null) {
                if (post.isBadge == true && accountId == post.posterId) {
                    val padding = PaddingValues(4.dp, 4.dp, 4.dp, 4.dp)
                    OutlinedButton(
                        onClick = {
                            onEarnBadgePressed()
                        },
                        modifier = Modifier
                            .defaultMinSize(1.dp, 1.dp)
                            .height(30.dp)
                            .width(80.dp),

                        shape = RoundedCornerShape(10),
                        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.White),
                        border = BorderStroke(
                            2.dp,
                            color = colorResource(id = app.dranevik.coreui.R.color.black_500)
                        ),
                        contentPadding = padding,
                        content = {
                            Text(
                                "Earn Badge",
                            )
                        }
                    )
                }
            }

            // The more-options button is always drawn, whatever the post type, and passes the post
            // to onMorePressed.
            IconButton(
                onClick = {
                    onMorePressed(post)
                },
                content = {
                    Icon(painter = painterResource(R.drawable.ic_more), contentDescription = "More")
                },
            )
        }
    }
}

/**
 * Draws the owner's verification logo from its URL at 18dp. Fit keeps the whole logo visible
 * inside that square.
 */
@Composable
private fun VerificationIcon(verificationLogoUrl: String) {
    AsyncImage(
        verificationLogoUrl,
        "verification logo",
        Modifier.size(18.dp),
        contentScale = ContentScale.Fit,
    )
}

/**
 * Draws one action as an icon button with an optional text value beside it. An unspecified tint
 * keeps the drawable's own colours, including the selected repost and filled heart variants.
 */
@Composable
fun PostAction(
    icon: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    value: String? = null,
) {
    // animateContentSize animates width changes when the value text changes length, for example
    // when a count goes from 9 to 10.
    Row(
        modifier =
        modifier
            .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onClick) {
            Icon(
                painter = icon,
                contentDescription = value,
                tint = Color.Unspecified,
            )
        }
        // A count label is drawn only when a value is given. Share passes none, so it stays
        // icon-only.
        if (value != null) {
            Text(
                text = value,
                modifier = Modifier
                    .rippleClickable { },
                color = DranevikTheme.colors.primaryColors.alt,
            )
        }
    }
}

/**
 * Same layout as PostAction, but the count label is a separate tap target that calls
 * likeUserClick, while the icon calls onClick.
 */
@Composable
fun PostActionLike(
    icon: Painter,
    onClick: () -> Unit,
    likeUserClick: () -> Unit,
    modifier: Modifier = Modifier,
    value: String? = null,
) {
    Row(
        modifier =
        modifier
            .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onClick) {
            Icon(
                painter = icon,
                contentDescription = value,
                tint = Color.Unspecified,
            )
        }
        if (value != null) {
            // The label box is fixed at 20 by 20 dp, so the tap area stays the same size whatever
            // the count's text length.
            Text(
                text = value,
                modifier = Modifier
                    .size(20.dp)
                    .rippleClickable {
                        likeUserClick()
                    },
                color = DranevikTheme.colors.primaryColors.alt,
            )
        }
    }
}

@Preview
@Composable
fun PostInfoPreview() {
    DranevikTheme {
    }
}
