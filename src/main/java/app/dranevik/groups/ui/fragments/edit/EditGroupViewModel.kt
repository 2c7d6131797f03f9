/*
 * Holds the edit-group screen as an Orbit container, where each action becomes an intent that
 * either reduces EditGroupContract.State through a closure object or launches a closure in
 * viewModelScope for server calls and navigation. The closures get this view model as an argument,
 * which is how they reach its injected services. Many also get the intent's SimpleSyntax, so they
 * can reach state and side effects after the intent block returns. Loaders started with
 * repeatOnSubscription run only while the container has subscribers. The picked image path sits in
 * its own flow outside State, and an image upload ends by calling editGroup, which submits the
 * group marked as an update.
 */
package app.dranevik.groups.ui.fragments.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppInfoSource
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.feature.groups.model.GroupMemberModel
import app.dranevik.feature.groups.model.GroupMenuItem
import app.dranevik.feature.groups.model.GroupSubcategory
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.mapper.ExtendedGroupMapper
import app.dranevik.imageupload.ImageUploader
import app.dranevik.imageupload.MediaBucketService
import app.dranevik.whitelabel.onboarding.usecase.GroupWhiteLabelUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

/**
 * editGroup sets this same text as a literal on the group's actionType.
 */
const val GROUP_UPDATE = "update"

/**
 * Dependencies are internal rather than private so the closure classes in this package, such as
 * the image upload closure, can call them through the view model reference they are given.
 */
class EditGroupViewModel @Inject constructor(
    internal val router: EditGroupContract.Router,
    internal val updateMemberUseCase: GroupUseCase.UpdateMember,
    internal val updateGroupUseCase: GroupUseCase.UpdateGroup,
    internal val groupMembersUse: GroupUseCase.GroupMemberList,
    internal val groupCategoriesUseCase: GroupUseCase.Categories,
    internal val mediaBucketService: MediaBucketService,
    internal val imageUploader: ImageUploader,
    internal val groupMemberPendingUseCase: GroupUseCase.GroupMemberPending,
    internal val groupWhiteLabelUseCase: GroupWhiteLabelUseCase,
    internal val appInfoSource: AppInfoSource,
    internal val extendedGroupMapper: ExtendedGroupMapper,
    savedStateHandle: SavedStateHandle
) : ViewModel(), EditGroupContract.ViewModel {

    /**
     * Starts from a default State and passes savedStateHandle so Orbit can restore state; the
     * trailing block is Orbit's create hook, which starts the white-label listener once, when
     * Orbit creates the container.
     */
    override val container: Container<EditGroupContract.State, EditGroupContract.SideEffect> = container(
        EditGroupContract.State(),
        savedStateHandle
    ) {
        listenGroupSettingsWhiteLabel()
    }

    /**
     * Absolute path of the last picked image, empty until imagePicked runs; it is not part of
     * State, so it is not saved with it.
     */
    private val imagePath = MutableStateFlow("")

    override fun navigateToMemberProfile(accountId: Long) = intent {
        // launch returns at once, so the intent finishes while navigation runs in viewModelScope,
        // which cancels it only when the view model is cleared.
        viewModelScope.launch(block = EditGroupViewModelNavigateToMemberProfileClosure1x1(this@EditGroupViewModel, accountId))
    }

    override fun onClickGroupMembers(groupId: Long) = intent {
        // Passes the intent's SimpleSyntax along, giving the launched closure access to state and
        // side effects after this block has returned.
        viewModelScope.launch(block = EditGroupViewModelOnClickGroupMembersClosure1x1(this@EditGroupViewModel, groupId, this))
    }

    override fun onClickPendingMembers(groupId: Long) = intent {
        viewModelScope.launch(block = EditGroupViewModelOnClickPendingMembersClosure1x1(this@EditGroupViewModel, groupId, this))
    }

    override fun onClickHandOffToMember(groupId: Long) = intent {
        viewModelScope.launch(block = EditGroupViewModelOnClickHandOffToMemberClosure1x1(this@EditGroupViewModel, groupId, this))
    }

    override fun onClickInviteMembers() = intent {
        viewModelScope.launch(block = EditGroupViewModelOnClickInviteMembersClosure1x1(this@EditGroupViewModel, this))
    }

    /**
     * The transformer form hands the whole intent body to a closure object; for a null group that
     * closure does nothing.
     */
    override fun setGroup(group: ExtendedGroupModel?) =
        intent(transformer = EditGroupViewModelSetGroupClosure(group, this))

    // An empty code is allowed; otherwise it needs at least four characters.
    fun groupCodeValid(code: String?) = code.isNullOrEmpty() || code.length >= 4

    fun saveMenuActionList(menuList: List<GroupMenuItem>) =
        intent(transformer = EditGroupViewModelSaveMenuActionListClosure(menuList))

    fun addMenuAction(menu: GroupMenuItem) =
        intent(transformer = EditGroupViewModelAddMenuActionClosure(menu))

    fun removeMenuAction(menu: GroupMenuItem) =
        intent(transformer = EditGroupViewModelRemoveMenuActionClosure(menu))

    fun updateMenuAction(menu: GroupMenuItem) =
        intent(transformer = EditGroupViewModelUpdateMenuActionClosure(menu))

    fun editGroup() = intent {
        // The reducer runs first, so the group read on the next line already includes its result;
        // with no group in state the reduction still happens but nothing is launched.
        reduce(EditGroupViewModelEditGroupClosure1x1)
        state.group?.copy(actionType = "update")?.let { model ->
            viewModelScope.launch(block = EditGroupViewModelEditGroupClosure1x2x1(this@EditGroupViewModel, model, this))
        }
    }

    internal fun loadRequestsReceived(groupId: Long) = intent {
        // repeatOnSubscription restarts the loader each time the container gains a subscriber and
        // cancels it when the last one leaves; setGroup calls this for each non-null group it
        // receives.
        repeatOnSubscription(EditGroupViewModelLoadRequestsReceivedClosure1x1(this@EditGroupViewModel, groupId, this))
    }

    internal fun loadGroupMembers(groupId: Long) = intent {
        // Same subscription-bound pattern as loadRequestsReceived, for the member list of the
        // given group.
        repeatOnSubscription(EditGroupViewModelLoadGroupMembersClosure1x1(this@EditGroupViewModel, groupId, this))
    }

    fun showHandOff(show: Boolean) =
        intent(transformer = EditGroupViewModelShowHandOffClosure(show))

    fun handOffGroup(groupId: Long, memberID: Long) = intent {
        // The closure takes memberID before groupId, the reverse of this method's parameters.
        viewModelScope.launch(block = EditGroupViewModelHandOffGroupClosure1x1(this@EditGroupViewModel, memberID, groupId, this))
    }

    fun deleteGroup(group: ExtendedGroupModel?) = intent {
        // The group comes from the caller rather than from state.group and may be null.
        viewModelScope.launch(block = EditGroupViewModelDeleteGroupClosure1x1(group, this@EditGroupViewModel, this))
    }

    fun leaveGroup(groupId: Long) = intent {
        viewModelScope.launch(block = EditGroupViewModelLeaveGroupClosure1x1(groupId, this@EditGroupViewModel, this))
    }

    fun removeGroupMember(memberId: Long) = intent {
        viewModelScope.launch(block = EditGroupViewModelRemoveGroupMemberClosure1x1(memberId, this@EditGroupViewModel, this))
    }

    fun makeGroupAdmin(groupId: Long, memberId: Long) = intent {
        // The closure arguments put memberId first and groupId last, unlike the parameters;
        // removeGroupAdmin uses the same order.
        viewModelScope.launch(block = EditGroupViewModelMakeGroupAdminClosure1x1(memberId, this@EditGroupViewModel, this, groupId))
    }

    fun removeGroupAdmin(groupId: Long, memberId: Long) = intent {
        viewModelScope.launch(block = EditGroupViewModelRemoveGroupAdminClosure1x1(memberId, this@EditGroupViewModel, this, groupId))
    }

    fun loadGroupCategories() = intent {
        viewModelScope.launch(block = EditGroupViewModelLoadGroupCategoriesClosure1x1(this@EditGroupViewModel, this))
    }

    /**
     * Hands out the MutableStateFlow itself, so a collector gets the current path at once and then
     * each new distinct path.
     */
    fun getImagePath() = imagePath
    override fun imagePicked(file: File) = intent {
        // emit on a StateFlow does not suspend; picking the same file again sets an equal string,
        // so collectors are not notified a second time.
        imagePath.emit(file.absolutePath)
    }

    /**
     * Starts the upload flow: it marks the state as saving, uploads the file, then calls editGroup
     * to save the group with the new image.
     */
    override fun uploadImageToServer(file: File) =
        intent(transformer = EditGroupViewModelUploadImageToServerClosure(file, this))

    override fun onGroupTitleEdit(text: String) =
        intent(transformer = EditGroupViewModelOnGroupTitleEditClosure(text))

    override fun onGroupSubtitleEdit(text: String) =
        intent(transformer = EditGroupViewModelOnGroupSubtitleEditClosure(text))

    override fun onGroupTaglineEdit(text: String) =
        intent(transformer = EditGroupViewModelOnGroupTaglineEditClosure(text))

    override fun onGroupAboutEdit(text: String) =
        intent(transformer = EditGroupViewModelOnGroupAboutEditClosure(text))

    override fun onGroupCategoryEdit(text: String) =
        intent(transformer = EditGroupViewModelOnGroupCategoryEditClosure(text))

    fun onCategoryChange(subCategories: List<GroupSubcategory>) =
        intent(transformer = EditGroupViewModelOnCategoryChangeClosure(subCategories))

    fun onGroupSubcategoryEdit(text: String?) =
        intent(transformer = EditGroupViewModelOnGroupSubcategoryEditClosure(text))

    override fun onGroupPhoneEdit(text: String) =
        intent(transformer = EditGroupViewModelOnGroupPhoneEditClosure(text))

    override fun onGroupAddressEdit(text: String) =
        intent(transformer = EditGroupViewModelOnGroupAddressEditClosure(text))

    override fun onGroupWebsiteEdit(text: String) =
        intent(transformer = EditGroupViewModelOnGroupWebsiteEditClosure(text))

    override fun onGroupCodeEdit(text: String) =
        intent(transformer = EditGroupViewModelOnGroupCodeEditClosure(text))

    override fun onPrivateEdit(isEnabled: Boolean) =
        intent(transformer = EditGroupViewModelOnPrivateEditClosure(isEnabled))

    override fun onSecretEdit(isEnabled: Boolean) =
        intent(transformer = EditGroupViewModelOnSecretEditClosure(isEnabled))

    override fun onEnableChatEdit(isEnabled: Boolean) =
        intent(transformer = EditGroupViewModelOnEnableChatEditClosure(isEnabled))

    override fun onEnablePostingEdit(isEnabled: Boolean) =
        intent(transformer = EditGroupViewModelOnEnablePostingEditClosure(isEnabled))

    override fun onEnableLeaderboardsEdit(isEnabled: Boolean) =
        intent(transformer = EditGroupViewModelOnEnableLeaderboardsEditClosure(isEnabled))

    override fun onShowAdminsEdit(isEnabled: Boolean) =
        intent(transformer = EditGroupViewModelOnShowAdminsEditClosure(isEnabled))

    override fun onSetActionsEdit(isEnabled: Boolean) =
        intent(transformer = EditGroupViewModelOnSetActionsEditClosure(isEnabled))

    fun approveRequest(member: GroupMemberModel) = intent {
        viewModelScope.launch(block = EditGroupViewModelApproveRequestClosure1x1(member, this@EditGroupViewModel, this))
    }

    fun declineRequest(memberId: Long) = intent {
        viewModelScope.launch(block = EditGroupViewModelDeclineRequestClosure1x1(memberId, this@EditGroupViewModel, this))
    }

    internal fun removePendingMember(memberId: Long) =
        intent(transformer = EditGroupViewModelRemovePendingMemberClosure(memberId))

    override fun cameraPermission(isGranted: Boolean) =
        intent(transformer = EditGroupViewModelCameraPermissionClosure(isGranted))

    override fun readExtStoragePermission(isGranted: Boolean) =
        intent(transformer = EditGroupViewModelReadExtStoragePermissionClosure(isGranted))

    /**
     * registerIdling = false keeps this never-ending listener out of Orbit's idling tracking, so
     * tests that wait for the container to go idle are not held up by it.
     */
    private fun listenGroupSettingsWhiteLabel() = intent(registerIdling = false) {
        repeatOnSubscription(EditGroupViewModelListenGroupSettingsWhiteLabelClosure1x1(this@EditGroupViewModel, this))
    }
}
