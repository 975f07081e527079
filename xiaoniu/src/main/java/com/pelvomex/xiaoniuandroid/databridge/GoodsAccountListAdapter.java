/*
 * Shows GoodsAccount entries in a plain ListView adapter, one name and amount description per row.
 * getView reuses rows through a ViewHolper stored in the view's tag. The row container gets the
 * dispatch_top_corner drawable for the first row, dispatch_bottom_corner for the last, and its
 * original background for the rest.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.GoodsAccount;

import java.util.ArrayList;

public class GoodsAccountListAdapter extends BaseAdapter {

    /**
     * Elements must be GoodsAccount objects, since getView casts every element to that type.
     */
    public ArrayList<?> dataList;
    public LayoutInflater inflater;
    public Context cx;

    public GoodsAccountListAdapter(Context all, ArrayList<?> list) {
        this.cx = all;
        inflater = LayoutInflater.from(all);
        this.dataList = list;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolper mHolder = null;
        // A view is inflated and its holder created only when no recycled view is offered;
        // otherwise the holder comes back from the tag set below.
        if (convertView == null) {
            // 装入ViewHolder 第一次装入调用
            mHolder = new ViewHolper();
            convertView = inflater.inflate(R.layout.com_activity_goods_account_item, null);
            mHolder.goodsAccountName = (TextView) convertView.findViewById(R.id.goods_account_list_item_name);
            mHolder.goodsAccountAmountDesc = (TextView) convertView.findViewById(R.id.goods_account_list_item_desc);
            mHolder.rl = (RelativeLayout) convertView.findViewById(R.id.rl);
            // The layout's own background is saved once, at inflation, so middle rows can restore
            // it after a recycled view carried a corner drawable.
            mHolder.defaultBackground = mHolder.rl.getBackground();
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolper) convertView.getTag();
        }

        // Position 0 is checked first, so a single-item list gets only the top drawable. In a
        // 3-item list, row 0 gets the top drawable, row 2 the bottom one and row 1 the saved
        // default.
        if (position == 0) {
            mHolder.rl.setBackgroundResource(R.drawable.dispatch_top_corner);
        } else if (position == dataList.size() - 1) {
            mHolder.rl.setBackgroundResource(R.drawable.dispatch_bottom_corner);
        } else {
            mHolder.rl.setBackgroundDrawable(mHolder.defaultBackground);
        }

        //调用传递过来的值
        mHolder.goodsAccountName.setText(((GoodsAccount) dataList.get(position)).getGoodsAccountName());
        mHolder.goodsAccountAmountDesc.setText(((GoodsAccount) dataList.get(position)).getGoodsAccountAmountDesc());

        return convertView;
    }

    /**
     * Holds the row's views and its saved default background, kept in the row's tag for reuse.
     */
    class ViewHolper {
        private TextView goodsAccountName;
        private TextView goodsAccountAmountDesc;
        private RelativeLayout rl;
        private Drawable defaultBackground;
    }

}
