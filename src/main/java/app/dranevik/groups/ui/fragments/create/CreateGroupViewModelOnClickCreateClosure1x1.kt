/*
 * Builds a group creation request from the current screen state and sends it, running as a
 * suspending block that receives a coroutine scope. It sets loading, maps the state's members and
 * menu into request shapes, calls the view model's create use case, and clears loading on either
 * outcome. A failure posts an error side effect that carries the exception message, while a
 * success opens the new group through the view model's router.
 */
package app.dranevik.groups.ui.fragments.create

import android.os.Bundle
import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.feature.groups.api.network.request.GroupCreateRequest
import app.dranevik.feature.groups.api.network.response.GroupMenuItemDto
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.groups.ui.fragments.create.CreateGroupContract.SideEffect
import app.dranevik.groups.ui.fragments.create.CreateGroupContract.State
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnClickCreateClosure1x1(
    private val syntax: SimpleSyntax<State, SideEffect>,
    private val viewModel: CreateGroupViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(syntax) {
            // Loading is turned on before the request so the screen shows it is pending, and each
            // result branch below turns it off again.
            reduce { state.copy(loading = true) }
            // This snapshot is taken after the loading update, and the later reduce blocks use
            // this.state because this local name would otherwise shadow the reducer's own state.
            val state = state
            // Members without an account id are sent as 0
            val membersListInt = state.membersList?.map { it.accountId ?: 0L } ?: emptyList()
            val photoUrl = state.photo.photoUrl

            // A null menu list is sent as an empty list, and each item's router fields are copied
            // into a new BottomNavRouter.
            val moderList = state.menuList?.map {
                GroupMenuItemDto(
                    id = it.id,
                    title = it.title,
                    router = BottomNavRouter(
                        key = it.router.key,
                        value = it.router.value,
                        routerValue = it.router.routerValue
                    ),
                    isActive = it.isActive
                )
            } ?: emptyList()

            val request = GroupCreateRequest(
                groupTitle = state.groupTitle,
                groupSubTitle = state.groupSubTitle,
                groupTagline = state.groupTagline,
                aboutUs = state.aboutUs,
                category = state.category,
                subCategory = state.subCategory,
                phone = state.phone,
                address = state.address,
                website = state.website,
                groupCode = state.groupCode,
                location = state.location,
                groupImage = photoUrl,
                groupType = state.groupType,
                state = state.state,
                isSecret = state.isSecret,
                enableChat = state.enableChat,
                enablePosting = state.enablePosting,
                enableLeaderBoards = state.enableLeaderBoards,
                showAdmin = state.showAdmin,
                membersList = membersListInt,
                enableMenu = state.enableMenu,
                menuList = moderList
            )

            // Suspends until the use case returns a Try, which is either a Failure or a Success.
            val result = viewModel.createGroupsUseCase.invoke(request)
            when (result) {
                is Try.Failure -> {
                    reduce { this.state.copy(loading = false) }
                    postSideEffect(SideEffect.CreateGroupError(result.exception.message))
                }

                is Try.Success -> {
                    reduce { this.state.copy(loading = false) }
                    val group = result.data.groupId
                    val bundle = Bundle()
                    // The creator opens the new group as its admin
                    val groupBundle = GroupBundle(group ?: 0L, memberRole = "admin")
                    // The parcelable is stored under the key bundle, so the opened screen must
                    // read it with that same key.
                    bundle.putParcelable("bundle", groupBundle)
                    viewModel.router.navigateToNewOpenedGroup(bundle)
                }
            }
        }
    }
}
