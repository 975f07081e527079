/*
 * Lists frequent routes in a dialog; each row shows the full delivery address and the full
 * destination address of one FrequentOrderAddress.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.FrequentOrderAddress;

import java.util.ArrayList;

public class DialogItemAdapter extends BaseAdapter {
	public ArrayList<FrequentOrderAddress> resultListData;
	LayoutInflater inflater;

	public DialogItemAdapter(Context context,
			ArrayList<FrequentOrderAddress> resultListData) {
		this.resultListData = resultListData;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Reads the list size directly, so the list must be non-null.
		return resultListData.size();
	}

	@Override
	public FrequentOrderAddress getItem(int position) {
		// Returns null when the position equals the count or the list is null; getView asks only
		// for positions below getCount.
		if (position != getCount() && resultListData != null) {
			return resultListData.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder viewHolder = null;
		if (null == convertView) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.dialog_commom_router_item,
					null);
			
			viewHolder.deliveryCity = (TextView) convertView
					.findViewById(R.id.deliveryCity);
			viewHolder.destinationCity = (TextView) convertView
					.findViewById(R.id.destinationCity);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// getItem is called once for each address, and both addresses must be non-null for the row
		// to bind.
		viewHolder.deliveryCity.setText(getItem(position).getDeliveryAddress().getFullAddress());
		viewHolder.destinationCity.setText(getItem(position).getDestinationAddress().getFullAddress());
		return convertView;
	}

	/**
	 * Holds the two address views, found once when the row is inflated.
	 */
	public static class ViewHolder {
		public TextView deliveryCity;
		public TextView destinationCity;

	}
}
