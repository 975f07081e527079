package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.InvoiceIncludeChooseInfo;

import java.util.List;

/**
 * The driver's ALCT invoices, each with a check box.
 */
public class InvoiceListAdapter extends NiuBaseAdapter<InvoiceIncludeChooseInfo> {
	public InvoiceListAdapter(Context context, int itemLayoutId, List<InvoiceIncludeChooseInfo> mDatas) {
		super(context, mDatas, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, final InvoiceIncludeChooseInfo item) {
		helper.setText(R.id.orderCode, item.getInvoiceInfo().getDriverInvoiceCode());
		View choose = helper.getView(R.id.choose);
		choose.setSelected(item.isChoose());
		choose.setOnClickListener(v -> {
			item.setChoose(!item.isChoose());
			v.setSelected(item.isChoose());
		});
	}
}
