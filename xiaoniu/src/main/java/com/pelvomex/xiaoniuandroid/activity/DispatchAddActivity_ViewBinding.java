/*
 * ButterKnife binding for DispatchAddActivity. The constructor looks up the required views in the
 * root view, stores five of them in the activity's fields, and routes clicks on four more to
 * onViewClicked. unbind undoes both steps and may be called only once per binding.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvomex.xiaoniuandroid.R;

public class DispatchAddActivity_ViewBinding implements Unbinder {
  private DispatchAddActivity target;

  private View ivBackView;

  private View tvNextView;

  private View oneLayoutView;

  private View twoLayoutView;

  /**
   * With no root given, views are looked up from the window's decor view, which covers the whole
   * activity layout.
   */
  public DispatchAddActivity_ViewBinding(DispatchAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DispatchAddActivity_ViewBinding(final DispatchAddActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw IllegalStateException when an id is missing from the layout,
    // so a wrong layout fails at bind time.
    target.one_textView = Utils.findRequiredViewAsType(source, R.id.one_textView, "field 'one_textView'", TextView.class);
    target.two_textView = Utils.findRequiredViewAsType(source, R.id.two_textView, "field 'two_textView'", TextView.class);
    target.three_line = Utils.findRequiredView(source, R.id.three_line, "field 'three_line'");
    target.three_layout = Utils.findRequiredViewAsType(source, R.id.three_layout, "field 'three_layout'", LinearLayout.class);
    target.three_textView = Utils.findRequiredViewAsType(source, R.id.three_textView, "field 'three_textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_layout, "method 'onViewClicked'");
    oneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_layout, "method 'onViewClicked'");
    twoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DispatchAddActivity target = this.target;
    // target is cleared below, so a second unbind call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.one_textView = null;
    target.two_textView = null;
    target.three_line = null;
    target.three_layout = null;
    target.three_textView = null;

    // The listeners are removed so the views stop referencing the activity through the anonymous
    // classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    oneLayoutView.setOnClickListener(null);
    oneLayoutView = null;
    twoLayoutView.setOnClickListener(null);
    twoLayoutView = null;
  }
}
