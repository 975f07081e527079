/*
 * Binds the views of the activity_invitation layout to final fields: a join button, a NiuItem row,
 * a container layout, a phone EditText, an icon and a SearchView. inflate hands the inflated root
 * to bind, which resolves each child by ID, in field order, before calling the private
 * constructor. A missing child ends bind with a NullPointerException that names its resource ID.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button InvitationPhoneJoin;

  @NonNull
  public final NiuItem InvitationToContacts;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SearchView searchView;

  /**
   * Instances come only from bind, so every field is non-null and belongs to one inflated tree.
   */
  private ActivityInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull Button InvitationPhoneJoin, @NonNull NiuItem InvitationToContacts,
      @NonNull LinearLayout container, @NonNull EditText editPhone, @NonNull ImageView icon,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.InvitationPhoneJoin = InvitationPhoneJoin;
    this.InvitationToContacts = InvitationToContacts;
    this.container = container;
    this.editPhone = editPhone;
    this.icon = icon;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, comes back from the inflater;
    // the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The field names drop the underscores of IDs such as Invitation_phone_join, so field and ID
      // are kept in step by hand.
      id = R.id.Invitation_phone_join;
      Button InvitationPhoneJoin = rootView.findViewById(id);
      if (InvitationPhoneJoin == null) {
        break missingId;
      }

      id = R.id.Invitation_to_contacts;
      NiuItem InvitationToContacts = rootView.findViewById(id);
      if (InvitationToContacts == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The field is the framework android.widget.SearchView; a layout that uses the androidx
      // SearchView under this ID throws ClassCastException, since that class does not extend this
      // one.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all six lookups succeed.
      return new ActivityInvitationBinding((LinearLayout) rootView, InvitationPhoneJoin,
          InvitationToContacts, container, editPhone, icon, searchView);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
