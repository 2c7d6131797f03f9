package app.dranevik.discover.ui.fragments.grid

import app.dranevik.core.Pager
import app.dranevik.discover.component.GridStyleView
import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class GridPostViewModelListenPagingItemsClosure1x1x1(
    private val newState: Pager.State<Post>,
    private val viewModel: GridPostViewModel,
) : (SimpleContext<GridPostContract.State>) -> GridPostContract.State {

    override operator fun invoke(context: SimpleContext<GridPostContract.State>): GridPostContract.State {
        // Loading and error states keep the current list; a first page replaces it, later pages
        // append to it.
        val newPosts = when {
            newState.isLoading -> {
                context.state.posts
            }
            newState.throwable != null -> {
                // Keep current posts on error
                context.state.posts
            }
            newState.firstPage -> {
                // First page replaces the list
                newState.items
            }
            else -> {
                // If not refreshed then this is old posts plus newly loaded
                context.state.posts + newState.items
            }
        }

        // Each style entry is (style, start offset into calculatedPosts, posts). For example, two
        // square blocks of 6 start at 0 and 6.
        val calculatedPosts = ArrayList<Post>()
        val calculatedGridStyles = ArrayList<Triple<String, Int, List<Post>>>()

        var prevStyle: String = ""
        var index = 0
        val squareList = ArrayList<Post>()

        // Posts are grouped into blocks; each block is stored with its style, start index and posts
        for (i in 0..newPosts.lastIndex) {
            squareList.add(newPosts[i])

            // At 5 posts a portrait block may be taken; if not, a sixth post is added and the 6
            // posts become a square block.
            if (squareList.size == 5) {
                // Ask the view model whether these posts form a portrait block
                val checkPortrait = viewModel.checkPortraitOrientation(squareList, prevStyle)
                if (checkPortrait.first) {
                    calculatedPosts.addAll(checkPortrait.third)
                    // Cal post style list index is the index where previous items ends and style starts
                    calculatedGridStyles.add(Triple(checkPortrait.second, index, checkPortrait.third))
                    // The offset grows by the portrait block's own post count, which can differ
                    // from the 5 posts collected.
                    index += checkPortrait.third.size

                    prevStyle = checkPortrait.second
                    squareList.clear()
                }
            } else if (squareList.size == 6) {
                // Six posts collected without a portrait block: store them as a square block
                calculatedPosts.addAll(squareList.toList())
                // Cal post style list index is the index where previous items ends and style starts
                calculatedGridStyles.add(Triple(GridStyleView.SQUARE.style, index, squareList.toList()))
                index += squareList.size

                prevStyle = GridStyleView.SQUARE.style
                squareList.clear()
            }
        }

        // Leftovers are added as a square block even when empty, so a list that divides evenly
        // ends with a style entry with no posts.
        if (newPosts.isNotEmpty()) {
            // Add leftover posts as square
            calculatedPosts.addAll(squareList.toList())
            calculatedGridStyles.add(Triple(GridStyleView.SQUARE.style, index, squareList.toList()))
            squareList.clear()
        }

        return context.state.copy(
            isLoading = newState.isLoading,
            endReached = newState.endReached,
            posts = calculatedPosts,
            gridPosts = calculatedGridStyles,
        )
    }
}
