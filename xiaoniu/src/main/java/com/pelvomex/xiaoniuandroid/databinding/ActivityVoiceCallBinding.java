/*
 * Gives typed access to the views of the activity_voice_call layout: answer, refuse and hang-up
 * buttons, mute and hands-free icons, labels, a chronometer and an image. The inflate methods
 * build the tree and hand its root to bind. bind finds each required child by ID in a fixed order
 * and builds the object through the private constructor. The first child that cannot be found
 * stops the binding with a NullPointerException naming its ID.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.NiuChronometer;

public final class ActivityVoiceCallBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot. bind also stores it as rootLayout, so both fields name
   * one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnswerCall;

  @NonNull
  public final Button btnHangupCall;

  @NonNull
  public final Button btnRefuseCall;

  @NonNull
  public final NiuChronometer chronometer;

  @NonNull
  public final ImageView ivHandsfree;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout llComingCall;

  @NonNull
  public final LinearLayout llVoiceControl;

  /**
   * This comes from casting the root rather than from an ID lookup, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView swingCard;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvCallingDuration;

  @NonNull
  public final TextView tvIsP2p;

  @NonNull
  public final TextView tvNick;

  /**
   * Private; only bind calls it, after checking each view is present, and it stores the arguments
   * unchanged.
   */
  private ActivityVoiceCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnAnswerCall,
      @NonNull Button btnHangupCall, @NonNull Button btnRefuseCall,
      @NonNull NiuChronometer chronometer, @NonNull ImageView ivHandsfree,
      @NonNull ImageView ivMute, @NonNull LinearLayout llComingCall,
      @NonNull LinearLayout llVoiceControl, @NonNull LinearLayout rootLayout,
      @NonNull ImageView swingCard, @NonNull LinearLayout topLayout, @NonNull TextView tvCallState,
      @NonNull TextView tvCallingDuration, @NonNull TextView tvIsP2p, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.btnAnswerCall = btnAnswerCall;
    this.btnHangupCall = btnHangupCall;
    this.btnRefuseCall = btnRefuseCall;
    this.chronometer = chronometer;
    this.ivHandsfree = ivHandsfree;
    this.ivMute = ivMute;
    this.llComingCall = llComingCall;
    this.llVoiceControl = llVoiceControl;
    this.rootLayout = rootLayout;
    this.swingCard = swingCard;
    this.topLayout = topLayout;
    this.tvCallState = tvCallState;
    this.tvCallingDuration = tvCallingDuration;
    this.tvIsP2p = tvIsP2p;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even with a parent, so the parent only provides layout params.
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is written to id before every lookup, so a break leaves the ID of the first missing
    // view in id for the error after the block. For example, with swing_card absent, the eight
    // views looked up before it succeed, the cast leaves id as R.id.ll_voice_control, the next
    // step sets R.id.swing_card, and that is what gets reported.
    missingId: {
      id = R.id.btn_answer_call;
      Button btnAnswerCall = rootView.findViewById(id);
      if (btnAnswerCall == null) {
        break missingId;
      }

      id = R.id.btn_hangup_call;
      Button btnHangupCall = rootView.findViewById(id);
      if (btnHangupCall == null) {
        break missingId;
      }

      id = R.id.btn_refuse_call;
      Button btnRefuseCall = rootView.findViewById(id);
      if (btnRefuseCall == null) {
        break missingId;
      }

      id = R.id.chronometer;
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

      id = R.id.ll_coming_call;
      LinearLayout llComingCall = rootView.findViewById(id);
      if (llComingCall == null) {
        break missingId;
      }

      id = R.id.ll_voice_control;
      LinearLayout llVoiceControl = rootView.findViewById(id);
      if (llVoiceControl == null) {
        break missingId;
      }

      // There is no lookup here, so this step can never break. If the root is not a LinearLayout,
      // the cast throws ClassCastException instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.swing_card;
      ImageView swingCard = rootView.findViewById(id);
      if (swingCard == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_call_state;
      TextView tvCallState = rootView.findViewById(id);
      if (tvCallState == null) {
        break missingId;
      }

      id = R.id.tv_calling_duration;
      TextView tvCallingDuration = rootView.findViewById(id);
      if (tvCallingDuration == null) {
        break missingId;
      }

      id = R.id.tv_is_p2p;
      TextView tvIsP2p = rootView.findViewById(id);
      if (tvIsP2p == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their views.
      return new ActivityVoiceCallBinding((LinearLayout) rootView, btnAnswerCall, btnHangupCall,
          btnRefuseCall, chronometer, ivHandsfree, ivMute, llComingCall, llVoiceControl,
          rootLayout, swingCard, topLayout, tvCallState, tvCallingDuration, tvIsP2p, tvNick);
    }
    // Runs only after a break. getResourceName converts the numeric ID to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
