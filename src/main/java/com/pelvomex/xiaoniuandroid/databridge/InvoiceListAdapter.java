package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;

import com.alct.mdp.model.Invoice;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.InvoiceIncludeChooseInfo;

import java.util.List;

/**
 * The driver invoices of InvoiceListActivity: code, receiver, amount, tax rate, tax and total; the
 * chosen one shows its check icon.
 */
public class InvoiceListAdapter extends NiuBaseAdapter<InvoiceIncludeChooseInfo> {

	public InvoiceListAdapter(Context context, int itemLayoutId, List<InvoiceIncludeChooseInfo> listData) {
		super(context, listData, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, InvoiceIncludeChooseInfo item) {
		Invoice invoice = item.getInvoiceInfo();
		helper.setText(R.id.orderCode, invoice.getDriverInvoiceCode());
		helper.setText(R.id.spf, invoice.getInvoiceReceiverName());
		helper.setText(R.id.je, invoice.getTotalAmount());
		helper.setText(R.id.sl, invoice.getTaxRate());
		helper.setText(R.id.se, invoice.getTaxAmount());
		helper.setText(R.id.totalPrice, invoice.getTotalAmountIncludeTax());
		helper.setVisible(R.id.choose, item.isChoose());
	}
}
