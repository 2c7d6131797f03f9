/*
 * Backs the broadcast-composing screen through an Orbit container, with every public action
 * running as an intent that reduces the state or posts side effects. On creation it loads the
 * selectable tag groups and puts a synthetic all-users group in front of them. Recipient counts
 * are fetched for the chosen tags and operation. A broadcast chat starts only when the stored
 * count is not "0". Network results are folded into separate success and failure closures, and the
 * avatar URL held in LiveData is read when the chat request is built.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.chats.R
import app.dranevik.core.Text
import app.dranevik.feature.chat.api.network.request.InitiateChatRequest
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.feature.profile.api.network.request.account.RecipientCountRequest
import app.dranevik.feature.profile.usecase.GetSelectedTagsUseCase
import app.dranevik.imageupload.ImageUploader
import app.dranevik.imageupload.MediaBucketService
import app.dranevik.platform.uri.UriHandler
import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import app.dranevik.whitelabel.onboarding.model.TagUi
import app.dranevik.whitelabel.onboarding.usecase.CountRecipientsUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ComposeBroadcastViewModel @Inject constructor(val router: ComposeBroadcastContract.Router,
                                                    private val initiateChatUserCase: MessageUseCases.InitiateChat,
                                                    private val getSelectedTagsUseCase: GetSelectedTagsUseCase,
                                                    val uriHandler: UriHandler,
                                                    val mediaBucketService: MediaBucketService,
                                                    val imageUploader: ImageUploader,
                                                    private val countRecipientsUseCase: CountRecipientsUseCase) : ViewModel(), ComposeBroadcastContract.ViewModel {

    /**
     * Holds the room avatar URL; initBroadcastCall reads its current value, so the request carries
     * null if nothing has been posted here yet.
     */
    val _avatarUrl = MutableLiveData<String>()
    val avatarUrl: LiveData<String>
        get() = _avatarUrl

    /**
     * The block passed with the default State runs getTags when the container is created, so the
     * tag list loads without any call from the screen.
     */
    override val container: Container<ComposeBroadcastContract.State, ComposeBroadcastContract.SideEffect> = container(ComposeBroadcastContract.State()) {
        getTags()
    }

    override fun initBroadcast(name: String,tagIds : List<Long>,tagOpType : String) = intent {
        // recipientCount is compared as text: exactly "0" stops here with a toast, and any other
        // value goes on to the network call, including a count that was never fetched.
        if(state.recipientCount== "0"){
            postSideEffect(ComposeBroadcastContract.SideEffect.ToastEffect(Text.ResText(R.string.broadcast_tags_tags_no_recipients)))
        }else{
            initBroadcastCall(name,tagIds,tagOpType)
        }
    }

    override fun navigateBack() = intent {
        router.navigateBack()
    }



    /**
     * Runs as its own intent: the first reduce is applied before the request, then the fold hands
     * success to a closure that also gets the view model and failure to one that gets only the
     * intent scope.
     */
    private fun initBroadcastCall(name: String, tagIds: List<Long>,tagOpType: String) = intent {
        reduce(ComposeBroadcastViewModelInitBroadcastCallClosure1x1)
        // No explicit member list is sent; the audience comes from tagIds combined by tagOpType,
        // with the avatar URL when one is set.
        val request = InitiateChatRequest(emptyList(), true, roomName = name, roomAvatar = avatarUrl.value, tagIds = tagIds, tagOpType = tagOpType)
        val result = initiateChatUserCase.invoke(request)
        result.fold(
            ComposeBroadcastViewModelInitBroadcastCallClosure1x2(this, this@ComposeBroadcastViewModel),
            ComposeBroadcastViewModelInitBroadcastCallClosure1x3(this)
        )
    }

    private fun getTags() = intent{
        reduce(ComposeBroadcastViewModelGetTagsClosure1x1)
        try {
           val tags = getSelectedTagsUseCase.broadcastCreationTags()
           // The cast needs the use case to return an ArrayList; any other list type throws, and
           // that throw ends in the catch below just like a failed fetch.
           val tagsUi = tags as ArrayList<TagGroupUi>
            // Inserting at index 0 puts the all-users group first, so three fetched groups become
            // four with all-users at position 0.
            tagsUi.add(0, getAllUsersTag())
            reduce(ComposeBroadcastViewModelGetTagsClosure1x2(tagsUi))
        }catch (ex : Exception){
            ex.printStackTrace()
            reduce(ComposeBroadcastViewModelGetTagsClosure1x3)
        }
    }



    override fun imagePicked(uri: Uri?) = intent {
        // The closure runs in a coroutine launched in viewModelScope, separate from this intent,
        // and gets both the view model and the intent scope to work with.
        viewModelScope.launch(block = ComposeBroadcastViewModelImagePickedClosure1x1(uri, this@ComposeBroadcastViewModel, this))
    }

    override fun resetRecipientsCount() = intent(transformer = ComposeBroadcastViewModelResetRecipientsCountClosure())

    override fun resetSelectedTags(isAllUserSelected: Boolean)= intent(transformer = ComposeBroadcastViewModelResetSelectedTagsClosure(isAllUserSelected))

    override fun requestRecipientsCount(tagIds: List<Long>, tagOpType: String)= intent {
        // Same order as initBroadcastCall: reduce before the request, then fold the result into a
        // success or failure closure.
        reduce(ComposeBroadcastViewModelRequestRecipientsCountClosure1x1)
        val request = RecipientCountRequest(tagIds,operation = tagOpType)
        val result = countRecipientsUseCase.invoke(request)
        result.fold(
            ComposeBroadcastViewModelRequestRecipientsCountClosure1x2(this),
            ComposeBroadcastViewModelRequestRecipientsCountClosure1x3(this)
        )
    }

    override fun onTagSearch(query: String) {
       intent(transformer = ComposeBroadcastViewModelOnTagSearchClosure(query))
    }

    fun uploadFile(file: File?) = intent(transformer = ComposeBroadcastViewModelUploadFileClosure(file, this))

    fun callException() = intent(transformer = ComposeBroadcastViewModelCallExceptionClosure())

    // Synthetic group standing for every user; it is put first in the tag list.
    private fun getAllUsersTag(): TagGroupUi {

        val usersList = ArrayList<TagUi>()
        usersList.add(TagUi(
            id=-1,
            title="All Users",
            type = "All Users",
            usersCount = 0,
            tagOrder = 1,
            tagStatus = true,
            isSelected = false
        ))

        // The group and its single tag both use id -1 and usersCount 0, and tagCount 1 matches the
        // one item in usersList.
        return TagGroupUi(
            categoryId = -1,
            multiSelect = true,
            onboarding = true,
            requiredTag = true,
            status = true,
            tagCategory = "All Users",
            tagCount = 1,
            tagGroupId = -1,
            groupName = "All Users",
            tagGroupTitle = "All Users",
            tagItemList = usersList
        )

    }

}
