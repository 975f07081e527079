/*
 * Lists fee lines in which each data item is a HashMap holding FeesName and FeesValue. Each row
 * shows the name followed by a full-width colon, then the amount prefixed with the yen sign.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class FeeDisplayAdapter extends CommonListAdapter {

	public FeeDisplayAdapter(Context cx, ArrayList<?> dataList) {
		super(cx, dataList);
	}

	@Override
	public Object getItem(int position) {
		return this.dataList.get(position);
	}

   @Override
	public View getView(int position, View convertView, ViewGroup parent) {
	   // A new view is inflated on every call and the passed-in convertView is ignored.
	   convertView = inflater.inflate(R.layout.item_fee_detail, null);

	   // If the cast or a lookup throws, the stack trace is printed and the row keeps the layout's
	   // default text.
	   try {
		   HashMap<String, Object> item = (HashMap<String, Object>) getItem(position);
		   TextView FeeName = convertView.findViewById(R.id.FeeName);
		   // A missing name key shows as "null：" because string concatenation turns null into that
		   // text.
		   FeeName.setText(item.get("FeesName") + "：");

		   TextView FeeValue = convertView.findViewById(R.id.FeeValue);
		   // 费用金额
		   String fee = "￥" + DisplayUtils.getDecimalFormatStrDisplay(item.get("FeesValue"));
		   FeeValue.setText(fee);
	   } catch (Exception e) {
		   e.printStackTrace();
	   }

	   return convertView;
   }

}
