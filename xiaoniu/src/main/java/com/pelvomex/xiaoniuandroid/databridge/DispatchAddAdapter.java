/*
 * Renders each candidate order in the add-to-dispatch list as one BaseQuickAdapter row. The row
 * shows an order-number heading, the two addresses and party names, three cargo amount summaries,
 * and the selected state taken from the item's isChoose flag. Clicks on changRl reach the host
 * through the adapter's child-click listener.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DispatchCargoInfo;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;

import java.util.List;

/**
 * 添加调度货物
 */
public class DispatchAddAdapter extends BaseQuickAdapter<DispatchCargoInfo,BaseViewHolder> {

    public DispatchAddAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,DispatchCargoInfo item) {
        // Example: order code A1 with outer code B2 gives "订单号/外部单号 A1/B2", while A1 with no outer
        // code gives "订单号 A1".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("订单号");
        if (!TextUtils.isEmpty(item.getOuterCode())){
            stringBuffer.append("/外部单号");
            stringBuffer.append(" ");
            stringBuffer.append(item.getOrderCode());
            stringBuffer.append("/");
            stringBuffer.append(item.getOuterCode());
        } else {
            stringBuffer.append(" ");
            stringBuffer.append(item.getOrderCode());
        }

        helper.setText(R.id.orderCode, stringBuffer.toString());

        helper.setText(R.id.sendAddress,item.getConsignorInfo().getAddressInfo().getFullAddress());
        helper.setText(R.id.receiveAddress,item.getConsigneeInfo().getAddressInfo().getFullAddress());

        // The company name is preferred and the personal name is the fallback.
        String senderName ="" ;
        if ( !TextUtils.isEmpty(item.getConsignorInfo().getCompanyName())){
            senderName = item.getConsignorInfo().getCompanyName();
        }
        if (TextUtils.isEmpty(senderName) && !TextUtils.isEmpty(item.getConsignorInfo().getName())){
            senderName = item.getConsignorInfo().getName();
        }
        if (!TextUtils.isEmpty(senderName)){
            helper.getView(R.id.sendPerson).setVisibility(View.VISIBLE);
            helper.setText(R.id.sendPerson,senderName);
        } else {
            // When both names are empty, INVISIBLE keeps the row layout in place instead of
            // collapsing it.
            helper.getView(R.id.sendPerson).setVisibility(View.INVISIBLE);
        }

        // Same company-then-person fallback as the sender.
        String receiverName = "";
        if ( !TextUtils.isEmpty(item.getConsigneeInfo().getCompanyName())){
            receiverName = item.getConsigneeInfo().getCompanyName();
        }
        if (TextUtils.isEmpty(receiverName) && !TextUtils.isEmpty(item.getConsigneeInfo().getName())){
            receiverName = item.getConsigneeInfo().getName();
        }
        if (!TextUtils.isEmpty(receiverName)){
            helper.getView(R.id.receivePerson).setVisibility(View.VISIBLE);
            helper.setText(R.id.receivePerson  ,receiverName );
        } else {
            helper.getView(R.id.receivePerson).setVisibility(View.INVISIBLE);
        }

        // All three lines summarize the same cargo list; they differ only in the arguments passed
        // to getAmountDesc.
        helper.setText(R.id.cargoInfoName,"货物："+ DisplayUtils.getAmountDesc(item.getArrCargoInfo(), -1,1,true));
        helper.setText(R.id.totalCount,"待配："+DisplayUtils.getAmountDesc(item.getArrCargoInfo(),5,2,true));
        helper.setText(R.id.dispatchCount,"配载："+DisplayUtils.getAmountDesc(item.getArrCargoInfo(),6,2,true));

        // Registered on every bind so that changRl clicks are delivered, though the view can only
        // be tapped while it is visible.
        helper.addOnClickListener(R.id.changRl);
        // Both branches set both views, because recycled holders would otherwise keep the previous
        // item's selection.
        if (item.isChoose()){
            helper.getView(R.id.ivSelected).setVisibility(View.VISIBLE);
            helper.getView(R.id.changRl).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ivSelected).setVisibility(View.INVISIBLE);
            helper.getView(R.id.changRl).setVisibility(View.INVISIBLE);
        }

    }
}
