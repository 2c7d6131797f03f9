package app.dranevik.post.ui.create.components

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import app.dranevik.compose.component.ImageFlex
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.compose.utils.tag.HashTag
import app.dranevik.compose.utils.tag.MentionTag
import app.dranevik.compose.utils.tag.TagTransformation
import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.feature.post.api.network.model.PostMediaType
import app.dranevik.media.model.Media
import app.dranevik.post.ui.create.CreatePostContract

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState

@OptIn(ExperimentalPermissionsApi::class, ExperimentalComposeUiApi::class, ExperimentalAnimationApi::class)
@SuppressLint("InlinedApi")
@Composable
fun CreatePostContent(
    state: CreatePostContract.State,
    dispatch: (CreatePostContract.Intent) -> Unit,
    showPermissionDeniedDialog: (Permission) -> Unit,
    textFieldValue: TextFieldValue,
    onValueChange: (value: TextFieldValue, text: String?) -> Unit,
) {
    // Android 13 split media read access into separate image and video permissions
    val readExternalStoragePermissionList = remember {
        // From Android 13 both image and video read permissions are requested, so either media
        // kind can be picked. Older versions use the single storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
    // The permission set is remembered once, so the request list stays stable across
    // recompositions.
    val readExternalPermission = rememberMultiplePermissionsState(
        permissions = readExternalStoragePermissionList
    )
    val cameraPermission = rememberPermissionState(permission = Manifest.permission.CAMERA)
    // Server media carry a remote location in fileName and are parsed as a URI, while local media
    // are wrapped from their File. Keyed on state.medias so the list is rebuilt only when the
    // media list instance changes.
    val uris by remember(state.medias) {
        derivedStateOf {
            state.medias.map {
                if (it.isFromServer) {
                    Uri.parse(it.fileName)
                } else {
                    Uri.fromFile(it.file)
                }
            }
        }
    }
    // One flag per media item, in the same order as uris: true for local items that can still be
    // edited or removed, false for items already on the server.
    val isEdit by remember(state.medias) {
        derivedStateOf {
            state.medias.map {
                !it.isFromServer
            }
        }
    }

    // Parallel to uris and isEdit, giving the enum name of each item's type. Anything that is not
    // Media.Video is reported as IMAGE.
    val imageType by remember(state.medias) {
        derivedStateOf {
            state.medias.map {
                (if (it is Media.Video) PostMediaType.VIDEO else PostMediaType.IMAGE).name
            }
        }
    }

    // The next button is enabled when there is text or at least one media item, so a post with
    // only media can still be submitted.
    Scaffold(
        topBar = {
            TopBarWidget(
                state.isEdit,
                state.isLoading,
                textFieldValue.text.isNotEmpty() or uris.isNotEmpty(),
                onDonePressed = remember(dispatch) { CreatePostContentCreatePostContentClosure1x1x1(dispatch) },
                onBackPressed = remember(dispatch) { CreatePostContentCreatePostContentClosure1x2x1(dispatch) },
            )
        },
        bottomBar = {
            MentionsWidget(state, remember(dispatch) { CreatePostContentCreatePostContentClosure2x1x1(dispatch) })
            BottomBarWidget(
                state.isLoading,
                state.postText.length,
                remember(readExternalPermission, dispatch, showPermissionDeniedDialog) {
                    // The picker and camera handlers each capture their own permission state, so a
                    // denied permission can open the dialog instead of dispatching the intent.
                    CreatePostContentCreatePostContentClosure2x2x1(readExternalPermission, dispatch, showPermissionDeniedDialog)
                },
                remember(cameraPermission, dispatch, showPermissionDeniedDialog) {
                    CreatePostContentCreatePostContentClosure2x3x1(cameraPermission, dispatch, showPermissionDeniedDialog)
                },
                remember(dispatch) { CreatePostContentCreatePostContentClosure2x4x1(dispatch) },
                remember(dispatch) { CreatePostContentCreatePostContentClosure2x5x1(dispatch) },
                state.characterSettings,
                state.postingFlow
            )
        },
        floatingActionButton = {
            FloatingActions(
                state.fabState,
                state.highlightSettings,
                remember(dispatch) { CreatePostContentCreatePostContentClosure3x1x1(dispatch) },
                remember(dispatch) { CreatePostContentCreatePostContentClosure3x2x1(dispatch) },
                remember(dispatch) { CreatePostContentCreatePostContentClosure3x3x1(dispatch) },
                remember(dispatch) { CreatePostContentCreatePostContentClosure3x4x1(dispatch) },
                remember(dispatch) { CreatePostContentCreatePostContentClosure3x5x1(dispatch) },
                remember(dispatch) { CreatePostContentCreatePostContentClosure3x6x1(dispatch) },
            )
        },
        content = { paddingValue ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValue)
            ) {
                // Animates between profile states, for example from loading to loaded, instead of
                // swapping content abruptly.
                AnimatedContent(targetState = state.profile, label = "Profile Info") { profile ->
                    ProfileInfo(profile)
                }
                // Remembered here so the keyboard state survives recomposition of the scrolling
                // column.
                val showKeyboard = remember { mutableStateOf(true) }
                val focusRequester = remember { FocusRequester() }
                val keyboardController = LocalSoftwareKeyboardController.current
                BasicTextField(
                    value = textFieldValue,
                    textStyle = DranevikTheme.typography.bodyLarge,
                    cursorBrush = SolidColor(LocalContentColor.current),
                    visualTransformation = TagTransformation(MentionTag, HashTag),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 120.dp)
                        .padding(16.dp)
                        .focusRequester(focusRequester),
                    onValueChange = remember(10000, textFieldValue, onValueChange) {
                        // 10000 is passed as a key and an argument, so the handler is rebuilt
                        // whenever the current value or the callback changes.
                        CreatePostContentCreatePostContentClosure4x1x1x1(10000, textFieldValue, onValueChange)
                    },
                    decorationBox = { innerTextField -> CreatePostContentCreatePostContentClosure4x1x2(textFieldValue, this).invoke(innerTextField) },
                )
                // The media grid needs both the URI list and the per-item edit flags; when there
                // is no media, the else branch runs the keyboard/focus effect instead, so the text
                // field gets focus only while no media is attached.
                if (uris.isNotEmpty() && isEdit.isNotEmpty()) {
                    ImageFlex(
                        uris,
                        isEdit,
                        imageType,
                        true,
                        onItemAction = remember(dispatch) { CreatePostContentCreatePostContentClosure4x1x3x1(dispatch) },
                        onItemClick = remember(dispatch) { CreatePostContentCreatePostContentClosure4x1x4x1(dispatch) },
                        onImageClick = CreatePostContentCreatePostContentClosure4x1x5,
                    )
                } else {
                    // Keyed on focusRequester, so the effect runs once while this branch stays
                    // composed. It restarts only if media are removed and the branch is entered
                    // again.
                    LaunchedEffect(
                        focusRequester,
                        remember(showKeyboard, focusRequester, keyboardController) {
                            CreatePostContentCreatePostContentClosure4x1x6x1(showKeyboard, focusRequester, keyboardController)
                        }
                    )
                }
            }
        },
    )
}
