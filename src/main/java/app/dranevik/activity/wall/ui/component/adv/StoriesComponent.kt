/*
 * Renders a titled, horizontally scrolling strip of circular story thumbnails. StoriesComponent
 * puts a headline above a lazy row, and the row passes each Story to StoryItem, which draws the
 * story's icon inside a white, elevated circle.
 */
package app.dranevik.activity.wall.ui.component.adv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dranevik.activity.wall.R
import app.dranevik.compose.component.Headline
import app.dranevik.compose.theme.DranevikTheme
import coil.compose.AsyncImage

// Builds 100 sample stories that share one placeholder image and are titled by their number.
fun fakeStories(): List<Story> = (1..100).map { Story("https://picsum.photos/300/300", it.toString()) }

@Composable
fun StoriesComponent(stories: List<Story>, modifier: Modifier = Modifier) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Headline(
            text = stringResource(R.string.stories),
            modifier = Modifier.padding(16.dp),
            style = DranevikTheme.typography.titleLarge
        )

        // The 16 dp horizontal content padding lines the first thumbnail up with the headline's 16
        // dp inset, while items can still scroll into the padded edge.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {

            // Without a key, items are identified by position, and each story is read by index; an
            // empty list leaves the headline above an empty row.
            items(stories.size) {
                StoryItem(story = stories[it], modifier = Modifier.size(64.dp))
            }


        }

    }

}

@Composable
fun StoryItem(story: Story, modifier: Modifier = Modifier) {

    Card(
        modifier = modifier,
        shape = CircleShape,
        backgroundColor = Color.White,
        elevation = 8.dp

    ) {

        // Padding of 2 dp before clipping leaves a thin white ring of the card around the image,
        // and the title is the accessibility description.
        AsyncImage(
            model = story.icon,
            contentDescription = story.title,
            modifier = Modifier
                .fillMaxSize()
                .padding(2.dp)
                .clip(CircleShape)
        )

    }
}
