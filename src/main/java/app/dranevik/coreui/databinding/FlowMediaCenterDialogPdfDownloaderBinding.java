/*
 * Binds a dialog layout with a close icon, a PDFView, a progress bar and an error title to typed
 * fields on a ConstraintLayout root. Inflation produces a detached root, and bind looks up the
 * four children in order. It builds the holder only when all four are found and otherwise throws
 * naming the missing resource.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class FlowMediaCenterDialogPdfDownloaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvErrorTitle;

  private FlowMediaCenterDialogPdfDownloaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull PDFView pdfViewer, @NonNull ProgressBar progressBar,
      @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.close = close;
    this.pdfViewer = pdfViewer;
    this.progressBar = progressBar;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMediaCenterDialogPdfDownloaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMediaCenterDialogPdfDownloaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.flow_media_center_dialog_pdf_downloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMediaCenterDialogPdfDownloaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the failed ID after a break.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Checks run close, pdfViewer, progressBar, tv_error_title. Only the first miss is reported,
      // so a layout lacking both progressBar and tv_error_title fails naming progressBar.
      id = R.id.pdfViewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type surfaces only after all four
      // children resolve.
      return new FlowMediaCenterDialogPdfDownloaderBinding((ConstraintLayout) rootView, close,
          pdfViewer, progressBar, tvErrorTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
