/*
 * Adapts a list of EntrustInfo records into list rows. Each row shows the entrust code, the origin
 * and destination cities, cargo amounts, the creation time, the dispatch batch code, an
 * audit-status icon and a dispatch batch status label. The adapter holds the list reference it is
 * given, and updateListData swaps that reference and asks for a redraw. getView reads rows
 * straight from that list and reuses each row's binding through the view tag.
 */
package com.pelvomex.xiaoniuandroid.entrust.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databinding.ActivityEntrustTransportListItemBinding;
import com.pelvomex.xiaoniuandroid.entrust.model.EntrustInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class EntrustTransportListAdapter extends BaseAdapter implements Filterable {
	private final Activity activity;
	private ArrayList<?> _listData;

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list appear on the
	 * next redraw. Passing null makes getCount report zero rows.
	 */
	public void updateListData(ArrayList<?> listData){
		if(_listData == null){
			_listData = new ArrayList<>();
		}
		_listData = listData;
		notifyDataSetChanged();
	}
	public EntrustTransportListAdapter(ArrayList<?> listData, Activity a){
		this.activity = a;
		_listData = listData;
	}

	@Override
    public int getCount() {
    	return (_listData != null ? _listData.size() : 0);
    }

	@Override
	public Object getItem(int position) {
		// Returns null for every position, and getItemId returns 0, so rows are identified only by
		// position. getView reads the backing list directly instead of going through this method.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The list is typed with a wildcard, so every element must be an EntrustInfo or this cast
		// throws ClassCastException.
		EntrustInfo entrustInfo = (EntrustInfo) _listData.get(position);
		ActivityEntrustTransportListItemBinding binding;
		View v;
		// On first use this inflates a fresh row and stores its binding in the view tag. A
		// recycled convertView hands back that stored binding, so each row view is inflated only
		// once.
		if (convertView == null) {
            binding = ActivityEntrustTransportListItemBinding.inflate(activity.getLayoutInflater(), null, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            binding = (ActivityEntrustTransportListItemBinding) convertView.getTag();
            v = convertView;
        }

		binding.trustApplyCode.setText(entrustInfo.getCode());
		if (entrustInfo.getConsignorInfo() != null) { // 发货地
			Utils.setViewInfo(binding.deliveryCity,Utils.getAddressText(entrustInfo.getConsignorInfo().getAddressInfo(), activity));
		} else {
			Utils.setViewInfo(binding.deliveryCity, "");
		}
		if (entrustInfo.getConsigneeInfo() != null) { // 收货地
			Utils.setViewInfo(binding.destinationCity,Utils.getAddressText(entrustInfo.getConsigneeInfo().getAddressInfo(), activity));
		} else {
			Utils.setViewInfo(binding.destinationCity, "");
		}
		// 货物数量
		ArrayList<CargoInfo> arrCargoInfo = entrustInfo.getArrCargoInfo();
		if (CollectionUtils.isNotEmpty(arrCargoInfo)) {
			ViewUtils.displayCargoAmountNew(binding.getRoot(),arrCargoInfo,1,true);
		}
		// 委托时间
		if (!TextUtils.isEmpty(entrustInfo.getCreateTime()))
			binding.tvTime.setText(DateUtils.getStringByDateMMDDHHMM(entrustInfo.getCreateTime()));
		else
			binding.tvTime.setText("");
		// The batch code row is hidden in the else branch so that a recycled row does not keep
		// showing a previous item's code.
		if (entrustInfo.getDispatchBatchInfo() != null) {
			binding.outerCodeLl.setVisibility(View.VISIBLE);
			binding.tvOuterCode.setText(entrustInfo.getDispatchBatchInfo().getDispatchBatchCode());
		} else {
			binding.outerCodeLl.setVisibility(View.GONE);
		}
		// 外呼流程审核状态
		if (!TextUtils.isEmpty(entrustInfo.getEntrustAuditStatus())) {
			binding.ivExamine.setVisibility(View.VISIBLE);
			if ("2522201".equals(entrustInfo.getEntrustAuditStatus())) { // 审核不通过
				binding.ivExamine.setImageResource(R.drawable.examine_no_pass);
			} else if ("2522200".equals(entrustInfo.getEntrustAuditStatus())) {// 审核通过
				binding.ivExamine.setImageResource(R.drawable.examine_pass);
			} else if ("2522100".equals(entrustInfo.getEntrustAuditStatus())) {// 待审核
				binding.ivExamine.setImageResource(R.drawable.examine_wait);
			} else {
				binding.ivExamine.setVisibility(View.GONE);
			}
		} else {
			binding.ivExamine.setVisibility(View.GONE);
		}
		// 状态
		if (entrustInfo.getDispatchBatchInfo() != null && !TextUtils.isEmpty(entrustInfo.getDispatchBatchInfo().getDispatchBatchStatus())) {
			binding.status.setVisibility(View.VISIBLE);
			switch (entrustInfo.getDispatchBatchInfo().getDispatchBatchStatus()) {
				case "1142000":
					binding.status.setText("待执行");
					break;
				case "1142010":
					binding.status.setText("执行中");
					break;
				case "1142020":
					binding.status.setText("已装运");
					break;
				case "1142030":
					binding.status.setText("已到达");
					break;
				case "1142040":
					binding.status.setText("已签收");
					break;
				case "1143050":
					binding.status.setText("已作废");
					break;
				default:
					binding.status.setVisibility(View.GONE);
					break;
			}
		} else {
			binding.status.setVisibility(View.GONE);
		}
		return v;
	}

	@Override
	public Filter getFilter() {
		// Returns null, so no filtering is available through this adapter.
		return null;
	}


}
