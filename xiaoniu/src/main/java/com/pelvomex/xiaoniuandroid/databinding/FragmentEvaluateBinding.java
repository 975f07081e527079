/*
 * Wraps the evaluation layout's views in one object. inflate builds the view tree from
 * R.layout.fragment_evaluate, adds it to a parent if asked, and hands the root to bind. bind looks
 * up eighteen child views by id and passes them, with the root, to the private constructor. Every
 * lookup must succeed: the first absent id stops the walk and is reported by resource name in a
 * NullPointerException. All fields are final, so one instance stays tied to the view tree it was
 * built from.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class FragmentEvaluateBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuotation;

  /**
   * Holds the EditText found under R.id.context, not an Android Context, despite the name.
   */
  @NonNull
  public final EditText context;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llfive;

  @NonNull
  public final LinearLayout llsix;

  @NonNull
  public final RatingBar ratingbar1;

  @NonNull
  public final RatingBar ratingbar2;

  @NonNull
  public final RatingBar ratingbar3;

  @NonNull
  public final RatingBar ratingbar4;

  @NonNull
  public final RatingBar ratingbar5;

  @NonNull
  public final RatingBar ratingbar6;

  @NonNull
  public final RatingBar ratingbarDefault;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Private, so instances come only from bind. It stores the references without checking them and
   * relies on bind to have rejected every null.
   */
  private FragmentEvaluateBinding(@NonNull LinearLayout rootView, @NonNull Button btnQuotation,
      @NonNull EditText context, @NonNull LinearLayout ll, @NonNull LinearLayout llfive,
      @NonNull LinearLayout llsix, @NonNull RatingBar ratingbar1, @NonNull RatingBar ratingbar2,
      @NonNull RatingBar ratingbar3, @NonNull RatingBar ratingbar4, @NonNull RatingBar ratingbar5,
      @NonNull RatingBar ratingbar6, @NonNull RatingBar ratingbarDefault, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6) {
    this.rootView = rootView;
    this.btnQuotation = btnQuotation;
    this.context = context;
    this.ll = ll;
    this.llfive = llfive;
    this.llsix = llsix;
    this.ratingbar1 = ratingbar1;
    this.ratingbar2 = ratingbar2;
    this.ratingbar3 = ratingbar3;
    this.ratingbar4 = ratingbar4;
    this.ratingbar5 = ratingbar5;
    this.ratingbar6 = ratingbar6;
    this.ratingbarDefault = ratingbarDefault;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container. Without one, LayoutInflater does not build layout params from the
   * root's layout_ attributes.
   */
  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params. Attaching is left
   * to the explicit addView below, so bind receives the layout's own root rather than the parent
   * that an attaching inflate would return.
   */
  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_evaluate, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose subtree holds every required id, not only views made
   * by inflate.
   */
  @NonNull
  public static FragmentEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the exception with
    // id still holding the id whose lookup came back null. For example, if tv3 is absent, the walk
    // passes btnQuotation through tv2, sets id to R.id.tv3, breaks, and the message names that
    // resource.
    missingId: {
      id = R.id.btnQuotation;
      Button btnQuotation = rootView.findViewById(id);
      if (btnQuotation == null) {
        break missingId;
      }

      id = R.id.context;
      EditText context = rootView.findViewById(id);
      if (context == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llfive;
      LinearLayout llfive = rootView.findViewById(id);
      if (llfive == null) {
        break missingId;
      }

      id = R.id.llsix;
      LinearLayout llsix = rootView.findViewById(id);
      if (llsix == null) {
        break missingId;
      }

      id = R.id.ratingbar1;
      RatingBar ratingbar1 = rootView.findViewById(id);
      if (ratingbar1 == null) {
        break missingId;
      }

      id = R.id.ratingbar2;
      RatingBar ratingbar2 = rootView.findViewById(id);
      if (ratingbar2 == null) {
        break missingId;
      }

      id = R.id.ratingbar3;
      RatingBar ratingbar3 = rootView.findViewById(id);
      if (ratingbar3 == null) {
        break missingId;
      }

      id = R.id.ratingbar4;
      RatingBar ratingbar4 = rootView.findViewById(id);
      if (ratingbar4 == null) {
        break missingId;
      }

      id = R.id.ratingbar5;
      RatingBar ratingbar5 = rootView.findViewById(id);
      if (ratingbar5 == null) {
        break missingId;
      }

      id = R.id.ratingbar6;
      RatingBar ratingbar6 = rootView.findViewById(id);
      if (ratingbar6 == null) {
        break missingId;
      }

      // The layout id is ratingbar_default while the field is ratingbarDefault. Renaming the id in
      // the layout means changing this lookup too.
      id = R.id.ratingbar_default;
      RatingBar ratingbarDefault = rootView.findViewById(id);
      if (ratingbarDefault == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type fails here with
      // ClassCastException instead of the named-id exception.
      return new FragmentEvaluateBinding((LinearLayout) rootView, btnQuotation, context, ll, llfive,
          llsix, ratingbar1, ratingbar2, ratingbar3, ratingbar4, ratingbar5, ratingbar6,
          ratingbarDefault, tv1, tv2, tv3, tv4, tv5, tv6);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
