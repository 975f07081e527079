/*
 * Binds the item layout, whose RelativeLayout root holds text views, an EditText, two ImageViews
 * and line views. bind looks up eleven children by id and takes a twelfth field, containerRL,
 * straight from the root. It then passes all twelve to the private constructor. inflate from
 * com_niu_item always goes through bind, so a binding exists only when every required view was
 * found.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComNiuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Not a separate child: it is the same RelativeLayout object as rootView, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final RelativeLayout containerRL;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView desc;

  /**
   * The only EditText among the fields. bind requires it like the rest, so a layout without a view
   * under this id cannot be bound.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView extContent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout line;

  /**
   * Plain View type, so any widget class carrying the lineColor id satisfies the lookup.
   */
  @NonNull
  public final View lineColor;

  @NonNull
  public final TextView must;

  @NonNull
  public final ImageView operationIcon;

  @NonNull
  public final TextView tag;

  private ComNiuItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull RelativeLayout containerRL, @NonNull TextView content, @NonNull TextView desc,
      @NonNull EditText edit, @NonNull TextView extContent, @NonNull ImageView icon,
      @NonNull LinearLayout line, @NonNull View lineColor, @NonNull TextView must,
      @NonNull ImageView operationIcon, @NonNull TextView tag) {
    this.rootView = rootView;
    this.container = container;
    this.containerRL = containerRL;
    this.content = content;
    this.desc = desc;
    this.edit = edit;
    this.extContent = extContent;
    this.icon = icon;
    this.line = line;
    this.lineColor = lineColor;
    this.must = must;
    this.operationIcon = operationIcon;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComNiuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComNiuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_niu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComNiuItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups follow field order. For example, if container and content exist but desc and tag are
    // missing, desc triggers the break and the message names desc.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      // The root cast sits between two lookups. A root that is not a RelativeLayout passes the
      // container check and then throws ClassCastException here, before content or any later id is
      // checked.
      RelativeLayout containerRL = (RelativeLayout) rootView;

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }
      id = R.id.extContent;
      TextView extContent = rootView.findViewById(id);
      if (extContent == null) {
        break missingId;
      }
      // Short ids such as icon and tag are found with the same subtree search, so if the tree
      // holds an id twice, this binds whichever match findViewById returns first.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      id = R.id.lineColor;
      View lineColor = rootView.findViewById(id);
      if (lineColor == null) {
        break missingId;
      }
      id = R.id.must;
      TextView must = rootView.findViewById(id);
      if (must == null) {
        break missingId;
      }
      id = R.id.operationIcon;
      ImageView operationIcon = rootView.findViewById(id);
      if (operationIcon == null) {
        break missingId;
      }
      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }
      // rootView and containerRL receive the same cast root, and since both fields are final they
      // stay identical for the binding's lifetime.
      return new ComNiuItemBinding((RelativeLayout) rootView, container, containerRL, content, desc,
          edit, extContent, icon, line, lineColor, must, operationIcon, tag);
    }
    // The resource name of the failing id goes into the message, so the error names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
