package app.dranevik.feature.activity.wall.usecase

import app.dranevik.core.PagingSource
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostModel

/**
 * Discover posts keyed by page number and the search (hashtag or keyword, list or grid).
 */
interface PostsDiscoverPagingSource : PagingSource<Pair<Int, PostModel>, Post>
