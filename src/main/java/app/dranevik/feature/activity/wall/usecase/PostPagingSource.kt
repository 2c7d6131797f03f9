package app.dranevik.feature.activity.wall.usecase

import androidx.paging.PagingSource
import app.dranevik.feature.activity.wall.model.post.Post

/**
 * Androidx paging source of wall posts, keyed by page number.
 */
abstract class PostPagingSource : PagingSource<Int, Post>()
