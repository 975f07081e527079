/*
 * Builds the "mine" tab. onCreate inflates one of four layouts, chosen by the branch version from
 * NiuApplication, wires its buttons to this fragment's onClick, and fills the header from the
 * cached UserInfo. Each onResume sends two requests: service 112 for user info and service 1228
 * for statistics. setResultJsonData stores the replies and redraws either the header or the
 * statistics tiles. Badge counts come from the static MainActivity.mNotice when setNotice is
 * called, and the *FromNav methods let other code open related screens through the main activity.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.BindBankCardActivity;
import com.pelvomex.xiaoniuandroid.activity.CentreListActivity;
import com.pelvomex.xiaoniuandroid.activity.CreateNewOrderActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchListActivity;
import com.pelvomex.xiaoniuandroid.activity.DriverListActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsListActivity;
import com.pelvomex.xiaoniuandroid.activity.InvoiceListActivity;
import com.pelvomex.xiaoniuandroid.activity.MainActivity;
import com.pelvomex.xiaoniuandroid.activity.MyVehicleListActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderListActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterUpdateActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleTeamListActivity;
import com.pelvomex.xiaoniuandroid.activity.ViewPagerImageShower;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.activity.MessageListActivity;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchBatchInfo;
import com.pelvomex.xiaoniuandroid.model.MyStatistics;
import com.pelvomex.xiaoniuandroid.model.Notice;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.widgets.BadgeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MineFragment extends NiuBaseFragment implements View.OnClickListener {
	/**
	 * Request code for every screen that onClick starts, so onActivityResult takes its default
	 * branch for them and redraws the header from the cached user data.
	 */
	public static final int ACTIVITY_RESULT_CODE = 1;
	/**
	 * onActivityResult answers this request code by reloading user info from the server instead of
	 * only redrawing it.
	 */
	public static final int ACTIVITY_UPLOAD_CODE = 2;

    /**
     * The single view tree for this fragment, built in onCreate by setShowItemView and returned by
     * every onCreateView call.
     */
    private View mMainView;
	/**
	 * The badge fields are static, so all instances of this fragment share them. setNotice skips
	 * any badge that is still null.
	 */
	private static BadgeView mMesCount;
    private static BadgeView mDispatchCount;
    private static BadgeView mOrderCount;//承运商订单消息统计数量
    private View mDispatchView;
    private View mMesView;
    private View mOrderView;

    /**
     * Shared image loader instance. initData uses it for the portrait, together with a listener
     * that fades an image in only the first time its URI is shown.
     */
    private ImageLoader _imageLoader = ImageLoader.getInstance();
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    /**
     * Start position handed to the full-screen viewer. The list it indexes holds at most the
     * portrait URL, so 0 is its only entry.
     */
    public static final int IMG_INDEX = 0;
    public ArrayList<String> IMAGES = new ArrayList<String>();
    /**
     * Last statistics parsed from a service 1228 reply. It stays null until the first reply
     * arrives, and setMyStatisticsData does nothing while it is null.
     */
    private MyStatistics myStatistics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: setShowItemView must build mMainView before initData looks up views
        // inside it.
        super.onCreate(savedInstanceState);
        setShowItemView(NiuApplication.getInstance().getBranchVersion());
        initData();
    }

    /**
     * Copies the three counts from MainActivity.mNotice onto their badges. A count above zero is
     * shown as its number, for example 3 shows "3". Zero or a negative count hides the badge. A
     * null notice hides all three badges.
     */
    public void setNotice(){
        if(MainActivity.mNotice != null){
            Notice mLnotice = MainActivity.mNotice;
            int dispatchCount = mLnotice.getDispatchCount();
            int messageCount = mLnotice.getMessageCount();
            int orderCount = mLnotice.getOrderCount();
            // Only the dispatch badge is created in this class, by setShowItemView for branches 2
            // to 4, so on branch 1 this block is skipped.
            if(mDispatchCount != null){//运单消息：
                if(dispatchCount > 0){
                    mDispatchCount.setText(""+dispatchCount);
                    mDispatchCount.show();
                }else{
                    mDispatchCount.hide();
                }
            }
            if(mMesCount != null){//消息
                if(messageCount > 0){
                    mMesCount.setText(""+messageCount);
                    mMesCount.show();
                }else{
                    mMesCount.hide();
                }
            }
            if(mOrderCount != null){//承运商订单消息
                if(orderCount > 0){
                    mOrderCount.setText(""+orderCount);
                    mOrderCount.show();
                }else{
                    mOrderCount.hide();
                }
            }
        }else {//没有消息不用显示
            if (mDispatchCount != null) {//运单消息：
                mDispatchCount.hide();
            }
            if (mMesCount != null) {//消息
                mMesCount.hide();
            }
            if (mOrderCount != null) {//承运商订单消息
                mOrderCount.hide();
            }
        }
    }

    /**
     * Inflates the layout for the given branch version and attaches click handlers. The vPager
     * view is passed as parent only so the inflater can build layout params. attachToRoot is false
     * because onCreateView returns the view and the framework attaches it. Only cases 1 to 4
     * assign mMainView, and the shared setup after the switch needs it.
     */
    public void setShowItemView(int BranchVersion) {
        LayoutInflater factory = getActivity().getLayoutInflater();

        switch (BranchVersion) {
            case 1: // 货源发布者
                mMainView = factory.inflate(R.layout.fragment_mine_trustor, (ViewGroup) getActivity().findViewById(R.id.vPager), false);
                mMainView.findViewById(R.id.btn_activity_account).setOnClickListener(this);
                mMainView.findViewById(R.id.btn_activity_follow).setOnClickListener(this);
                break;
            case 2: // 承运商（经纪人）
                mMainView = factory.inflate(R.layout.fragment_mine_carrier, (ViewGroup) getActivity().findViewById(R.id.vPager), false);
                mMainView.findViewById(R.id.btn_activity_dispatch).setOnClickListener(this);
                // The badge is anchored to the msg_tv child inside the dispatch button, not to the
                // button itself. Cases 3 and 4 repeat the same badge setup.
                mDispatchView = mMainView.findViewById(R.id.btn_activity_dispatch).findViewById(R.id.msg_tv);
                mDispatchCount = new BadgeView(getActivity(), mDispatchView);
                mDispatchCount.setBadgePosition(2);
                mDispatchCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                mDispatchCount.setBackgroundResource(R.drawable.notification_bg);
                mDispatchCount.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                mMainView.findViewById(R.id.btn_activity_account).setOnClickListener(this);
                mMainView.findViewById(R.id.btn_activity_follow).setOnClickListener(this);
                mMainView.findViewById(R.id.btn_activity_vehicle).setOnClickListener(this);
                mMainView.findViewById(R.id.btn_activity_driver).setOnClickListener(this);
                break;
            case 3: // 承运商（自然人）
                mMainView = factory.inflate(R.layout.fragment_mine_carrier_natural, (ViewGroup) getActivity().findViewById(R.id.vPager), false);
                mMainView.findViewById(R.id.btn_activity_dispatch).setOnClickListener(this);
                mDispatchView = mMainView.findViewById(R.id.btn_activity_dispatch).findViewById(R.id.msg_tv);
                mDispatchCount = new BadgeView(getActivity(), mDispatchView);
                mDispatchCount.setBadgePosition(2);
                mDispatchCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                mDispatchCount.setBackgroundResource(R.drawable.notification_bg);
                mDispatchCount.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                mMainView.findViewById(R.id.btn_activity_account).setOnClickListener(this);
                mMainView.findViewById(R.id.btn_activity_vehicle).setOnClickListener(this);
                mMainView.findViewById(R.id.btn_activity_driver).setOnClickListener(this);
                break;
            case 4:
                mMainView = factory.inflate(R.layout.fragment_mine_world, (ViewGroup) getActivity().findViewById(R.id.vPager), false);
                mMainView.findViewById(R.id.btn_activity_dispatch).setOnClickListener(this);
                mDispatchView = mMainView.findViewById(R.id.btn_activity_dispatch).findViewById(R.id.msg_tv);
                mDispatchCount = new BadgeView(getActivity(), mDispatchView);
                mDispatchCount.setBadgePosition(2);
                mDispatchCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                mDispatchCount.setBackgroundResource(R.drawable.notification_bg);
                mDispatchCount.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                mMainView.findViewById(R.id.btn_activity_asset_account).setOnClickListener(this);
                mMainView.findViewById(R.id.btn_activity_fp).setOnClickListener(this);
                mMainView.findViewById(R.id.btn_activity_follow).setOnClickListener(this);
                mMainView.findViewById(R.id.btn_activity_fleet).setOnClickListener(this);

                // The follow button exists in this layout, but it stays visible only when
                // Utils.isAuth accepts this code. Its click handler is attached either way.
                if(Utils.isAuth("Q050010")){
                    mMainView.findViewById(R.id.btn_activity_follow).setVisibility(View.VISIBLE);
                }else{
                    mMainView.findViewById(R.id.btn_activity_follow).setVisibility(View.GONE);
                }

                // These tiles open filtered order, goods and dispatch lists in onClick, and
                // setMyStatisticsData writes their counts and amounts.
                mMainView.findViewById(R.id.uncompletedGoodsLayout).setOnClickListener(this);
                mMainView.findViewById(R.id.allOrderLayout).setOnClickListener(this);
                mMainView.findViewById(R.id.executingOrderLayout).setOnClickListener(this);
                mMainView.findViewById(R.id.finishedOrderLayout).setOnClickListener(this);
                mMainView.findViewById(R.id.btn_create_new_order).setOnClickListener(this);

                mMainView.findViewById(R.id.noDispathOrderLayout).setOnClickListener(this);
                mMainView.findViewById(R.id.unexecutedDispatchLayout).setOnClickListener(this);
                mMainView.findViewById(R.id.loadedDiaptchLayout).setOnClickListener(this);
                mMainView.findViewById(R.id.signedDisaptchLayout).setOnClickListener(this);


                // The dial button opens the phone dialer with ViewUtils.getCurrentMobile() filled
                // in. ACTION_DIAL only pre-fills the number; the user still has to place the call.
                ImageButton ibCall = (ImageButton) mMainView.findViewById(R.id.ib_call);
                ibCall.setVisibility(View.VISIBLE);
                ibCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ ViewUtils.getCurrentMobile()));
                        startActivity(intent);
                    }
                });
                break;
        }
        // Setup shared by all branches. It relies on every layout having these ids, and each
        // branch then adds its own buttons above.
        mMainView.findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
        mMainView.findViewById(R.id.iv_qr_code).setVisibility(View.VISIBLE);
        mMainView.findViewById(R.id.iv_qr_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR URL is read from NiuApplication when the icon is tapped, not when it is
                // wired up, so a later refresh of the user info is picked up.
                ViewUtils.showMyQrCode(getActivity(),NiuApplication.getInstance().getUserInfo().getQrcodePhotoUrl());
            }
        });
        mMainView.findViewById(R.id.btn_activity_uc).setOnClickListener(this);
        mMainView.findViewById(R.id.btn_activity_order).setOnClickListener(this);
	}

	/**
	 * Fades an image in over 500 ms the first time its URI finishes loading. A failed load gives a
	 * null bitmap and is ignored.
	 */
	public static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so the set of already-shown URIs is shared by every listener in
		 * the process and is safe to touch from the loader's threads. A URI shown once, on any
		 * screen, appears without the fade after that.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

    @Override
    public void initData() {
        UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        IMAGES.clear();
        IMAGES = new ArrayList<String>();
        if (userInfo != null) {
            String mPhotoUrl = userInfo.getPortraitPhotoUrl();
            // When the URL is empty the header_none image is shown through showImageForEmptyUri,
            // and the same image is used while loading and on failure. Images are cached in memory
            // and on disk, and RGB_565 halves the bitmap memory compared with ARGB_8888.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.header_none)  //  在ImageView加载過程中显示图片
                    .showImageOnFail(R.drawable.header_none)     //图片加载失败
                    .showImageForEmptyUri(R.drawable.header_none) //  image连接地址为空时
                    .cacheInMemory(true)  //內存缓存
                    .cacheOnDisk(true)    //sd卡缓存
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new RoundedBitmapDisplayer(10))   // 设置成圆角图片
                    .build();

            if (mMainView.findViewById(R.id.Photo) != null) {
                _imageLoader.displayImage(mPhotoUrl, (ImageView) mMainView.findViewById(R.id.Photo), options, animateFirstListener);
            }

            //企业认证
            int certStatus = userInfo.getCompanyInfo().getCertificationStatus();
            // Certification status 1 shows the vipImg marker; any other value hides it.
            if(certStatus == 1){
                mMainView.findViewById(R.id.vipImg).setVisibility(View.VISIBLE);
            }else{
                mMainView.findViewById(R.id.vipImg).setVisibility(View.GONE);
            }

            // Tapping the portrait opens it full screen only when a URL exists. With no URL, no
            // listener is set by this call.
            if (!TextUtils.isEmpty(mPhotoUrl)) {
                IMAGES.add(mPhotoUrl);
                mMainView.findViewById(R.id.Photo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ViewPagerImageShower.class);
                        intent.putExtra("BigImgUrlID", IMG_INDEX);
                        intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                        startActivity(intent);
                    }
                });
            }
            ((TextView) mMainView.findViewById(R.id.niudun_value)).setText(DisplayUtils.getDecimalFormatStr(userInfo.getNiudun(), 2));
            ((TextView) mMainView.findViewById(R.id.Name)).setText(userInfo.getUserName());
            // An empty org type is handled the same as a natural person: the mobile number is
            // shown under the name. Otherwise the company name is shown. The branch-4 layout wires
            // btn_activity_asset_account instead of btn_activity_account, so that branch leaves
            // this button alone.
            if (TextUtils.isEmpty(userInfo.getCompanyInfo().getOrgType())||userInfo.getCompanyInfo().getOrgType().equalsIgnoreCase(CompanyInfo.natural_person)) {
                if(NiuApplication.getInstance().getBranchVersion() != 4){
                    mMainView.findViewById(R.id.btn_activity_account).setVisibility(View.VISIBLE);
                }
                ((TextView) mMainView.findViewById(R.id.UserDesc)).setText(userInfo.getMobile());
            } else {
                ((TextView) mMainView.findViewById(R.id.UserDesc)).setVisibility(userInfo.getCompanyInfo() == null ? View.GONE : View.VISIBLE);
                ((TextView) mMainView.findViewById(R.id.UserDesc)).setText(userInfo.getCompanyInfo() == null ? null : userInfo.getCompanyInfo().getCompanyName());
                if(NiuApplication.getInstance().getBranchVersion() != 4){
                    mMainView.findViewById(R.id.btn_activity_account).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. The default branch covers ACTIVITY_RESULT_CODE and any
        // other request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ACTIVITY_UPLOAD_CODE: // 上传后返回
                    getUserInfo();
                    break;
                default:
                    initData();
                    break;
            }
        }
    }

    /**
     * 访问获得用户信息接口
     */
    private void getUserInfo() {
        // With no saved token, no request is sent and the header keeps its cached data.
        String token = NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("token");
        if (!TextUtils.isEmpty(token)) {
            NiuDataParser p = new NiuDataParser(112);
            p.setData("token", token);

            // The reply comes back with service number 112, which the switch in setResultJsonData
            // handles.
            new NiuAsyncHttp(112, this).doCommunicate(p.getData());
        }
    }

    /**
     * Requests the statistics for service 1228. A null or empty orderType is sent as null;
     * onResume always passes null.
     */
    private void getMyStatistics(String orderType) {
        NiuDataParser p = new NiuDataParser(1228);
        p.setData("orderType", TextUtils.isEmpty(orderType) ? null : orderType);
        new NiuAsyncHttp(1228, this).doCommunicate(p.getData());
    }

    /**
     * Handles replies for both requests sent here. It reads resultData.body, treats a code of zero
     * or more as success, and picks content only when it is an object. A JSON null or a missing
     * content leaves contentObject null, and the 112 case then keeps the old user info. On a
     * negative code or a missing body, nothing changes.
     */
    public void setResultJsonData(JsonObject resultData, int nService) {
        JsonObject contentObject = null;
        JsonObject body = null;
        if (resultData != null) {
            body = (JsonObject) resultData.get("body");
        }

        if (null != body) {
            int code = body.get("code").getAsInt();
            if (code >= 0) {
                if(!(body.get("content") instanceof JsonNull)){
                    contentObject = (JsonObject) body.get("content");
                }

                switch (nService) {
                    case 112: // 用户信息
                        if (contentObject == null) break;
                        // The parsed user is stored application-wide before initData runs, because
                        // initData reads it back from NiuApplication rather than from the reply.
                        NiuApplication.getInstance().setUserInfo(Utils.getObjectFromJson(contentObject.get("userInfo"), UserInfo.class));
                        initData();
                        break;
                    case 1228: // 我的统计数据
                        myStatistics = Utils.getObjectFromJson(contentObject, MyStatistics.class);
                        setMyStatisticsData();
                        break;
                }
            }
        }
    }

    /**
     * Writes the statistics tiles from myStatistics. Amounts are formatted to two decimals and
     * shortened by getDisplayBigNumber, with an empty formatted string replaced by "0". Counts are
     * shortened and put in brackets by getBracketsIntValue. For example, allOrderCount 2350 makes
     * the activity_order_count text "(2k)".
     */
    private void setMyStatisticsData() {
        if(myStatistics == null){
            return;
        }

        int uncompletedGoodsCount = myStatistics.getUncompletedGoodsCount();//企业未完成报价货源
        int allOrderCount = myStatistics.getAllOrderCount();//所有订单数
        int executingOrderCount = myStatistics.getExecutingOrderCount();//执行中订单数
        int finishedOrderCount = myStatistics.getFinishedOrderCount();//已完成订单数
        String allOrderAmount = DisplayUtils.getDecimalFormatStr(myStatistics.getAllOrderAmount(), 2);//所有订单金额
        String executingOrderAmount = DisplayUtils.getDecimalFormatStr(myStatistics.getExecutingOrderAmount(), 2);//执行中订单金额
        String finishedOrderAmount = DisplayUtils.getDecimalFormatStr(myStatistics.getFinishedOrderAmount(), 2);//已完成订单金额

        int noDispathOrderCount = myStatistics.getNoDispathOrderCount();//新订单运单数
        int unexecutedDispatchCount = myStatistics.getUnexecutedDispatchCount();//待出发运单数
        int loadedDiaptchCount = myStatistics.getLoadedDiaptchCount();//执行中运单数
        int signedDisaptchCount = myStatistics.getSignedDisaptchCount();//已签收运单数
        // The dispatch total shown next to the title is read from the statistics and is not summed
        // from the four status counts.
        int totalDispatchCount = myStatistics.getTotalDispatchCount();//总运单数

       ((TextView)mMainView.findViewById(R.id.activity_order_count)).setText(getBracketsIntValue(allOrderCount));
       ((TextView)mMainView.findViewById(R.id.uncompletedGoodsCount)).setText(uncompletedGoodsCount+"票货源");
       ((TextView)mMainView.findViewById(R.id.allOrderCount)).setText("已成交"+getBracketsIntValue(allOrderCount));
       ((TextView)mMainView.findViewById(R.id.allOrderAmount)).setText(getDisplayBigNumber(TextUtils.isEmpty(allOrderAmount) ? "0" : allOrderAmount));

       ((TextView)mMainView.findViewById(R.id.executingOrderCount)).setText("执行中"+getBracketsIntValue(executingOrderCount));
       ((TextView)mMainView.findViewById(R.id.executingOrderAmount)).setText(getDisplayBigNumber(TextUtils.isEmpty(executingOrderAmount) ? "0" : executingOrderAmount));

       ((TextView)mMainView.findViewById(R.id.finishedOrderCount)).setText("已完成"+getBracketsIntValue(finishedOrderCount));
       ((TextView)mMainView.findViewById(R.id.finishedOrderAmount)).setText(getDisplayBigNumber(TextUtils.isEmpty(finishedOrderAmount) ? "0" : finishedOrderAmount));

       ((TextView)mMainView.findViewById(R.id.activity_dispatch_count)).setText(getBracketsIntValue(totalDispatchCount));
       ((TextView)mMainView.findViewById(R.id.noDispathOrderCount)).setText("新订单"+getBracketsIntValue(noDispathOrderCount));
       ((TextView)mMainView.findViewById(R.id.unexecutedDispatchCount)).setText("待出发"+getBracketsIntValue(unexecutedDispatchCount));
       ((TextView)mMainView.findViewById(R.id.loadedDiaptchCount)).setText("执行中"+getBracketsIntValue(loadedDiaptchCount));
       ((TextView)mMainView.findViewById(R.id.signedDisaptchCount)).setText("已完成"+getBracketsIntValue(signedDisaptchCount));
    }

    /**
     * Shortens a decimal string by its whole part. "12345.67" has whole part 12345, which is above
     * 1000, so 12345/1000 with integer division gives "12k". "1000.00" is not above 1000, so it
     * comes back unchanged. The input must parse as a double.
     */
    private String getDisplayBigNumber(String number){
        Double doubleValue = Double.valueOf(number);
        int intValue = doubleValue.intValue();
        return intValue > 1000 ? (intValue/1000)+"k" : number;
    }
    /**
     * Same threshold for counts, always in brackets. 2500 gives "(2k)", 1000 gives "(1000)" and 0
     * gives "(0)".
     */
    private String getBracketsIntValue(int bigInt){
        return bigInt > 1000 ? "("+(bigInt/1000)+"k)" : "("+bigInt+")";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mMainView is built once in onCreate and handed back on every view recreation. A view can
        // have only one parent, so if it is still attached, it is removed from that old parent
        // before it is returned here.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }

	// 我的订单
	public void myOrderListFromNav() {
		// These nav methods start screens from the main activity held by NiuApplication, not from
		// this fragment, and use plain startActivity, so no result comes back to onActivityResult.
		Intent intent = new Intent(NiuApplication.getInstance().getMainActivity(), OrderListActivity.class);
		NiuApplication.getInstance().getMainActivity().startActivity(intent);
	}

	// 我的跟踪
	public void traceOrderListFromNav() {
		Intent intent = new Intent(NiuApplication.getInstance().getMainActivity(), OrderListActivity.class);
		// "BIZ" set to "TRACE" is the same extra the follow button sends, so both paths open the
		// same view of OrderListActivity.
		intent.putExtra("BIZ", "TRACE");
		NiuApplication.getInstance().getMainActivity().startActivity(intent);
	}

	// 我的车辆
	public void myVehicleListFromNav() {
		Intent intent = new Intent(NiuApplication.getInstance().getMainActivity(), MyVehicleListActivity.class);
		NiuApplication.getInstance().getMainActivity().startActivity(intent);
	}

	// 我的司机
	public void myDriverListFromNav() {
		Intent intent = new Intent(NiuApplication.getInstance().getMainActivity(), DriverListActivity.class);
		NiuApplication.getInstance().getMainActivity().startActivity(intent);
	}

	// 用户中心更新
	public void myUserCenterUpdateFromNav() {
		Intent intent = new Intent(NiuApplication.getInstance().getMainActivity(), UserCenterUpdateActivity.class);
		NiuApplication.getInstance().getMainActivity().startActivity(intent);
	}

	// 新建车辆
	public void vehicleCreFromNav() {
		Intent intent = new Intent(NiuApplication.getInstance().getMainActivity(), MyVehicleListActivity.class);
		// Opens the vehicle list with a TRIGGER_EVENT extra. dispatchDtlFromNav, dispatchStatusUpd
		// and dispatchCreFromNav below pass their own TRIGGER_EVENT values to DispatchListActivity
		// in the same way.
		intent.putExtra("TRIGGER_EVENT", "CREATE_VEHICLE");
		NiuApplication.getInstance().getMainActivity().startActivity(intent);
	}

	// 跳转到某运单详情
	public void dispatchDtlFromNav(String strDispatchID) {
		Intent intent = new Intent(NiuApplication.getInstance().getMainActivity(), DispatchListActivity.class);
		intent.putExtra("TRIGGER_EVENT", "DISPATCH_DETAIL");
		intent.putExtra("DISPATCH_ID", strDispatchID);
		NiuApplication.getInstance().getMainActivity().startActivity(intent);
	}

	/**
	 * Passes the whole DispatchBatchInfo object as an extra, so it must be a type that putExtra
	 * can store in an Intent.
	 */
	public void dispatchStatusUpd(DispatchBatchInfo dispatchInfo) {
		// 启动更新状态窗体
		Intent intent = new Intent(NiuApplication.getInstance().getMainActivity(), DispatchListActivity.class);
		intent.putExtra("TRIGGER_EVENT", "DISPATCH_STATUS_UPD");
		intent.putExtra("DISPATCH_BATCH_INFO", dispatchInfo);
		NiuApplication.getInstance().getMainActivity().startActivity(intent);
	}

	// 新建运单
	public void dispatchCreFromNav() {
		// 启动新建运单
		Intent intent = new Intent(NiuApplication.getInstance().getMainActivity(), DispatchListActivity.class);
		intent.putExtra("TRIGGER_EVENT", "CREATE_DISPATCH");
		NiuApplication.getInstance().getMainActivity().startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		// Maps the clicked view id to a target screen and its extras. The tiles send fixed status
		// codes as "orderStatus" or "dispatchStatus". Ids with no case leave intent null, and
		// nothing is started.
		Intent intent = null;
		switch (v.getId()) {
			case R.id.btn_activity_message:
				intent = new Intent(getActivity(), MessageListActivity.class);
				break;
			case R.id.btn_activity_driver:
				intent = new Intent(getActivity(), DriverListActivity.class);
				break;
			case R.id.btn_activity_dispatch:
				intent = new Intent(getActivity(), DispatchListActivity.class);
				break;
			case R.id.btn_activity_vehicle:
				intent = new Intent(getActivity(), MyVehicleListActivity.class);
				break;
			case R.id.btn_activity_centre:
				intent = new Intent(getActivity(), CentreListActivity.class);
				break;
			case R.id.btn_activity_account:
				intent = new Intent(getActivity(), BindBankCardActivity.class);
				break;
			case R.id.btn_activity_follow:
				intent = new Intent(getActivity(), OrderListActivity.class);
				intent.putExtra("BIZ", "TRACE");
				break;
			case R.id.btn_activity_fleet:
				intent = new Intent(getActivity(), VehicleTeamListActivity.class);
				break;
			case R.id.btn_activity_uc://个人中心
				intent = new Intent(getActivity(), UserCenterActivity.class);
				break;
			case R.id.btn_activity_fp://发票管理
				intent = new Intent(getActivity(), InvoiceListActivity.class);
				break;
			case R.id.btn_activity_order://我的订单
				intent = new Intent(getActivity(), OrderListActivity.class);
				break;
			case R.id.btn_create_new_order://创建新订单
				intent = new Intent(getActivity(), CreateNewOrderActivity.class);
				break;
			case R.id.uncompletedGoodsLayout://未完成货源
				intent = new Intent(getActivity(), GoodsListActivity.class);
				intent.putExtra("isMyGoods", true);

				ArrayList<String> status = new ArrayList<>();
				// Reads the goods_status dictionary rows that are not deleted. With a null range,
				// choiceItemInRange accepts every id. The row whose dict_name matches the literal
				// below supplies the goodsStatus and goodsStatusDesc extras. If several rows
				// match, the last one wins; if none match, the list opens without a status filter.
				Cursor cursor = NiuApplication.mDatabaseHelper.query("SELECT dict_id, dict_code, dict_name FROM niu_dict WHERE dict_module = 'goods_status' and is_delete= '0' ");
				while (cursor.moveToNext()) {
					String statusId = cursor.getString(0);
					if (choiceItemInRange(null, statusId)) {
						if("报价中".equalsIgnoreCase(cursor.getString(2))){
							intent.putExtra("goodsStatus", statusId);
							intent.putExtra("goodsStatusDesc", cursor.getString(2));
						}
					}
				}
				// The cursor is closed before the break so it is not leaked each time the tile is
				// clicked.
				cursor.close();
				break;
			case R.id.allOrderLayout:
				intent = new Intent(getActivity(), OrderListActivity.class);
				break;
			case R.id.executingOrderLayout:
				intent = new Intent(getActivity(), OrderListActivity.class);
				intent.putExtra("orderStatus","1121020");
				break;
			case R.id.finishedOrderLayout:
				intent = new Intent(getActivity(), OrderListActivity.class);
				intent.putExtra("orderStatus","1121030");
				break;
			case R.id.noDispathOrderLayout:
				intent = new Intent(getActivity(), OrderListActivity.class);
				intent.putExtra("orderStatus","1121010");
				break;
			case R.id.unexecutedDispatchLayout:
				intent = new Intent(getActivity(), DispatchListActivity.class);
				intent.putExtra("dispatchStatus","1141000");
				break;
			case R.id.loadedDiaptchLayout:
				intent = new Intent(getActivity(), DispatchListActivity.class);
				intent.putExtra("dispatchStatus","1141010");
				break;
			case R.id.signedDisaptchLayout:
				intent = new Intent(getActivity(), DispatchListActivity.class);
				intent.putExtra("dispatchStatus","1141030");
				break;
		}
		// 没有对应页面的按钮不跳转
		if (intent == null) {
			return;
		}
		// The hosting activity starts the screen, so Android delivers the result to that
		// activity's onActivityResult. The slide animation call must come right after the start so
		// that it applies to this transition.
		getActivity().startActivityForResult(intent, ACTIVITY_RESULT_CODE);
		getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so the header and tiles refresh each time the tab
        // comes back into view. Their replies arrive later through setResultJsonData.
        getUserInfo();
        getMyStatistics(null);
    }

    @Override
    public void onStart() {
        // The shared title view lives in the reused mMainView, and its text is set again on each
        // start.
        super.onStart();
        ((TextView) mMainView.findViewById(R.id.activity_title)).setText(getResources().getString(R.string.title_mine));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns whether strID is allowed by the range. A null or empty range allows every id, so
     * choiceItemInRange(null, "7") is true; otherwise the id must be in the list, so ["1","2"]
     * with "3" gives false.
     */
    private boolean choiceItemInRange(ArrayList<String> arrRange, String strID) {
        if (arrRange == null || arrRange.size() == 0) {
            return true;
        } else {
            return arrRange.contains(strID);
        }
    }
}
