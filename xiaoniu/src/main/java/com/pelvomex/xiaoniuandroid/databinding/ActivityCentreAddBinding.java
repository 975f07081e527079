/*
 * Binds the activity_centre_add form layout. Bind looks up a go button, a ReboundScrollView and
 * eight NiuItem rows by id, in the order they are declared, and wraps them with the LinearLayout
 * root. Callers create it through either inflate method, which inflates the layout and then calls
 * bind, or by calling bind directly on a view they already hold. Instances exist only after every
 * lookup succeeds, so the fields never need null checks.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityCentreAddBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the view it is given to LinearLayout before it
   * is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final NiuItem niAddCentreAddress;

  @NonNull
  public final NiuItem niAddCentreBizInfo;

  @NonNull
  public final NiuItem niAddCentreCity;

  @NonNull
  public final NiuItem niAddCentreContacts;

  @NonNull
  public final NiuItem niAddCentreDesc;

  @NonNull
  public final NiuItem niAddCentreMobile;

  @NonNull
  public final NiuItem niAddCentreName;

  @NonNull
  public final NiuItem niAddCentreType;

  /**
   * Private, so bind with its presence checks is the only way to build an instance; the arguments
   * are stored as given.
   */
  private ActivityCentreAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull ReboundScrollView container, @NonNull NiuItem niAddCentreAddress,
      @NonNull NiuItem niAddCentreBizInfo, @NonNull NiuItem niAddCentreCity,
      @NonNull NiuItem niAddCentreContacts, @NonNull NiuItem niAddCentreDesc,
      @NonNull NiuItem niAddCentreMobile, @NonNull NiuItem niAddCentreName,
      @NonNull NiuItem niAddCentreType) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.container = container;
    this.niAddCentreAddress = niAddCentreAddress;
    this.niAddCentreBizInfo = niAddCentreBizInfo;
    this.niAddCentreCity = niAddCentreCity;
    this.niAddCentreContacts = niAddCentreContacts;
    this.niAddCentreDesc = niAddCentreDesc;
    this.niAddCentreMobile = niAddCentreMobile;
    this.niAddCentreName = niAddCentreName;
    this.niAddCentreType = niAddCentreType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCentreAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root gets no layout parameters from a parent,
    // and the caller places the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentreAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the layout's own root. The optional attach below
    // then adds it, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_centre_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCentreAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in a fixed order and the first failure wins. If btnGo and container are present
    // but niAddCentreAddress is missing, the throw names niAddCentreAddress even if
    // niAddCentreType is missing too.
    missingId: {
      id = R.id.btnGo;
      Button btnGo = (Button) rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.container;
      // A match of the wrong type throws ClassCastException here instead of the missing-view
      // error.
      ReboundScrollView container = (ReboundScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.niAddCentreAddress;
      NiuItem niAddCentreAddress = (NiuItem) rootView.findViewById(id);
      if (niAddCentreAddress == null) {
        break missingId;
      }

      id = R.id.niAddCentreBizInfo;
      NiuItem niAddCentreBizInfo = (NiuItem) rootView.findViewById(id);
      if (niAddCentreBizInfo == null) {
        break missingId;
      }

      id = R.id.niAddCentreCity;
      NiuItem niAddCentreCity = (NiuItem) rootView.findViewById(id);
      if (niAddCentreCity == null) {
        break missingId;
      }

      id = R.id.niAddCentreContacts;
      NiuItem niAddCentreContacts = (NiuItem) rootView.findViewById(id);
      if (niAddCentreContacts == null) {
        break missingId;
      }

      id = R.id.niAddCentreDesc;
      NiuItem niAddCentreDesc = (NiuItem) rootView.findViewById(id);
      if (niAddCentreDesc == null) {
        break missingId;
      }

      id = R.id.niAddCentreMobile;
      NiuItem niAddCentreMobile = (NiuItem) rootView.findViewById(id);
      if (niAddCentreMobile == null) {
        break missingId;
      }

      id = R.id.niAddCentreName;
      NiuItem niAddCentreName = (NiuItem) rootView.findViewById(id);
      if (niAddCentreName == null) {
        break missingId;
      }

      id = R.id.niAddCentreType;
      NiuItem niAddCentreType = (NiuItem) rootView.findViewById(id);
      if (niAddCentreType == null) {
        break missingId;
      }

      return new ActivityCentreAddBinding((LinearLayout) rootView, btnGo, container,
          niAddCentreAddress, niAddCentreBizInfo, niAddCentreCity, niAddCentreContacts,
          niAddCentreDesc, niAddCentreMobile, niAddCentreName, niAddCentreType);
    }
    // id holds the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
