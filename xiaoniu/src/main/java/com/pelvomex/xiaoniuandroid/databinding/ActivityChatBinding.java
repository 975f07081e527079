/*
 * Binds the chat screen's views to typed, final fields, so callers reach each view without
 * repeated lookups. Callers either use one of the two inflate methods, both of which end in bind,
 * or pass an already inflated root straight to bind. bind searches the root's subtree for each
 * required ID in a fixed order. The private constructor runs only after every lookup has
 * succeeded, so every public field is non-null once an instance exists. A missing view stops
 * construction with a NullPointerException that carries the resource name of the first ID that was
 * not found.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.EaseEmojiconIndicatorView;
import com.pelvomex.xiaoniuandroid.widgets.PasteEditText;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to RelativeLayout,
   * so a root of any other type fails with ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barBottom;

  @NonNull
  public final ImageView btnFile;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ImageView btnPicture;

  @NonNull
  public final LinearLayout btnPressToSpeak;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSetModeKeyboard;

  @NonNull
  public final Button btnSetModeVoice;

  @NonNull
  public final ImageView btnTakePicture;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final ImageView btnVideoCall;

  @NonNull
  public final ImageView btnVoiceCall;

  /**
   * The declared type must match the class the layout uses for this ID. findViewById's generic
   * result is cast on assignment, so a different class fails with ClassCastException inside bind
   * rather than returning null.
   */
  @NonNull
  public final SwipeRefreshLayout chatSwipeLayout;

  @NonNull
  public final RelativeLayout containerRemove;

  @NonNull
  public final RelativeLayout containerToGroup;

  @NonNull
  public final LinearLayout containerVideoCall;

  @NonNull
  public final LinearLayout containerVoiceCall;

  @NonNull
  public final RelativeLayout edittextLayout;

  /**
   * Typed as the project's PasteEditText, so the view with ID et_sendmessage must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final PasteEditText etSendmessage;

  @NonNull
  public final EaseEmojiconIndicatorView indicatorView;

  @NonNull
  public final ImageView ivEmoticonsChecked;

  @NonNull
  public final ImageView ivEmoticonsNormal;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llFaceContainer;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final RelativeLayout recordingContainer;

  @NonNull
  public final TextView recordingHint;

  @NonNull
  public final LinearLayout rlBottom;

  /**
   * The same object as rootView. bind takes it from the root itself instead of from a lookup, so
   * it is present whenever the root is.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ViewPager vPager;

  /**
   * Private, so instances come only from bind, which has already null-checked every child argument
   * before this call; the constructor just stores them.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout barBottom,
      @NonNull ImageView btnFile, @NonNull ImageView btnLocation, @NonNull Button btnMore,
      @NonNull ImageView btnPicture, @NonNull LinearLayout btnPressToSpeak, @NonNull Button btnSend,
      @NonNull Button btnSetModeKeyboard, @NonNull Button btnSetModeVoice,
      @NonNull ImageView btnTakePicture, @NonNull ImageView btnVideo,
      @NonNull ImageView btnVideoCall, @NonNull ImageView btnVoiceCall,
      @NonNull SwipeRefreshLayout chatSwipeLayout, @NonNull RelativeLayout containerRemove,
      @NonNull RelativeLayout containerToGroup, @NonNull LinearLayout containerVideoCall,
      @NonNull LinearLayout containerVoiceCall, @NonNull RelativeLayout edittextLayout,
      @NonNull PasteEditText etSendmessage, @NonNull EaseEmojiconIndicatorView indicatorView,
      @NonNull ImageView ivEmoticonsChecked, @NonNull ImageView ivEmoticonsNormal,
      @NonNull ListView list, @NonNull LinearLayout llBtnContainer,
      @NonNull LinearLayout llFaceContainer, @NonNull ImageView micImage,
      @NonNull LinearLayout more, @NonNull TextView name, @NonNull ProgressBar pbLoadMore,
      @NonNull RelativeLayout recordingContainer, @NonNull TextView recordingHint,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout topBar, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.btnFile = btnFile;
    this.btnLocation = btnLocation;
    this.btnMore = btnMore;
    this.btnPicture = btnPicture;
    this.btnPressToSpeak = btnPressToSpeak;
    this.btnSend = btnSend;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.btnSetModeVoice = btnSetModeVoice;
    this.btnTakePicture = btnTakePicture;
    this.btnVideo = btnVideo;
    this.btnVideoCall = btnVideoCall;
    this.btnVoiceCall = btnVoiceCall;
    this.chatSwipeLayout = chatSwipeLayout;
    this.containerRemove = containerRemove;
    this.containerToGroup = containerToGroup;
    this.containerVideoCall = containerVideoCall;
    this.containerVoiceCall = containerVoiceCall;
    this.edittextLayout = edittextLayout;
    this.etSendmessage = etSendmessage;
    this.indicatorView = indicatorView;
    this.ivEmoticonsChecked = ivEmoticonsChecked;
    this.ivEmoticonsNormal = ivEmoticonsNormal;
    this.list = list;
    this.llBtnContainer = llBtnContainer;
    this.llFaceContainer = llFaceContainer;
    this.micImage = micImage;
    this.more = more;
    this.name = name;
    this.pbLoadMore = pbLoadMore;
    this.recordingContainer = recordingContainer;
    this.recordingHint = recordingHint;
    this.rlBottom = rlBottom;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.vPager = vPager;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes have no container to build LayoutParams
   * from. Use the three-argument form when the target container is known.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's LayoutParams are generated for that container.
   * attachToRoot is always false, so the inflater returns the layout root rather than parent.
   * Attaching, when requested, is done afterwards by hand, so parent must be non-null whenever
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all of the chat layout's IDs; the view itself must be
   * a RelativeLayout.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // The labeled block is a single error exit. Each failed lookup breaks out with id still
    // holding the ID just searched. Only the final return leaves the block normally, so reaching
    // the code after the block always means a view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both bar_bottom and list
      // were absent, only bar_bottom would be reported.
      id = R.id.bar_bottom;
      // findViewById checks rootView itself and all of its descendants, so a required view may sit
      // at any depth in the layout.
      LinearLayout barBottom = rootView.findViewById(id);
      if (barBottom == null) {
        break missingId;
      }

      id = R.id.btn_file;
      ImageView btnFile = rootView.findViewById(id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_picture;
      ImageView btnPicture = rootView.findViewById(id);
      if (btnPicture == null) {
        break missingId;
      }

      id = R.id.btn_press_to_speak;
      LinearLayout btnPressToSpeak = rootView.findViewById(id);
      if (btnPressToSpeak == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_keyboard;
      Button btnSetModeKeyboard = rootView.findViewById(id);
      if (btnSetModeKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_voice;
      Button btnSetModeVoice = rootView.findViewById(id);
      if (btnSetModeVoice == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      ImageView btnTakePicture = rootView.findViewById(id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ImageView btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_video_call;
      ImageView btnVideoCall = rootView.findViewById(id);
      if (btnVideoCall == null) {
        break missingId;
      }

      id = R.id.btn_voice_call;
      ImageView btnVoiceCall = rootView.findViewById(id);
      if (btnVoiceCall == null) {
        break missingId;
      }

      id = R.id.chat_swipe_layout;
      SwipeRefreshLayout chatSwipeLayout = rootView.findViewById(id);
      if (chatSwipeLayout == null) {
        break missingId;
      }

      id = R.id.container_remove;
      RelativeLayout containerRemove = rootView.findViewById(id);
      if (containerRemove == null) {
        break missingId;
      }

      id = R.id.container_to_group;
      RelativeLayout containerToGroup = rootView.findViewById(id);
      if (containerToGroup == null) {
        break missingId;
      }

      id = R.id.container_video_call;
      LinearLayout containerVideoCall = rootView.findViewById(id);
      if (containerVideoCall == null) {
        break missingId;
      }

      id = R.id.container_voice_call;
      LinearLayout containerVoiceCall = rootView.findViewById(id);
      if (containerVoiceCall == null) {
        break missingId;
      }

      id = R.id.edittext_layout;
      RelativeLayout edittextLayout = rootView.findViewById(id);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      // A view with this ID that is not a PasteEditText raises ClassCastException here instead of
      // taking the missing-view exit.
      PasteEditText etSendmessage = rootView.findViewById(id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      EaseEmojiconIndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_emoticons_checked;
      ImageView ivEmoticonsChecked = rootView.findViewById(id);
      if (ivEmoticonsChecked == null) {
        break missingId;
      }

      id = R.id.iv_emoticons_normal;
      ImageView ivEmoticonsNormal = rootView.findViewById(id);
      if (ivEmoticonsNormal == null) {
        break missingId;
      }

      // list is assigned from the ListView found under R.id.list. If this ID occurs more than once
      // in the subtree, the view the search reaches first is the one bound.
      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_btn_container;
      LinearLayout llBtnContainer = rootView.findViewById(id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.ll_face_container;
      LinearLayout llFaceContainer = rootView.findViewById(id);
      if (llFaceContainer == null) {
        break missingId;
      }

      id = R.id.mic_image;
      ImageView micImage = rootView.findViewById(id);
      if (micImage == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pb_load_more;
      ProgressBar pbLoadMore = rootView.findViewById(id);
      if (pbLoadMore == null) {
        break missingId;
      }

      id = R.id.recording_container;
      RelativeLayout recordingContainer = rootView.findViewById(id);
      if (recordingContainer == null) {
        break missingId;
      }

      id = R.id.recording_hint;
      TextView recordingHint = rootView.findViewById(id);
      if (recordingHint == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast. This line can throw ClassCastException but never
      // takes the missing-view exit.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // vPager is the last lookup. Passing this check means every required child was found, and
      // construction follows.
      id = R.id.vPager;
      ViewPager vPager = rootView.findViewById(id);
      if (vPager == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object as rootLayout, so getRoot and
      // the rootLayout field return one view.
      return new ActivityChatBinding((RelativeLayout) rootView, barBottom, btnFile, btnLocation,
          btnMore, btnPicture, btnPressToSpeak, btnSend, btnSetModeKeyboard, btnSetModeVoice,
          btnTakePicture, btnVideo, btnVideoCall, btnVoiceCall, chatSwipeLayout, containerRemove,
          containerToGroup, containerVideoCall, containerVoiceCall, edittextLayout, etSendmessage,
          indicatorView, ivEmoticonsChecked, ivEmoticonsNormal, list, llBtnContainer,
          llFaceContainer, micImage, more, name, pbLoadMore, recordingContainer, recordingHint,
          rlBottom, rootLayout, topBar, vPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly bound object: either all fields are set, or this exception is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
