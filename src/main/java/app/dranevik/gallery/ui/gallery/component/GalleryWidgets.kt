/*
 * Compose building blocks for the gallery screen. AlbumsGrid collects the view model's album list
 * into a LazyColumn, and MediaGrid collects the selected ids and lays paged media out in a
 * three-column grid. MediaItem checks whether its id is in that selection and overlays a play icon
 * on videos. The three PhotoItem overloads all funnel into the Any? version, which loads the image
 * with Coil and can draw a selection circle. AlbumItem draws one album row as a transparent button
 * with its preview, name and date.
 */
package app.dranevik.gallery.ui.gallery.component

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.dranevik.compose.PlayIcon
import app.dranevik.compose.conditional
import app.dranevik.compose.rippleClickable
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.R
import app.dranevik.gallery.ui.gallery.GalleryContract
import app.dranevik.gallery.ui.gallery.component.ComposableSingletons.GalleryWidgets.checkMark as photoItemOverlay
import app.dranevik.gallery.ui.widgets.items
import app.dranevik.media.model.Album
import app.dranevik.media.model.Media
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.io.File
import kotlinx.coroutines.flow.Flow

@Composable fun AlbumsGrid(vm: GalleryContract.ViewModel) {
  // The flow starts from an empty list, so the column shows no rows until albumsFlow first emits.
  val state = vm.albumsFlow.collectAsState(listOf())

  LazyColumn(modifier = Modifier.fillMaxSize()) {
    val albums = state.value
    // The row count is albums.size and the key argument is null, so rows are identified by
    // position and not by album.
    items(
      albums.size,
      null,
      GalleryWidgetsAlbumsGridInvokeInlinedItemsDefaultClosure1x3(
        GalleryWidgetsAlbumsGridInvokeInlinedItemsDefaultClosure1x1,
        albums
      ),
      GalleryWidgetsAlbumsGridInvokeInlinedItemsDefaultClosure1x4(albums, vm)
    )
  }
}

@Composable fun MediaGrid(
  mediaFlow: LazyPagingItems<Media>,
  selectionFlow: Flow<List<String>>,
  onItemClick: (Media) -> Unit,
) {
  // The selection starts empty, so no item looks selected until selectionFlow emits.
  val selection = selectionFlow.collectAsState(emptyList())

  // GridCells.Fixed(3) keeps exactly three columns whatever the screen width.
  LazyVerticalGrid(
    columns = GridCells.Fixed(3),
    modifier = Modifier
      .fillMaxSize()
  ) {
    // The selection State object is passed on, not its current value, so each item reads the
    // latest list itself.
    items(mediaFlow, itemContent = GalleryWidgetsMediaGridClosure1x1(selection, onItemClick))
  }
}

@Composable fun MediaItem(
  itemId: String,
  itemUrl: String,
  isVideo: Boolean,
  selection: State<List<String>>,
  onItemClick: (String) -> Unit
){
  Box {
    // Membership is tested by id in the list, so duplicate ids in the selection make no
    // difference.
    val isSelected = selection.value.contains(itemId)
    // isSelectable is false here, so no corner circle is drawn, and a click reports only this
    // item's id.
    PhotoItem(
      url = itemUrl,
      modifier = Modifier
        .aspectRatio(1f)
        .padding(4.dp),
      isSelected = isSelected,
      isSelectable = false,
      onClick = { onItemClick(itemId) }
    )
    // PlayIcon is declared after PhotoItem in the same Box, so it is drawn on top of the
    // thumbnail, centred.
    if (isVideo) PlayIcon(
      modifier = Modifier
        .align(Alignment.Center),
    )
  }
}

/**
 * Forwards a URL string to the Any? overload unchanged.
 */
@Composable fun PhotoItem(
  url: String,
  modifier: Modifier,
  isSelected : Boolean,
  isSelectable : Boolean = true,
  onClick: () -> Unit
) = PhotoItem(
  photoSource = url,
  modifier = modifier,
  isSelected = isSelected,
  isSelectable = isSelectable,
  onClick = onClick
)

/**
 * Forwards a possibly null File to the Any? overload unchanged.
 */
@Composable fun PhotoItem(
  imageFile: File?,
  modifier: Modifier,
  isSelected: Boolean,
  isSelectable: Boolean = true,
  onClick: () -> Unit
) = PhotoItem(
  photoSource = imageFile,
  modifier = modifier,
  isSelected = isSelected,
  isSelectable = isSelectable,
  onClick = onClick
)

/**
 * photoSource goes straight to Coil's data, so any type Coil can load works here, such as a String
 * or a File.
 */
@Composable fun PhotoItem(
  photoSource: Any?,
  modifier: Modifier,
  isSelected: Boolean,
  isSelectable: Boolean = true,
  onClick: () -> Unit
) {
  Box (
    modifier = modifier
      .clip(DranevikTheme.shapes.normal)
      .rippleClickable(onClick = { onClick() })
  ){
    val context = LocalContext.current
    // The request is remembered per photoSource, so a change to photoSource rebuilds it and the
    // new image is shown.
    val imageRequest = remember(photoSource) {
      ImageRequest.Builder(context)
        .crossfade(1000)
        .data(photoSource)
        .build()
    }

    AsyncImage(
      model = imageRequest,
      contentDescription = (photoSource as? File)?.name ?: photoSource as? String,
      modifier = Modifier
        .fillMaxSize()
        .conditional(isSelected, GalleryWidgetsPhotoItemClosure4x1),
      error = painterResource(id = R.drawable.avatar),
      contentScale = ContentScale.Crop,
    )

    // The circle is 24dp at the top end, inset 6dp, with a 2dp gray border. The check overlay
    // fades in and out inside it as isSelected changes.
    if (isSelectable) {
      Box(modifier = Modifier
        .padding(6.dp)
        .clip(CircleShape)
        .size(24.dp)
        .align(Alignment.TopEnd)
        .border(2.dp, colorResource(id = R.color.neutral_gray_300), CircleShape),
        contentAlignment = Alignment.Center
      ){
        AnimatedVisibility(
          visible = isSelected,
          enter = fadeIn(),
          exit = fadeOut()
        ) {
          photoItemOverlay()
        }
      }
    }
  }
}

@Composable fun AlbumItem(
  modifier: Modifier,
  item: Album.Child,
  onClick: () -> Unit
) {
  Button(
    onClick = onClick,
    modifier = modifier,
    colors = ButtonDefaults.buttonColors(
      backgroundColor = Color.Transparent
    ),
    contentPadding = PaddingValues(0.dp),
    content = {
      Row(
        modifier = Modifier
          .fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
      ){
        val previewMedia = item.previewMedia
        // Both Media subtypes provide a file and a date, and the when turns them into a pair that
        // is destructured.
        val (itemFile, itemDate) =
          when (previewMedia) {
            is Media.Photo -> Pair(previewMedia.file, previewMedia.date)
            is Media.Video -> Pair(previewMedia.file, previewMedia.date)
          }
        // A null file leaves the image model null.
        val itemUri = itemFile?.let{ Uri.fromFile(it) }

        val errorPainter = painterResource(id = R.drawable.avatar)

        AsyncImage(
          model = itemUri,
          contentDescription = itemFile?.name,
          modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp)),
          placeholder = painterResource(id = R.drawable.avatar),
          error = errorPainter,
          contentScale = ContentScale.Crop
        )

        Column(
          modifier = Modifier
            .weight(1f)
            .padding(16.dp),
          horizontalAlignment = Alignment.Start,
          verticalArrangement = Arrangement.Center
        ) {
          Text(text = item.name, color = Color.White, style = MaterialTheme.typography.body1)
          // If itemDate is null, the safe call yields null and toString renders the text "null".
          // Otherwise the raw time value is printed.
          Text(text = itemDate?.time.toString(), color = Color.White, style = MaterialTheme.typography.body1)
        }

        Icon(
          imageVector = Icons.Default.ChevronRight,
          contentDescription = null,
          modifier = Modifier.padding(2.dp),
          tint = Color.White
        )
      }
    }
  )
}
