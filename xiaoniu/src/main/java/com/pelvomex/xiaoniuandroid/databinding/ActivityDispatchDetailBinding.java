/*
 * Binds the activity_dispatch_detail layout to typed fields. inflate turns the layout resource
 * into a view tree, and bind then looks up every required child by id and hands them all to the
 * private constructor. The resulting object gives callers direct access to each view without
 * further lookups. Lookup stops at the first absent id and throws NullPointerException naming it,
 * so an object exists only when every field can be filled. The root must be a LinearLayout, and
 * the com_biz_state child is stored as its own ComBizStateBinding rather than as a view.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityDispatchDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it typed
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and non-null: it is set once in the constructor, and bind
   * never passes a null because any missing view aborts before construction.
   */
  @NonNull
  public final NiuItem CargoName;

  @NonNull
  public final NiuItem ConsigneeAddress;

  @NonNull
  public final NiuItem ConsigneeName;

  @NonNull
  public final NiuItem ConsignorAddress;

  @NonNull
  public final NiuItem ConsignorName;

  @NonNull
  public final NiuItem DeliveryDate;

  @NonNull
  public final NiuImageItem DeliveryPhotoOne;

  @NonNull
  public final NiuImageItem DeliveryPhotoTwo;

  @NonNull
  public final NiuItem DestinationDate;

  @NonNull
  public final TextView DispatchCode;

  @NonNull
  public final NiuItem Driver;

  @NonNull
  public final NiuItem OrderCode;

  @NonNull
  public final NiuItem PlanDeliveryDate;

  @NonNull
  public final NiuItem PlanDestinationDate;

  @NonNull
  public final NiuItem SignedDate;

  @NonNull
  public final NiuImageItem SignedPhotoOne;

  @NonNull
  public final NiuImageItem SignedPhotoTwo;

  @NonNull
  public final NiuItem Trace;

  @NonNull
  public final NiuItem Vehicle;

  @NonNull
  public final Button btnArrive;

  @NonNull
  public final Button btnBreak;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSinge;

  @NonNull
  public final Button btnStart;

  /**
   * Holds the binding for the included com_biz_state subtree rather than that subtree's root view,
   * so its inner views are reached through this object.
   */
  @NonNull
  public final ComBizStateBinding comBizState;

  @NonNull
  public final ReboundScrollView container;

  /**
   * Private so that instances come only from bind, directly or through inflate, which has already
   * found every argument; the constructor just stores references and checks nothing itself.
   */
  private ActivityDispatchDetailBinding(@NonNull LinearLayout rootView, @NonNull NiuItem CargoName,
      @NonNull NiuItem ConsigneeAddress, @NonNull NiuItem ConsigneeName,
      @NonNull NiuItem ConsignorAddress, @NonNull NiuItem ConsignorName,
      @NonNull NiuItem DeliveryDate, @NonNull NiuImageItem DeliveryPhotoOne,
      @NonNull NiuImageItem DeliveryPhotoTwo, @NonNull NiuItem DestinationDate,
      @NonNull TextView DispatchCode, @NonNull NiuItem Driver, @NonNull NiuItem OrderCode,
      @NonNull NiuItem PlanDeliveryDate, @NonNull NiuItem PlanDestinationDate,
      @NonNull NiuItem SignedDate, @NonNull NiuImageItem SignedPhotoOne,
      @NonNull NiuImageItem SignedPhotoTwo, @NonNull NiuItem Trace, @NonNull NiuItem Vehicle,
      @NonNull Button btnArrive, @NonNull Button btnBreak, @NonNull Button btnCancel,
      @NonNull Button btnSinge, @NonNull Button btnStart, @NonNull ComBizStateBinding comBizState,
      @NonNull ReboundScrollView container) {
    this.rootView = rootView;
    this.CargoName = CargoName;
    this.ConsigneeAddress = ConsigneeAddress;
    this.ConsigneeName = ConsigneeName;
    this.ConsignorAddress = ConsignorAddress;
    this.ConsignorName = ConsignorName;
    this.DeliveryDate = DeliveryDate;
    this.DeliveryPhotoOne = DeliveryPhotoOne;
    this.DeliveryPhotoTwo = DeliveryPhotoTwo;
    this.DestinationDate = DestinationDate;
    this.DispatchCode = DispatchCode;
    this.Driver = Driver;
    this.OrderCode = OrderCode;
    this.PlanDeliveryDate = PlanDeliveryDate;
    this.PlanDestinationDate = PlanDestinationDate;
    this.SignedDate = SignedDate;
    this.SignedPhotoOne = SignedPhotoOne;
    this.SignedPhotoTwo = SignedPhotoTwo;
    this.Trace = Trace;
    this.Vehicle = Vehicle;
    this.btnArrive = btnArrive;
    this.btnBreak = btnBreak;
    this.btnCancel = btnCancel;
    this.btnSinge = btnSinge;
    this.btnStart = btnStart;
    this.comBizState = comBizState;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, on every call.
    return rootView;
  }

  @NonNull
  public static ActivityDispatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root element are not applied, so
    // the caller must supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build LayoutParams suited to
    // parent, while this method does the attach step itself.
    View root = inflater.inflate(R.layout.activity_dispatch_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; findViewById also matches the root
   * itself.
   */
  @NonNull
  public static ActivityDispatchDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block replaces nested ifs: each failed lookup breaks out with id still holding
    // the id just tried, and the success path returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.CargoName;
      // A view found under this id but of another class fails with ClassCastException at this
      // assignment instead of giving the missing-view message; the same holds for every typed
      // lookup below.
      NiuItem CargoName = rootView.findViewById(id);
      if (CargoName == null) {
        break missingId;
      }

      id = R.id.ConsigneeAddress;
      NiuItem ConsigneeAddress = rootView.findViewById(id);
      if (ConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.ConsigneeName;
      NiuItem ConsigneeName = rootView.findViewById(id);
      if (ConsigneeName == null) {
        break missingId;
      }

      id = R.id.ConsignorAddress;
      NiuItem ConsignorAddress = rootView.findViewById(id);
      if (ConsignorAddress == null) {
        break missingId;
      }

      id = R.id.ConsignorName;
      NiuItem ConsignorName = rootView.findViewById(id);
      if (ConsignorName == null) {
        break missingId;
      }

      id = R.id.DeliveryDate;
      NiuItem DeliveryDate = rootView.findViewById(id);
      if (DeliveryDate == null) {
        break missingId;
      }

      id = R.id.DeliveryPhotoOne;
      NiuImageItem DeliveryPhotoOne = rootView.findViewById(id);
      if (DeliveryPhotoOne == null) {
        break missingId;
      }

      id = R.id.DeliveryPhotoTwo;
      NiuImageItem DeliveryPhotoTwo = rootView.findViewById(id);
      if (DeliveryPhotoTwo == null) {
        break missingId;
      }

      id = R.id.DestinationDate;
      NiuItem DestinationDate = rootView.findViewById(id);
      if (DestinationDate == null) {
        break missingId;
      }

      id = R.id.DispatchCode;
      TextView DispatchCode = rootView.findViewById(id);
      if (DispatchCode == null) {
        break missingId;
      }

      // Example: if Driver and container are both absent, CargoName through DispatchCode succeed,
      // id is left as R.id.Driver, the break fires here, and the message names the Driver entry;
      // container is never checked.
      id = R.id.Driver;
      NiuItem Driver = rootView.findViewById(id);
      if (Driver == null) {
        break missingId;
      }

      id = R.id.OrderCode;
      NiuItem OrderCode = rootView.findViewById(id);
      if (OrderCode == null) {
        break missingId;
      }

      id = R.id.PlanDeliveryDate;
      NiuItem PlanDeliveryDate = rootView.findViewById(id);
      if (PlanDeliveryDate == null) {
        break missingId;
      }

      id = R.id.PlanDestinationDate;
      NiuItem PlanDestinationDate = rootView.findViewById(id);
      if (PlanDestinationDate == null) {
        break missingId;
      }

      id = R.id.SignedDate;
      NiuItem SignedDate = rootView.findViewById(id);
      if (SignedDate == null) {
        break missingId;
      }

      id = R.id.SignedPhotoOne;
      NiuImageItem SignedPhotoOne = rootView.findViewById(id);
      if (SignedPhotoOne == null) {
        break missingId;
      }

      id = R.id.SignedPhotoTwo;
      NiuImageItem SignedPhotoTwo = rootView.findViewById(id);
      if (SignedPhotoTwo == null) {
        break missingId;
      }

      id = R.id.Trace;
      NiuItem Trace = rootView.findViewById(id);
      if (Trace == null) {
        break missingId;
      }

      id = R.id.Vehicle;
      NiuItem Vehicle = rootView.findViewById(id);
      if (Vehicle == null) {
        break missingId;
      }

      id = R.id.btnArrive;
      Button btnArrive = rootView.findViewById(id);
      if (btnArrive == null) {
        break missingId;
      }

      id = R.id.btnBreak;
      Button btnBreak = rootView.findViewById(id);
      if (btnBreak == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSinge;
      Button btnSinge = rootView.findViewById(id);
      if (btnSinge == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.com_biz_state;
      View com_biz_state = rootView.findViewById(id);
      if (com_biz_state == null) {
        break missingId;
      }
      // Only the subtree root is checked here; any exception from ComBizStateBinding.bind
      // propagates as is, before container is looked up.
      ComBizStateBinding binding_comBizState = ComBizStateBinding.bind(com_biz_state);

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; many arguments share the
      // NiuItem type, so a swap would still compile and bind the wrong view to a field. The cast
      // fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityDispatchDetailBinding((LinearLayout) rootView, CargoName, ConsigneeAddress,
          ConsigneeName, ConsignorAddress, ConsignorName, DeliveryDate, DeliveryPhotoOne,
          DeliveryPhotoTwo, DestinationDate, DispatchCode, Driver, OrderCode, PlanDeliveryDate,
          PlanDestinationDate, SignedDate, SignedPhotoOne, SignedPhotoTwo, Trace, Vehicle,
          btnArrive, btnBreak, btnCancel, btnSinge, btnStart, binding_comBizState, container);
    }
    // getResourceName gives the package:type/entry form, so the message shows a readable id name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
