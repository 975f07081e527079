/*
 * Binds a list of mixed model objects to list rows, choosing the row view and how it is filled by
 * an integer service code fixed at construction. getView branches on that code: some codes fill
 * NiuComplexItem or MultiChoiceComplexItem rows field by field, and others hand the item to the
 * row view's own getView. Code 1001 rows can carry agree and reject buttons that mark the message
 * handled in the local message table and send a request. Code 1202 rows can show a delete control
 * that animates the row and then sends a removal request. getFilter narrows _listData by
 * case-insensitive substring match and keeps the unfiltered list in _listDataBak from its first
 * run on.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.database.DatabaseUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alct.mdp.model.Invoice;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchCargoInfo;
import com.pelvomex.xiaoniuandroid.model.MessageInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.MultiChoiceComplexItem;
import com.pelvomex.xiaoniuandroid.view.NiuComplexItem;

import java.util.ArrayList;
import java.util.HashMap;

public class NiuAdapter extends BaseAdapter implements Filterable
{
	public LayoutInflater inflater;
	private Context _context;
	/**
	 * Service code that picks the branch in getView and the match rule in performFiltering; both
	 * constructors overwrite the -1 default.
	 */
	private int _nService = -1;
	private int defItem;
	/**
	 * List currently shown; filtering replaces it with the result list, so row positions always
	 * index this list.
	 */
	private ArrayList<?> _listData = null;
	/**
	 * Set on the first filter run to the same list object _listData held then, and every later
	 * filter run reads from it.
	 */
	private ArrayList<?> _listDataBak = null;
	/**
	 * Per-user flag for whether a code 1202 row shows its delete control; getView looks it up with
	 * the UserInfo objects taken from _listData.
	 */
	private HashMap<UserInfo, Boolean> editDelSelected = null;
	/**
	 * Passed only to rows built in the default branch of getView; it stays null when the
	 * three-argument constructor is used.
	 */
	private String fromActivity;
	protected ImageLoader _imageLoader = ImageLoader.getInstance();

	public NiuAdapter(int nService, ArrayList<?> listData, Context context)
	{
		_nService = nService;
		_listData = listData;
		_context = context;
		inflater = LayoutInflater.from(_context);
	}

	public NiuAdapter(int nService, ArrayList<?> listData, Context context, String fromActivity)
	{
		_nService = nService;
		_listData = listData;
		_context = context;
		this.fromActivity = fromActivity;
		inflater = LayoutInflater.from(_context);
	}
	
	
	/**
	 * Builds a new flag map with every entry false, so no delete control is visible; it neither
	 * replaces _listData nor redraws. Every element must be a UserInfo or the cast throws, and
	 * repeated items collapse into one key.
	 */
	public void setItemList(ArrayList<?> listData)
	{
		editDelSelected = new HashMap<UserInfo, Boolean>();
		for(int i = 0; i < listData.size(); i ++)
		{
			editDelSelected.put((UserInfo)listData.get(i), false);
		}
	}

	@Override
	public int getCount()
	{
		// A null list yields zero rows, so getView is never asked for a position.
		return _listData != null ? _listData.size() : 0;
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}
	@Override
	public View getView(final int position, View finalConvertView, ViewGroup parent)
	{
		// After filtering this is the filtered list, so position refers to what the user sees.
		Object item = _listData.get(position);
		int nService = _nService;
		if(nService == 1202)
		{
			NiuComplexItem complexItem;
			if(finalConvertView == null)
			{
				complexItem = new NiuComplexItem(1202, _context, null);
			}
			else
			{
				// Recycled views are cast to the type this branch builds, so a list must not mix
				// rows from different service codes.
				complexItem = (NiuComplexItem)finalConvertView;
			}
			UserInfo info = (UserInfo)item;
			TextView UserName = (TextView)complexItem.findViewById(R.id.Name);
			TextView UserDesc = (TextView)complexItem.findViewById(R.id.UserDesc);
			LinearLayout delView = (LinearLayout)complexItem.findViewById(R.id.del_layout);
			ImageView levelImgView = (ImageView) complexItem.findViewById(R.id.realnameimg);
			ImageView userImageView =  (ImageView) complexItem.findViewById(R.id.Photo);
			if(info != null)
			{
				UserName.setText(info.getUserName());
				StringBuilder sb = new StringBuilder();
				sb.append("注册时间：");
				sb.append(info.getCreateTime());
				UserDesc.setText(sb.toString());
				
				// The company info must be non-null; the real-name badge is shown only when the
				// certification status equals 1.
				ViewUtils.displayRealname(levelImgView, info.getCompanyInfo().getCertificationStatus() == 1);
				
				// An empty photo URL or a failed load both fall back to the header_none
				// placeholder.
				DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.header_none)
				.showImageOnFail(R.drawable.header_none)
				.build();
				_imageLoader.displayImage(info.getPortraitPhotoUrl(), userImageView, options);
				// getView reads editDelSelected here, so setItemList or setIsDelEdit must run
				// before these rows bind. With an empty map the recycled row keeps its previous
				// visibility; with a non-empty map, info must be a key, because a missing entry
				// unboxes null and throws.
				if(editDelSelected.size() > 0)
				{
					if(editDelSelected.get(info))
					{
						delView.setVisibility(View.VISIBLE);
					}
					else
					{
						delView.setVisibility(View.GONE);
					}
				}
				// The listener is replaced on every bind, so a recycled row always deletes the
				// item at its current position.
				delView.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v)
					{
						removeListItem(complexItem, position);
						
					}
				});
			}
			return complexItem;
		}
		else if(nService == 1001)
		{
			NiuComplexItem complexItem;
			if(finalConvertView == null)
			{
				complexItem = new NiuComplexItem(1001, _context, null);
			}
			else
			{
				complexItem = (NiuComplexItem)finalConvertView;
			}
			final MessageInfo messageInfo = (MessageInfo)item;
			TextView tvMessageContent = (TextView) complexItem.findViewById(R.id.tv_message_content);
			LinearLayout llBtnContainer = (LinearLayout) complexItem.findViewById(R.id.ll_btn_container);
			TextView tvBtnAgree = (TextView) complexItem.findViewById(R.id.tv_btn_agree);
			TextView tvBtnReject = (TextView) complexItem.findViewById(R.id.tv_btn_reject);
			
			TextView tvMessageDate = (TextView) complexItem.findViewById(R.id.tv_message_date);
			View llRight = complexItem.findViewById(R.id.ll_right);
			// Type 3 messages hide the right column and show the buttons only while the status is
			// not 2; status 2 marks a message already answered.
			if (messageInfo.getMessageType() == 3) {
				llRight.setVisibility(View.GONE);
				if (messageInfo.getStatus() != 2) {
					llBtnContainer.setVisibility(View.VISIBLE);
					tvBtnAgree.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Climbs two levels from the clicked button to the ancestor that holds
							// both the message text and the button container, then greys the text
							// and hides the buttons immediately.
							View parent = (View)v.getParent().getParent();
							TextView tvMessageContent = (TextView) parent.findViewById(R.id.tv_message_content);
							tvMessageContent.setTextColor(_context.getResources().getColor(R.color.g1));
							parent.findViewById(R.id.ll_btn_container).setVisibility(View.GONE);
							// update message status
							NiuApplication.mDatabaseHelper.update("UPDATE niu_message SET message_status=2 WHERE message_id = "+DatabaseUtils.sqlEscapeString(String.valueOf(messageInfo.getMessageID())));
							// Keeps the in-memory item in step with the table, so a later rebind
							// draws grey text and no buttons.
							messageInfo.setStatus(2);
							// agree invite
							Gson gson = new Gson();
							// The stored params JSON is read into a raw map only to pull out its
							// id entry.
							HashMap params = gson.fromJson(messageInfo.getParams(), HashMap.class);
							NiuAsyncHttp asyncHttp;
							int code = messageInfo.getCode();
							// Message code 1032 sends request 1206 keyed by companyID; any other
							// code sends request 109 keyed by applicantUserID; both carry isAgree
							// true here.
							if (1032 == code) {
								NiuDataParser dataParser = new NiuDataParser(1206);
								dataParser.setData("companyID", params.get("id"));
								dataParser.setData("isAgree", true);
								asyncHttp = new NiuAsyncHttp(1206,_context);
								asyncHttp.doCommunicate(dataParser.getData());
							} else {
								NiuDataParser dataParser = new NiuDataParser(109);
								dataParser.setData("applicantUserID", params.get("id"));
								dataParser.setData("isAgree", true);
								asyncHttp = new NiuAsyncHttp(109,_context);
								asyncHttp.doCommunicate(dataParser.getData());
							}
						}
					});
					// Mirrors the agree handler step for step, except that both requests carry
					// isAgree false.
					tvBtnReject.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							View parent = (View)v.getParent().getParent();
							TextView tvMessageContent = (TextView) parent.findViewById(R.id.tv_message_content);
							tvMessageContent.setTextColor(_context.getResources().getColor(R.color.g1));
							parent.findViewById(R.id.ll_btn_container).setVisibility(View.GONE);
							// update message status
							NiuApplication.mDatabaseHelper.update("UPDATE niu_message SET message_status=2 WHERE message_id = "+DatabaseUtils.sqlEscapeString(String.valueOf(messageInfo.getMessageID())));
							messageInfo.setStatus(2);
							// reject invite
							Gson gson = new Gson();
							HashMap params = gson.fromJson(messageInfo.getParams(), HashMap.class);
							NiuAsyncHttp asyncHttp;
							int code = messageInfo.getCode();
							if (1032 == code) {
								NiuDataParser dataParser = new NiuDataParser(1206);
								dataParser.setData("companyID", params.get("id"));
								dataParser.setData("isAgree", false);
								asyncHttp = new NiuAsyncHttp(1206,_context);
								asyncHttp.doCommunicate(dataParser.getData());
							} else {
								NiuDataParser dataParser = new NiuDataParser(109);
								dataParser.setData("applicantUserID", params.get("id"));
								dataParser.setData("isAgree", false);
								asyncHttp = new NiuAsyncHttp(109,_context);
								asyncHttp.doCommunicate(dataParser.getData());
							}
						}
					});
				} else {
					llBtnContainer.setVisibility(View.GONE);
				}
			} else {
				llBtnContainer.setVisibility(View.GONE);
				llRight.setVisibility(View.VISIBLE);
			}
			// Unanswered messages, whose status is not 2, are drawn in flag_blue; answered ones
			// are drawn in g1.
			if (messageInfo.getStatus() != 2) {
				tvMessageContent.setTextColor(_context.getResources().getColor(R.color.flag_blue));
			} else {
				tvMessageContent.setTextColor(_context.getResources().getColor(R.color.g1));
			}
			tvMessageContent.setText(messageInfo.getContent());
			tvMessageDate.setText(messageInfo.getCreateTime());
			return complexItem;
		}else if(nService == 1700){
			// Fills the invoice row with labelled amount, tax rate, tax amount, serial number and
			// receiver; the total including tax is wrapped in parentheses.
			MultiChoiceComplexItem multiChoiceComplexItem;
			if(finalConvertView == null)
			{
				multiChoiceComplexItem = new MultiChoiceComplexItem(_nService, _context, null);
			}
			else
			{
				multiChoiceComplexItem = (MultiChoiceComplexItem)finalConvertView;
			}
			Invoice invoice = (Invoice)item;
			TextView je = (TextView)multiChoiceComplexItem.findViewById(R.id.je);
			TextView se = (TextView)multiChoiceComplexItem.findViewById(R.id.se);
			TextView sl = (TextView)multiChoiceComplexItem.findViewById(R.id.sl);
			TextView spf = (TextView)multiChoiceComplexItem.findViewById(R.id.spf);
			TextView orderCode = (TextView)multiChoiceComplexItem.findViewById(R.id.orderCode);
			TextView lsh = (TextView)multiChoiceComplexItem.findViewById(R.id.lsh);
			je.setText("金额(元): "+invoice.getTotalAmount());
			sl.setText("税率: "+invoice.getTaxRate());
			se.setText("税额(元): "+invoice.getTaxAmount());
			orderCode.setText("总金额(元): ("+invoice.getTotalAmountIncludeTax()+")");
			lsh.setText("流水号: "+invoice.getDriverInvoiceCode());
			spf.setText("受票方: "+invoice.getInvoiceReceiverName());
			return multiChoiceComplexItem;
		}else if(nService == 602)
		{
			MultiChoiceComplexItem multiChoiceComplexItem;
			OnClick click;
			// A listener is made only when a new row is built and is stored on the row. The plain
			// tag holds the right-hand view, and a tag keyed by that view's id holds the listener.
			if(finalConvertView == null)
			{
				multiChoiceComplexItem = new MultiChoiceComplexItem(_nService, _context, null);
				
				View rightView = multiChoiceComplexItem.findViewById(R.id.listItemRight);
				click = new OnClick();
				rightView.setOnClickListener(click);
				DispatchCargoInfo dispatchCargoInfo = (DispatchCargoInfo)item;
				
				multiChoiceComplexItem.setTag(rightView);
				multiChoiceComplexItem.setTag(rightView.getId(), click);
			}
			else
			{
				multiChoiceComplexItem = (MultiChoiceComplexItem)finalConvertView;
				View right = (View) finalConvertView.getTag();
				// A recycled row gets its listener back through the same two tags set when the row
				// was built.
				click = (OnClick) finalConvertView.getTag(right.getId());
			}
			// Re-pointed on every bind so the listener always refers to the item now shown in this
			// row.
			click.setPosition(position, item);
			multiChoiceComplexItem.getView(item);
			return multiChoiceComplexItem;
		}
		else if(nService == 2070 || nService == 1100)
		{
			MultiChoiceComplexItem multiChoiceComplexItem;
			if(finalConvertView == null)
			{
				multiChoiceComplexItem = new MultiChoiceComplexItem(_nService, _context, null);
			}
			else
			{
				multiChoiceComplexItem = (MultiChoiceComplexItem)finalConvertView;
			}
			multiChoiceComplexItem.getView(item);
			return multiChoiceComplexItem;
		}
		else
		{
			NiuComplexItem complexItem;
			if(finalConvertView == null)
			{
				// Only this branch uses the four-argument row constructor that receives
				// fromActivity.
				complexItem = new NiuComplexItem(_nService, _context, null, fromActivity);
			}
			else
			{
				complexItem = (NiuComplexItem)finalConvertView;
			}
			// Only codes 906 and 507 tell the row its position before it binds the item.
			if (_nService == 906 || _nService == 507) {
				complexItem.setPosition(position);
			}
			complexItem.getView(item);
			return complexItem;
		}
	}
	
	/**
	 * Per-row click state for code 602 rows, holding the position and item of the latest bind.
	 */
	class OnClick implements OnClickListener
	{
		int _position;
		DispatchCargoInfo _dispatchCargoInfo = null;
		public void setPosition(int position, Object obj)
		{
			_position = position;
			// The bound item must be a DispatchCargoInfo or this cast throws.
			_dispatchCargoInfo = (DispatchCargoInfo)obj;
		}
		
		@Override
		public void onClick(View v)
		{
		}
	}
	/**
	 * Stores the chosen position and redraws every visible row.
	 */
	public void setDefSelect(int position){  
        this.defItem = position;  
        notifyDataSetChanged();  
    } 
	
	@Override
	 public Filter getFilter() {

		 Filter filter = new Filter() {
			 // Filter runs performFiltering off the UI thread and this method on it; it swaps in
			 // the result list and redraws.
			 @Override
			 protected void publishResults(CharSequence constraint, FilterResults results) {
				// 过滤的结果
				 //被@Override注解的publishResult方法是负责把过滤后的数据显示出来
				 _listData=(ArrayList)results.values; 
				// 通知更新数据
				 notifyDataSetChanged();
			 }
		
			 @Override
			 protected FilterResults performFiltering(CharSequence constraint) {
		
				 FilterResults filterResults = new FilterResults(); 
				 ArrayList<Object> FilteredArrayNames = new ArrayList<Object>();
		
				// Filtering from the snapshot instead of the current list lets a query both narrow
				// and widen. Example: with five items, "a" shows two; a later empty query restores
				// all five.
				if(_listDataBak==null)
				 {
					 _listDataBak = _listData;
				 }
		
				 // A null or empty query returns the snapshot itself, not a copy.
				 if (constraint == null || constraint.length() == 0) {
		
					 filterResults.count = _listDataBak.size();  
					 filterResults.values = _listDataBak;
				 } else {
							 
					  Log.e("constraint==",constraint.toString().toLowerCase());
					 // The query is lowercased once and each compared field is lowercased too.
					 // Example: "ZH" becomes "zh" and matches "Zhang".
					 constraint = constraint.toString().toLowerCase();
					 for (int i = 0; i < _listDataBak.size(); i++) {

						 Object listItem =  _listDataBak.get(i);
						 int nServiceID = _nService;
						 // Only codes 1001, 2070 and 1202 have match rules; for any other code a
						 // non-empty query yields an empty list.
						 switch(nServiceID)
						 {
								case 1001:
								{
									MessageInfo messageInfo = (MessageInfo) listItem;
									if(messageInfo.getContent().toLowerCase().indexOf(constraint.toString()) >= 0)
									{   
										FilteredArrayNames.add(listItem);
									}
								}
								break;
								case 2070:
								{
									CompanyInfo compInfo = (CompanyInfo) listItem;
									// A company matches on its name, its contact's name or its
									// contact's mobile; the contact info and all three strings
									// must be non-null.
									if(compInfo.getCompanyName().toLowerCase().indexOf(constraint.toString()) >= 0 ||
										compInfo.getLinkmanInfo().getName().toLowerCase().indexOf(constraint.toString()) >= 0 ||
										compInfo.getLinkmanInfo().getMobile().toLowerCase().indexOf(constraint.toString()) >= 0)
									{   
										FilteredArrayNames.add(listItem);
									}
								}
								break;
								case 1202:
								{
									UserInfo userInfo = (UserInfo) _listDataBak.get(i);
									String name = userInfo.getUserName();
									// A user matches on user name or mobile, and both must be
									// non-null.
									if(userInfo.getUserName().toLowerCase().indexOf(constraint.toString()) >= 0|| userInfo.getMobile().toLowerCase().indexOf(constraint.toString()) >= 0)
									{   
										FilteredArrayNames.add(userInfo);
									}
								}
								break;
							
						 }
					 }
					//刚才被搜刮完的list
					 filterResults.count = FilteredArrayNames.size();
					 filterResults.values = FilteredArrayNames;
					
				 }

				 return filterResults;
			 }
		 };
	
		 return filter;
	 }
	
	/**
	  * 加载动画，删除当前条目
	 */  
	protected void removeListItem(View rowView,final int position)
	{
		// Plays item_anim on the row and only when it ends sends request 1203 with the user id at
		// that position; _listData is left unchanged here.
		Animation animation = AnimationUtils.loadAnimation(rowView.getContext(),R.anim.item_anim);   
	    animation.setAnimationListener(new Animation.AnimationListener(){
	   	    public void onAnimationEnd( Animation animation)
	   	    {
	   	    	NiuDataParser dataParser = new NiuDataParser(1203);
	   	    	dataParser.setData("userID", ((UserInfo)_listData.get(position)).getUserID());
	   	    	NiuAsyncHttp asyncHttp = new NiuAsyncHttp(1203, _context);
				asyncHttp.doCommunicate(dataParser.getData());
				animation.cancel();
	   	    }
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationStart(Animation animation) {
			}
	   });
	  rowView.startAnimation(animation);
	}
	
	/**
	 * Keeps the caller's map itself, so changes the caller makes later show up on the next bind.
	 */
	public void setIsDelEdit(HashMap<UserInfo, Boolean> map_NumberSelected)
	{
		this.editDelSelected = map_NumberSelected;
	}
}
