/*
 * Shows a profile's avatar and user name in one horizontal row. The avatar is a 40dp circular
 * image loaded from profileImageUrl, followed by the name on a single semibold line, with a 12dp
 * gap on each side of the name.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dranevik.coreui.R
import app.dranevik.feature.profile.model.Profile

import coil.compose.AsyncImage

@Composable
fun ProfileInfoWidget(profile: Profile) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bundled avatar drawable is shown while the image loads and if loading fails. Crop
        // fills the square before the circular clip, so non-square images are cut rather than
        // stretched.
        AsyncImage(
            model = profile.profileImageUrl,
            contentDescription = profile.userName,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
            error = painterResource(id = R.drawable.avatar),
            placeholder = painterResource(id = R.drawable.avatar),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.size(12.dp))
        val usernameStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        // Weight 1 gives the name all the width left after the avatar and both spacers. A long
        // name is cut to one line ending in an ellipsis instead of pushing the trailing spacer
        // out.
        Text(
            text = profile.userName,
            modifier = Modifier
                .weight(1.0f)
                .wrapContentHeight(),
            color = Color.Black,
            style = usernameStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.size(12.dp))
    }
}
