/*
 * Builds the editing state in a single reduce from a fetched post, the view model's media list and
 * the given account ids, turning loading off in the same step.
 */
package app.dranevik.post.ui.create

import app.dranevik.feature.post.api.network.response.PostData
import app.dranevik.post.ui.create.CreatePostContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Fills the state from an existing post that is being edited. */
class CreatePostViewModelGetPostDetailsClosure1x4(
    private val postData: PostData,
    private val viewModel: CreatePostViewModel,
    private val accountIds: ArrayList<Long>
) : (SimpleContext<State>) -> State {
    /**
     * The visibility string sets two flags: "every_one" sets everyone, "followers" sets follower,
     * and any other value leaves both false. A missing location becomes empty, missing instagram
     * or email flags become false, and missing coordinates become 0.0.
     */
    override fun invoke(context: SimpleContext<State>): State = context.state.copy(
        isLoading = false,
        postText = postData.text,
        medias = viewModel.medias,
        everyone = postData.visibility == "every_one",
        follower = postData.visibility == "followers",
        address = postData.location.orEmpty(),
        isPrivate = postData.isPrivate,
        facebook = postData.facebook,
        instagram = postData.instagram ?: false,
        email = postData.email ?: false,
        lat = postData.latitude ?: 0.0,
        lng = postData.longitude ?: 0.0,
        accountIds = accountIds
    )
}
