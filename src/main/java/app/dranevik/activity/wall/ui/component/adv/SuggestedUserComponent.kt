/*
 * Lays out one fixed-width suggested account card and reports taps with the whole account, leaving
 * the follow and profile actions to the caller.
 */
package app.dranevik.activity.wall.ui.component.adv

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dranevik.compose.component.UserImageBox
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.feature.activity.wall.model.SuggestedAccount

/**
 * One card of the suggested accounts row: avatar and name open the profile, the button below
 * follows or unfollows.
 */
@Composable
fun SuggestedUserComponent(
    account: SuggestedAccount,
    onFollowPressed: (SuggestedAccount) -> Unit,
    onProfilePressed: (SuggestedAccount) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes after width, so the content area is 104 dp wide inside the 120 dp card.
    Column(
        modifier = modifier
            .width(120.dp)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Avatar and name both call onProfilePressed with the same account, so either one opens
        // the profile.
        UserImageBox(
            model = account.image,
            modifier = Modifier
                .size(64.dp)
                .clickable { onProfilePressed(account) },
            contentDescription = account.userName,
        ) {}
        // A long name is cut to one line with an ellipsis.
        Text(
            text = account.userName,
            style = DranevikTheme.typography.smallCaption,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.clickable { onProfilePressed(account) },
        )
        // With spacedBy(4.dp) on both sides of this spacer, the name and the button end up 12 dp
        // apart.
        Spacer(modifier = Modifier.height(4.dp))
        // The card keeps no follow state; a new followStatus shows only when the caller passes an
        // updated account.
        FollowButton(followStatus = account.followStatus) { onFollowPressed(account) }
    }
}
