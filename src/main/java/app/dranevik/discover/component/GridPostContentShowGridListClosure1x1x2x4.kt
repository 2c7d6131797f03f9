/*
 * Renders one post in a Box-scoped grid cell by calling LoadDataVertical with the post, the
 * dispatch function and a position. The position is the cell's index offset by the triple's Int.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import app.dranevik.discover.ui.fragments.grid.GridPostContract
import app.dranevik.feature.activity.wall.model.post.Post

internal class GridPostContentShowGridListClosure1x1x2x4(

    private val post: Triple<String, Int, List<Post>>,

    private val dispatch: (GridPostContract.Intent) -> Unit,

    // changed flags of the enclosing call
    dirty: Int

) : @Composable (BoxScope, Int, Post) -> Unit {

    @Composable
    override fun invoke(boxScope: BoxScope, index: Int, item: Post) {

        // Worked example: post.second = 12 and index 0 give position 12.
        LoadDataVertical(

            post.second + index,

            item,

            dispatch
        )
    }
}
