package app.dranevik.post.ui.detail.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.primarySurface
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.dranevik.compose.utils.tag.HashTag
import app.dranevik.compose.utils.tag.MentionTag
import app.dranevik.compose.utils.tag.TagTransformation
import app.dranevik.createpost.R
import app.dranevik.post.ui.detail.PostDetailsContract

import coil.compose.AsyncImage

@Composable
fun MainBottomBar(
    profileImage: String,
    state: PostDetailsContract.State,
    focusRequester: FocusRequester,
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onSendPressed: () -> Unit,
    onPostOwnerPressed: () -> Unit,
    onAttachPressed: () -> Unit,
    onClearReplyPressed: () -> Unit,
    onReplyPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    onDeletePressedReply: () -> Unit,
    onCopyPressedReply: () -> Unit,
    onEditPressedReply: () -> Unit,
    onCancelReply:() -> Unit,
    onCopyPressed:() -> Unit,
    onReportPressed:() -> Unit,
    onEditPressed:() -> Unit,
    onBoxClosePressed:() -> Unit,
    onCancelEdit:() -> Unit,
    onMentionClick:(String) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.BottomAppBarElevation,
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
) {
    // The Surface takes backgroundColor, contentColor and elevation from the bottom app bar
    // defaults unless the caller passes others.
    Surface(
        modifier = modifier,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Bar content is drawn with medium emphasis
            CompositionLocalProvider(
                LocalContentAlpha provides ContentAlpha.medium,
                content = { MainBottomBarMainBottomBarClosure1x1x1(
                    this,
                    state,
                    textFieldValue,
                    contentPadding,
                    onClearReplyPressed,
                    onMentionClick,
                    onDeletePressedReply,
                    onCopyPressedReply,
                    onEditPressedReply,
                    onBoxClosePressed,
                    onReplyPressed,
                    onDeletePressed,
                    onCopyPressed,
                    onReportPressed,
                    onEditPressed,
                    profileImage,
                    onValueChange,
                    focusRequester,
                    onSendPressed,
                    onPostOwnerPressed,
                    onAttachPressed,
                ).invoke() },
            )
        }
    }
}

@Composable
fun RowScope.RowEdit(
    profileImage: String,
    state: PostDetailsContract.State,
    textValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    focusRequester: FocusRequester,
    onSendPressed: () -> Unit,
    onPostOwnerPressed: () -> Unit,
    onAttachPressed: () -> Unit,
) {
    IconButton(
        onClick = onPostOwnerPressed,
        enabled = true
    ) {
        // The same avatar drawable serves as placeholder and error image, so a blank or failing
        // profileImage still shows a 32dp circle instead of an empty slot.
        AsyncImage(profileImage,
            contentDescription = null,
            placeholder = painterResource(R.drawable.avatar),
            error = painterResource(R.drawable.avatar),
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    }

    // weight(1f) gives the edit box all width left over after the avatar and send buttons, which
    // keep their intrinsic size; this needs the RowScope receiver, so RowEdit can only be called
    // inside a Row.
    MainEditBox(modifier = Modifier
        .padding(horizontal = 0.dp, vertical = 4.dp)
        .weight(1f)) {
        MainTextField(textValue, onValueChange, focusRequester = focusRequester)
    }
    // Sending is only possible with non-blank input and no request in flight
    IconButton(
        onClick = onSendPressed,
        enabled = state.isLoading.not() && state.input.isNotBlank()
    ) {
        Icon(
            imageVector = Icons.Default.Send, null
        )
    }
}

@Composable
fun MainEditBox(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    androidx.compose.material3.Surface(modifier = modifier) {
        // The Box has a height range of 40dp to 60dp: one line of text keeps the 40dp minimum, and
        // growth for wrapped lines stops at 60dp.
        Box(
            modifier = Modifier
                .heightIn(min = 40.dp, max = 60.dp)
                .background(Color(0xFFEAEAEA), RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            contentAlignment = Alignment.TopStart,
            content = content,
        )
    }
}

@Composable
fun BoxScope.MainTextField(
    textValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    focusRequester: FocusRequester,
    keyboardType: KeyboardType = KeyboardType.Text,
) {

    // The field and the hint below are both aligned CenterStart in the same Box, so the hint sits
    // where typed text starts; the box caps height at 60dp while up to 4 lines may wrap, so taller
    // content is clipped by that cap.
    BasicTextField(
        value = textValue,
        onValueChange = onValueChange,
        modifier = Modifier
            .focusRequester(focusRequester)
            .fillMaxWidth()
            .align(Alignment.CenterStart),
        textStyle = LocalTextStyle.current.copy(color = LocalContentColor.current),
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = ImeAction.Send,
        ),
        singleLine = false,
        maxLines = 4,
        visualTransformation = TagTransformation(MentionTag, HashTag),
        cursorBrush = SolidColor(LocalContentColor.current),
    )

    // Hint shown while nothing has been typed
    if (textValue.text.isEmpty()) {
        Text(
            modifier = Modifier.align(Alignment.CenterStart),
            text = "Add a comment here...",
            style = androidx.compose.material3.MaterialTheme.typography.bodyLarge
        )
    }
}
