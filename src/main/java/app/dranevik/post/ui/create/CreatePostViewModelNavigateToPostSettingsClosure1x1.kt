/*
 * Reducer that copies the post settings carried in the creation arguments (account ids, audience
 * flags, sharing targets, privacy, address and coordinates) into screen state.
 */
package app.dranevik.post.ui.create

import app.dranevik.post.PostFlowArgs

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CreatePostViewModelNavigateToPostSettingsClosure1x1(
    private val data: PostFlowArgs.CreatePostArgs
) : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(context: SimpleContext<CreatePostContract.State>): CreatePostContract.State {
        // Fields not listed here, such as medias or fabState, keep their current values, so this
        // can run after media has been added.
        return context.state.copy(
            accountIds = data.accountIds,
            address = data.address,
            everyone = data.everyone,
            follower = data.follower,
            facebook = data.facebook,
            instagram = data.instagram,
            email = data.email,
            isPrivate = data.isPrivate,
            lat = data.lat,
            lng = data.lng
        )
    }
}
