/*
 * Declares comment reporting as an invokable use case that takes post and comment ids plus an
 * optional reason and returns Try<String>.
 */
package app.dranevik.feature.post.usecase

import app.dranevik.network.Try

interface CommentUseCase {

    interface Report {
        suspend operator fun invoke(
            postId: String,
            commentId: String,
            reason: String = ""
        ): Try<String>
    }
}
