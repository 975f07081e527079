/*
 * Binds CompanyInfo rows with the company name, a contact line made of linkman name and mobile,
 * and a check image that is visible only when getChoose() is true.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;

import java.util.List;

public class GoodsCreatCompanyListActivityAdapter extends BaseQuickAdapter<CompanyInfo, BaseViewHolder> {

    public GoodsCreatCompanyListActivityAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyInfo item) {
        helper.setText(R.id.name, StringUtils.getString(item.getCompanyName(), ""));

        String mobile = "";
        // The name is followed by a space only when it is non-empty: name "A" with mobile "123"
        // gives "A 123", and an empty name gives "123". getLinkmanName must not be null, since
        // equals is called on it.
        mobile += item.getLinkmanName().equals("") ? "" : item.getLinkmanName() + " ";
        mobile += StringUtils.getString(item.getLinkmanMobile(), "");
        helper.setText(R.id.mobile, mobile);

        ImageView imageView = (ImageView) helper.getView(R.id.img);
        // A null choose flag counts as unselected; INVISIBLE keeps the image's space, so the text
        // doesn't shift between rows.
        if (item.getChoose() != null && item.getChoose()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
