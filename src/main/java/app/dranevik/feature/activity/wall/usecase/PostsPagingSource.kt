package app.dranevik.feature.activity.wall.usecase

import app.dranevik.core.PagingSource
import app.dranevik.feature.activity.wall.model.post.Post

/**
 * Wall posts keyed by page number and filter type.
 */
interface PostsPagingSource : PagingSource<Pair<Int, String>, Post>
