/*
 * Binds the chats_fragment_direct layout for the direct chat screen. The layout holds an app bar,
 * the message list, the input field, media and mic buttons, recording widgets and two constraint
 * Groups. inflate builds the tree and passes the root to bind. bind resolves thirteen children by
 * id in a fixed order. The app bar child is bound in turn through AppBarDirectChatBinding, so
 * appbar holds a nested binding, not a view. Any missing child ends in a NullPointerException that
 * names its id, and the root must be a LinearLayoutCompat.
 */
package app.dranevik.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.chats.R;
import app.dranevik.chats.ui.custom_ui.AudioRecordView;

import com.google.android.material.textfield.TextInputEditText;

public final class ChatsFragmentDirectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding, not a view. Its getRoot returns the included app bar's LinearLayoutCompat,
   * and its fields expose that bar's children.
   */
  @NonNull
  public final AppBarDirectChatBinding appbar;

  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final RecyclerView chat;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final ImageView gif;

  /**
   * Found by id like any other child. The constraint Group is a View, so findChildViewById returns
   * it typed.
   */
  @NonNull
  public final Group groupEdit;

  @NonNull
  public final Group groupRecord;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final AppCompatTextView recordingTime;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView tvTapMic;

  private ChatsFragmentDirectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarDirectChatBinding appbar, @NonNull AudioRecordView audioRecordView,
      @NonNull ImageView camera, @NonNull RecyclerView chat, @NonNull TextInputEditText etMessage,
      @NonNull ImageView gif, @NonNull Group groupEdit, @NonNull Group groupRecord,
      @NonNull ImageView leftButton, @NonNull ImageView mic,
      @NonNull AppCompatTextView recordingTime, @NonNull TextView sendButton,
      @NonNull TextView tvTapMic) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.audioRecordView = audioRecordView;
    this.camera = camera;
    this.chat = chat;
    this.etMessage = etMessage;
    this.gif = gif;
    this.groupEdit = groupEdit;
    this.groupRecord = groupRecord;
    this.leftButton = leftButton;
    this.mic = mic;
    this.recordingTime = recordingTime;
    this.sendButton = sendButton;
    this.tvTapMic = tvTapMic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatsFragmentDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatsFragmentDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards if asked, so bind sees the layout root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.chats_fragment_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatsFragmentDirectBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id set to that view. The order runs from
    // appbar through tv_tap_mic, so only the first absent view is reported.
    missingId: {
      id = R.id.appbar;
      // Fetched as a plain View because it is handed straight to the nested bind, which does its
      // own casting and lookups.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming the app bar's missing child
      // (for example info_button). That exception passes out of this method uncaught, since the
      // labeled block only handles null returns here. It also means a broken app bar is reported
      // before any later view in this layout is checked.
      AppBarDirectChatBinding binding_appbar = AppBarDirectChatBinding.bind(appbar);

      id = R.id.audioRecordView;
      AudioRecordView audioRecordView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordView == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.chat;
      RecyclerView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.et_message;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.group_edit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.group_record;
      Group groupRecord = ViewBindings.findChildViewById(rootView, id);
      if (groupRecord == null) {
        break missingId;
      }

      id = R.id.left_button;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.recording_time;
      AppCompatTextView recordingTime = ViewBindings.findChildViewById(rootView, id);
      if (recordingTime == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tv_tap_mic;
      TextView tvTapMic = ViewBindings.findChildViewById(rootView, id);
      if (tvTapMic == null) {
        break missingId;
      }

      // All thirteen children are non-null at this point. The cast throws ClassCastException if
      // the layout's root is not a LinearLayoutCompat.
      return new ChatsFragmentDirectBinding((LinearLayoutCompat) rootView, binding_appbar,
          audioRecordView, camera, chat, etMessage, gif, groupEdit, groupRecord, leftButton, mic,
          recordingTime, sendButton, tvTapMic);
    }
    // Names the missing child of this layout, not of the app bar, by resource name in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
