/*
 * Connects the filter checkboxes of a HeaderMoreSearchActivity layout to the activity. The
 * constructor finds 27 required views and gives each a click listener. The listener casts the
 * clicked view to CheckBox and passes it to one of six handler methods on the activity. The
 * constructor then fills six list fields on the activity with the same checkboxes, grouped the
 * same way. It must run after the activity's content view is set, because every lookup throws if
 * its view is absent. unbind() reverses all of this exactly once: it nulls the lists, removes
 * every listener and drops the stored views.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvomex.xiaoniuandroid.R;

/**
 * Implements Unbinder so its owner can release the bindings through unbind(). One instance serves
 * one activity and cannot be reused after unbinding.
 */
public class HeaderMoreSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). A null value means the bindings were already cleared,
   * and unbind() checks for that.
   */
  private HeaderMoreSearchActivity target;

  /**
   * Each view field keeps a clicked checkbox only so unbind() can remove its listener later. The
   * activity reaches these views through its list fields.
   */
  private View view7f09075d;

  private View view7f09075a;

  private View view7f090758;

  private View view7f090759;

  private View view7f09075e;

  private View view7f090749;

  private View view7f09074a;

  private View view7f09074b;

  private View view7f09074c;

  private View view7f09074d;

  private View view7f09074e;

  private View view7f09074f;

  private View view7f090754;

  private View view7f090755;

  private View view7f090756;

  private View view7f09058b;

  private View view7f09058d;

  private View view7f09058e;

  private View view7f09058c;

  private View view7f09076a;

  private View view7f09076c;

  private View view7f090753;

  private View view7f090761;

  private View view7f090762;

  private View view7f090763;

  private View view7f090764;

  private View view7f090765;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole content set by
   * setContentView. Calling this earlier makes the first required lookup throw.
   */
  public HeaderMoreSearchActivity_ViewBinding(HeaderMoreSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain every checkbox ID used below. Views are looked up under source,
   * so a detached or partial layout fails at the first missing ID.
   */
  public HeaderMoreSearchActivity_ViewBinding(final HeaderMoreSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the ID is not under source. The message
    // names the handler 'changeAllResult', which points to the binding that failed.
    view = Utils.findRequiredView(source, R.id.radioListNormal, "method 'changeAllResult'");
    view7f09075d = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one. A fast double tap therefore calls the handler once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws if the clicked view is not a CheckBox. The handler always receives the
        // exact box that was tapped, so it can tell the five result options apart.
        target.changeAllResult(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeAllResult", 0, CheckBox.class));
      }
    });
    // All five result checkboxes share changeAllResult. The argument is the only thing that tells
    // the handler which one changed.
    view = Utils.findRequiredView(source, R.id.radioListDelay, "method 'changeAllResult'");
    view7f09075a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAllResult(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeAllResult", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioListBreakage, "method 'changeAllResult'");
    view7f090758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAllResult(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeAllResult", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioListDeficiency, "method 'changeAllResult'");
    view7f090759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAllResult(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeAllResult", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioListRejection, "method 'changeAllResult'");
    view7f09075e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAllResult(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeAllResult", 0, CheckBox.class));
      }
    });
    // The seven boxes radio1 to radio7 all route to changeTransportationType, in the same way as
    // the result group above.
    view = Utils.findRequiredView(source, R.id.radio1, "method 'changeTransportationType'");
    view7f090749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTransportationType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeTransportationType", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio2, "method 'changeTransportationType'");
    view7f09074a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTransportationType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeTransportationType", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio3, "method 'changeTransportationType'");
    view7f09074b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTransportationType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeTransportationType", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio4, "method 'changeTransportationType'");
    view7f09074c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTransportationType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeTransportationType", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio5, "method 'changeTransportationType'");
    view7f09074d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTransportationType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeTransportationType", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio6, "method 'changeTransportationType'");
    view7f09074e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTransportationType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeTransportationType", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio7, "method 'changeTransportationType'");
    view7f09074f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTransportationType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeTransportationType", 0, CheckBox.class));
      }
    });
    // The three settlement-status boxes share changeJieSuanStatus. Their order here matches the
    // order of the jieSuanStatus list built below.
    view = Utils.findRequiredView(source, R.id.radioJieSuanStatusALL, "method 'changeJieSuanStatus'");
    view7f090754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeJieSuanStatus(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeJieSuanStatus", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioJieSuanStatusAlready, "method 'changeJieSuanStatus'");
    view7f090755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeJieSuanStatus(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeJieSuanStatus", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioJieSuanStatusAwait, "method 'changeJieSuanStatus'");
    view7f090756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeJieSuanStatus(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeJieSuanStatus", 0, CheckBox.class));
      }
    });
    // The four distance boxes share changeMaterialDistance. Binding order is 1, 3, 5, 10, and the
    // materialDistance list keeps that order.
    view = Utils.findRequiredView(source, R.id.material_distance_1, "method 'changeMaterialDistance'");
    view7f09058b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMaterialDistance(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeMaterialDistance", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.material_distance_3, "method 'changeMaterialDistance'");
    view7f09058d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMaterialDistance(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeMaterialDistance", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.material_distance_5, "method 'changeMaterialDistance'");
    view7f09058e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMaterialDistance(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeMaterialDistance", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.material_distance_10, "method 'changeMaterialDistance'");
    view7f09058c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMaterialDistance(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeMaterialDistance", 0, CheckBox.class));
      }
    });
    // The three quotation boxes share changeQuotationType.
    view = Utils.findRequiredView(source, R.id.radioQuotationNormal, "method 'changeQuotationType'");
    view7f09076a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeQuotationType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeQuotationType", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioWuLiuBidding, "method 'changeQuotationType'");
    view7f09076c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeQuotationType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeQuotationType", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioHuoZhu, "method 'changeQuotationType'");
    view7f090753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeQuotationType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeQuotationType", 0, CheckBox.class));
      }
    });
    // The five material-type boxes share changeMaterialType. The last five listeners in this
    // constructor belong to this group.
    view = Utils.findRequiredView(source, R.id.radioMaterialTypeALL, "method 'changeMaterialType'");
    view7f090761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMaterialType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeMaterialType", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioMaterialTypeMe, "method 'changeMaterialType'");
    view7f090762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMaterialType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeMaterialType", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioMaterialTypeMeBaoJia, "method 'changeMaterialType'");
    view7f090763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMaterialType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeMaterialType", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioMaterialTypeSkip, "method 'changeMaterialType'");
    view7f090764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMaterialType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeMaterialType", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioMaterialTypeSkipNo, "method 'changeMaterialType'");
    view7f090765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMaterialType(Utils.<CheckBox>castParam(p0, "doClick", 0, "changeMaterialType", 0, CheckBox.class));
      }
    });
    // Looks up the same views a second time as typed CheckBoxes and stores them on the activity.
    // List index follows argument order, so transportationType.get(0) is radio1 and get(6) is
    // radio7. Each lookup is required and throws rather than returning null, so listFilteringNull
    // always yields all seven entries.
    target.transportationType = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.radio1, "field 'transportationType'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radio2, "field 'transportationType'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radio3, "field 'transportationType'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radio4, "field 'transportationType'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radio5, "field 'transportationType'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radio6, "field 'transportationType'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radio7, "field 'transportationType'", CheckBox.class));
    // Five entries in argument order: index 0 is radioListNormal and index 4 is
    // radioListRejection. Handlers can compare the clicked box against these entries.
    target.allResult = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.radioListNormal, "field 'allResult'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radioListDelay, "field 'allResult'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radioListBreakage, "field 'allResult'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radioListDeficiency, "field 'allResult'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radioListRejection, "field 'allResult'", CheckBox.class));
    // Three entries: index 0 is radioJieSuanStatusALL, 1 is Already, 2 is Await.
    target.jieSuanStatus = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.radioJieSuanStatusALL, "field 'jieSuanStatus'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radioJieSuanStatusAlready, "field 'jieSuanStatus'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radioJieSuanStatusAwait, "field 'jieSuanStatus'", CheckBox.class));
    // Four entries in binding order. For example, material_distance_10 is at index 3, not at an
    // index that matches its number.
    target.materialDistance = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.material_distance_1, "field 'materialDistance'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.material_distance_3, "field 'materialDistance'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.material_distance_5, "field 'materialDistance'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.material_distance_10, "field 'materialDistance'", CheckBox.class));
    // Three entries: radioQuotationNormal, radioWuLiuBidding, radioHuoZhu, at indices 0 to 2.
    target.quotationType = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.radioQuotationNormal, "field 'quotationType'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radioWuLiuBidding, "field 'quotationType'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radioHuoZhu, "field 'quotationType'", CheckBox.class));
    // Five entries: index 0 is radioMaterialTypeALL and index 4 is radioMaterialTypeSkipNo.
    target.materialType = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.radioMaterialTypeALL, "field 'materialType'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radioMaterialTypeMe, "field 'materialType'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radioMaterialTypeMeBaoJia, "field 'materialType'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radioMaterialTypeSkip, "field 'materialType'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.radioMaterialTypeSkipNo, "field 'materialType'", CheckBox.class));
  }

  /**
   * Releases everything the constructor set up. It may be called only once per instance.
   */
  @Override
  public void unbind() {
    HeaderMoreSearchActivity target = this.target;
    // A second call finds target already null and throws here, before touching any view field.
    // Without this check, those fields would already be null and the calls below would fail with a
    // NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work means a repeated call is rejected even if this
    // one fails partway.
    this.target = null;

    // Nulls the six list fields so the activity no longer holds the checkboxes through this
    // binding. Any handler that reads these lists after unbind() will see null.
    target.transportationType = null;
    target.allResult = null;
    target.jieSuanStatus = null;
    target.materialDistance = null;
    target.quotationType = null;
    target.materialType = null;

    // Removing each listener matters because every anonymous listener holds the activity through
    // the captured target. Clicks arriving after unbind() can no longer reach it. Each view is
    // cleared only after its listener is removed, since the view reference is needed for that
    // call.
    view7f09075d.setOnClickListener(null);
    view7f09075d = null;
    view7f09075a.setOnClickListener(null);
    view7f09075a = null;
    view7f090758.setOnClickListener(null);
    view7f090758 = null;
    view7f090759.setOnClickListener(null);
    view7f090759 = null;
    view7f09075e.setOnClickListener(null);
    view7f09075e = null;
    view7f090749.setOnClickListener(null);
    view7f090749 = null;
    view7f09074a.setOnClickListener(null);
    view7f09074a = null;
    view7f09074b.setOnClickListener(null);
    view7f09074b = null;
    view7f09074c.setOnClickListener(null);
    view7f09074c = null;
    view7f09074d.setOnClickListener(null);
    view7f09074d = null;
    view7f09074e.setOnClickListener(null);
    view7f09074e = null;
    view7f09074f.setOnClickListener(null);
    view7f09074f = null;
    view7f090754.setOnClickListener(null);
    view7f090754 = null;
    view7f090755.setOnClickListener(null);
    view7f090755 = null;
    view7f090756.setOnClickListener(null);
    view7f090756 = null;
    view7f09058b.setOnClickListener(null);
    view7f09058b = null;
    view7f09058d.setOnClickListener(null);
    view7f09058d = null;
    view7f09058e.setOnClickListener(null);
    view7f09058e = null;
    view7f09058c.setOnClickListener(null);
    view7f09058c = null;
    view7f09076a.setOnClickListener(null);
    view7f09076a = null;
    view7f09076c.setOnClickListener(null);
    view7f09076c = null;
    view7f090753.setOnClickListener(null);
    view7f090753 = null;
    view7f090761.setOnClickListener(null);
    view7f090761 = null;
    view7f090762.setOnClickListener(null);
    view7f090762 = null;
    view7f090763.setOnClickListener(null);
    view7f090763 = null;
    view7f090764.setOnClickListener(null);
    view7f090764 = null;
    // This is the last of the 27 listener removals. The field order here does not need to match
    // the binding order in the constructor.
    view7f090765.setOnClickListener(null);
    view7f090765 = null;
  }
}
