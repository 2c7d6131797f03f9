/*
 * Renders Android Studio previews, each wrapped in DranevikTheme and a Surface. PreviewGrid hosts
 * an empty Composer, while the MediaFlex previews each stack ten MediaGrid rows in a Column. Each
 * row gets a count derived from the repeat index num and a Thumbnail built with that num.
 */
package app.dranevik.post.component.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme

@Preview
@Composable
fun PreviewGrid() = DranevikTheme {
  Surface {

    Composer {
    }

  }
}

@Preview(showBackground = true)
@Composable
private fun MediaFlexPreview1() = DranevikTheme {
  Surface {
    Column {
      // num runs 0 to 9, so the counts run 0 through 9 and the first row asks for zero items.
      repeat(10) { num ->
        MediaGrid(
          count = num
        ) { Thumbnail(modifier = Modifier.size(100.dp), i = num) {} }
      }
    }
  }
}

@Preview(showBackground = true)
@Composable
private fun MediaFlexPreview2() = DranevikTheme {
  Surface {
    Column {
      // Counts descend 10, 9 down to 1, so no row gets zero.
      repeat(10) { num ->
        MediaGrid(
          count = 10 - num
        ) { Thumbnail(modifier = Modifier.size(100.dp), i = num) {} }
      }
    }
  }
}

@Preview(showBackground = true)
@Composable
private fun MediaFlexPreview3() = DranevikTheme {
  Surface {
    Column {
      // Even counts 0, 2 up to 18.
      repeat(10) { num ->
        MediaGrid(
          count = num * 2
        ) { Thumbnail(modifier = Modifier.size(100.dp), i = num) {} }
      }
    }
  }
}

@Preview(showBackground = true)
@Composable
private fun MediaFlexPreview4() = DranevikTheme {
  Surface {
    Column {
      // Integer division pairs the rows as 0, 0, 1, 1 up to 4, 4.
      repeat(10) { num ->
        MediaGrid(
          count = num / 2
        ) { Thumbnail(modifier = Modifier.size(100.dp), i = num) {} }
      }
    }
  }
}

@Preview(showBackground = true)
@Composable
private fun MediaFlexPreview5() = DranevikTheme {
  Surface {
    Column {
      // Squares grow fast: 0, 1, 4 up to 81 at num 9.
      repeat(10) { num ->
        MediaGrid(
          count = num * num
        ) { Thumbnail(modifier = Modifier.size(100.dp), i = num) {} }
      }
    }
  }
}

@Preview(showBackground = true)
@Composable
private fun MediaFlexPreview6() = DranevikTheme {
  Surface {
    Column {
      // Counts match MediaFlexPreview1, and only the thumbnail size modifier differs.
      repeat(10) { num ->
        MediaGrid(
          count = num
        ) { Thumbnail(modifier = Modifier.size(-100.dp), i = num) {} }
      }
    }
  }
}
