package app.dranevik.post.ui.create

import androidx.compose.runtime.mutableStateListOf

/**
 * Builds the initial screen state from caller values. Positional arguments fill unnamed fields
 * with fixed starting values: an empty string, nulls, 150, false, an empty snapshot list and FAB
 * states. These values depend on the constructor order of CreatePostContract.State.
 */
fun State(
    showBack: Boolean,
    isEdit: Boolean,
    accountIds: List<Long>,
    address: String,
    everyone: Boolean,
    follower: Boolean,
    instagram: Boolean,
    facebook: Boolean,
    email: Boolean,
    isPrivate: Boolean,
    lat: Double,
    lng: Double,
    postId: String,
    highlightId: String,
    groupId: String?,
) = CreatePostContract.State(
    isEdit = isEdit,
    postId = postId,
    highlightId = highlightId,
    "",
    null,
    150,
    accountIds = accountIds,
    address = address,
    everyone = everyone,
    follower = follower,
    false,
    showBack = showBack,
    facebook = facebook,
    instagram = instagram,
    email = email,
    isPrivate = isPrivate,
    lat = lat,
    lng = lng,
    mutableStateListOf(),
    CreatePostContract.FabState.Fab,
    null,
    createFabState = CreatePostContract.CreateFabState.Fab,
    groupId = groupId
)
