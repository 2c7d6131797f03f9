/*
 * Builds the chrome of a compose-a-post screen in Jetpack Compose: a top bar with back, a title
 * and Done, an overlay of floating actions, and a bottom toolbar with media buttons, settings and
 * a character-count pie. The widgets hold no state of their own; the caller passes flags and
 * callbacks, and button clicks go to those callbacks. isLoading is shared by both bars and
 * disables all their buttons while true, so input stays blocked until the caller clears it. The
 * two previews render the bars inside DranevikTheme, which supplies the colors the widgets read.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.createpost.R
import app.dranevik.post.ui.create.CreatePostContract
import app.dranevik.whitelabel.onboarding.model.CharacterSettings
import app.dranevik.whitelabel.onboarding.model.PostingFlow

/**
 * Fixed 56dp row whose title switches between the edit and create strings on isEdit; Done is
 * enabled only when isEnable is true and isLoading is false, and since isEnable defaults to false
 * a caller that omits it always gets a disabled Done.
 */
@Composable
fun TopBarWidget(
    isEdit: Boolean,
    isLoading: Boolean,
    isEnable: Boolean = false,
    isBackVisible: Boolean = true,
    onBackPressed: () -> Unit,
    onDonePressed: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(colorResource(R.color.white)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Leading inset; it stays even when the back button is hidden, so the title then starts
        // 32dp from the edge through this spacer and the next one.
        Spacer(modifier = Modifier.width(16.dp))

        // When isBackVisible is false the button is left out of the layout entirely rather than
        // disabled, so no space is reserved for it.
        if (isBackVisible)
            IconButton(
                onClick = onBackPressed,
                modifier = Modifier.size(24.dp),
                enabled = !isLoading,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = "Back",
                    tint = Color.Unspecified
                )
            }

        Spacer(modifier = Modifier.width(16.dp))

        // weight(1f) gives the title all width left after the fixed spacers and buttons, and a
        // long title is cut to one line with an ellipsis instead of pushing Done off screen.
        Text(
            text = stringResource(if (isEdit) R.string.editPost else R.string.createPost),
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            color = Color.Black,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.sf_pro_semibold)),
                fontWeight = FontWeight.SemiBold,
                fontSize = 20.sp
            )
        )

        Spacer(modifier = Modifier.width(16.dp))

        // defaultMinSize of 1dp and zero content padding let the button shrink to its label,
        // replacing the Material minimum touch size.
        TextButton(
            onClick = onDonePressed,
            modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
            enabled = !isLoading && isEnable,
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = DranevikTheme.colors.primaryColors.active,
                contentColor = DranevikTheme.colors.primaryColors.background
            ),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        ) {
            Text(text = stringResource(R.string.done))
        }

        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Shows the floating actions only while createfabState is anything other than Fab, animating them
 * in and out as the state changes.
 */
@Composable
fun MentionsWidget(
    state: CreatePostContract.State,
    onMentionClicked: (String) -> Unit,
) {
    AnimatedVisibility(state.createfabState != CreatePostContract.CreateFabState.Fab) {
        // remember keyed on onMentionClicked keeps the same wrapper object across recompositions
        // and builds a new one only when a different callback instance is passed.
        FloatingActions(
            fabState = state.createfabState,
            mentionClicked = remember(onMentionClicked) { TopBarMentionsWidgetClosure1x1x1(onMentionClicked) }
        )
    }
}

/**
 * Gallery, camera and GIF buttons appear only when their postingFlow flags are set, while settings
 * is always shown; every button is disabled while isLoading is true.
 */
@Composable
fun BottomBarWidget(
    isLoading: Boolean,
    currentPieProgress: Int,
    onGalleryPressed: () -> Unit,
    onCameraPressed: () -> Unit,
    onGifPressed: () -> Unit,
    onSettingPressed: () -> Unit,
    characterSettings: CharacterSettings,
    postingFlow: PostingFlow,
) {
    BottomAppBar(
        backgroundColor = DranevikTheme.colors.contentColors.normal,
        contentColor = DranevikTheme.colors.contentColors.normal
    ) {
        // Gallery and camera click handlers are wrapped with remember keyed on their callbacks, so
        // a wrapper is rebuilt only when the caller passes a new lambda.
        if (postingFlow.enableLibrary)
            IconButton(
                onClick = remember(onGalleryPressed) { TopBarBottomBarWidgetClosure1x1x1(onGalleryPressed) },
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f),
                enabled = !isLoading
            ) {

                // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
                // bar's contentColor.
                Icon(
                    painter = painterResource(R.drawable.ic_gallery),
                    contentDescription = "Gallery",
                    tint = Color.Unspecified
                )
            }

        if (postingFlow.enableCamera)
            IconButton(
                onClick = remember(onCameraPressed) { TopBarBottomBarWidgetClosure1x2x1(onCameraPressed) },
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f),
                enabled = !isLoading
            ) {

                Icon(
                    painter = painterResource(R.drawable.ic_camera),
                    contentDescription = "Camera",
                    tint = Color.Unspecified
                )
            }

        if (postingFlow.enableGif)
            IconButton(
                onClick = onGifPressed,
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f),
                enabled = !isLoading
            ) {

                Icon(
                    painter = painterResource(R.drawable.gif_icon),
                    contentDescription = "GIF",
                    tint = Color.Unspecified
                )
            }

        // The weighted spacer absorbs the free width, pushing settings and the pie to the end of
        // the bar however many media buttons are shown.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        IconButton(
            onClick = onSettingPressed,
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f),
            enabled = !isLoading
        ) {

            Icon(
                painter = painterResource(R.drawable.post_settings),
                contentDescription = "Post settings",
                tint = Color.Unspecified
            )
        }

        // The pie is drawn only when enableCharacterWheel is set.
        if (characterSettings.enableCharacterWheel) {
            // With setCharacterLimit true and characterLimit 280 the pie's maximum is 280; with
            // setCharacterLimit false it is 10,000. The value is cached across recompositions and
            // recomputed only when setCharacterLimit changes.
            val characterProgress =
                remember(characterSettings.setCharacterLimit) { if (characterSettings.setCharacterLimit) characterSettings.characterLimit else 10_000 }
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // The 14dp padding sets the square pie inside the bar's height, the same square
                // footprint as the icon buttons.
                PieProgress(
                    pieColor = DranevikTheme.colors.primaryColors.active,
                    borderColor = DranevikTheme.colors.borderColors.inactive,
                    borderWidth = 6f,
                    maxProgress = characterProgress,
                    currentProgress = currentPieProgress,
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f)
                        .padding(14.dp)
                )
            }
        }
    }
}

/**
 * isEnable is passed as true so the preview shows Done in its enabled colors.
 */
@AppThemePreview()
@UiModePreview()
@Composable
fun TopBarWidgetPreview() {
    DranevikTheme {
        TopBarWidget(
            isEdit = false,
            isLoading = false,
            onBackPressed = {},
            onDonePressed = {},
            isEnable = true
        )
    }
}

/**
 * Uses default CharacterSettings and PostingFlow, so which buttons and whether the pie appear
 * depend on those defaults, with 100 as the pie's current progress.
 */
@AppThemePreview()
@UiModePreview()
@Composable
fun BottomBarWidgetPreview() {
    DranevikTheme {
        BottomBarWidget(
            isLoading = false,
            onGalleryPressed = {},
            onCameraPressed = {},
            onGifPressed = {},
            onSettingPressed = {},
            characterSettings = CharacterSettings(),
            postingFlow = PostingFlow(),
            currentPieProgress = 100
        )
    }
}
