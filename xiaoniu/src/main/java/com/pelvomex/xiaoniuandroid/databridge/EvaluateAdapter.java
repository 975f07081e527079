/*
 * Binds each rating record to one row of the evaluation list. The base adapter hands convert a
 * ViewHolder and a RatingInfo, and convert fills the row's views: avatar, company, time, stars,
 * comment, cargo, price, record code, trade date, cities and status. A business type of 1 picks
 * the order-number label, cargo display argument 2 and the contract price. Any other value picks
 * the dispatch-number label, argument 6 and the fc price.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.RatingInfo;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.ProperRatingBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 评价列表适配器
 */
public class EvaluateAdapter extends NiuBaseAdapter<RatingInfo> {

    public EvaluateAdapter(Context context, int layoutResId, List<RatingInfo> mDatas) {
        // The base constructor takes the data list before the layout id, so the arguments are
        // reordered here.
        super(context,mDatas,layoutResId);
    }

    @Override
    public void convert(ViewHolder helper, RatingInfo item) {

        // Options are rebuilt on every bind. The default header image is used while loading, on
        // failure and for an empty URL. RGB_565 stores 2 bytes per pixel instead of 4. The
        // displayer rounds corners with a 200 px radius.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.mine_top_header)
                .showImageOnFail(R.drawable.mine_top_header)
                .showImageForEmptyUri(R.drawable.mine_top_header)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(200)).build();

        // With no rating user, the avatar and company name are left unset.
        if (item.getRatingUserAbstractInfo() != null) {
            ImageLoader.getInstance().displayImage(item.getRatingUserAbstractInfo().getPortraitPhotoUrl(), (ImageView) helper.getView(R.id.iv_head_img), options);

            if ( item.getRatingUserAbstractInfo().getCompanyAbstractInfo() != null
                    &&!TextUtils.isEmpty( item.getRatingUserAbstractInfo().getCompanyAbstractInfo().getCompanyName())) {
                helper.setText(R.id.tvCompanyName, item.getRatingUserAbstractInfo().getCompanyAbstractInfo().getCompanyName());
            } else {
                helper.setText(R.id.tvCompanyName, "");
            }
        }

        // Optional text fields are written when non-empty and cleared when empty.
        if (!TextUtils.isEmpty(item.getRatingTime())) {
            // Both time fields go through the same DateUtils formatter, which is given the raw
            // rating-time string.
            helper.setText(R.id.tv_Time1, DateUtils.getStringByDateMMDDHHMM(item.getRatingTime()));
        } else {
            helper.setText(R.id.tv_Time1, "");
        }

        ProperRatingBar ratingBar = helper.getView(R.id.starNum);
        // With an empty score the rating bar is not touched, so it keeps whatever rating it
        // already showed.
        if (!TextUtils.isEmpty(item.getScore())) {
            ratingBar.setRating(ViewUtils.displayStar(item.getScore()));
        }

        if (!TextUtils.isEmpty(item.getComment())) {
            helper.setText(R.id.tvContent, item.getComment());
        } else {
            helper.setText(R.id.tvContent, "");
        }

        //1 货源单 其他 调度
        if (item.getBusiType()==1) {
            helper.setText(R.id.tv,"订单号：");
            helper.setText(R.id.tvPayMoneyDesc,"结算金额 ");
            //显示货物
            if (item.getCargoInfo() != null) {
                // The record holds a single CargoInfo, but displayCargoAmountNew takes a list, so
                // it is wrapped in a one-element list.
                ArrayList<CargoInfo> cargoInfos = new ArrayList<>();
                cargoInfos.add(item.getCargoInfo());
                ViewUtils.displayCargoAmountNew(helper.getView(R.id.CargoName),
                        cargoInfos,2,true);
            }
            //显示金额
            if (item.getContractPrice()!=null&&item.getContractPrice().compareTo(BigDecimal.ZERO)!=0) {
                helper.setText(R.id.tvPayMoney,
                        "¥" + Utils.showMoneyNumber(String.valueOf(item.getContractPrice().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue())));
            }

        } else {
            // The price description text is the same in both branches; only the code label
            // differs.
            helper.setText(R.id.tv,"调度号：");
            helper.setText(R.id.tvPayMoneyDesc,"结算金额 ");
            if (item.getCargoInfo() != null) {
                ArrayList<CargoInfo> cargoInfos = new ArrayList<>();
                cargoInfos.add(item.getCargoInfo());
                ViewUtils.displayCargoAmountNew(helper.getView(R.id.CargoName),
                        cargoInfos, 6, true);
            }
            //显示金额
            if (item.getFcPrice()!=null&&item.getFcPrice().compareTo(BigDecimal.ZERO)!=0) {
                helper.setText(R.id.tvPayMoney,
                        "¥" + Utils.showMoneyNumber(String.valueOf(item.getFcPrice().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue())));
            }

        }

        //单号
        helper.setText(R.id.goodsCode, item.getRecordCode());

        //交易日期
        if (!TextUtils.isEmpty(item.getTradeDate())) {
            // The trade date is written only when non-empty; with an empty date the view is not
            // touched.
            helper.setText(R.id.tvTime, DateUtils.getStringByDateMMDDHHMM(item.getTradeDate()));
        }

        if (item.getDeliveryCityInfo() != null) {
            // Each city view is filled only when its city info is present. getAddressText2 builds
            // the text with the adapter's context.
            Utils.setViewInfo(helper.getView(R.id.deliveryCity), Utils.getAddressText2(item.getDeliveryCityInfo(), context));
        }
        if (item.getDestinationCityInfo() != null) {
            Utils.setViewInfo(helper.getView(R.id.destinationCity), Utils.getAddressText2(item.getDestinationCityInfo(), context));
        }

        if (!TextUtils.isEmpty(item.getRecordStatus())){
            // The status string is shown as given, without mapping, and only when non-empty.
            helper.setText(R.id.status,item.getRecordStatus());
        }
    }
}
