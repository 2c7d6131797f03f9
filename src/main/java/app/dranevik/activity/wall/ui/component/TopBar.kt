/*
 * Draws the top app bar: a logo on the left and a right-aligned row of action icons built from the
 * given TopNavigationItem list. The item title picks how each icon behaves: "Notification" shows
 * an alert dot from the unread count, "Chat" follows the chat settings and the user role, and any
 * other title is a plain icon. Each icon records its window position during layout and passes that
 * offset to onActionPressed on tap, so the caller can place something next to the tapped icon.
 * Colours come from topNavigationColors when set and fall back to theme values.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter

import app.dranevik.compose.ThemePreview
import app.dranevik.compose.colors.parse
import app.dranevik.compose.rippleClickable
import app.dranevik.compose.shape.Circle
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.feature.profile.model.NotificationSettings
import app.dranevik.whitelabel.navigation.model.TopNavigationColors
import app.dranevik.whitelabel.navigation.model.TopNavigationItem
import app.dranevik.whitelabel.onboarding.model.chatsettings.WhiteLabelChatSetting

/**
 * Stateless; everything shown is derived from the arguments on each composition. count must parse
 * as an Int, since the notification branch calls toInt on it. userrole is only compared with
 * "app_admin" and "app_user"; null or any other value takes the fallback path in the chat branch.
 * backgroundColor is used only when topNavigationColors has no backgroundColor of its own.
 */
@Composable
fun TopBar(
    count: String,
    userrole: String?,
    appLogo: String,
    chatDot: Boolean,
    notificationSettings: NotificationSettings?,
    actions: List<TopNavigationItem>,
    onActionPressed: (TopNavigationItem, Offset) -> Unit,
    modifier: Modifier = Modifier,
    whiteLabelChatSetting: WhiteLabelChatSetting? = null,
    topNavigationColors: TopNavigationColors? = null,
    backgroundColor: Color = DranevikTheme.colors.primaryColors.background,
) {
    // Background colour example: topNavigationColors with a backgroundColor string goes through
    // Color.parse, while a null topNavigationColors or a null backgroundColor falls back to the
    // backgroundColor parameter, whose default comes from DranevikTheme. The logo is limited to
    // 200dp wide and 80% of the bar height, and the weighted Spacer after it pushes the action Row
    // to the end of the bar.
    TopAppBar(
        backgroundColor = if (topNavigationColors?.backgroundColor != null) Color.parse(topNavigationColors.backgroundColor) else backgroundColor,
        content = {
            Spacer(modifier = Modifier.width(16.dp))

            AsyncImage(
                model = appLogo,
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .sizeIn(maxWidth = 200.dp)
                    .fillMaxHeight(0.8f)
                    .wrapContentWidth(),
                contentScale = ContentScale.FillHeight,
                contentDescription = "logo"
            )
            Spacer(modifier = Modifier.weight(1f))

            Row(
                modifier = Modifier.padding(end = 8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End)
            ) {
                // Icons are laid out in list order and spaced 10dp apart, top-aligned, with the
                // group packed against the end. An empty actions list leaves only the logo. Inside
                // this loop "it" names the item, but inside onGloballyPositioned it names the
                // layout coordinates instead.
                actions.forEach { it ->
                    val activeIcon = if (it.isActive) it.activeIcon else it.inactiveIcon
                    // Plain local, not remembered state, shared by the two lambdas of one icon:
                    // onGloballyPositioned writes the icon's window offset and the click handler
                    // reads it. It starts at Offset.Zero on every composition until layout runs.
                    var position = Offset.Zero
                    // Matching is on the exact title text, so an item titled "notification" in
                    // another case falls to the plain else branch.
                    when (it.title) {
                        "Notification" -> {
                            // The Box stacks the alert dot over the icon, with the icon at the top
                            // start and the dot aligned to the top end corner.
                            Box(contentAlignment = Alignment.TopStart) {
                                Icon(
                                    painter = rememberAsyncImagePainter(activeIcon),
                                    contentDescription = it.title,
                                    tint = if (topNavigationColors?.foregroundColor != null) Color.parse(topNavigationColors.foregroundColor) else DranevikTheme.colors.iconColors.default,
                                    modifier = Modifier
                                        .onGloballyPositioned {
                                            // positionInWindow gives the icon's top-left corner in
                                            // window pixels, not its centre.
                                            position = it.positionInWindow()
                                        }
                                        .rippleClickable(
                                            indication = ripple(bounded = false),
                                            onClick = {
                                                if (it.isActive) {
                                                    // Taps on an inactive notification item are ignored,
                                                    // even though its inactive icon is still drawn.
                                                    onActionPressed(it, position)
                                                }
                                            }
                                        )
                                )
                                // The dot depends only on the count, not on isActive. Example: "3"
                                // gives 3, so the dot shows, and "0" hides it. A string that does
                                // not parse as an Int throws from toInt during composition.
                                if (count.toInt() > 0) {
                                    // The dot is 10dp, drawn in alertColor when one is configured
                                    // and in red otherwise. The same rule is used for every dot in
                                    // this function.
                                    Circle(
                                        modifier = Modifier
                                            .size(10.dp)
                                            .align(Alignment.TopEnd),
                                        color = if (topNavigationColors?.alertColor != null) Color.parse(topNavigationColors.alertColor) else Color.Red
                                    )
                                }
                            }
                        }

                        "Chat" -> {
                            // A "Chat" item has four outcomes: normal, dimmed and inert, normal
                            // with the default tint, or normal with the dot gated by
                            // notificationSettings. Unlike the notification and plain branches, no
                            // chat path checks isActive before calling onActionPressed.
                            when {
                                // Chat is turned off for admins or for users
                                (whiteLabelChatSetting?.chatSetting?.allowAdmin == false || whiteLabelChatSetting?.chatSetting?.allowUser == false) -> {
                                    // Example: allowAdmin=false and allowUser=true enter this
                                    // branch. An "app_admin" then gets the dimmed icon and an
                                    // "app_user" gets the normal one.
                                    if (userrole == "app_admin") {
                                        // Entering this branch means one comparison matched false,
                                        // so whiteLabelChatSetting and chatSetting are non-null
                                        // here and the !! cannot fail.
                                        if (whiteLabelChatSetting!!.chatSetting!!.allowAdmin) {
                                            // Chat is allowed for this admin: full-opacity icon,
                                            // taps are forwarded with the stored position, and the
                                            // dot follows chatDot alone.
                                            Box(contentAlignment = Alignment.TopStart) {
                                                Icon(
                                                    painter = rememberAsyncImagePainter(activeIcon),
                                                    contentDescription = it.title,
                                                    tint = if (topNavigationColors?.foregroundColor != null) Color.parse(topNavigationColors.foregroundColor) else DranevikTheme.colors.iconColors.default,
                                                    modifier = Modifier
                                                        .onGloballyPositioned {
                                                            // The same position capture as in the notification
                                                            // branch, so the chat callback receives this icon's
                                                            // window offset.
                                                            position =
                                                                it.positionInWindow()
                                                        }
                                                        .rippleClickable(
                                                            indication = ripple(bounded = false),
                                                            onClick = {
                                                                onActionPressed(it, position)
                                                            }
                                                        )
                                                )
                                                // Here the dot ignores notificationSettings, unlike
                                                // the branch where neither flag is false.
                                                if (chatDot) {
                                                    Circle(
                                                        modifier = Modifier
                                                            .size(10.dp)
                                                            .align(Alignment.TopEnd),
                                                        color = if (topNavigationColors?.alertColor != null) Color.parse(topNavigationColors.alertColor) else Color.Red
                                                    )
                                                }
                                            }
                                        } else {
                                            // Chat is disabled for admins: the icon is drawn at
                                            // half opacity and its click handler is empty, so a
                                            // tap gives only the ripple and never calls
                                            // onActionPressed. No dot is drawn, whatever chatDot
                                            // says.
                                            Box(contentAlignment = Alignment.TopStart) {
                                                Icon(
                                                    painter = rememberAsyncImagePainter(activeIcon),
                                                    contentDescription = it.title,
                                                    tint = if (topNavigationColors?.foregroundColor != null) Color.parse(topNavigationColors.foregroundColor) else DranevikTheme.colors.iconColors.default,
                                                    modifier = Modifier
                                                        .onGloballyPositioned {
                                                            // The offset is still recorded here, though the
                                                            // empty click handler never passes it on.
                                                            position =
                                                                it.positionInWindow()
                                                        }
                                                        .alpha(0.5f)
                                                        .rippleClickable(
                                                            indication = ripple(bounded = false),
                                                            onClick = {
                                                            }
                                                        )
                                                )
                                            }
                                        }
                                    } else if (userrole == "app_user") {
                                        // The same non-null reasoning as for the admin check
                                        // applies to the !! calls here.
                                        if (whiteLabelChatSetting!!.chatSetting!!.allowUser) {
                                            // Chat is allowed for this user: full-opacity icon,
                                            // taps forwarded, and the dot shown whenever chatDot
                                            // is true.
                                            Box(contentAlignment = Alignment.TopStart) {
                                                Icon(
                                                    painter = rememberAsyncImagePainter(activeIcon),
                                                    contentDescription = it.title,
                                                    tint = if (topNavigationColors?.foregroundColor != null) Color.parse(topNavigationColors.foregroundColor) else DranevikTheme.colors.iconColors.default,
                                                    modifier = Modifier
                                                        .onGloballyPositioned {
                                                            // This records the window offset that the click
                                                            // handler below passes to onActionPressed.
                                                            position =
                                                                it.positionInWindow()
                                                        }
                                                        .rippleClickable(
                                                            indication = ripple(bounded = false),
                                                            onClick = {
                                                                onActionPressed(it, position)
                                                            }
                                                        )
                                                )
                                                // The dot follows chatDot directly, as in the
                                                // allowed admin case.
                                                if (chatDot) {
                                                    Circle(
                                                        modifier = Modifier
                                                            .size(10.dp)
                                                            .align(Alignment.TopEnd),
                                                        color = if (topNavigationColors?.alertColor != null) Color.parse(topNavigationColors.alertColor) else Color.Red
                                                    )
                                                }
                                            }
                                        } else {
                                            // Chat is disabled for users: a dimmed, inert icon
                                            // with no dot, mirroring the disabled admin case.
                                            Box(contentAlignment = Alignment.TopStart) {
                                                Icon(
                                                    painter = rememberAsyncImagePainter(activeIcon),
                                                    contentDescription = it.title,
                                                    tint = if (topNavigationColors?.foregroundColor != null) Color.parse(topNavigationColors.foregroundColor) else DranevikTheme.colors.iconColors.default,
                                                    modifier = Modifier
                                                        .onGloballyPositioned {
                                                            // The offset is recorded but has no reader, since
                                                            // onClick below is empty.
                                                            position =
                                                                it.positionInWindow()
                                                        }
                                                        .alpha(0.5f)
                                                        .rippleClickable(
                                                            indication = ripple(bounded = false),
                                                            onClick = {
                                                            }
                                                        )
                                                )
                                            }
                                        }
                                    } else {
                                        // Any other role, null included, still gets a working chat
                                        // icon even though a flag is false. This path always uses
                                        // the theme's default icon colour and ignores
                                        // topNavigationColors.foregroundColor.
                                        Box(contentAlignment = Alignment.TopStart) {
                                            Icon(
                                                painter = rememberAsyncImagePainter(activeIcon),
                                                contentDescription = it.title,
                                                tint = DranevikTheme.colors.iconColors.default,
                                                modifier = Modifier
                                                    .onGloballyPositioned {
                                                        // This records the offset that this fallback icon's
                                                        // click handler forwards.
                                                        position =
                                                            it.positionInWindow()
                                                    }
                                                    .rippleClickable(
                                                        indication = ripple(bounded = false),
                                                        onClick = {
                                                            onActionPressed(it, position)
                                                        }
                                                    )
                                            )
                                            // The dot colour still honours alertColor, although
                                            // the icon tint here does not use the configured
                                            // colours.
                                            if (chatDot) {
                                                Circle(
                                                    modifier = Modifier
                                                        .size(10.dp)
                                                        .align(Alignment.TopEnd),
                                                    color = if (topNavigationColors?.alertColor != null) Color.parse(topNavigationColors.alertColor) else Color.Red
                                                )
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    // This path is reached when neither flag is explicitly false,
                                    // including when whiteLabelChatSetting is null. The icon is
                                    // always shown and clickable for every role.
                                    Box(contentAlignment = Alignment.TopStart) {
                                        Icon(
                                            painter = rememberAsyncImagePainter(activeIcon),
                                            contentDescription = it.title,
                                            tint = if (topNavigationColors?.foregroundColor != null) Color.parse(topNavigationColors.foregroundColor) else DranevikTheme.colors.iconColors.default,
                                            modifier = Modifier
                                                .onGloballyPositioned {
                                                    // This captures the window offset that the tap
                                                    // handler passes on.
                                                    position =
                                                        it.positionInWindow()
                                                }
                                                .rippleClickable(
                                                    indication = ripple(bounded = false),
                                                    onClick = {
                                                        onActionPressed(it, position)
                                                    }
                                                )
                                        )
                                        // Both conditions must hold for the dot: chatDot must be
                                        // true and notificationSettings.chat must be true. A null
                                        // notificationSettings or a null chat value hides it.
                                        if (chatDot) {
                                            if (notificationSettings?.chat == true) {
                                                Circle(
                                                    modifier = Modifier
                                                        .size(10.dp)
                                                        .align(Alignment.TopEnd),
                                                    color = if (topNavigationColors?.alertColor != null) Color.parse(topNavigationColors.alertColor) else Color.Red
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            // Every other title gets a bare Icon with no Box and no alert dot.
                            // Taps reach onActionPressed only when the item is active.
                            Icon(
                                painter = rememberAsyncImagePainter(activeIcon),
                                contentDescription = it.title,
                                tint = if (topNavigationColors?.foregroundColor != null) Color.parse(topNavigationColors.foregroundColor) else DranevikTheme.colors.iconColors.default,
                                modifier = Modifier
                                    .onGloballyPositioned {
                                        // This stores the offset read by the tap handler below.
                                        position = it.positionInWindow()
                                    }
                                    .rippleClickable(
                                        indication = ripple(bounded = false),
                                        onClick = {
                                            if (it.isActive) {
                                                // This forwards the item and the last recorded
                                                // offset, the same pair the notification icon sends.
                                                onActionPressed(it, position)
                                            }
                                        }
                                    )
                            )
                        }
                    }
                }
            }
        },
        modifier = modifier
    )
}

/**
 * Rendered in the IDE preview through the project's ThemePreview annotation.
 */
@ThemePreview
@Composable
fun TopBarPreview() {
    // DranevikTheme supplies the colour defaults that TopBar reads.
    DranevikTheme {
        // The preview passes no actions, so count and chatDot, which only affect action icons,
        // change nothing visible. Only the background and the logo slot are drawn.
        previewContent()
    }
}

/** The bar with three unread notifications, the chat dot and no actions. */
@Composable
private fun previewContent() = TopBar(
    count = "3",
    userrole = null,
    appLogo = "",
    chatDot = true,
    notificationSettings = null,
    actions = emptyList(),
    onActionPressed = { _, _ -> },
)
