/*
 * Binds driver summaries into the rows of a quick adapter list, where each row shows the name and
 * mobile, a check image that follows the item's choose flag, and a background chosen by the item's
 * getLoastOne flag.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;

import java.util.List;

public class GoodsSelectDriverFragmentAdapter extends
		BaseQuickAdapter<DriverAbstractInfo,BaseViewHolder> {

	public GoodsSelectDriverFragmentAdapter(int layoutResId,
			List<DriverAbstractInfo> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, DriverAbstractInfo item) {
		helper.setText(R.id.name, StringUtils.getString(item.getName(), ""));
		helper.setText(R.id.mobile, StringUtils.getString(item.getMobile(), ""));
		ImageView imageView=helper.getView(R.id.img);
		// A null choose flag counts as not chosen. INVISIBLE rather than GONE keeps the image's
		// space, so the row text does not shift when the check mark toggles.
		if (item.getChoose()!=null&&item.getChoose()) {
			imageView.setVisibility(View.VISIBLE);
		}else {
			imageView.setVisibility(View.INVISIBLE);
		}
		// The row flagged by getLoastOne gets the bottom-corner drawable, and every other row is
		// set back to white, because row views are reused for other items.
		if (item.getLoastOne()) {
			helper.getConvertView().setBackgroundResource(R.drawable.dispatch_bottom_corner);
		}else {
			helper.getConvertView().setBackgroundResource(R.color.colorWhite);
		}
	}
}
