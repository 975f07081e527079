/*
 * Binds CompanyInfo rows with the company name, a contact line and a check image that follows
 * getChoose(). It also gives the row the dispatch_bottom_corner background when getLoastOne() is
 * true and a white background otherwise.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsSelectCompanyFragmentAdapter extends BaseQuickAdapter<CompanyInfo, BaseViewHolder> {

    /**
     * Holds the same list given to the base adapter, so the constructor's cast requires an
     * ArrayList and throws ClassCastException for any other List.
     */
    private ArrayList<CompanyInfo> _listData;

    public GoodsSelectCompanyFragmentAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        this._listData = (ArrayList<CompanyInfo>) data;
    }


    @Override
    protected void convert(BaseViewHolder helper, CompanyInfo companyInfo) {
        helper.setText(R.id.name, StringUtils.getString(companyInfo.getCompanyName(), ""));

        String mobile = "";
        // Name then a space, then the mobile: an empty name leaves just the mobile, and a null
        // name would fail on equals.
        mobile += companyInfo.getLinkmanName().equals("") ? "" : companyInfo.getLinkmanName() + " ";
        mobile += StringUtils.getString(companyInfo.getLinkmanMobile(), "");
        helper.setText(R.id.mobile, mobile);

        ImageView imageView = (ImageView) helper.getView(R.id.img);
        // A null choose flag counts as unselected; INVISIBLE rather than GONE keeps the layout
        // width fixed.
        if (companyInfo.getChoose() != null && companyInfo.getChoose()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }

        // The background is set in both branches, so a recycled row never keeps the corner
        // drawable from an earlier item.
        if (companyInfo.getLoastOne()) {
            helper.getConvertView().setBackgroundResource(R.drawable.dispatch_bottom_corner);
        } else {
            helper.getConvertView().setBackgroundResource(R.color.colorWhite);
        }
    }
}
