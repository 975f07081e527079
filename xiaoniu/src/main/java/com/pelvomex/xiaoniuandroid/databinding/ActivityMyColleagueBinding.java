/*
 * Binds the activity_my_colleague layout, exposing a list view, a search view, a search bar
 * container, a contacts layout and a NiuItem entry, all under a LinearLayout root. inflate builds
 * the tree, and bind resolves the five children by id in declared order, throwing on the first one
 * missing. Once built, the holder's references stay fixed to that tree.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityMyColleagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem InvitationToContacts;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout searchBarContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout toContactsLayout;

  private ActivityMyColleagueBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem InvitationToContacts, @NonNull ListView listView,
      @NonNull LinearLayout searchBarContainer, @NonNull SearchView searchView,
      @NonNull LinearLayout toContactsLayout) {
    this.rootView = rootView;
    this.InvitationToContacts = InvitationToContacts;
    this.listView = listView;
    this.searchBarContainer = searchBarContainer;
    this.searchView = searchView;
    this.toContactsLayout = toContactsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyColleagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below so the
    // returned view stays the layout root passed to bind.
    View root = inflater.inflate(R.layout.activity_my_colleague, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyColleagueBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The id Invitation_to_contacts yields the field name InvitationToContacts, keeping its
      // capital letter and dropping the underscores.
      id = R.id.Invitation_to_contacts;
      NiuItem InvitationToContacts = rootView.findViewById(id);
      if (InvitationToContacts == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      LinearLayout searchBarContainer = rootView.findViewById(id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.search_view;
      // search_view is also looked up by the message list binding. Each binding searches only its
      // own root's tree, so the shared id does not collide.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toContactsLayout;
      LinearLayout toContactsLayout = rootView.findViewById(id);
      if (toContactsLayout == null) {
        break missingId;
      }

      return new ActivityMyColleagueBinding((LinearLayout) rootView, InvitationToContacts, listView,
          searchBarContainer, searchView, toContactsLayout);
    }
    // With toContactsLayout missing, for example, the other four views were found and the message
    // names the toContactsLayout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
