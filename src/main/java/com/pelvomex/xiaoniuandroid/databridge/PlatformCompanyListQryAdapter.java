package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CompanyQryParamInfo;

import java.util.List;

/**
 * The platform companies (7101) to add a charge-collection setting for: name, contact person and
 * phone, as PlatformCompanySettedListQryAdapter shows them, without the settlement part.
 */
public class PlatformCompanyListQryAdapter extends NiuBaseAdapter<CompanyQryParamInfo> {

	public PlatformCompanyListQryAdapter(Context context, int itemLayoutId, List<CompanyQryParamInfo> listData) {
		super(context, listData, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, CompanyQryParamInfo item) {
		helper.setText(R.id.company_name, TextUtils.isEmpty(item.getCompanyName()) ? "" : item.getCompanyName());
		helper.setText(R.id.company_person, TextUtils.isEmpty(item.getLinkmanName()) ? "联系人：无" : "联系人：" + item.getLinkmanName());
		helper.setText(R.id.company_mobile, TextUtils.isEmpty(item.getLinkmanMobile()) ? "无" : item.getLinkmanMobile());
		helper.getView(R.id.collection_person_ll).setVisibility(View.GONE);
		helper.getView(R.id.tvDel).setVisibility(View.GONE);
	}
}
