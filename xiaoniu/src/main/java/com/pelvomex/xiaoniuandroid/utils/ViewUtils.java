/*
 * Static helpers that the app's screens call to find and check NiuItem rows, turn status codes
 * into labelled and coloured tags, convert between dp and pixels, open call sheets and other
 * screens, and show modal dialogs. The alert helpers share one dialog slot held by NiuApplication.
 * Each returns early while the slot is filled, stores the NiuDialog that showNiuDialog built and
 * showed, and its button handlers dismiss that dialog and clear the slot, so only one such alert
 * is open at a time. doVerify checks the rows that getAllNiuItem collects. Many methods cast the
 * View or Context they receive to a concrete widget or Activity type, so callers must pass a
 * matching object.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.UICustomization;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet4WeChat;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheetConfig;
import com.pelvomex.xiaoniuandroid.activity.AddContactVerifyActivity;
import com.pelvomex.xiaoniuandroid.activity.CircleDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.CircleUserCenterActivity;
import com.pelvomex.xiaoniuandroid.activity.InfoDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.NewsActivity;
import com.pelvomex.xiaoniuandroid.activity.NiuCircleActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterLoginActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterRealnameActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleTeamAddActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleTeamDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleTeamListActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.inputverification.VerifyUtils;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.NiuDunInfo;
import com.pelvomex.xiaoniuandroid.model.Notice;
import com.pelvomex.xiaoniuandroid.model.TopicInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleTeamInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.AddCircleMsgDialog;
import com.pelvomex.xiaoniuandroid.widgets.BadgeView;
import com.pelvomex.xiaoniuandroid.widgets.MyQrodeDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewUtils {

    /**
     * Dialog built by alertAuditDialog. It is kept here and also stored in the application's
     * shared dialog slot.
     */
    private static NiuDialog niuDialog;
    /**
     * Photo category codes that showPhotoType switches on. Any value other than 1 to 4 gives an
     * empty description.
     */
    private final static int BIZ_TYPE_DEPARTURE=1;//出发地车辆
    public final static int BIZ_TYPE_RECEIPT=2;//回单
    private final static int BIZ_TYPE_ORDER_SIGN=3;//收货地交易凭证
    private final static int BIZ_TYPE_SUPPLY=4;//补充照片

	/**
	 * Footer states handled by displayFooterText. NORMAL and LOADING show the same text.
	 */
	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_LOADING = 1;
	public static final int TYPE_NO_MORE = 2;
	public static final int TYPE_ERROR = 3;
	public static final int TYPE_NET_ERROR = 4;
	public static final int TYPE_GET_MORE = 5;
    public static final int SEND_SMS=11011;
	
	/**
	 * Lists every descendant of the window's decor view in depth-first pre-order: a parent comes
	 * before its children. The decor view itself is not in the list.
	 */
	static public List<View> getAllChildViews(Activity activity) { 
        View view = activity.getWindow().getDecorView();
        return getAllChildViews(view);
    }
    
    /**
     * A view that is not a ViewGroup contributes nothing, which ends the recursion. Each child is
     * added before its own subtree, so the result keeps the on-screen nesting order.
     */
    static private List<View> getAllChildViews(View view) { 
        List<View> allchildren = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewChild = vp.getChildAt(i); 
                allchildren.add(viewChild); 
                allchildren.addAll(ViewUtils.getAllChildViews(viewChild)); 
            } 
        } 
        return allchildren; 
    } 
    
    /**
     * Collects the NiuItem rows under the activity's decor view and returns them as plain Views.
     */
    static public List<View> getAllGroupNiuItem(Activity activity) { 
        View view = activity.getWindow().getDecorView();
        return getAllChildGroupNiuItemViews(view);
    }
    
    /**
     * The recursion stops at a NiuItem, so rows nested inside another NiuItem are not collected. A
     * NiuItem child is still added by its parent's loop before the recursive call returns nothing
     * for it.
     */
    static private List<View> getAllChildGroupNiuItemViews(View view) { 
        List<View> allchildren = new ArrayList<View>();
        if(view instanceof ViewGroup && !(view instanceof NiuItem)) {
        	ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
            	View viewChild = vp.getChildAt(i);
            	if(viewChild instanceof NiuItem)
            		allchildren.add(viewChild);
            	allchildren.addAll(ViewUtils.getAllChildGroupNiuItemViews(viewChild));
            }
        }
        return allchildren; 
    } 
    
    /**
     * Same traversal as getAllGroupNiuItem, but typed as NiuItem. doVerify uses this one.
     */
    static public List<NiuItem> getAllNiuItem(Activity activity) { 
        View view = activity.getWindow().getDecorView();
        return getAllChildNiuItemViews(view);
    }
    
    /**
     * The child count is read once before the loop, so the tree must not change during the walk.
     */
    static private List<NiuItem> getAllChildNiuItemViews(View view) { 
        List<NiuItem> allchildren = new ArrayList<NiuItem>();
        if((view instanceof ViewGroup) && !(view instanceof NiuItem)) {
        	ViewGroup vp = (ViewGroup) view;
        	int count = vp.getChildCount();
            for (int i = 0; i < count; i++) {
            	View viewChild = vp.getChildAt(i);
            	if(viewChild instanceof NiuItem)
            		allchildren.add((NiuItem)viewChild);
            	allchildren.addAll(ViewUtils.getAllChildNiuItemViews(viewChild));
            }
        }
        return allchildren; 
    } 
    
    /**
     * Shorthand that requests a visible row. The row can still end up hidden by the extra-content
     * rule in the full overload.
     */
    static public View appendNiuItem(Context context,View appendToView,String strDesc,String strContent,String strExtContent){
    	return ViewUtils.appendNiuItem(context,appendToView, strDesc, strContent, strExtContent, View.VISIBLE);
    }
    
    /**
     * Builds a NiuItem and places it in appendToView's parent directly after appendToView.
     * Whatever view already sits in that slot is removed first. Calling this again with the same
     * anchor therefore replaces the row added last time rather than stacking a second row below
     * it.
     */
    static public View appendNiuItem(Context context,View appendToView,String strDesc,String strContent,String strExtContent,int itemVisible){
    	NiuItem item = new NiuItem(context);
    	item.setDesc(strDesc);
    	// With no description, setContents gets true. With a description, it gets false.
    	if(strDesc == null || strDesc.length() == 0){
        	item.setContents(strContent, true);
    	}else{
    		item.setContents(strContent, false);
    	}
    	// Empty extra content, or extra content that starts with "0", hides the row whatever
    	// itemVisible the caller passed.
    	if(TextUtils.isEmpty(strExtContent) || strExtContent.startsWith("0")){
    		itemVisible = View.GONE;
    	}
    	// Extra content longer than 20 characters becomes multi-line: the first ten characters, a
    	// line break, then the text from index 11 on. For example, a 25-character value gives 10
    	// characters, a newline and 14 characters.
    	if(!TextUtils.isEmpty(strExtContent)&&strExtContent.length()>20){

			TextView itemExtContent = (TextView) item._extContent;
			itemExtContent.setSingleLine(false);
			item.setExtContent(strExtContent.substring(0,10)+"\n"+strExtContent.substring(11,strExtContent.length()));
		}else{
			item.setExtContent(strExtContent);
		}
    	// The anchor must already be attached to a parent ViewGroup. Otherwise the cast or the
    	// child loop fails.
    	ViewGroup root_ll = (ViewGroup) appendToView.getParent();
    	int position=-1;
    	for(int i = 0 ; i < root_ll.getChildCount(); i++){
    		if(root_ll.getChildAt(i) == appendToView){
    			position = i + 1;
    			break;
    		}
    	}
    	// ViewGroup.getChildAt returns null when the anchor is the last child, so nothing is
    	// removed and the item is appended at the end.
    	View deleteView = root_ll.getChildAt(position);
    	if(deleteView != null)
    		root_ll.removeViewAt(position);
    	// Visibility is applied after insertion, so a hidden row is still added to the layout.
    	root_ll.addView(item, position);
    	item.setVisibility(itemVisible);
    	return item;
    }
    
    /**
     * The name line is always built with -1 and CARGOINFO_NAME, whatever bizType is passed.
     * Only the amount line uses bizType.
     */
    static public void displayCargoAmount(View display_page,ArrayList<CargoInfo> arrCargoInfo,int bizType,boolean isConvertToRealUnit){
    	String cargoName = DisplayUtils.getAmountDesc(arrCargoInfo, -1, DisplayUtils.CARGOINFO_NAME, isConvertToRealUnit);
    	String cargoInfoAmountDesc = DisplayUtils.getAmountDesc(arrCargoInfo, bizType, DisplayUtils.CARGOINFO_AMOUNT_INCLUDE_UNIT, isConvertToRealUnit);

    	((TextView)(display_page.findViewById(R.id.CargoName))).setText(cargoName);
    	((TextView)(display_page.findViewById(R.id.cargoInfoAmountDesc))).setText(cargoInfoAmountDesc);
    }

	/**
	 * Same two descriptions as displayCargoAmount, but both go into the CargoName view, joined by
	 * a full-width colon. The cargoInfoAmountDesc view is not touched.
	 */
	static public void displayCargoAmountNew(View display_page,ArrayList<CargoInfo> arrCargoInfo,int bizType,boolean isConvertToRealUnit){
		String cargoName = DisplayUtils.getAmountDesc(arrCargoInfo, -1, DisplayUtils.CARGOINFO_NAME, isConvertToRealUnit);
		String cargoInfoAmountDesc = DisplayUtils.getAmountDesc(arrCargoInfo, bizType, DisplayUtils.CARGOINFO_AMOUNT_INCLUDE_UNIT, isConvertToRealUnit);

		((TextView)(display_page.findViewById(R.id.CargoName))).setText(cargoName+"："+cargoInfoAmountDesc);
	}

    /**
     * Both text views are always written. Without a count record, or when the record has no
     * valuation mode, they are cleared to "" instead of keeping old values.
     */
    static public void displayCountCargoAmount(View display_page,CargoInfo countCargoInfo,int bizType,boolean isConvertToRealUnit){
    	String totalDesc = null,countDesc = null;
    	if(countCargoInfo != null && !TextUtils.isEmpty(countCargoInfo.getValuationMode())){
    		totalDesc = DisplayUtils.getCountDesc(countCargoInfo,  -1,  DisplayUtils.CARGOINFO_NAME, isConvertToRealUnit);
    		countDesc = DisplayUtils.getCountDesc(countCargoInfo, bizType, DisplayUtils.CARGOINFO_AMOUNT_INCLUDE_UNIT, isConvertToRealUnit);
    	}

    	((TextView)(display_page.findViewById(R.id.CargoName))).setText(TextUtils.isEmpty(totalDesc)?"":totalDesc);
    	((TextView)(display_page.findViewById(R.id.cargoInfoAmountDesc))).setText(TextUtils.isEmpty(countDesc)?"":countDesc);
    }
    
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. At density 1.5, 15dp gives 22.5
     * + 0.5 = 23px. At density 2.0, 10dp gives 20.5, which truncates to 20px.
     */
    static public int dip2px(Context context,float dipValue){  
		float scale = context.getResources().getDisplayMetrics().density;
		return (int)(dipValue * scale + 0.5f);
	}
    
    /**
     * Inverse of dip2px with the same round-half-up step. At density 1.5, 45px gives 30 + 0.5,
     * which truncates to 30dp.
     */
    static public int px2dip(Context context,float pxValue){  
		float scale = context.getResources().getDisplayMetrics().density;
		return (int)(pxValue / scale + 0.5f);
	}
    
    /**
     * Reads the label from string resources. For unknown codes it returns "".
     */
    public static String showPhotoType(Context mContext,int bizType){
    	String photoType="";
    	switch (bizType) {
		case BIZ_TYPE_DEPARTURE:
			photoType=mContext.getResources().getString(R.string.zc_photo_desc);
			break;
		case BIZ_TYPE_RECEIPT:
			photoType=mContext.getResources().getString(R.string.receipt_photo_desc);
			break;
		case BIZ_TYPE_ORDER_SIGN:
			photoType=mContext.getResources().getString(R.string.sign_photo_desc);
			break;
		case BIZ_TYPE_SUPPLY:
			photoType=mContext.getResources().getString(R.string.supply_photo_desc);
			break;
		default:
			break;
		}
		return photoType;
	    	
    }
    
	/**
	 * Maps the five rank code strings to 1–5 in order. Any other string gives 0, and so do null
	 * and empty strings, which are caught before the switch. displayStar(int) at the end of the
	 * class does the reverse mapping.
	 */
	public static int displayStar(String strRank){
		if(TextUtils.isEmpty(strRank))
			return 0;
		int intRank=0;
		switch (strRank) {
		case "2171010":
			intRank=1;
			break;
		case "2171020":
			intRank=2;
			break;
		case "2171030":
			intRank=3;
			break;
		case "2171040":
			intRank=4;
			break;
		case "2171050":
			intRank=5;
			break;
		default:
			break;
		}
		return intRank;
	}
	
	
	/**
	 * The view must be a TextView. A type outside the six constants leaves its current text
	 * unchanged.
	 */
	public static void displayFooterText(int type,  View views){
		  TextView text=(TextView)views;
		  switch (type) {
		  case TYPE_NORMAL:
		  case TYPE_LOADING:
			  text.setText(R.string.footer_type_loading);
		   break;
		  case TYPE_NO_MORE:
			  text.setText(R.string.footer_type_not_more);
			  break;
		  case TYPE_ERROR:
			  text.setText(R.string.footer_type_error);
		   break;
		  case TYPE_NET_ERROR:
			  text.setText(R.string.footer_type_net_error);
			  break;
		  case TYPE_GET_MORE:
			  text.setText(R.string.footer_type_get_more);
			  break;
		  }
	}
	
	/**
	 * strRank must not be null, because a switch on a null String throws NullPointerException. An
	 * unknown code hides the star image instead of leaving an old drawable showing.
	 */
	public static void displayStarImg(View startView,String strRank){
		ImageView startImg=(ImageView)startView;
		startImg.setVisibility(View.VISIBLE);
		switch (strRank) {
		case "2171010":
			startImg.setBackgroundResource(R.drawable.rating_star_1);
			break;
		case "2171020":
			startImg.setBackgroundResource(R.drawable.rating_star_2);
			break;
		case "2171030":
			startImg.setBackgroundResource(R.drawable.rating_star_3);
			break;
		case "2171040":
			startImg.setBackgroundResource(R.drawable.rating_star_4);
			break;
		case "2171050":
			startImg.setBackgroundResource(R.drawable.rating_star_5);
			break;
		default:
			startImg.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * The context must be an Activity, because ActionSheet4WeChat.show takes one. Four colours are
	 * supplied for the two entries. How they are used is decided by the action sheet.
	 */
	public static void showCallDialog(final Context context) {
		ActionSheet4WeChat pw = new ActionSheet4WeChat();
		ActionSheetConfig c = new ActionSheetConfig();
		c.actionSheetStrings = new String[] { "电话1", "电话2" };
		int[] colors = new int[] { context.getResources().getColor(R.color.blue),
				context.getResources().getColor(R.color.blue), context.getResources().getColor(R.color.g3),
				context.getResources().getColor(R.color.w)
		};
		c.colors = colors;
		c.actionsheetStyle = 1;

		// whichButton is compared with 1 and 2, so entries are numbered from 1 in the order of
		// actionSheetStrings.
		pw.show((Activity) context, c, new ActionSheet.OnActionSheetItemSelected() {

			@Override
			public void onActionSheetItemSelected(Activity activity,int whichButton) {

				// ACTION_DIAL only opens the dialer with the number filled in. The user must still
				// press call, so no call permission is needed.
				if (whichButton == 1) {
					Intent localIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + ViewUtils.getCurrentMobile()));
					context.startActivity(localIntent);

				} else if (whichButton == 2) {
					Intent localIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:000-0000000"));
					context.startActivity(localIntent);
				}
			}
		}, new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {}
		});
	}

    /**
     * Shows a one- or two-entry call sheet whose first entry shows and dials the stored phone
     * number. The onlinePhone flag comes from shared preferences and defaults to false.
     */
    public static void showSevenDialog(final Context context) {
        ActionSheet4WeChat pw = new ActionSheet4WeChat();
        ActionSheetConfig c = new ActionSheetConfig();
        boolean onlinePhone= NiuApplication.getInstance().getSharedPreferencesUtils().loadBooleanSharedPreference("onlinePhone", false);
        if(onlinePhone&&!TextUtils.isEmpty("")){
            c.actionSheetStrings = new String[] { "电话联系："+getCurrentMobile(),"在线客服" };
        }else {
            c.actionSheetStrings = new String[] { "电话联系："+getCurrentMobile()};
        }

        int[] colors = new int[] { context.getResources().getColor(R.color.g1),
                context.getResources().getColor(R.color.g1), context.getResources().getColor(R.color.g3),
                context.getResources().getColor(R.color.w)
                };
        c.colors = colors;
        c.actionsheetStyle = 1;

        // Cancel is a no-op, so dismissing the sheet has no side effect.
        pw.show((Activity) context, c, new ActionSheet.OnActionSheetItemSelected() {

            @Override
            public void onActionSheetItemSelected(Activity activity,int whichButton) {

                // Reads the stored number again when the entry is tapped, so the label text and
                // the dialled number can differ if the preference changes while the sheet is open.
                if (whichButton == 1) {
                    Intent localIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + ViewUtils.getCurrentMobile()));
                    context.startActivity(localIntent);

                } else if (whichButton == 2) {
                    new ConsultSource("", "示例客服", "custom information string");
                }
            }
        }, new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }
	/**
	 * Builds the chat screen look: the left avatar is the bundled ic_service image, addressed as
	 * an android.resource URI, and the right avatar is the logged-in user's portrait URL.
	 * getUserInfo must not return null here.
	 */
	public static UICustomization uiCustomization(Context context){
		UICustomization customization = new UICustomization();
		customization.leftAvatar = "android.resource://" + context.getPackageName() + "/" +R.mipmap.ic_service;
		customization.rightAvatar = NiuApplication.getInstance().getUserInfo().getPortraitPhotoUrl();
		return customization;
	}
    /**
     * Single-entry variant of the call sheet. Only whichButton 1 does anything.
     */
    public static void showSingleCallDialog(final Context context) {
        ActionSheet4WeChat pw = new ActionSheet4WeChat();
        ActionSheetConfig c = new ActionSheetConfig();
        c.actionSheetStrings = new String[] { "客服电话："+getCurrentMobile() };
        int[] colors = new int[] { context.getResources().getColor(R.color.blue),
                context.getResources().getColor(R.color.blue), context.getResources().getColor(R.color.g3),
                context.getResources().getColor(R.color.w)
        };
        c.colors = colors;
        c.actionsheetStyle = 1;

        pw.show((Activity) context, c, new ActionSheet.OnActionSheetItemSelected() {

            @Override
            public void onActionSheetItemSelected(Activity activity,int whichButton) {

                if (whichButton == 1) {
                    Intent localIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + ViewUtils.getCurrentMobile()));
                    context.startActivity(localIntent);
                }
            }
        }, new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }
    /**
     * Reads the "phone" preference and defaults to "". With no stored number, the dial intents
     * carry a bare "tel:" URI.
     */
    public static String getCurrentMobile() {
        return  NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("phone","");
    }
    /**
     * Integer version of displayStarImg. Ranks 1–5 pick a drawable, and any other value, 0
     * included, hides the image.
     */
    public static void displayStarImgByInt(View startView,int rank){
		ImageView startImg=(ImageView)startView;
		startImg.setVisibility(View.VISIBLE);
		switch (rank) {
		case 1:
			startImg.setBackgroundResource(R.drawable.rating_star_1);
			break;
		case 2:
			startImg.setBackgroundResource(R.drawable.rating_star_2);
			break;
		case 3:
			startImg.setBackgroundResource(R.drawable.rating_star_3);
			break;
		case 4:
			startImg.setBackgroundResource(R.drawable.rating_star_4);
			break;
		case 5:
			startImg.setBackgroundResource(R.drawable.rating_star_5);
			break;
		default:
			startImg.setVisibility(View.GONE);
			break;
		}
	}
	
	/**
	 * Sets the label text and background colour for each dispatch code. An unknown code leaves
	 * both unchanged, and a null code throws at the switch. Unlike displayDispatchStatusNew, this
	 * method never changes visibility.
	 */
	static public void displayDispatchStatus(View statusView,String strStatus){
		TextView itemStatus = (TextView) statusView;
    	
        // Two codes get literal Chinese text while the rest use string resources. The same two
        // literals appear in displayDispatchStatusNew.
        switch (strStatus){
        case "1141000":
        	itemStatus.setText(R.string.state_dispatch_unexecuted);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_green));
        	break;
        case "1141005":
			itemStatus.setText("到场");
			itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_green));
			break;
        case "1141010":
        	itemStatus.setText(R.string.state_dispatch_loaded);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_blue));
        	break;
        case "1141020":
        	itemStatus.setText(R.string.state_dispatch_arrived);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_yellow));
        	break;
        case "1141030":
        	itemStatus.setText(R.string.state_dispatch_signed);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_purple));
        	break;
        case "1141040":
			itemStatus.setText(R.string.state_dispatch_canceled);
			itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_gray));
			break;
		case "1141050":
			itemStatus.setText(R.string.state_dispatch_breaked);
			itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_purple));
			break;
		case "1141060":
			itemStatus.setText("拒收");
			itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_red));
			break;
		}
	}

	/**
	 * Shows the view first, so even an unmatched status leaves it visible with whatever text it
	 * had.
	 */
	public static void displayEntrustAuditStatus(View statusView, long auditStatus) {
		statusView.setVisibility(View.VISIBLE);
		TextView itemStatus = (TextView) statusView;
		// The long is narrowed to int for the switch. The three audit codes are small enough to
		// survive the cast unchanged.
		switch ((int)auditStatus) {
			case 2522100:
				itemStatus.setText(R.string.desc_audit_wait);
				itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_yellow));
				break;
			case 2522200:
				itemStatus.setText(R.string.desc_audit_pass);
				itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_green));
				break;
			case 2522201:
				itemStatus.setText(R.string.desc_audit_no_pass);
				itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_red));
				break;
		}
	}
	/**
	 * Text-only twin of displayDispatchStatus. It forces the view visible and never sets a
	 * background colour, so the layout's own styling shows.
	 */
	static public void displayDispatchStatusNew(View statusView,String strStatus){
		statusView.setVisibility(View.VISIBLE);
		TextView itemStatus = (TextView) statusView;
    	
        switch (strStatus){
        case "1141000":
        	itemStatus.setText(R.string.state_dispatch_unexecuted);
        	break;
        case "1141005":
			itemStatus.setText("到场");
			break;
        case "1141010":
        	itemStatus.setText(R.string.state_dispatch_loaded);
        	break;
        case "1141020":
        	itemStatus.setText(R.string.state_dispatch_arrived);
        	break;
        case "1141030":
        	itemStatus.setText(R.string.state_dispatch_signed);
        	break;
        case "1141040":
			itemStatus.setText(R.string.state_dispatch_canceled);
			break;
		case "1141050":
			itemStatus.setText(R.string.state_dispatch_breaked);
			break;
		case "1141060":
			itemStatus.setText("拒收");
			break;
		}
	}
	/**
	 * Only the second layout is changed: its status_tv text and its menu_layout_2_icon background.
	 * Quote statuses other than 1 and 2 leave both as they were.
	 */
	static public void displayQuoteStatus(View statusView1,View statusView2
			,int quoteStatus){
		LinearLayout item1 = (LinearLayout) statusView1;
    	LinearLayout item2 = (LinearLayout) statusView2;
    	
    	TextView itemStatus = (TextView)item2.findViewById(R.id.status_tv);
    	
        switch (quoteStatus){
		case 1:
			itemStatus.setText("委托");
			item2.findViewById(R.id.menu_layout_2_icon).setBackgroundResource(R.drawable.btn_save_pressed);
			break;
		case 2:
			itemStatus.setText("查看订单");
			item2.findViewById(R.id.menu_layout_2_icon).setBackgroundResource(R.drawable.btn_order_default);
			break;
        }
	}
	
/**
 * Both arguments must be LinearLayouts that contain the menu_layout_1/2 children. One code turns
 * both buttons clickable with the blue phone icon, and the other two matched codes disable both
 * and hide the second icon. Unknown codes change nothing.
 */
static public void displayGoodsStatus(View statusView1,View statusView2
			,String goodStatus){
		LinearLayout item1 = (LinearLayout) statusView1;
    	LinearLayout item2 = (LinearLayout) statusView2;
    	
    	TextView itemStatus = (TextView)item2.findViewById(R.id.menu_layout_2_text);
    	
        // The label is menu_layout_2_text here, not status_tv as in displayQuoteStatus.
        switch (goodStatus){
        case "2131000":
			itemStatus.setText("抢单");
            item1.setClickable(true);
            item2.setClickable(true);
            item1.findViewById(R.id.menu_layout_1_icon).setBackgroundResource(R.drawable.phone_blue);
        	item2.findViewById(R.id.menu_layout_2_icon).setVisibility(View.VISIBLE);
        	break;
        case "2131010":
			itemStatus.setText("已成交");
            item1.setClickable(false);
            item1.findViewById(R.id.menu_layout_1_icon).setBackgroundResource(R.drawable.phone);
            item2.findViewById(R.id.menu_layout_2_icon).setVisibility(View.GONE);
            item2.setClickable(false);
        	break;
        case "2131020":
        	itemStatus.setText("已成交");
            item1.setClickable(false);
            item1.findViewById(R.id.menu_layout_1_icon).setBackgroundResource(R.drawable.phone);
            item2.findViewById(R.id.menu_layout_2_icon).setVisibility(View.GONE);
            item2.setClickable(false);
        	break;
        }
	}
    
    /**
     * The view is made visible first. The first goods code can then set it back to INVISIBLE,
     * which keeps its layout space, when there are no quotes. Each other matched code uses the
     * gray flag colour.
     */
    static public void displayGoodsQuoteOrStatus(View statusView,int quoteCount,String goodsStatus){
    	statusView.setVisibility(View.VISIBLE);
    	TextView itemStatus = (TextView) statusView;
    	
        switch (goodsStatus){
        case "2131000":
        	// With quotes, the label shows the count. For example, 3 quotes gives "报价3" on a blue
        	// background.
        	if(quoteCount == 0){
        		itemStatus.setVisibility(View.INVISIBLE);
        	}else{
        		itemStatus.setVisibility(View.VISIBLE);
        		itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_blue));
        		itemStatus.setText("报价"+quoteCount);
        	}
        	break;
        case "2131010":
        	itemStatus.setVisibility(View.VISIBLE);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_gray));
        	itemStatus.setText("已成交");
        	break;
        case "2131020":
        	itemStatus.setVisibility(View.VISIBLE);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_gray));
        	itemStatus.setText("已作废");
        	break;
        case "2131040":
        	itemStatus.setVisibility(View.VISIBLE);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_gray));
        	itemStatus.setText("已流标");
        	break;
        case "2131050":
        	itemStatus.setVisibility(View.VISIBLE);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_gray));
        	itemStatus.setText("已完结");
        	break;
		}
    }

	/**
	 * Text-only version of displayGoodsQuoteOrStatus with an extra 2131060 code. Every matched
	 * branch keeps the view visible, so a zero quote count shows "报价中" instead of hiding the
	 * label.
	 */
	public static void displayGoodsQuoteOrStatusNew(View statusView, int quoteCount, String goodsStatus) {
		statusView.setVisibility(View.VISIBLE);
		TextView itemStatus = (TextView) statusView;

		switch (goodsStatus) {
			case "2131000":
				itemStatus.setText("待委托");
				itemStatus.setVisibility(View.VISIBLE);
				break;
			case "2131060":
				if (quoteCount == 0) {
					itemStatus.setText("报价中");
					itemStatus.setVisibility(View.VISIBLE);
				} else {
					itemStatus.setVisibility(View.VISIBLE);
					itemStatus.setText("报价" + quoteCount);
				}
				break;
			case "2131010":
				itemStatus.setVisibility(View.VISIBLE);
				itemStatus.setText("已成交");
				break;
			case "2131020":
				itemStatus.setVisibility(View.VISIBLE);
				itemStatus.setText("已作废");
				break;
			case "2131040":
				itemStatus.setVisibility(View.VISIBLE);
				itemStatus.setText("已流标");
				break;
			case "2131050":
				itemStatus.setVisibility(View.VISIBLE);
				itemStatus.setText("已完结");
				break;
		}
	}
    
    /**
     * A free vehicle gets green, and any other vehicle gets gray with the other label. Both
     * branches always write text and colour.
     */
    static public void displayVehicleStatus(View statusView,boolean isFreeLading){
    	TextView itemStatus = (TextView) statusView;
    	if(isFreeLading){
    		itemStatus.setText("空载");
    		itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_green));
    	}else{
    		itemStatus.setText("满载");
    		itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_gray));
    	}
    }
	
	/**
	 * Each code sets a string resource and a flag colour. Codes outside the list fall to the empty
	 * default and leave the view as it was.
	 */
	static public void displayOrderStatus(View statusView,String orderStatus){
		TextView itemStatus = (TextView) statusView;
    	
        switch (orderStatus){
        case "1121010":
        	itemStatus.setText(R.string.state_order_unconfirmed);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_green));
        	break;
        case "1121020":
        	itemStatus.setText(R.string.state_order_executing);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_blue));
        	break;
        case "1121030":
        	itemStatus.setText(R.string.state_order_finished);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_purple));
        	break;
        case "1121040":
        	itemStatus.setText(R.string.state_order_settled);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_yellow_2));
        	break;
        case "1121050":
        	itemStatus.setText(R.string.state_order_cancelled);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_gray));
        	break;
		case "1121060":
			itemStatus.setText(R.string.state_order_ended);
			itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_gray));
			break;
		// setTextSize(float) works in sp. No other branch sets the size, so a reused view keeps
		// 10sp after showing this status.
		case "1121065":
			itemStatus.setText(R.string.state_order_manualEnded);
			itemStatus.setTextSize(10);
			itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_gray));
			break;
		default:
			break;
      }
	}

	/**
	 * Same code table as displayOrderStatus without the colours. It also forces the view visible.
	 */
	static public void displayOrderStatusNew(View statusView,String orderStatus){
		statusView.setVisibility(View.VISIBLE);

		TextView itemStatus = (TextView) statusView;

		switch (orderStatus){
			case "1121010":
				itemStatus.setText(R.string.state_order_unconfirmed);
				break;
			case "1121020":
				itemStatus.setText(R.string.state_order_executing);
				break;
			case "1121030":
				itemStatus.setText(R.string.state_order_finished);
				break;
			case "1121040":
				itemStatus.setText(R.string.state_order_settled);
				break;
			case "1121050":
				itemStatus.setText(R.string.state_order_cancelled);
				break;
			case "1121060":
				itemStatus.setText(R.string.state_order_ended);
				break;
			case "1121065":
				itemStatus.setText(R.string.state_order_manualEnded);
				itemStatus.setTextSize(10);
				break;
			default:
				break;
		}
	}
	/**
	 * Only three route codes are handled, and two of them reuse order status strings.
	 */
	static public void displayRouteStatus(View statusView,String routeStatus){
		TextView itemStatus = (TextView) statusView;
    	
        switch (routeStatus){
        case "3028010":
        	itemStatus.setText(R.string.state_order_executing);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_blue));
        	break;
        case "3028020":
        	itemStatus.setText(R.string.state_order_offtime);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_gray));
        	break;
        case "3028030":
        	itemStatus.setText(R.string.state_order_cancelled);
        	itemStatus.setBackgroundColor(statusView.getResources().getColor(R.color.flag_gray));
        	break;
      }
	}
	
	/**
	 * Resizes the percent bar and writes its label. A null percent is treated as 0.0, which gives
	 * a zero-width bar and a 0 label.
	 */
	static public void displayPercent(View display_page,Double percent){
		if(percent == null)
			percent = 0.0;
		// The bar spans 50dp at a ratio of 1.0. For example, 0.4 gives 20dp, which dip2px turns
		// into 40px at density 2, and the label formats 40.0 with two decimals followed by "%".
		Double width = percent*50;
		
    	ViewGroup.LayoutParams lp = display_page.findViewById(R.id.percent).getLayoutParams();
    	lp.width = ViewUtils.dip2px(display_page.getContext(), width.floatValue());
    	display_page.findViewById(R.id.percent).setLayoutParams(lp);
    	
    	((TextView)(display_page.findViewById(R.id.percent_desc))).setText(DisplayUtils.getDecimalFormatStr(percent*100,2)+"%");
	}

	/**
	 * Only the background drawable changes. Visibility is left to the caller.
	 */
	static public void displayRealname(View dv,boolean isRealname){
		ImageView displayView = (ImageView)dv;
		if(isRealname)
			displayView.setBackgroundResource(R.drawable.real_name);
		else
			displayView.setBackgroundResource(R.drawable.not_real_name);
	}
	
	static public void displayAuth(View dv,boolean isAuth){
		ViewUtils.displayAuth(dv, isAuth, false);
	}
	
	/**
	 * isForce shows the flag before the branch. The unverified branch does not change visibility,
	 * so without isForce it only shows if the view was already visible.
	 */
	static public void displayAuth(View dv,boolean isAuth,boolean isForce){
		TextView flag_tv = (TextView)dv;
		if(isForce)
			flag_tv.setVisibility(View.VISIBLE);
		// A verified user always becomes visible with the auth string on red.
		if(isAuth){
			flag_tv.setVisibility(View.VISIBLE);
			flag_tv.setText(R.string.flag_auth);
			flag_tv.setBackgroundColor(dv.getResources().getColor(R.color.flag_red));
		}
		else{
			flag_tv.setText("尚未认证");
			flag_tv.setBackgroundColor(dv.getResources().getColor(R.color.g4));
		}
	}
	/**
	 * Shows the server's error message for a response body, resolving the Activity from either an
	 * Activity or a Fragment. It stores the dialog in the shared slot and routes the OK tap by the
	 * response code.
	 */
	static public void alertMessage(final Object contextObject,
			final JsonObject jsonBody){
		
		// Only one shared alert is shown at a time, so any later alert is dropped while one is
		// open.
		if (NiuApplication.getInstance().getNiuDialog() != null)
            return;
		Activity activity = null;
		if(contextObject instanceof Activity)
        	activity = (Activity)contextObject;
        else if (contextObject instanceof Fragment)
        	activity = ((Fragment)contextObject).getActivity();
		// A missing or finishing activity means nothing can be shown, so the call quietly does
		// nothing.
		if(activity == null || activity.isFinishing()) return;			
		
		String title="",buttonText="确定";
        title = activity == null ? "示例提示您" : activity.getTitle().toString();
		String context_text;
		
		try {
			// The body must have a non-empty "desc". If it does not, the generic unknown-error
			// resource is shown. A missing or non-numeric "code" throws inside the try and falls
			// to the network-error text.
			if (jsonBody != null && !jsonBody.equals("null") && jsonBody.get("desc") != null
	    			  && !TextUtils.isEmpty(jsonBody.get("desc").getAsString())) {
				
				int returnCode = jsonBody.get("code").getAsInt();
				
				// Code -98 replaces the title, text and button label with the upload messages from
				// resources.
				if(returnCode==-98){
					title = activity.getResources().getString(R.string.desc_upload_title);
					context_text = activity.getResources().getString(R.string.desc_upload_text_1);
					buttonText = activity.getResources().getString(R.string.btn_ok);
				}else{
					context_text = jsonBody
							.get("desc").getAsString();
                    // A desc that mentions one of these field names is replaced by a Chinese
                    // message about the unit field. The weight check runs first, so text that
                    // contains both names gets the weight message.
                    if (context_text.contains("weightUnitID")) {
                        context_text = "重量或体积单位不能为空";
                    }else if(context_text.contains("volumeUnitID")){
                        context_text = "体积单位不能为空";
                    }
                }
    		}else 
    			context_text = activity.getResources().getString(R.string.desc_unknow_error);
		} catch (Exception e) {
			// Any exception while reading the JSON ends up here, including a non-primitive "desc"
			// or a missing "code".
			context_text = "网络或服务异常，请稍后重试";
		}
		// The dialog is not cancelable, so the OK tap is the only way out and it is what clears
		// the shared slot.
		final NiuDialog niuDlg = ViewUtils.showNiuDialog(activity,
				title, context_text,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Activity activity = null;
						if(contextObject instanceof Activity)
				        	activity = (Activity)contextObject;
				        else if (contextObject instanceof Fragment)
				        	activity = ((Fragment)contextObject).getActivity();
						
						int returnCode = 0;
		    			// The code is read again at tap time and defaults to 0 when absent or JSON
		    			// null, so only an explicit -99 triggers re-login.
		    			if(jsonBody != null && jsonBody.get("code") != null && !jsonBody.get("code").isJsonNull())
		    				returnCode = jsonBody.get("code").getAsInt();
		                // Code -99 opens the login screen with RE_LOGIN set before the dialog
		                // closes.
		                switch (returnCode) {
						case -99:
		                      	Intent intent=new Intent(activity,UserCenterLoginActivity.class);
		            		    intent.putExtra("RE_LOGIN", true);
		            		    activity.startActivity(intent);
						break;
		                }
						// Dismiss and clear must both happen. If the slot were left filled, every
						// later alert would return early.
						NiuApplication.getInstance().getNiuDialog().dismiss();
						NiuApplication.getInstance().setNiuDialog(null);
					}
				}, buttonText, null, null, true);
		
		// Stored after showNiuDialog returns. If showNiuDialog failed and returned null, the slot
		// stays empty and does not block later alerts.
		NiuApplication.getInstance().setNiuDialog(niuDlg);
	}

	/**
	 * Builds request 1002 with the device and branch type and sends it through NiuAsyncHttp bound
	 * to this activity. The response is handled inside NiuAsyncHttp and is not returned here.
	 */
	static public void getDownloadUrl(Activity activity){
		NiuDataParser parser = new NiuDataParser(1002);
		parser.setData("deviceType", "android");
        parser.setData("branchType", 4);
    	NiuAsyncHttp http = new NiuAsyncHttp(1002,activity);
		http.doCommunicate(parser.getData());
	}
	 /**
	  * Builds a non-cancelable loading dialog whose image animation starts at once. The dialog is
	  * returned without being shown, so the caller must call show and later dismiss.
	  */
	 public static Dialog createLoadingDialog(final Object contextObject) {
		 	Activity activity = null;
	        if (contextObject instanceof Activity)
	        	activity = (Activity)contextObject;
	        else if (contextObject instanceof Fragment)
	        	activity = ((Fragment)contextObject).getActivity();
			 
	        LayoutInflater inflater = (LayoutInflater.from(activity));
	        View v = inflater.inflate(R.layout.loading_dialog, null);
	        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
	        ImageView spaceshipImage = (ImageView) v.findViewById(R.id.img);
	        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
	        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(activity, R.anim.load_animation);
	        spaceshipImage.startAnimation(hyperspaceJumpAnimation);
	        Dialog loadingDialog = new Dialog(activity, R.style.loading_dialog);
	        // Not cancelable, so Back does not close it. The code that shows it must dismiss it.
	        loadingDialog.setCancelable(false);
	        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.FILL_PARENT,
	                LinearLayout.LayoutParams.FILL_PARENT));
	            loadingDialog.getWindow().setType(
	                    WindowManager.LayoutParams.TYPE_APPLICATION);
	        return loadingDialog;
	    }
	
	/**
	 * Plain OK alert that leaves the current activity open.
	 */
	static public void alertMessage(final Context context,String strMessage){
		ViewUtils.alertMessage(context, strMessage, false);
	}

	/**
	 * OK alert in the shared slot. With isCloseActivity true, the context must be an Activity,
	 * because OK then casts it and calls finish.
	 */
	static public void alertMessage(final Context context,String strMessage,final boolean isCloseActivity){
		
		if (NiuApplication.getInstance().getNiuDialog() != null)
            return;
		NiuDialog niuDlg = ViewUtils.showNiuDialog(context,context.getResources().getString(R.string.title_dialog), strMessage,new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									NiuApplication.getInstance().getNiuDialog().dismiss();
									NiuApplication.getInstance().setNiuDialog(null);
									if (isCloseActivity)
										((Activity) context).finish();
								}
							},context.getResources().getString(R.string.msg_btn_ok),null,null,true);
		NiuApplication.getInstance().setNiuDialog(niuDlg);
	}

	/**
	 * Two-button alert. OK clears the shared slot and, for typeEvent 1, opens the real-name screen
	 * before an optional finish. Cancel only clears the slot.
	 */
	static public void alertMessage(final Context context,String strMessage,final int typeEvent,final boolean isCloseActivity){
		if (NiuApplication.getInstance().getNiuDialog() != null)
            return;
		NiuDialog niuDlg = ViewUtils.showNiuDialog(context,context.getResources().getString(R.string.title_dialog), strMessage,new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									NiuApplication.getInstance().getNiuDialog().dismiss();
									NiuApplication.getInstance().setNiuDialog(null);
									// typeEvent 1 is the only value with an extra action. The
									// intent flag REALNAME_ONLY is read by the opened screen.
									if(typeEvent == 1){
										// 实名认证
										Intent intent = new Intent(context, UserCenterRealnameActivity.class);
										intent.putExtra("REALNAME_ONLY", true);
										context.startActivity(intent);
										((Activity) context).overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
									}
									if (isCloseActivity)
										((Activity) context).finish();
								}
							},context.getResources().getString(R.string.msg_btn_ok),
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									NiuApplication.getInstance().getNiuDialog().dismiss();
									NiuApplication.getInstance().setNiuDialog(null);
								}
							},context.getResources().getString(R.string.msg_btn_cancel),
							true);
		NiuApplication.getInstance().setNiuDialog(niuDlg);
	}
	
	/**
	 * Shows the fixed app-error title and text from resources. Its OK button exits the whole app
	 * through the activity manager once the shared slot is cleared.
	 */
	static public void AppExtAlertMessage(final Context context,final String strMessage){
		
		if (NiuApplication.getInstance().getNiuDialog() != null)
            return;
		NiuDialog niuDlg = ViewUtils.showNiuDialog(context,context.getResources().getString(R.string.app_error), context.getResources().getString(R.string.app_error_message),new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NiuApplication.getInstance().getNiuDialog().dismiss();
				NiuApplication.getInstance().setNiuDialog(null);
				NiuApplication.getInstance().getActivityManager().AppExit();
			}
		},context.getResources().getString(R.string.msg_btn_ok),null,null,true);
		NiuApplication.getInstance().setNiuDialog(niuDlg);
	}

	/**
	 * Returns null without showing anything while another shared dialog is open. Otherwise it
	 * inflates the audit layout, wires the caller's OK listener and a cancel that clears the slot,
	 * and shows a non-cancelable dialog.
	 */
	static public NiuDialog alertAuditDialog(Context context, String title,
											 View.OnClickListener onClickListener, String ontBtnText, String twoBtnText) {
		if (NiuApplication.getInstance().getNiuDialog() != null)
			return null;
		View dialog_display = LayoutInflater.from(context).inflate(R.layout.niu_dialog_audit, null);

		// The caller's onClickListener must itself dismiss the dialog and clear the shared slot.
		// Otherwise later alerts stay blocked.
		niuDialog = new NiuDialog(context, title, dialog_display, onClickListener,
				v -> {
					NiuApplication.getInstance().getNiuDialog().dismiss();
					NiuApplication.getInstance().setNiuDialog(null);
				}, ontBtnText, twoBtnText);
		niuDialog.setCancelable(false);
		NiuApplication.getInstance().setNiuDialog(niuDialog);
		niuDialog.show();
		return niuDialog;
	}

	/**
	 * Builds and shows a NiuDialog. The title picks the body: the split title gets a decimal input
	 * field, and the three agreement titles get clickable links, each compared case-insensitively
	 * with a string resource. isNotCancelable turns off Back-to-dismiss.
	 */
	public static NiuDialog showNiuDialog(final Object contextObject,
			final String title, final String context_text,
			View.OnClickListener onOkClickEvent, String okBtnText,
			final View.OnClickListener onCancelClickEvent, String cancelBtnText,
			boolean isNotCancelable) {
		
		Activity activity = null;
        if (contextObject instanceof Activity) 
        	activity = (Activity)contextObject;
        else if (contextObject instanceof Fragment)
        	activity = ((Fragment)contextObject).getActivity();
		
		int inputType = 0;
		View dialog_display = null;
		EditText edit = null;
		TextView textv_content;
        // Any exception while choosing or inflating the layout, for example a null title or a null
        // activity, makes the method return null with nothing shown.
        try {
        	// The split dialog is the only one with an editable field. inputType records that
        	// choice for the watcher below.
        	if(title.equalsIgnoreCase(activity.getResources().getString(R.string.title_split_dialog))){
				dialog_display = LayoutInflater.from(activity).inflate(R.layout.niu_dialog_edittext, null);
				edit = (EditText) dialog_display.findViewById(R.id.edit);
				/*************只允许输入小数********************/
				DigitsKeyListener dkl = new DigitsKeyListener(false, true);
				// DigitsKeyListener(false, true) accepts digits and a decimal point but no sign.
				edit.setKeyListener(dkl);
				// Starts prefilled with "40". Setting the text here runs before the watcher is
				// attached, so this value is not copied into the dialog.
				edit.setText("40");
				inputType = 1;
			}
			else {
				dialog_display = LayoutInflater.from(activity).inflate(R.layout.niu_dialog_textview, null);
				textv_content = (TextView) dialog_display.findViewById(R.id.textv_content);
				inputType = 0;
			}
		}catch(Exception e) {
			System.out.println("1111111111111111catch>>>>>>>>");
			e.printStackTrace();
			return null;
		} finally{
			System.out.println("1111111111111111finally>>>>>>>>");
		}

		// Both layouts must contain textv_content, because the message is always set on it.
		textv_content = (TextView) dialog_display.findViewById(R.id.textv_content);
		textv_content.setText(context_text);
		final NiuDialog niuDlg = new NiuDialog(activity, title,
				dialog_display, onOkClickEvent, onCancelClickEvent,
				okBtnText, cancelBtnText);
		// Only the split dialog gets the watcher. In all other cases edit is null.
		if(inputType != 0){
			edit.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
				@Override
				public void afterTextChanged(Editable s) {
					// A lone "." is not forwarded, so the dialog keeps its last accepted value
					// until a digit follows.
					String str = s.toString().trim().substring(0);
					if (str.equals(".")) {
						return;
					}
					// A leading zero that is not followed by "." is also not forwarded. For
					// example, "05" is ignored while "0.5" and "0" pass through to setEditText.
					if (s.toString().startsWith("0")&& s.toString().trim().length()>1) {
						if(!s.toString().substring(1, 2).equals(".")){
							return;
						}

					}
					// Copies the accepted text into the dialog so its OK handler can read the
					// entered number.
					niuDlg.setEditText(s.toString());


				}
			});

		}
		final Activity finalActivity = activity;
		// For the registration title, the text is recoloured black from index 1 to the end,
		// leaving the first character in its layout colour. Each agreement phrase found becomes a
		// link that opens NewsActivity with that agreement's page.
		if(title.equalsIgnoreCase(activity.getResources().getString(R.string.title_register_dialog_title))){
//            对话框中文字包含高亮
			SpannableString spannableString = new SpannableString(context_text);
			ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
			// The span covers index 1 to the end, so context_text must be at least one character
			// long.
			spannableString.setSpan(blackSpan, 1, context_text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			String mClauseRegExp = "《用户注册协议》";
			Pattern mClausePattern = Pattern.compile(mClauseRegExp);
			Matcher mClauseMatcher = mClausePattern.matcher(context_text);
			// find() loops over every occurrence, so a phrase that appears twice gets two links.
			while (mClauseMatcher.find()) {
				spannableString.setSpan(new ClickableSpan() {

					@Override
					public void onClick(View widget) {
						Intent intent = new Intent(finalActivity, NewsActivity.class);
						intent.putExtra("url", "https://agreements.example//api/appApi/platAgreementHtmlQry?app_key=YOUR_APP_KEY&agreementType=4360010");
						intent.putExtra("name", "用户注册须知");
						finalActivity.startActivity(intent);
						finalActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
					}
				}, mClauseMatcher.start(),
						mClauseMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// The spannable is set only inside a match loop. If no phrase is found, the plain
				// text set earlier stays and the black span is never shown.
				textv_content.setText(spannableString);
				// ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
				textv_content.setMovementMethod(LinkMovementMethod.getInstance());

			}
			String mClauseRegExp1 = "《隐私权政策》";
			Pattern mClausePattern1 = Pattern.compile(mClauseRegExp1);
			Matcher mClauseMatcher1 = mClausePattern1.matcher(context_text);
			while (mClauseMatcher1.find()) {
				spannableString.setSpan(new ClickableSpan() {

					@Override
					public void onClick(View widget) {
						Intent intent = new Intent(finalActivity, NewsActivity.class);
						intent.putExtra("url", "https://agreements.example//api/appApi/platAgreementHtmlQry?app_key=YOUR_APP_KEY&agreementType=4360020");
						intent.putExtra("name", "用户隐私协议政策");
						finalActivity.startActivity(intent);
						finalActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
					}
				}, mClauseMatcher1.start(),
						mClauseMatcher1.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				textv_content.setText(spannableString);
				textv_content.setMovementMethod(LinkMovementMethod.getInstance());

			}



		}else if(title.equalsIgnoreCase(activity.getResources().getString(R.string.title_register_dialog_title_first_show))){
			// The first-launch title uses the shorter user-agreement phrase, but its link opens
			// the same registration-notice page as the branch above.
			SpannableString spannableString = new SpannableString(context_text);
			ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
			spannableString.setSpan(blackSpan, 1, context_text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			String mClauseRegExp = "《用户协议》";
			Pattern mClausePattern = Pattern.compile(mClauseRegExp);
			Matcher mClauseMatcher = mClausePattern.matcher(context_text);
			while (mClauseMatcher.find()) {
				spannableString.setSpan(new ClickableSpan() {

					@Override
					public void onClick(View widget) {
						Intent intent = new Intent(finalActivity, NewsActivity.class);
						intent.putExtra("url", "https://agreements.example//api/appApi/platAgreementHtmlQry?app_key=YOUR_APP_KEY&agreementType=4360010");
						intent.putExtra("name", "用户注册须知");
						finalActivity.startActivity(intent);
						finalActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
					}
				}, mClauseMatcher.start(),
						mClauseMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				textv_content.setText(spannableString);
				textv_content.setMovementMethod(LinkMovementMethod.getInstance());

			}
			String mClauseRegExp1 = "《隐私权政策》";
			Pattern mClausePattern1 = Pattern.compile(mClauseRegExp1);
			Matcher mClauseMatcher1 = mClausePattern1.matcher(context_text);
			while (mClauseMatcher1.find()) {
				spannableString.setSpan(new ClickableSpan() {

					@Override
					public void onClick(View widget) {
						Intent intent = new Intent(finalActivity, NewsActivity.class);
						intent.putExtra("url", "https://agreements.example//api/appApi/platAgreementHtmlQry?app_key=YOUR_APP_KEY&agreementType=4360020");
						intent.putExtra("name", "用户隐私协议政策");
						finalActivity.startActivity(intent);
						finalActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
					}
				}, mClauseMatcher1.start(),
						mClauseMatcher1.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				textv_content.setText(spannableString);
				textv_content.setMovementMethod(LinkMovementMethod.getInstance());

			}

		}else if(title.equalsIgnoreCase(activity.getResources().getString(R.string.title_secret_dialog_title))){
//            对话框中文字包含高亮
			SpannableString spannableString = new SpannableString(context_text);
			// The privacy-only title links just the privacy phrase.
			ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
			spannableString.setSpan(blackSpan, 1, context_text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			String mClauseRegExp1 = "《隐私权政策》";
			Pattern mClausePattern1 = Pattern.compile(mClauseRegExp1);
			Matcher mClauseMatcher1 = mClausePattern1.matcher(context_text);
			while (mClauseMatcher1.find()) {
				spannableString.setSpan(new ClickableSpan() {

					@Override
					public void onClick(View widget) {
						Intent intent = new Intent(finalActivity, NewsActivity.class);
						intent.putExtra("url", "https://agreements.example//api/appApi/platAgreementHtmlQry?app_key=YOUR_APP_KEY&agreementType=4360020");
						intent.putExtra("name", "用户隐私协议政策");
						finalActivity.startActivity(intent);
						finalActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
					}
				}, mClauseMatcher1.start(),
						mClauseMatcher1.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				textv_content.setText(spannableString);
				textv_content.setMovementMethod(LinkMovementMethod.getInstance());

			}
		}
		// Cancelable stays at NiuDialog's default unless the flag is set.
		if(isNotCancelable)
			niuDlg.setCancelable(false);
		niuDlg.show();
		return niuDlg;
	}

	/**
	 * Checks every NiuItem on the screen. Each checked row is marked OK or warned, and one toast
	 * is shown if any row failed. Rows are checked only when required, or when they are type-4
	 * inputs with content. Hidden rows, image rows and rows tagged "arrCityInfo" are skipped.
	 */
	static public boolean doVerify(Activity activity){

		List<NiuItem> items = ViewUtils.getAllNiuItem(activity);
		boolean verifyPass = true;
		for(int i = 0 , j = items.size(); i < j; i++){
			NiuItem item = items.get(i);
			// An optional type-4 field is checked once it has content. For example, an optional
			// number field holding "2123" is skipped because it does not start with 1, while "123"
			// is checked and fails the mobile pattern.
			if(item._isMust || (item._editInputType == 4 && !TextUtils.isEmpty(item.getEditContent()))){
				// A hidden required row never blocks submission, so rows hidden by appendNiuItem
				// are left out.
				if(item.getVisibility() != View.VISIBLE || 
					item instanceof NiuImageItem || 
					(item.getTag() !=null && item.getTag().equals("arrCityInfo")))
					continue;
				boolean iscanPass = false;
				if(item.isEditOperation()){
					String strEditContent = item.getEditContent();
					if(!TextUtils.isEmpty(strEditContent)){
						String verifyRole = null;
						// Each input type selects a regex. A non-negative result from
						// VerifyUtils.verify counts as a match, and an unknown input type leaves
						// verifyRole null, which passes.
						switch (item._editInputType) {
						case 0:
							// "1" followed by exactly ten digits. For example, "13812345678"
							// passes and "1381234567" fails.
							verifyRole = "^[1]\\d{10}$";
							break;
						case 1:
							// Digits with an optional fractional part. For example, "12.5" passes,
							// while ".5" and "12." fail.
							verifyRole = "^\\d+(\\.\\d+)?$";
							break;
						case 2:
							// Digits only. Empty content was already rejected above, so at least
							// one digit is needed.
							verifyRole = "^[0-9]*$";
							break;
						case 3:
							// Eight to twenty letters or digits that are neither all digits nor
							// all letters. For example, "abc12345" passes, while "12345678" and
							// "abcdefgh" fail.
							verifyRole = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$";
							break;
						case 4:
							// 只有以 1 开头的号码才按手机号校验
							if(!strEditContent.startsWith("1"))
								verifyRole = "NOVERIFY";
							else
								verifyRole = "^[1]\\d{10}$";
							break;
						default:
							break;
						}
						// An empty edit field never reaches this line, so iscanPass stays false
						// and the row is warned.
						if(verifyRole == null || verifyRole.equalsIgnoreCase("NOVERIFY") || VerifyUtils.verify(strEditContent, verifyRole)>=0) 
							iscanPass = true;
					}
				}else{
					// Non-editable rows pass when either their content or their extra content has
					// text.
					String contentText = item.getContentText();
					String extcontentText = item.getExtContentText();
					if(!TextUtils.isEmpty(contentText) || !TextUtils.isEmpty(extcontentText))
						iscanPass = true;
				}
				// Every checked row is marked, not just the first failure, so the user sees all
				// the problems at once.
				if(iscanPass)
					item.showInputOK();
				else{
					verifyPass = false;
					item.showInputWarn();
				}
			}
		}
		
		if(!verifyPass)
			Toast.makeText(activity, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
		return verifyPass;
	}

	/**
	 * peekDecorView returns null before the window's decor is created. In that case there is no
	 * window token and nothing is hidden.
	 */
	static public void closeInputMethod(Activity context){
		View view = context.getWindow().peekDecorView();
        if (view != null) {
        	InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        	inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
	}
	
	/**
	 * The EditText should already have focus, since showSoftInput targets the focused view.
	 */
	static public void ShowInputMethod(EditText view) {
		InputMethodManager imm = (InputMethodManager) view.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(view, 0);
	}

	/**
	 * ACTION_CALL places the call directly and needs the CALL_PHONE permission, unlike the DIAL
	 * intents used by the call sheets.
	 */
	static public void callCenterPhone(Context context,String callPhone) {  
         Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + callPhone));  
         context.startActivity(phoneIntent);   
	}  

	/**
	 * Returns the default display's size in pixels under the keys "width" and "height".
	 * Build.VERSION.SDK is the API level as a string, parsed with Integer.valueOf.
	 */
	static public HashMap<String, Integer> getScreenSize(){
		int screenW = 0,screenH = 0;
		// Display.getSize needs API 13 and later. Earlier levels use the older getWidth and
		// getHeight calls on the application's window manager.
		if(Integer.valueOf(android.os.Build.VERSION.SDK) > android.os.Build.VERSION_CODES.HONEYCOMB_MR2){
			WindowManager windowManager = (WindowManager)NiuApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
			Display display = windowManager.getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
		    screenW = size.x;
		    screenH = size.y;
		}
		else{
			Display display = NiuApplication.getInstance().getWindowManager().getDefaultDisplay();
			screenW = display.getWidth();
			screenH = display.getHeight();
		}
		
		HashMap<String, Integer> result = new HashMap<String, Integer>();
		result.put("width", screenW);
		result.put("height", screenH);
		return result;
	}
	
	/**
	 * Adds a watcher that rewrites the field on each change. Calling setText inside onTextChanged
	 * runs the watcher again on the new text, and the early return stops further rules after a
	 * leading-zero trim.
	 */
	public static void setDecimalPoint(final EditText input){
		input.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
				// Cuts the fraction to AppConfig.DECIMAL_COUNT digits. With a count of 2, "3.456"
				// becomes "3.45" and the cursor moves to the end.
				if (s.toString().contains(".")) {
					if (s.length() - 1 - s.toString().indexOf(".") > AppConfig.DECIMAL_COUNT) {
						s = s.toString()
								.subSequence(0,
										s.toString().indexOf(".") + AppConfig.DECIMAL_COUNT + 1);
						input.setText(s);
						input.setSelection(s.length());
					}
				}
				// A lone "." is turned into "0.", with the cursor after the dot at index 2.
				if (s.toString().trim().substring(0).equals(".")) {
					s = "0" + s;
					input.setText(s);
					input.setSelection(2);
				}

				// A leading zero followed by anything but "." is cut back to "0". For example,
				// "05" becomes "0", while "0.5" is kept.
				if (s.toString().startsWith("0")
						&& s.toString().trim().length() > 1) {
					if (!s.toString().substring(1, 2).equals(".")) {
						input.setText(s.subSequence(0, 1));
						input.setSelection(1);
						return;
					}

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}
	
	public static void streetAutoInput(String strCityCode, final EditText input){
		input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		
		input.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
	
	/**
	 * Names of 20 or more characters are cut to their first 20 and given the "...等" suffix. A
	 * 25-character name keeps 20 characters, and an exactly 20-character name keeps all 20 plus
	 * the suffix. carName must not be null.
	 */
	public static String DispalyCarName(String carName){
		int length=carName.length();
		if(length>=20){
			return carName.substring(0, carName.length()>20?20 : carName.length())+"...等";
		}else{
			return carName;
		}
		
	}
	
	/**
	 * Sets the header height so that the drawable fills the header's width at its own aspect
	 * ratio, capped at 300dp. The header must already be laid out, since a width of 0 gives a
	 * height of 0.
	 */
	public static void setImage(Context mContext,View mHeaderView,Drawable drawable){
		// The 300dp cap in pixels, rounded like dip2px. At density 3 it is 900px.
		final int intHeight = (int) (300 * mContext.getResources().getDisplayMetrics().density + 0.5f);
		// Scales the drawable's minimum height by header width over drawable width. For example, a
		// 1080px header and a 540x400 drawable give 1080 / 540 * 400 = 800px, which is under a
		// 900px cap.
		int height =  (int) ((float)mHeaderView.getWidth() / drawable.getMinimumWidth() * drawable.getMinimumHeight());
		if(height>intHeight){
			height=intHeight;
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height); 
		mHeaderView.setLayoutParams(params);
	}
	
	/**
	 * Integer-argument copy of dip2px with the same round-half-up step.
	 */
	public static int dp2px(Context mContext,int dpVal)      
    {      
        return (int) (dpVal*mContext.getResources().getDisplayMetrics().density+0.5f);
    }  
	
	/**
	 * Builds a badge for the target view with small 8sp text and the notification background.
	 * Margins are set to 0, and the text is set only when count is non-empty, so the caller
	 * decides when to show it.
	 */
	public static BadgeView getBadgeV(Context mContext, View target, String count){
		BadgeView bv = new BadgeView(mContext, target);
		bv.setBadgePosition(2);
		bv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
		bv.setBackgroundResource(R.drawable.notification_bg);
		bv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		if(!TextUtils.isEmpty(count)){
			bv.setText(count);
		}
		bv.setBadgeMargin(0, 0);
		return bv; 
	}
	
	/**
	 * Sends the notice inside an app broadcast under "notice_bean". A null notice sends nothing.
	 */
	public static void sendBroadCast(Context mContext,Notice noticeBean) {

		if (noticeBean == null) {
			return;
		}
		// Notice must be Serializable to go into the Bundle. Receivers listen for this exact
		// action string.
		Intent bigIntent = new Intent("com.niuinfo.action.APPWIDGET_UPDATE");
		Bundle bigBundle = new Bundle();
		bigBundle.putSerializable("notice_bean", noticeBean);
		bigIntent.putExtras(bigBundle);
		mContext.sendBroadcast(bigIntent);
	}
	
	/**
	 * Returns the dialog unshown. An empty message leaves the ProgressDialog without one.
	 */
	public static ProgressDialog getWaitDialog(Context mContext, String msg) {
		ProgressDialog waitDialog = new ProgressDialog(mContext);
		if (!TextUtils.isEmpty(msg)) {
			waitDialog.setMessage(msg);
		}
		return waitDialog;
	}

	/**
	 * Builds and shows the QR dialog for the given code immediately.
	 */
	public static void showMyQrCode(Context mContext,String mycode){
		  MyQrodeDialog qrcodeDialog = new MyQrodeDialog(mContext,mycode);
		  qrcodeDialog.show();
	}
	
	public static void showAddCircleMsgDialog(final Context mContext){
		AddCircleMsgDialog addCircleMsgDialog = new AddCircleMsgDialog(mContext);
		addCircleMsgDialog.show();
	}
	
	/**
	 * Two-button alert where OK runs the caller's listener and Cancel clears the shared slot. The
	 * caller's listener must dismiss the dialog and clear NiuApplication's dialog itself, or every
	 * later alert stays blocked.
	 */
	public static void alertMessage(final Context context,String strMessage,
			View.OnClickListener lister ,boolean isCancelable) {
		
		if (NiuApplication.getInstance().getNiuDialog() != null)
			return;
		// isCancelable is inverted because showNiuDialog takes a "not cancelable" flag.
		NiuDialog niuDlg = ViewUtils.showNiuDialog(context,context
				.getResources().getString(R.string.title_dialog), strMessage,
				lister,
				context.getResources().getString(R.string.msg_btn_ok),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NiuApplication.getInstance().getNiuDialog().dismiss();
						NiuApplication.getInstance().setNiuDialog(null);
					}
				},
			 context.getResources().getString(R.string.msg_btn_cancel),!isCancelable
				);
		NiuApplication.getInstance().setNiuDialog(niuDlg);
		}
	
	/**
	 * Opens the add-contact screen for friendId with a slide-down animation.
	 */
	public static void addCircleFriend(Context mContext,final String friendId) {
			Intent intent = new Intent(mContext, AddContactVerifyActivity.class);
			intent.putExtra("userId", friendId);

			Activity activity = null;
			// mContext must be a CircleDetailActivity or a NiuCircleActivity. For any other
			// context, activity stays null and the call throws NullPointerException.
			if(mContext instanceof CircleDetailActivity) {
				activity = (CircleDetailActivity) mContext;
			}else if (mContext instanceof NiuCircleActivity) {
				activity = (NiuCircleActivity) mContext;
			}
			// The Activity is needed for overridePendingTransition, which a plain Context does not
			// have.
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
	}
		
	/**
	 * Opens the topic detail with the TopicInfo as an extra. It works only from NiuCircleActivity
	 * or CircleUserCenterActivity, otherwise activity stays null.
	 */
	public static void toCircleDetailActivity(Context mContext,TopicInfo mParentTopicInfo) {
		Intent intent = new Intent(mContext, CircleDetailActivity.class);
		intent.putExtra("TopicInfo", mParentTopicInfo);
		
		Activity activity = null;
		if(mContext instanceof NiuCircleActivity) {
			activity = (NiuCircleActivity) mContext;
		}else if (mContext instanceof CircleUserCenterActivity) {
			activity = (CircleUserCenterActivity) mContext;
		}
		// Request code 1 lets the calling screen refresh in onActivityResult when the detail
		// returns.
		activity.startActivityForResult(intent,1);
		activity.overridePendingTransition(R.anim.slide_right_in,R.anim.slide_left_out);
	}
	
	/**
	 * Opens a user's circle center. It works only from CircleDetailActivity or NiuCircleActivity.
	 */
	public static void toMyUserCenterActivity(Context mContext,String userId) {
		Intent intent = new Intent(mContext, CircleUserCenterActivity.class);
		intent.putExtra("userId", userId);
		
		boolean isNiuCircleActivity = false;
		Activity activity = null;
		if(mContext instanceof CircleDetailActivity) {
			activity = (CircleDetailActivity) mContext;
		}else if (mContext instanceof NiuCircleActivity) {
			activity = (NiuCircleActivity) mContext;
			isNiuCircleActivity = true;
		}
		
		// Only NiuCircleActivity waits for a result with request code 1. From the detail screen,
		// the user center is started without a result.
		if(isNiuCircleActivity){
			activity.startActivityForResult(intent, 1);
		}else{
			activity.startActivity(intent);
		}
		activity.overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
	}
	
	/**
	 * Opens InfoDetailActivity for the user with type 0. The context is cast straight to
	 * CircleUserCenterActivity, so any other context throws ClassCastException.
	 */
	public static void toUserCenterActivity(Context mContext,String userId) {
		Intent intent = new Intent(mContext, InfoDetailActivity.class);
		intent.putExtra("userID", userId);
		intent.putExtra("type", 0);
		Activity activity = (CircleUserCenterActivity) mContext;
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.slide_right_in,R.anim.slide_left_out);
	}
	
	/**
	 * Builds share info with a title, an empty link and the content text, then hands it to
	 * Utils.shareToWXFriends with 0.
	 */
	public static void toShartWX(Activity activity){
		 NiuDunInfo info = new NiuDunInfo();  
		 
		 info.setShareTitle(activity.getString(R.string.yunshuquan_wx_title)+"示例平台！");
		 info.setShareLink("");
		 info.setShareContent(activity.getString(R.string.yunshuquan_wx_content));
		
		 Utils.shareToWXFriends(activity, info, 0);
	}

	/**
	 * Passes only the team ID to the detail screen, with request code 1. The caller must be
	 * VehicleTeamListActivity, otherwise activity stays null.
	 */
	public static void toVehicleTeamDetailActivity(Context mContext, VehicleTeamInfo mVehicleTeamInfo) {
		Intent intent = new Intent(mContext, VehicleTeamDetailActivity.class);
		intent.putExtra("teamID", mVehicleTeamInfo.getTeamID());

		Activity activity = null;
		if(mContext instanceof VehicleTeamListActivity) {
			activity = (VehicleTeamListActivity) mContext;
		}
		activity.startActivityForResult(intent,1);
		activity.overridePendingTransition(R.anim.slide_right_in,R.anim.slide_left_out);
	}

	/**
	 * Opens the add-team screen for a result with request code 1. Like the method above, it works
	 * only from VehicleTeamListActivity.
	 */
	public static void toAddVehicleTeamActivity(Context mContext) {
		Intent intent = new Intent(mContext, VehicleTeamAddActivity.class);

		Activity activity = null;
		if(mContext instanceof VehicleTeamListActivity) {
			activity = (VehicleTeamListActivity) mContext;
		}
		activity.startActivityForResult(intent,1);
		activity.overridePendingTransition(R.anim.slide_down_in,R.anim.slide_none);
	}

	/**
	 * Renders every PDF page to an ARGB_8888 bitmap. PdfRenderer needs API 21, so older devices
	 * get an empty list. On an exception the error is printed and the pages rendered so far are
	 * still returned.
	 */
	public static ArrayList<Bitmap> pdfToBitmap(Context mContext ,File pdfFile) {
		ArrayList<Bitmap> bitmaps = new ArrayList<>();
		try {
			// Both the renderer and its file descriptor are opened here, and the finally block
			// below closes the renderer.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY));
				PdfRenderer.Page page = null;
				try {
				Bitmap bitmap;
				final int pageCount = renderer.getPageCount();
				Log.e("test_sign","图片de 张数： "+pageCount);
				for (int i = 0; i < pageCount; i++) {
					page = renderer.openPage(i);
					// Page sizes are in points, 72 to the inch, and the scale is densityDpi / 72
					// in integer arithmetic. At 420dpi that is 5, so a 612x792 page becomes a
					// 3060x3960 bitmap.
					int width = mContext.getResources().getDisplayMetrics().densityDpi/72 * page.getWidth();
					int height = mContext.getResources().getDisplayMetrics().densityDpi/72 * page.getHeight();
					bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

					Canvas canvas = new Canvas(bitmap);
					canvas.drawColor(Color.WHITE);
					canvas.drawBitmap(bitmap, 0, 0, null);
					page.render(bitmap, new Rect(0, 0, width, height), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
					bitmaps.add(bitmap);
					// Only one page may be open at a time, so each page is closed before the next
					// openPage. It is set to null so that the finally block closes only a page
					// left open by an exception.
					page.close();
					page = null;
				}
				} finally {
					if (page != null)
						page.close();
					renderer.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmaps;
	}

	/**
	 * Writes each bitmap as a JPEG at quality 100 into an app folder on external storage, then
	 * inserts it into the system gallery. Bitmaps are recycled after writing, so the caller must
	 * not draw them afterwards.
	 */
	public static void  saveImageToGallery(Context mContext,ArrayList<Bitmap> bitmaps) {
			// The folder is fixed on external storage, so writing needs storage access on the
			// device.
			File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"dearxy");
		for (int i = 0;i<bitmaps.size();i++){


			if (!appDir.exists()) {
				appDir.mkdir();
			}
			// Files are named by the current time in milliseconds.
			String fileName = System.currentTimeMillis() + ".jpg";
			File file = new File(appDir, fileName);
			Log.e("test_sign","图片全路径localFile = "+appDir.getAbsolutePath()+fileName);
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(file);
				// Quality 100 is the JPEG maximum, so files are large but lose little detail.
				bitmaps.get(i).compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();
			}catch (FileNotFoundException e) {
				ToastUtils.showToast("保存到相册失败！");
				e.printStackTrace();
			} catch (IOException e) {
				ToastUtils.showToast("保存到相册失败！");
				e.printStackTrace();
			} finally {
				// Recycling happens here after the stream is closed, and only when the stream was
				// opened.
				if (fos != null) {
					try {
						fos.close();
						bitmaps.get(i).recycle();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			// 其次把文件插入到系统图库
			try {
				// insertImage copies the file into the media store with the file name as its
				// title, so the gallery shows it.
				MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), fileName, null);
			} catch (FileNotFoundException e) {
				ToastUtils.showToast("保存到相册失败！");
				e.printStackTrace();
			}
		}


		ToastUtils.showToast("已保存到手机相册！");
	}



	/**
	 * Inverse of displayStar(String). Ranks 1–5 give the matching code string, and any other value
	 * gives null.
	 */
	public static String displayStar(int intRank){
		String strRank=null;
		switch (intRank) {
		case 1:
			strRank="2171010";
			break;
		case 2:
			strRank="2171020";
			break;
		case 3:
			strRank="2171030";
			break;
		case 4:
			strRank="2171040";
			break;
		case 5:
			strRank="2171050";
			break;
		}
		return strRank;
	}
	
	public static void getCommitName(TextView tv_cityP,TextView tv_cityC,TextView tv_cityA,TextView tv_street){
	}
	

}
