/*
 * Draws the header block of a group screen: a top row with a group icon, a tappable title with a
 * chevron and an options button, then an optional tagline, then a bottom row with the group's
 * visibility label and its member count. It holds no state of its own. All text arrives as
 * parameters, and each tap is forwarded to one of three callbacks, so the caller decides what the
 * title, options and member count taps do. A private preview renders it inside the app theme with
 * sample values.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.MoreHoriz
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dranevik.compose.rippleClickable
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.feature.groups.model.constant.GroupType
import app.dranevik.groups.R

/**
 * The member count is a string already formatted by the caller. It is used both as the format
 * argument and to choose between the singular and plural resource.
 */
@Composable
fun GroupInfoComponent(
    title: String?,
    groupTagLine: String?,
    groupType: GroupType,
    memberCount: String,
    onGroupTitlePressed: () -> Unit,
    onGroupMorePressed: () -> Unit,
    onGroupMembersPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.background(DranevikTheme.colors.contentColors.normal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            Icon(
                painter = painterResource(id = R.drawable.ic_group_users),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = DranevikTheme.colors.iconColors.default
            )

            // The inner row's weight(1f) makes it take whatever width the outer row has left after
            // the leading icon and the options icon. This keeps the options icon pinned at the
            // row's end however long the title is.
            Row(
                modifier = Modifier
                    .rippleClickable { onGroupTitlePressed() }
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // A null title is shown as an empty string, but the row stays tappable. The
                // title's own weight(1f) lets it shrink with an ellipsis on one line while the
                // chevron after it keeps its full size.
                Text(
                    text = title ?: "",
                    modifier = Modifier.weight(1f),
                    color = DranevikTheme.colors.primaryColors.alt,
                    style = DranevikTheme.typography.labelLarge.copy(fontSize = 18.sp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Icon(imageVector = Icons.Rounded.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier,
                    tint = DranevikTheme.colors.iconColors.default
                )
            }

            // The ripple is unbounded with a 20 dp radius, so it spreads past the small icon. The
            // padding comes after the click modifier in the chain, so the 4 dp border counts as
            // part of the tap area.
            Icon(imageVector = Icons.Rounded.MoreHoriz,
                contentDescription = stringResource(R.string.group_options),
                modifier = Modifier
                    .rippleClickable(
                        indication = ripple(bounded = false, radius = 20.dp)
                    ) { onGroupMorePressed() }
                    .padding(4.dp),
                tint = DranevikTheme.colors.iconColors.default
            )

        }

        // Hides the tagline when it is null or only whitespace. For example, "   " is hidden, but
        // " Hi " is shown with its spaces, because only the check trims and the untrimmed value is
        // displayed.
        if (groupTagLine != null && groupTagLine.trim().isNotEmpty()) {
            Text(
                text = groupTagLine,
                color = DranevikTheme.colors.primaryColors.alt,
                style = DranevikTheme.typography.labelLarge.copy(fontSize = 13.sp)
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // Each listed type gets a 15 dp grey icon and a grey 12 sp label. Any other value
            // matches the empty else branch, so the row then starts directly with the separator.
            when (groupType) {
                GroupType.PUBLIC -> {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_globe),
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = colorResource(id = R.color.neutral_gray_500)
                    )
                    Text(
                        text = "Public",
                        modifier = Modifier,
                        color = colorResource(id = R.color.neutral_gray_500),
                        style = DranevikTheme.typography.labelLarge.copy(
                            fontSize = 12.sp,
                        )
                    )
                }

                GroupType.PRIVATE -> {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_group_eye),
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = colorResource(id = R.color.neutral_gray_500)
                    )
                    Text(
                        text = "Private",
                        modifier = Modifier,
                        color = colorResource(id = R.color.neutral_gray_500),
                        style = DranevikTheme.typography.labelLarge.copy(
                            fontSize = 12.sp,
                        )
                    )
                }

                GroupType.SECRET -> {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_eye_off),
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = colorResource(id = R.color.neutral_gray_500)
                    )
                    Text(
                        text = "Secret",
                        modifier = Modifier,
                        color = colorResource(id = R.color.neutral_gray_500),
                        style = DranevikTheme.typography.labelLarge.copy(
                            fontSize = 12.sp,
                        )
                    )
                }

                else -> {}
            }

            // The draw block is empty, so this only reserves a 4 dp square inside 4 dp of padding.
            // That is 12 dp across in all, between the visibility label and the member count.
            Canvas(
                modifier = Modifier
                    .padding(4.dp)
                    .size(4.dp)
            ) {}
            
            // This is an exact string comparison. "0" and "1" use the singular resource, and every
            // other string uses the plural one: "123" goes to the plural branch, and so would "01"
            // or " 1". Both branches call the same members callback.
            if (memberCount == "0" || memberCount == "1") {
                Text(
                    text = stringResource(R.string.member_count_label, memberCount),
                    modifier = Modifier.rippleClickable {
                        onGroupMembersPressed()
                    },
                    color = colorResource(id = R.color.primary_blue_700),
                    style = DranevikTheme.typography.labelLarge.copy(
                        fontSize = 12.sp,
                    )
                )
            } else {
                Text(
                    text = stringResource(R.string.members_count_label, memberCount),
                    modifier = Modifier.rippleClickable { onGroupMembersPressed() },
                    color = colorResource(id = R.color.primary_blue_700),
                    style = DranevikTheme.typography.labelLarge.copy(
                        fontSize = 12.sp,
                    )
                )
            }


        }

    }
}

/**
 * The preview passes a private group with the member count "123". It therefore shows the eye icon,
 * the "Private" label and the plural member text.
 */
@Preview(showBackground = true, backgroundColor = 0xFF161616)
@Composable
private fun GroupInfoComponentPreview() {
    DranevikTheme {
        // The preview callbacks are empty lambdas, so tapping in the preview does nothing.
        GroupInfoComponent(
            title = "Cosmic UX+UI: Concept to Execution",
            groupTagLine = "Where innovation meets design in the Dranevik Arena.",
            groupType = GroupType.PRIVATE,
            memberCount = "123",
            onGroupTitlePressed = {},
            onGroupMorePressed = {},
            onGroupMembersPressed = {}
        )
    }
}
