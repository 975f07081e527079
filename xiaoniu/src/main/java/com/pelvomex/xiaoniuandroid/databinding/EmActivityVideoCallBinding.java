/*
 * Gives typed access to the views of the em_activity_video_call layout, among them buttons, image
 * views, a NiuChronometer, a SeekBar, the imported EMLocalSurfaceView and EMOppositeSurfaceView,
 * text views and containers. inflate builds the tree under a RelativeLayout root and hands it to
 * bind, which looks up twenty-three child views by id and passes them, with the root, to the
 * private constructor. The public rootLayout field is the root itself rather than a looked-up
 * child, so it and getRoot return the same RelativeLayout.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.media.EMLocalSurfaceView;
import com.hyphenate.media.EMOppositeSurfaceView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.NiuChronometer;

public final class EmActivityVideoCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAnswerCall;

  @NonNull
  public final Button btnHangupCall;

  @NonNull
  public final Button btnRecordVideo;

  @NonNull
  public final Button btnRefuseCall;

  @NonNull
  public final Button btnSwitchCamera;

  @NonNull
  public final ImageView chatUserPortrait;

  @NonNull
  public final NiuChronometer chronometer;

  @NonNull
  public final ImageView ivHandsfree;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout llBottomContainer;

  /**
   * Typed as RelativeLayout, so the view under ll_btns must be a RelativeLayout or bind throws
   * ClassCastException on its assignment.
   */
  @NonNull
  public final RelativeLayout llBtns;

  @NonNull
  public final LinearLayout llComingCall;

  @NonNull
  public final LinearLayout llSurfaceBaseline;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final LinearLayout llVoiceControl;

  @NonNull
  public final EMLocalSurfaceView localSurface;

  @NonNull
  public final EMOppositeSurfaceView oppositeSurface;

  /**
   * Always the same object as rootView, since bind casts the root instead of looking this id up.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SeekBar seekbarYDetal;

  @NonNull
  public final TextView tvCallMonitor;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvIsP2p;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final TextView tvNick;

  /**
   * Private, so bind is the only way to get an instance; no checks run here and every argument is
   * assumed non-null.
   */
  private EmActivityVideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAnswerCall, @NonNull Button btnHangupCall, @NonNull Button btnRecordVideo,
      @NonNull Button btnRefuseCall, @NonNull Button btnSwitchCamera,
      @NonNull ImageView chatUserPortrait, @NonNull NiuChronometer chronometer,
      @NonNull ImageView ivHandsfree, @NonNull ImageView ivMute,
      @NonNull LinearLayout llBottomContainer, @NonNull RelativeLayout llBtns,
      @NonNull LinearLayout llComingCall, @NonNull LinearLayout llSurfaceBaseline,
      @NonNull LinearLayout llTopContainer, @NonNull LinearLayout llVoiceControl,
      @NonNull EMLocalSurfaceView localSurface, @NonNull EMOppositeSurfaceView oppositeSurface,
      @NonNull RelativeLayout rootLayout, @NonNull SeekBar seekbarYDetal,
      @NonNull TextView tvCallMonitor, @NonNull TextView tvCallState, @NonNull TextView tvIsP2p,
      @NonNull TextView tvNetworkStatus, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.btnAnswerCall = btnAnswerCall;
    this.btnHangupCall = btnHangupCall;
    this.btnRecordVideo = btnRecordVideo;
    this.btnRefuseCall = btnRefuseCall;
    this.btnSwitchCamera = btnSwitchCamera;
    this.chatUserPortrait = chatUserPortrait;
    this.chronometer = chronometer;
    this.ivHandsfree = ivHandsfree;
    this.ivMute = ivMute;
    this.llBottomContainer = llBottomContainer;
    this.llBtns = llBtns;
    this.llComingCall = llComingCall;
    this.llSurfaceBaseline = llSurfaceBaseline;
    this.llTopContainer = llTopContainer;
    this.llVoiceControl = llVoiceControl;
    this.localSurface = localSurface;
    this.oppositeSurface = oppositeSurface;
    this.rootLayout = rootLayout;
    this.seekbarYDetal = seekbarYDetal;
    this.tvCallMonitor = tvCallMonitor;
    this.tvCallState = tvCallState;
    this.tvIsP2p = tvIsP2p;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvNick = tvNick;
  }

  /**
   * Returns the same object as the public rootLayout field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; the root is attached by the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.em_activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static EmActivityVideoCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break exits this labeled block with id still set to the failing lookup; the return is
    // reached only when all twenty-three lookups succeed. Lookup order decides what is reported:
    // with btn_answer_call and tv_nick both missing, only btn_answer_call is named.
    missingId: {
      id = R.id.btn_answer_call;
      // findViewById is generic, so the cast to Button happens on this assignment; a view of
      // another class under this id throws ClassCastException here, not the missing-view error.
      Button btnAnswerCall = rootView.findViewById(id);
      if (btnAnswerCall == null) {
        break missingId;
      }

      id = R.id.btn_hangup_call;
      Button btnHangupCall = rootView.findViewById(id);
      if (btnHangupCall == null) {
        break missingId;
      }

      id = R.id.btn_record_video;
      Button btnRecordVideo = rootView.findViewById(id);
      if (btnRecordVideo == null) {
        break missingId;
      }

      id = R.id.btn_refuse_call;
      Button btnRefuseCall = rootView.findViewById(id);
      if (btnRefuseCall == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      Button btnSwitchCamera = rootView.findViewById(id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.chat_user_portrait;
      ImageView chatUserPortrait = rootView.findViewById(id);
      if (chatUserPortrait == null) {
        break missingId;
      }

      id = R.id.chronometer;
      // The view under this id must be a NiuChronometer or a subclass, or the assignment throws
      // ClassCastException.
      NiuChronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_handsfree;
      ImageView ivHandsfree = rootView.findViewById(id);
      if (ivHandsfree == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = rootView.findViewById(id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      RelativeLayout llBtns = rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_coming_call;
      LinearLayout llComingCall = rootView.findViewById(id);
      if (llComingCall == null) {
        break missingId;
      }

      id = R.id.ll_surface_baseline;
      LinearLayout llSurfaceBaseline = rootView.findViewById(id);
      if (llSurfaceBaseline == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      LinearLayout llTopContainer = rootView.findViewById(id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_voice_control;
      LinearLayout llVoiceControl = rootView.findViewById(id);
      if (llVoiceControl == null) {
        break missingId;
      }

      id = R.id.local_surface;
      // The two surface views are resolved like any other view, so the layout must declare exactly
      // these imported classes (or subclasses) under these ids.
      EMLocalSurfaceView localSurface = rootView.findViewById(id);
      if (localSurface == null) {
        break missingId;
      }

      id = R.id.opposite_surface;
      EMOppositeSurfaceView oppositeSurface = rootView.findViewById(id);
      if (oppositeSurface == null) {
        break missingId;
      }

      // The root is cast here, between lookups: once the seventeen earlier lookups pass, a root
      // that is not a RelativeLayout throws ClassCastException before the remaining six ids are
      // checked, so views missing later in the list go unreported.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.seekbar_y_detal;
      SeekBar seekbarYDetal = rootView.findViewById(id);
      if (seekbarYDetal == null) {
        break missingId;
      }

      id = R.id.tv_call_monitor;
      TextView tvCallMonitor = rootView.findViewById(id);
      if (tvCallMonitor == null) {
        break missingId;
      }

      id = R.id.tv_call_state;
      TextView tvCallState = rootView.findViewById(id);
      if (tvCallState == null) {
        break missingId;
      }

      id = R.id.tv_is_p2p;
      TextView tvIsP2p = rootView.findViewById(id);
      if (tvIsP2p == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      TextView tvNetworkStatus = rootView.findViewById(id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // This cast of rootView repeats the one done for rootLayout, which has already succeeded, so
      // it cannot fail here.
      return new EmActivityVideoCallBinding((RelativeLayout) rootView, btnAnswerCall, btnHangupCall,
          btnRecordVideo, btnRefuseCall, btnSwitchCamera, chatUserPortrait, chronometer,
          ivHandsfree, ivMute, llBottomContainer, llBtns, llComingCall, llSurfaceBaseline,
          llTopContainer, llVoiceControl, localSurface, oppositeSurface, rootLayout, seekbarYDetal,
          tvCallMonitor, tvCallState, tvIsP2p, tvNetworkStatus, tvNick);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_nick produces a message
    // ending in ":id/tv_nick".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
