/*
 * Fills each row of a list of collection accounts from a ChargeCollectionAccountInfo. convert
 * writes the company name, contact and mobile, with a placeholder when a value is empty. It shows
 * or hides a type badge depending on the account type code, and picks the row background from the
 * item's checked flag. Every branch sets the badge visibility and the background, so what a row
 * shows depends only on its item.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.ChargeCollectionAccountInfo;

import java.util.List;

public class ChargeCollectionPersonSettingAdapter
        extends NiuBaseAdapter<ChargeCollectionAccountInfo>{

    public ChargeCollectionPersonSettingAdapter(Context context, int layoutResId,
                                                List<ChargeCollectionAccountInfo> mDatas) {
        // The superclass takes the data list before the layout ID, which is the reverse of this
        // constructor's parameters.
        super(context, mDatas, layoutResId);
    }

    @Override
    public void convert(ViewHolder helper, ChargeCollectionAccountInfo item) {
        /**设置公司名称、联系人和手机号**/
        helper.setText(R.id.company_name, item.getCompanyName() == null || TextUtils.isEmpty(item.getCompanyName()) ? "无" : item.getCompanyName());//公司名称
        // Unlike the company name and mobile, the contact placeholder keeps its label prefix. An
        // empty user name shows the prefix followed by "无".
        helper.setText(R.id.company_person, TextUtils.isEmpty(item.getUserName()) ? "联系人：无" : "联系人：" + item.getUserName());//联系人
        // An empty or null mobile shows "无". Otherwise the mobile string is shown as given.
        helper.setText(R.id.company_mobile, TextUtils.isEmpty(item.getMobile()) ? "无" : item.getMobile());//联系人手机

        /**账号类型:4500010-个人账户 4500020-公司账户**/
        if (!TextUtils.isEmpty(item.getCollectionAccountType())) {
            // The badge shows only for codes "4500010" and "4500020", each with its own label and
            // colour.
            helper.getView(R.id.item_type).setVisibility(View.VISIBLE);
            // This compares by string equality. For example, "4500010" shows the personal-account
            // label on its own background.
            if(item.getCollectionAccountType().equals("4500010")){//个人账户
                helper.setText(R.id.item_type, "个人账户");
                helper.getView(R.id.item_type).setBackgroundColor(Color.parseColor("#09BB07"));
            }else if(item.getCollectionAccountType().equals("4500020")){//公司账户
                // "4500020" shows the company-account label with a different background colour.
                helper.setText(R.id.item_type, "公司账户");
                helper.getView(R.id.item_type).setBackgroundColor(Color.parseColor("#FF9900"));
            }else{
                // Any other non-empty code hides the badge, even though it was made visible just
                // above.
                helper.getView(R.id.item_type).setVisibility(View.GONE);
            }
        } else {
            // A null or empty type code also hides the badge.
            helper.getView(R.id.item_type).setVisibility(View.GONE);
        }

        /**设置选中状态背景**/
        if(item.isCheck()){
            // A checked item gets the blue column background.
            helper.getView(R.id.item_ll).setBackgroundResource(R.drawable.column_blue_background);
        }else{
            // An unchecked item gets the plain background set again, replacing the blue one if the
            // view showed it before.
            helper.getView(R.id.item_ll).setBackgroundResource(R.drawable.column_background);
        }
    }
}
