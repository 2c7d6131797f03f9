/*
 * Renders a group screen's top app bar with an optional back arrow, an optional title and two
 * action icons whose visibility comes from the group settings and the viewer's role. The broadcast
 * icon needs broadcasts for group admins enabled and an OWNER or ADMIN role. The post icon needs
 * the post button setting plus either an ADMIN or OWNER role, or a MEMBER whose status matches and
 * whose posting is enabled. The post icon records where it sits in the root layout and passes that
 * position to onPostCreatePressed when clicked.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.compose.theme.LocalTypography
import app.dranevik.feature.groups.model.constant.MemberRole
import app.dranevik.feature.groups.model.constant.MemberStatus
import androidx.compose.ui.res.stringResource
import app.dranevik.groups.R
import app.dranevik.whitelabel.onboarding.model.groupsettings.GroupSettings

/**
 * Holds no remembered state, so both visibility decisions are recomputed from the parameters on
 * every recomposition.
 */
@Composable
fun TopBar(
    title: String?,
    showBack: Boolean,
    memberRole: MemberRole?,
    memberStatus: String?,
    isPostEnable: Boolean,
    groupSettings: GroupSettings?,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onBroadcastPressed: () -> Unit,
    onPostCreatePressed: (x: Int, y: Int) -> Unit
) {
    TopAppBar(
        backgroundColor = DranevikTheme.colors.contentColors.normal,
        navigationIcon = {
            if (showBack) {
                // When showBack is false the navigation slot stays empty and onBackPressed can
                // never fire.
                IconButton(onClick = onBackPressed) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = stringResource(R.string.back),
                    )
                }
            }
        },
        title = {
            if (title != null) {
                // A null title leaves the title slot empty rather than showing placeholder text.
                Text(text = title, style = LocalTypography.current.titleMedium)
            }
        },

        actions = {

//            Broadcast button logic
            val canCreateBroadcast =
                if (groupSettings?.enableBroadcastsForGroupAdmins == true) {
                    // A false setting and a null groupSettings both give false, so the broadcast
                    // icon stays hidden until settings are present.
                    when (memberRole) {
                        MemberRole.OWNER, MemberRole.ADMIN -> true
                        else -> false
                    }
                } else {
                    false
                }
            AnimatedVisibility(visible = canCreateBroadcast) {
                // The lambda wrapper calls onBroadcastPressed with no arguments, unlike the post
                // button, which also sends a position.
                IconButton(onClick = {
                    onBroadcastPressed()
                }) {
                    Icon(
                        painter = painterResource(R.drawable.dranevik_groups_ic_recived),
                        contentDescription = stringResource(R.string.broadcast)
                    )
                }
            }

//            Post button logic
            val showCreatePost =
                if (groupSettings?.enablePostButtonInsideGroups == true) {
                    when (memberRole) {
                        MemberRole.ADMIN, MemberRole.OWNER -> true
                        // A MEMBER needs both checks, so a matching status with isPostEnable false
                        // still hides the icon; any other role, or a null role, falls to the else
                        // branch and hides it.
                        MemberRole.MEMBER -> memberStatus == MemberStatus.MEMBER.status && isPostEnable
                        else -> false
                    }
                } else {
                    false
                }
            // Position of the post button in the root, handed to the click callback
            var x = 0
            var y = 0
            AnimatedVisibility(visible = showCreatePost) {
                IconButton(
                    modifier = Modifier.onGloballyPositioned {
                        // Coordinates are truncated to whole pixels and stored in plain locals
                        // that each layout pass overwrites, so a click sends the last recorded
                        // position, or 0, 0 if the icon has not been placed since the locals were
                        // reset.
                        x = it.positionInRoot().x.toInt()
                        y = it.positionInRoot().y.toInt()
                    },
                    onClick = { onPostCreatePressed(x, y) },
                    content = {
                        Icon(
                            imageVector = Icons.Default.Edit,
                            contentDescription = stringResource(R.string.post),
                        )
                    }
                )
            }
        },
        modifier = modifier,
    )
}

@Preview(showBackground = true)
@Composable
private fun TopBarPreview() {
    DranevikTheme {
        // ADMIN role with both settings on makes the preview show both action icons, plus the back
        // arrow and the title.
        TopBar(
            title = "New group",
            showBack = true,
            memberRole = MemberRole.ADMIN,
            memberStatus = MemberStatus.MEMBER.status,
            groupSettings = GroupSettings(
                allowUsersToCreateGroups = true,
                enablePostButtonInsideGroups = true,
                enableLiveStreamForGroups = false,
                enableBroadcastsForGroupAdmins = true,
                enableBannerAdsInGroups = false,
                enableAdsInGroupFeeds = false,
                activityWallAdsFrequency = 0
            ),
            isPostEnable = true,
            onBackPressed = {},
            onPostCreatePressed = { x, y -> },
            onBroadcastPressed = {},
            modifier = Modifier
        )
    }
}
