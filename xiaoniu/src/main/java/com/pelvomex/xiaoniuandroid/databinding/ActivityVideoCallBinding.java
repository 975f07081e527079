/*
 * Gives typed access to the views of the activity_video_call layout: the call screen's buttons,
 * video surfaces, labels and chronometer, so callers need no lookups of their own. Both inflate
 * methods build the view tree from that layout and pass its root to bind. bind finds each required
 * child by ID and hands them all to the private constructor. If a child is absent, bind stops at
 * the first one in its lookup order and throws a NullPointerException naming that ID. After that
 * the object only holds final references and looks nothing up again.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.NiuChronometer;

public final class ActivityVideoCallBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind passes the same object as rootLayout, so
   * both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout llBottomContainer;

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
  public final SurfaceView localSurface;

  @NonNull
  public final SurfaceView oppositeSurface;

  /**
   * This is not found by ID. bind casts the root itself, so this field and rootView are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvCallMonitor;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvIsP2p;

  @NonNull
  public final TextView tvNick;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores them as given.
   */
  private ActivityVideoCallBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAnswerCall,
      @NonNull Button btnHangupCall, @NonNull Button btnRefuseCall,
      @NonNull NiuChronometer chronometer, @NonNull ImageView ivHandsfree,
      @NonNull ImageView ivMute, @NonNull LinearLayout llBottomContainer,
      @NonNull RelativeLayout llBtns, @NonNull LinearLayout llComingCall,
      @NonNull LinearLayout llSurfaceBaseline, @NonNull LinearLayout llTopContainer,
      @NonNull LinearLayout llVoiceControl, @NonNull SurfaceView localSurface,
      @NonNull SurfaceView oppositeSurface, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvCallMonitor, @NonNull TextView tvCallState, @NonNull TextView tvIsP2p,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.btnAnswerCall = btnAnswerCall;
    this.btnHangupCall = btnHangupCall;
    this.btnRefuseCall = btnRefuseCall;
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
    this.tvCallMonitor = tvCallMonitor;
    this.tvCallState = tvCallState;
    this.tvIsP2p = tvIsP2p;
    this.tvNick = tvNick;
  }

  /**
   * Returns the view that was passed to bind, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root gets no layout params from a parent until
   * someone adds it to one.
   */
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach always false, so it only supplies layout params;
   * attaching happens through addView afterwards. With attachToParent true the parent must not be
   * null, or addView throws. The new root is then bound, so a layout lacking a required view fails
   * here.
   */
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup and leaves this block as soon as a view is
    // null; the code after the block reads id to name the missing view. For example, if iv_mute is
    // absent, the five views before it are found, id holds R.id.iv_mute when the break runs, and
    // the error names that entry.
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
      SurfaceView localSurface = rootView.findViewById(id);
      if (localSurface == null) {
        break missingId;
      }

      id = R.id.opposite_surface;
      SurfaceView oppositeSurface = rootView.findViewById(id);
      if (oppositeSurface == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so it needs no lookup or null check and leaves id
      // unchanged. A root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views. The root is cast again
      // here for the rootView field.
      return new ActivityVideoCallBinding((RelativeLayout) rootView, btnAnswerCall, btnHangupCall,
          btnRefuseCall, chronometer, ivHandsfree, ivMute, llBottomContainer, llBtns,
          llComingCall, llSurfaceBaseline, llTopContainer, llVoiceControl, localSurface,
          oppositeSurface, rootLayout, tvCallMonitor, tvCallState, tvIsP2p, tvNick);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
