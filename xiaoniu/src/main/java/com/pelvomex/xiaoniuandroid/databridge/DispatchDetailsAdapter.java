/*
 * Draws the step indicator at the top of dispatch details, with one item per step. Each item's
 * type picks one of three layouts. The number from getTextShow is shown in the circle, numbers 1
 * to 4 also set the caption, and the item status turns the circle and its connector lines grey or
 * blue.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DispatchDetailsTopInfo;

import java.util.List;

/**
 * 调度详情顶部tab适配器
 */
public class DispatchDetailsAdapter extends BaseMultiItemQuickAdapter<DispatchDetailsTopInfo,BaseViewHolder> {
    public DispatchDetailsAdapter(List data) {
        super(data);
        // These keys must match the values the items report as their item type;
        // BaseMultiItemQuickAdapter uses those values to choose the layout.
        addItemType(1, R.layout.dispatch_detail2_top_tablayout);
        addItemType(2, R.layout.dispatch_detail2_top_tablayout_two);
        addItemType(3, R.layout.dispatch_detail2_top_tablayout_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, DispatchDetailsTopInfo item) {

        // Prefixing an empty string turns the int into text, so it is not taken as a string
        // resource ID by the setText overload that accepts an int.
        helper.setText(R.id.tv, "" + item.getTextShow());
        // Numbers other than 1 to 4 leave tv_one untouched, so it shows the layout's text or
        // whatever a reused holder last held.
        switch (item.getTextShow()){
            case 1:
                helper.setText(R.id.tv_one, "已到场");
                break;
            case 2:
                helper.setText(R.id.tv_one, "已装运");
                break;
            case 3:
                helper.setText(R.id.tv_one, "在途");
                break;
            case 4:
                helper.setText(R.id.tv_one, "已签收");
                break;
        }

        // Type 2 has two connector views, view_one and view_two; types 1 and 3 colour only
        // view_one.
        switch (helper.getItemViewType()) {
            case 1:
                // Status 1 means grey; every other value, including 0, gives blue.
                if (item.getItemStatus() == 1) {
                    helper.setBackgroundRes(R.id.tv, R.drawable.grey_round);
                    helper.setBackgroundColor(R.id.view_one,mContext.getResources().getColor(R.color.g3));
                } else {
                    helper.setBackgroundRes(R.id.tv, R.drawable.blue_round);
                    helper.setBackgroundColor(R.id.view_one,mContext.getResources().getColor(R.color.blue));
                }
                break;
            case 2:
                if (item.getItemStatus() == 1) {
                    helper.setBackgroundRes(R.id.tv, R.drawable.grey_round);
                    helper.setBackgroundColor(R.id.view_one,mContext.getResources().getColor(R.color.g3));
                    helper.setBackgroundColor(R.id.view_two,mContext.getResources().getColor(R.color.g3));

                } else {
                    helper.setBackgroundRes(R.id.tv, R.drawable.blue_round);
                    helper.setBackgroundColor(R.id.view_one,mContext.getResources().getColor(R.color.blue));
                    helper.setBackgroundColor(R.id.view_two,mContext.getResources().getColor(R.color.blue));
                }
                break;
            case 3:
                if (item.getItemStatus() == 1) {
                    helper.setBackgroundRes(R.id.tv, R.drawable.grey_round);
                    helper.setBackgroundColor(R.id.view_one,mContext.getResources().getColor(R.color.g3));
                } else {
                    helper.setBackgroundRes(R.id.tv, R.drawable.blue_round);
                    helper.setBackgroundColor(R.id.view_one,mContext.getResources().getColor(R.color.blue));
                }
                break;
        }


    }
}
