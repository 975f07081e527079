/*
 * Binds the views of the activity_person_authentication layout to typed, final fields, so callers
 * can reach them without doing their own lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up eighteen child views by ID in a fixed order and only then
 * calls the private constructor. A lookup that returns null stops the search and throws with that
 * view's resource name, so an instance exists only when every field holds a view. The object keeps
 * no other state, and getRoot returns the same root each time.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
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
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.circle.GridView;

public final class ActivityPersonAuthenticationBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot. bind casts it to LinearLayout, so the
   * outermost element of this layout has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem bankAccountName;

  @NonNull
  public final NiuItem bankName;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final NiuItem idNumberEff;

  @NonNull
  public final NiuItem niDriverCardNumber;

  @NonNull
  public final NiuItem niDriverGender;

  @NonNull
  public final NiuItem niDriverIdNumber;

  @NonNull
  public final NiuItem niDriverIdNumberEt;

  @NonNull
  public final NiuItem niDriverIdNumberSt;

  @NonNull
  public final NiuItem niDriverName;

  /**
   * GridView here is the project's own class from widgets.circle, not android.widget.GridView, so
   * its API is whatever that class declares.
   */
  @NonNull
  public final GridView picList;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textInfoDesc;

  @NonNull
  public final NiuItem ylMoile;

  /**
   * Private, so instances come only from bind, after each view has been found non-null. The
   * constructor only stores the references and checks nothing itself.
   */
  private ActivityPersonAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem bankAccountName, @NonNull NiuItem bankName, @NonNull Button btnGo,
      @NonNull LinearLayout descLayout, @NonNull ImageView headImg, @NonNull LinearLayout headLl,
      @NonNull RelativeLayout headerRl, @NonNull NiuItem idNumberEff,
      @NonNull NiuItem niDriverCardNumber, @NonNull NiuItem niDriverGender,
      @NonNull NiuItem niDriverIdNumber, @NonNull NiuItem niDriverIdNumberEt,
      @NonNull NiuItem niDriverIdNumberSt, @NonNull NiuItem niDriverName, @NonNull GridView picList,
      @NonNull TextView text1, @NonNull TextView textInfoDesc, @NonNull NiuItem ylMoile) {
    this.rootView = rootView;
    this.bankAccountName = bankAccountName;
    this.bankName = bankName;
    this.btnGo = btnGo;
    this.descLayout = descLayout;
    this.headImg = headImg;
    this.headLl = headLl;
    this.headerRl = headerRl;
    this.idNumberEff = idNumberEff;
    this.niDriverCardNumber = niDriverCardNumber;
    this.niDriverGender = niDriverGender;
    this.niDriverIdNumber = niDriverIdNumber;
    this.niDriverIdNumberEt = niDriverIdNumberEt;
    this.niDriverIdNumberSt = niDriverIdNumberSt;
    this.niDriverName = niDriverName;
    this.picList = picList;
    this.text1 = text1;
    this.textInfoDesc = textInfoDesc;
    this.ylMoile = ylMoile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere. The caller must place getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ActivityPersonAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false because with true the inflater would return the parent instead of the layout's
    // own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_person_authentication, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonAuthenticationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that just came back
    // null, and the code after the block names exactly that view.
    missingId: {
      id = R.id.bankAccountName;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth.
      // The result is cast to the local variable's type, so a view of another class under this ID
      // throws ClassCastException instead of returning null.
      NiuItem bankAccountName = rootView.findViewById(id);
      if (bankAccountName == null) {
        break missingId;
      }

      id = R.id.bankName;
      NiuItem bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.btnGo;
      Button btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      LinearLayout descLayout = rootView.findViewById(id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.headLl;
      LinearLayout headLl = rootView.findViewById(id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.headerRl;
      RelativeLayout headerRl = rootView.findViewById(id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.idNumberEff;
      NiuItem idNumberEff = rootView.findViewById(id);
      if (idNumberEff == null) {
        break missingId;
      }

      id = R.id.niDriverCardNumber;
      NiuItem niDriverCardNumber = rootView.findViewById(id);
      if (niDriverCardNumber == null) {
        break missingId;
      }

      id = R.id.niDriverGender;
      NiuItem niDriverGender = rootView.findViewById(id);
      if (niDriverGender == null) {
        break missingId;
      }

      id = R.id.niDriverIdNumber;
      NiuItem niDriverIdNumber = rootView.findViewById(id);
      if (niDriverIdNumber == null) {
        break missingId;
      }

      id = R.id.niDriverIdNumberEt;
      NiuItem niDriverIdNumberEt = rootView.findViewById(id);
      if (niDriverIdNumberEt == null) {
        break missingId;
      }

      id = R.id.niDriverIdNumberSt;
      NiuItem niDriverIdNumberSt = rootView.findViewById(id);
      if (niDriverIdNumberSt == null) {
        break missingId;
      }

      id = R.id.niDriverName;
      NiuItem niDriverName = rootView.findViewById(id);
      if (niDriverName == null) {
        break missingId;
      }

      id = R.id.picList;
      GridView picList = rootView.findViewById(id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textInfoDesc;
      TextView textInfoDesc = rootView.findViewById(id);
      if (textInfoDesc == null) {
        break missingId;
      }

      id = R.id.ylMoile;
      NiuItem ylMoile = rootView.findViewById(id);
      if (ylMoile == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the given root is not a LinearLayout, for instance when bind is called on a view from
      // another layout.
      return new ActivityPersonAuthenticationBinding((LinearLayout) rootView, bankAccountName,
          bankName, btnGo, descLayout, headImg, headLl, headerRl, idNumberEff, niDriverCardNumber,
          niDriverGender, niDriverIdNumber, niDriverIdNumberEt, niDriverIdNumberSt, niDriverName,
          picList, text1, textInfoDesc, ylMoile);
    }
    // getResourceName turns the int ID into its full name in the form package:id/entry, so the
    // message tells which view the layout lacks. The NullPointerException is raised here rather
    // than leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
