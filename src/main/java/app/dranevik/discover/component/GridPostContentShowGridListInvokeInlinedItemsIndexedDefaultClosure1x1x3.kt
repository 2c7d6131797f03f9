/*
 * Draws one row of a lazy grid list. It takes the row's Triple from items, may ask for the next
 * page through dispatch, and then picks a layout composable by the Triple's first component, a
 * style string. The second component is an offset into the overall post order, and the third holds
 * the posts shown in the row. Every style except SQUARE gets a handler built from its own closure
 * class, which holds the row, dispatch and dirty. SQUARE instead sends each album to LoadData with
 * a shifted index.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.dranevik.discover.ui.fragments.grid.GridPostContract
import app.dranevik.feature.activity.wall.model.post.Post

class GridPostContentShowGridListInvokeInlinedItemsIndexedDefaultClosure1x1x3(
    val items: List<Triple<String, Int, List<Post>>>,
    val state: GridPostContract.State,
    val dispatch: (GridPostContract.Intent) -> Unit,
    val dirty: Int,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val post = items[index]
        // Ask for the next page once the last row is reached and nothing is loading.
        if (index >= state.gridPosts.size - 1 && !state.isLoading) {
            // The check compares against state.gridPosts, not items. With 10 grid posts, any index
            // of 9 or more dispatches the request, and an empty gridPosts lets every index
            // qualify. Each recomposition of a qualifying row dispatches again while isLoading is
            // false.
            dispatch(GridPostContract.Intent.LoadNextPage(index))
        }
        // The first matching style wins, and a style string that matches no case draws nothing for
        // this row.
        when (post.first) {
            GridStyleView.LANDSCAPE_RIGHT.style -> {
                GridLayoutStyleLandscapeRight(
                    post.third,
                    { i, p -> GridPostContentShowGridListClosure1x1x2x1(post, dispatch, dirty).invoke(this, i, p) }
                )
            }
            GridStyleView.LANDSCAPE_LEFT.style -> {
                GridLayoutStyleLandscapeLeft(
                    post.third,
                    { i, p -> GridPostContentShowGridListClosure1x1x2x2(post, dispatch, dirty).invoke(this, i, p) }
                )
            }
            GridStyleView.PORTRAIT_RIGHT.style -> {
                GridLayoutStylePortraitRight(
                    post.third,
                    { i, p -> GridPostContentShowGridListClosure1x1x2x3(post, dispatch, dirty).invoke(this, i, p) }
                )
            }
            GridStyleView.PORTRAIT_LEFT.style -> {
                GridLayoutStylePortraitLeft(
                    post.third,
                    { i, p -> GridPostContentShowGridListClosure1x1x2x4(post, dispatch, dirty).invoke(this, i, p) }
                )
            }
            GridStyleView.SQUARE.style -> {
                // The inner index shadows the row index and counts within the row. Adding
                // post.second, for example 12 + 2, gives 14 as the index passed to LoadData.
                GridLayoutStyleNormal(post.third) { index, album ->
                    val actualIndex = post.second + index
                    LoadData(
                        actualIndex,
                        album,
                        dispatch
                    )
                }
            }
        }
    }
}
