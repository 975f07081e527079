/*
 * Lists the phone's contacts and shows which ones belong to users of the app. A background query
 * reads phone rows from the contacts provider, keeps one row per contact, and groups the rows by
 * the first pinyin letter of the name. All numbers are then sent in one server request, and the
 * reply sets each row's status. The adapter uses that status to draw an added label, a self label,
 * an add button or an invite button. A side letter bar and a search box both work on the shared
 * _listData list, and the search keeps a copy of the full list in _listDataBak.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.InvitationInfo;
import com.pelvomex.xiaoniuandroid.model.ListItemInfo;
import com.pelvomex.xiaoniuandroid.model.ListItemInfo.ItemStatus;
import com.pelvomex.xiaoniuandroid.model.UserAbstractInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.CharacterParser;
import com.pelvomex.xiaoniuandroid.utils.PinyinComparator;
import com.pelvomex.xiaoniuandroid.utils.TDevice;
import com.pelvomex.xiaoniuandroid.utils.UserUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.widgets.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddMobileContactActivity extends NiuBaseActivity {
	
	private ListView _listview = null;
	private MyAdapter adapter = null;
	/**
	 * Rows the adapter shows. The filter swaps this reference for its result, so item clicks and
	 * letter jumps always use the rows currently on screen.
	 */
	private ArrayList<ListItemInfo> _listData = new ArrayList<ListItemInfo>();
	/**
	 * Snapshot of the full list, taken the first time a search runs and restored when the query is
	 * empty again.
	 */
	private ArrayList<ListItemInfo> _listDataBak = null;
	
	private EditText query;
	private ImageButton clearSearch;
	private SideBar sideBar = null;
	private TextView dialog = null;
	private EmptyLayout error_layout;
	
	/**
	 * Keyed by contact id, so a contact with several phone numbers yields only its first row.
	 */
	private Map<Integer, ListItemInfo> contactIdMap = null;                 //id获取联系人信息
	private ArrayList<ListItemInfo> list  = null;
	/**
	 * Comma-separated numbers built in setListAdapter, e.g. "1380000,1390000", and sent as the
	 * "mobiles" field.
	 */
	String userMobiles = "";
	private CharacterParser characterParser;
	private PinyinComparator pinyinComparator;
    private AsyncQueryHandler asyncQueryHandler; // 异步查询数据库类对象
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mobile_contacts);
		
		initView();
	}
	
	@Override
	public void onBackPressed() {
		// finish when call onBackPressed should provide RESULT_OK
		Intent intent = new Intent();           
		// Both exit paths return RESULT_OK with an empty "queryEdt" extra, so the caller always
		// receives the same result.
		intent.putExtra("queryEdt", "");    
		setResult(Activity.RESULT_OK, intent);       
		
		finish();         
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		TextView titleTv = (TextView) findViewById(R.id.activity_title);
		titleTv.setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				TDevice.hideSoftKeyboard(v);                               
				Intent intent = new Intent();           
				intent.putExtra("queryEdt", "");    
				setResult(Activity.RESULT_OK, intent);       
				
				finish();           
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
		
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();
		error_layout = (EmptyLayout) findViewById(R.id.error_layout);        
		// Shows the loading state until setResultJsonData hides it or replaces it with a no-data
		// message.
		error_layout.setErrorType(EmptyLayout.NETWORK_LOADING);                      
		asyncQueryHandler = new MyAsyncQueryHandler(getContentResolver());
		init();
		_listview = (ListView) findViewById(R.id.listView);
		
		_listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Reads from _listData, which may be the filtered list, so the position matches
				// what the user tapped.
				ListItemInfo info = _listData.get(position);
				// Rows left as UNKNOW or NOINFO never got a user ID from the server, so only
				// matched rows open the detail screen.
				if (info.getStatus() != ItemStatus.UNKNOW
						&& info.getStatus() != ItemStatus.NOINFO) {
					Intent intent = new Intent(AddMobileContactActivity.this,
							InfoDetailActivity.class);
					intent.putExtra("userID", info.getItemID());
					intent.putExtra("type", 0);
					startActivity(intent);
					overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				}
			}
		});

		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialog = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialog);

		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// The adapter is created only after the server reply, so letter touches before
				// that do nothing.
				if (adapter == null) {
					return;
				}
				// 该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					_listview.setSelection(position);
				}

			}
		});
		query = (EditText) findViewById(R.id.query);
		query.setHint(R.string.search);
		clearSearch = (ImageButton) findViewById(R.id.search_clear);
		query.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Nothing is filtered before the adapter exists, or while both lists are empty.
				if(_listData == null || (_listData.isEmpty() && _listDataBak == null) || adapter == null) {
					return ;
				}
				
				adapter.getFilter().filter(s);
				if (s.length() > 0) {
					clearSearch.setVisibility(View.VISIBLE);
				} else {
					clearSearch.setVisibility(View.INVISIBLE);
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
		
		clearSearch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				query.getText().clear();
				TDevice.hideSoftKeyboard(v);   
			}
		});
	}
	
	private void init() {
		// 联系人提供者的uri
		Uri uri = Phone.CONTENT_URI;
		// 查询的字段
		String[] projection = { Phone._ID,                   //数据 id
				Phone.DISPLAY_NAME,             //联系人 显示名称
				Phone.NUMBER,                   //电话号码
				Phone.SORT_KEY_PRIMARY,        //联系人 排序键  联系人姓名转换成排序键，然后按这个键排序。
				Phone.CONTACT_ID,                //联系人 id
				Phone.PHOTO_ID,                  //联系人头像 id
				Phone.LOOKUP_KEY };             //联系人对应的 lokup字符串
		// 按照sort_key升序查询
		asyncQueryHandler.startQuery(0, null, uri, projection, null, null,Phone.SORT_KEY_PRIMARY+ " COLLATE LOCALIZED asc");
	}
	
	public void setListAdapter(ArrayList<ListItemInfo> result) {
		// Clears and refills the existing list instead of replacing it, because the adapter and
		// the click listener read _listData.
		_listData.clear();
		_listData.addAll(result);
		for(int i=0; i < _listData.size(); i++) {
			// A comma goes before every number except the first. Because the string is only
			// appended to and never reset, a second call adds to the earlier numbers.
			userMobiles += i == 0 ? "" : ",";
			userMobiles += _listData.get(i).getItemDesc();
		}
		// No numbers means the contact list is empty, so the no-data message is shown and no
		// request is sent.
		if(TextUtils.isEmpty(userMobiles)) {
			error_layout.setNoDataContent(getResources().getString(R.string.no_data_desc));
			error_layout.setErrorType(7);
		}
		else {
			userListQryByUserMobiles(userMobiles);
		}
	}
	
	public void userListQryByUserMobiles(String userMobiles) {
		NiuDataParser data = new NiuDataParser(115);
		data.setData("mobiles", userMobiles);
		// Asks for as many results as there are rows, so every match can come back in a single
		// page.
		data.setData("pageSize", Integer.valueOf(_listData.size()));           //每页是数据个数
		NiuAsyncHttp asynchttp = new NiuAsyncHttp(115,this);
		asynchttp.doCommunicate(data.getData());
	}
	
	private void doCommit(final String mobile) {
		if (doVerify(mobile)) {
			// Strips everything but digits and keeps one leading plus, e.g. "+86 138-0000" becomes
			// "+861380000" and "(010) 1234" becomes "0101234".
			String number = mobile.startsWith("+") ? "+" + mobile.replaceAll("[^0-9]",""): mobile.replaceAll("[^0-9]", "");
			NiuDataParser data = new NiuDataParser(1200);
			List<InvitationInfo> arrInvInfo = new ArrayList<InvitationInfo>();
			InvitationInfo invInfo = new InvitationInfo();
			invInfo.setMobile(number.toString());
			arrInvInfo.add(invInfo);
			// The invitation list holds this one number; setResultJsonData shows a toast for
			// operation code 1200.
			data.setData("arrInvitationInfo", arrInvInfo);
			NiuAsyncHttp asynchttp = new NiuAsyncHttp(
					1200,this);
			asynchttp.doCommunicate(data.getData());
		}
	}
	
    private boolean doVerify(String phoneNumber) {
    	if (TextUtils.isEmpty(phoneNumber)) {
            ViewUtils.alertMessage(this, "请输入正确的手机号码");
            return false;
        }
    	
    	return true;
	}

    public void setResultJsonData(JsonObject jsondata, int operateCode){
		// Hidden first, so the loading view goes away on both success and failure.
		error_layout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		
		JsonObject body = null;
		if(jsondata != null) {
			body = (JsonObject) jsondata.get("body");
		}
		
		// A body with a non-negative "code" counts as success. The operation code then picks how
		// the content is read.
		if (null != body && body.get("code").getAsInt() >= 0) {
			switch (operateCode) {
				case 115:
					JsonObject content = (JsonObject) body.get("content");
					JsonArray jsonArray = (JsonArray) content.get("arrUserAbstractInfo");
					ArrayList<UserAbstractInfo> arrList = Utils.getListFromJson(jsonArray, new TypeToken<ArrayList<UserAbstractInfo>>() {}.getType());
					if (_listData != null && _listData.size() > 0) {
						for (int i=0; i < _listData.size(); i++) {
							// An empty match list marks every row NOINFO, so no button is shown
							// for any row.
							if (arrList == null || arrList.size() == 0) {
								_listData.get(i).setStatus(ItemStatus.NOINFO);
							} else {
								// Both branches match a row by comparing its number with the
								// server mobile, ignoring case. On a match the row takes the
								// server user ID, name and photo URL, so its description changes
								// from the number to the user name.
								if (arrList.size() < _listData.size()) {
									for (int j = 0; j < arrList.size(); j++) {
										if(_listData.get(i).getItemDesc().equalsIgnoreCase(arrList.get(j).getMobile())) {
											_listData.get(i).setItemID(arrList.get(j).getUserID());
											_listData.get(i).setItemDesc(arrList.get(j).getUserName());
											_listData.get(i).setItemImgUrl(arrList.get(j).getPortraitPhotoUrl());
											String currentUserId = NiuApplication.getInstance().getCurrentUserID();
					                    	// An empty current user ID or an empty server user ID
					                    	// ends the method here, before the adapter is created.
					                    	if(TextUtils.isEmpty(currentUserId)) {
												return;
											}
											if(TextUtils.isEmpty(arrList.get(j).getUserID())){
												return;
											}
											// OWN is the signed-in user. ADDED means the chat
											// SDK's contact list holds the lowercased user ID. Any
											// other match is UNADD.
											if(currentUserId.equalsIgnoreCase(arrList.get(j).getUserID().toLowerCase())) {
												_listData.get(i).setStatus(ItemStatus.OWN);
											} else if(HXSDKHelper.getInstance() != null && (((NiuHXSDKHelper)HXSDKHelper.getInstance()).getContactList() != null) 
					                         	   && ((NiuHXSDKHelper)HXSDKHelper.getInstance()).getContactList().containsKey(arrList.get(j).getUserID().toLowerCase())){
												_listData.get(i).setStatus(ItemStatus.ADDED);
											} else {
												_listData.get(i).setStatus(ItemStatus.UNADD);
											}
										}
									}
									 
								} else {
									for (int j = 0; j < _listData.size(); j++) {
										if(_listData.get(i).getItemDesc().equalsIgnoreCase(arrList.get(j).getMobile())) {
											_listData.get(i).setItemID(arrList.get(j).getUserID());
											_listData.get(i).setItemDesc(arrList.get(j).getUserName());
											_listData.get(i).setItemImgUrl(arrList.get(j).getPortraitPhotoUrl());
											String currentUserId = NiuApplication.getInstance().getCurrentUserID();
											if(TextUtils.isEmpty(currentUserId)) {
												return;
											}
											if(TextUtils.isEmpty(arrList.get(j).getUserID())){
												return;
											}
											if(currentUserId.equalsIgnoreCase(arrList.get(j).getUserID().toLowerCase())) {
												_listData.get(i).setStatus(ItemStatus.OWN);
											} else if(HXSDKHelper.getInstance() != null && (((NiuHXSDKHelper)HXSDKHelper.getInstance()).getContactList() != null)
					                           && arrList.get(j) != null
					                           && !TextUtils.isEmpty(arrList.get(j).getUserID())){
												if(((NiuHXSDKHelper)HXSDKHelper.getInstance()).getContactList().containsKey(arrList.get(j).getUserID().toLowerCase())) {
													_listData.get(i).setStatus(ItemStatus.ADDED);
												} else {
													_listData.get(i).setStatus(ItemStatus.UNADD);
												}
											}
										}
									}
								}
							}
						}
					}else{
						error_layout.setNoDataContent(getResources().getString(R.string.desc_no_matching_data));
						error_layout.setErrorType(7);
					}
					// A new adapter is set after every 115 reply, so the list is first drawn only
					// once statuses are known.
					adapter = new MyAdapter(this);
					_listview.setAdapter(adapter);
					break;
					
				case 1200:
                   Toast.makeText(this, "邀请成功！", Toast.LENGTH_LONG).show();
					break;

				default:
					break;
			}
		} else {
			String desc = "";
			try {
				// Uses the server's "desc" text when present. If reading it throws, for example
				// because it is not a string, the generic unknown-error text is used.
				if(body != null && !body.equals("null") && body.get("desc") != null && !TextUtils.isEmpty(body.get("desc").getAsString())) {
					desc = body.get("desc").getAsString();
				}else {
					desc = getResources().getString(R.string.desc_unknow_error);
				}
			} catch (Exception e) {
				desc = getResources().getString(R.string.desc_unknow_error);
			}
			
			ViewUtils.alertMessage(this, desc);
		}
	}
	
	/**
	 * Holds the views of one row; it is attached as the row's tag.
	 */
	private static class ViewHolder {
		LinearLayout groupContainer;

		TextView catalog;
		TextView groupname;
		ImageView avator;
		TextView reason;
		Button status;
		TextView name;
	}

	class MyAdapter extends BaseAdapter implements Filterable {

		private Context context;

		public MyAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			// Reads _listData on every call, so after the filter swaps the list,
			// notifyDataSetChanged is enough to redraw.
			return _listData.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row and holder are inflated on every call, so convertView is not reused.
			ViewHolder holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.row_invite_msg, null);
			holder.avator = (ImageView) convertView.findViewById(R.id.avatar);
			holder.reason = (TextView) convertView.findViewById(R.id.message);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.status = (Button) convertView.findViewById(R.id.user_state);
			holder.groupContainer = (LinearLayout) convertView.findViewById(R.id.ll_group);
			holder.groupname = (TextView) convertView.findViewById(R.id.tv_groupName);
			
			holder.catalog = (TextView) convertView.findViewById(R.id.catalog);
			convertView.setTag(holder);

			final ListItemInfo listItemInfo = _listData.get(position);
			if (listItemInfo != null) {
			   int section = getSectionForPosition(position);  
			   // The letter header is shown only on the first row of its section. With letters A,
			   // A, B, position 2 is the first 'B' (66), so its header appears.
			   if (position == getPositionForSection(section)) {
			    holder.catalog.setVisibility(View.VISIBLE);
			    holder.catalog.setText(listItemInfo.getSortLetters());
			   } else { 
			    holder.catalog.setVisibility(View.GONE);
			   }
				// Unmatched rows still hold the phone number here, and that is what the invite
				// button sends.
				final String itemDesc = listItemInfo.getItemDesc().trim().toString();
				holder.name.setText(listItemInfo.getItemValue().trim().toString());
				holder.reason.setText(TextUtils.isEmpty(itemDesc) ? "" : itemDesc);
				UserUtils.setUserAvaterUrl(context, listItemInfo.getItemImgUrl(), holder.avator);
				
				String addText = context.getResources().getString(R.string.button_add);				
				String addedText = context.getResources().getString(R.string.button_added);
				String invitationText = context.getResources().getString(R.string.button_invitation);
				
				// 设置按钮的样式以及文字
				if (listItemInfo.getStatus() == ItemStatus.ADDED) {
					holder.status.setVisibility(View.VISIBLE);
					holder.status.setText(addedText);
					holder.status.setTextSize(14);
					holder.status.setTextColor(getResources().getColor(R.color.g3_1));
					holder.status.setBackgroundDrawable(null);
					holder.status.setEnabled(false);
				} else if (listItemInfo.getStatus() == ItemStatus.OWN) {
					holder.status.setVisibility(View.VISIBLE);
					holder.status.setText("本人");
					holder.status.setTextSize(14);
					holder.status.setTextColor(getResources().getColor(R.color.g3_1));
					holder.status.setBackgroundDrawable(null);
					holder.status.setEnabled(false);
				} else if (listItemInfo.getStatus() == ItemStatus.UNADD) {
					holder.status.setVisibility(View.VISIBLE);
					holder.status.setTextColor(getResources().getColor(R.color.g1));
					holder.status.setBackgroundResource(R.drawable.btn_gray_selector_1);
					holder.status.setEnabled(true);
					holder.status.setText(addText);
					holder.status.setTextSize(14);
				
					// UNADD rows open the add-contact verification screen with the matched user
					// ID.
					holder.status.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(AddMobileContactActivity.this,AddContactVerifyActivity.class);
							intent.putExtra("userId", listItemInfo.getItemID());
							startActivity(intent);
							overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
						}
					});
				} else if (listItemInfo.getStatus() == ItemStatus.UNKNOW) {
					holder.status.setVisibility(View.VISIBLE);
					holder.status.setBackgroundResource(R.drawable.btn_green_selector);
					holder.status.setEnabled(true);
					holder.status.setText(invitationText);
					holder.status.setTextSize(14);
					
					// UNKNOW rows get an invite button that sends an invitation to this row's
					// number through doCommit.
					holder.status.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							doCommit(itemDesc);
						}
					});
				} else {
					holder.status.setVisibility(View.GONE);
				}
			}

			return convertView;
		}

		public int getSectionForPosition(int ss) {
			// Returns the char code of the row's first sort letter, not an index.
			return _listData.get(ss).getSortLetters().charAt(0);
		}
		
		public int getPositionForSection(int section) {  
		    for (int i = 0; i < getCount(); i++) {  
		      // A linear scan that returns the first match. It returns -1 when no row starts with
		      // that letter, and the side bar then leaves the list where it is.
		      if (_listData.get(i).getSortLetters().toUpperCase().charAt(0) == section) {  
		        return i;  
		      }  
		    }  
		   return -1;  
		}

		@Override
		public Filter getFilter() {
			return new Filter() {
				@SuppressWarnings("unchecked")
				@Override
				protected void publishResults(CharSequence query,
						FilterResults filterResults) {
					// Runs on the UI thread and replaces the list reference instead of copying
					// items, so _listDataBak stays intact.
					_listData = (ArrayList<ListItemInfo>) filterResults.values;
					notifyDataSetChanged();
				}

				@Override
				protected FilterResults performFiltering(CharSequence query) {
					FilterResults filterResults = new FilterResults();
					ArrayList<ListItemInfo> tempList = new ArrayList<ListItemInfo>();
					// 拿到所有的

					if (_listDataBak == null) {
						// Taken only once, before any filtered list is published, so it keeps
						// every row.
						_listDataBak = new ArrayList<ListItemInfo>(_listData);
					}
					if (query != null && query.length() != 0) {
						// The name is checked case-sensitively against the lowercased query. The
						// pinyin must start with the query, and the description is checked both as
						// is and in lowercase.
						query = query.toString().toLowerCase();
						for (int i = 0; i < _listDataBak.size(); i++) {
							ListItemInfo tmpInfo = _listDataBak.get(i);
							String name = tmpInfo.getItemValue();
							String desp = tmpInfo.getItemDesc();

							if (name.indexOf(query.toString()) != -1
									|| characterParser.getSelling(name).startsWith(query.toString())
									|| desp.indexOf(query.toString()) != -1
									|| desp.toLowerCase().indexOf(query.toString()) >= 0) {
								tempList.add(tmpInfo);
								
								//根据a-z进行排序源数据
								Collections.sort(tempList, new Comparator<ListItemInfo>() {
									@Override     
									public int compare(ListItemInfo lhs, ListItemInfo rhs) {
										if(lhs.getSortLetters().equals(rhs.getSortLetters())){
											return 0;
										}
										// "@" always sorts first and "#" always sorts last; other
										// letters use string order. For example, "#" against "B"
										// returns 1, so "#" rows come after "B".
										if(lhs.getSortLetters().equals("@")
												||rhs.getSortLetters().equals("#")){
											return -1;
										}else if(lhs.getSortLetters().equals("#")
												||rhs.getSortLetters().equals("@")){
											return 1;
										}else{
											return lhs.getSortLetters().compareTo(rhs.getSortLetters());
										}
									}
								});
							}
						}
						filterResults.count = tempList.size();
						filterResults.values = tempList;
					} else {
						// An empty query publishes the snapshot itself, which restores the full
						// list.
						filterResults.count = _listDataBak.size();
						filterResults.values = _listDataBak;
					}
					return filterResults;
				}
			};
		}
	}
	
	/**
	 * 
	 * @Description 异步查询类，目的是为了不阻塞UI线程
	 *
	 */
	private class MyAsyncQueryHandler extends AsyncQueryHandler {
		public MyAsyncQueryHandler(ContentResolver cr) {
			super(cr);
		}

		/**
		 * 查询结束后更新列表并且显示
		 */
		@SuppressWarnings("deprecation")
		@Override
		protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
			// The map and list are rebuilt on every completed query.
			contactIdMap = new HashMap<Integer, ListItemInfo>();
			list = new ArrayList<ListItemInfo>();
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();                    // 游标移动到第一项
				for (int i = 0; i < cursor.getCount(); i++) {
					// Column indexes follow the projection order in init: 1 is the name, 2 the
					// number, 3 the sort key, 4 the contact id, 5 the photo id and 6 the lookup
					// key.
					cursor.moveToPosition(i);
					String name = cursor.getString(1);
					String number = cursor.getString(2);
					String sortKey = cursor.getString(3);
					int contactId = cursor.getInt(4);
					Long photoId = cursor.getLong(5);
					String lookUpKey = cursor.getString(6);
					// Rows without a name or a number are skipped, and only the first row for each
					// contact id is kept.
					if (name != null && !name.isEmpty() && number != null && !number.isEmpty()) {
						if (!contactIdMap.containsKey(contactId)) {
							// 无重复
							
							ListItemInfo userInfo = new ListItemInfo(); 							
							userInfo.setItemValue(name);
							userInfo.setItemDesc(Utils.trim(number));
							String pinyin = characterParser.getSelling(name);
							// Takes the first character of the pinyin. A pinyin starting with "w"
							// gives "W", while one starting with a digit or other non-letter falls
							// under "#".
							String sortString = pinyin.substring(0, 1).toUpperCase();
							 //正则表达式，判断首字母是否是英文字母
							if(sortString.matches("[A-Z]")){
								userInfo.setSortLetters(sortString.toUpperCase());
							}else{
								userInfo.setSortLetters("#");
							}
							list.add(userInfo);
							contactIdMap.put(contactId, userInfo);
						}
					}
				}

				if (list.size() > 0) {
					//根据a-z进行排序
					Collections.sort(list, new Comparator<ListItemInfo>() {
						@Override
						public int compare(ListItemInfo lhs, ListItemInfo rhs) {
							if(lhs.getSortLetters().equals(rhs.getSortLetters())){
								return 0;
							}
							if(lhs.getSortLetters().equals("@")
									||rhs.getSortLetters().equals("#")){
								return -1;
							}else if(lhs.getSortLetters().equals("#")
									||rhs.getSortLetters().equals("@")){
								return 1;
							}else{
								return lhs.getSortLetters().compareTo(rhs.getSortLetters());
							}
						}
					});
				}
			}
			// Called even when the cursor is null or empty, so the no-data message can still be
			// shown.
			setListAdapter(list);
			super.onQueryComplete(token, cookie, cursor);
			if (cursor != null) {
				// The cursor is closed after use, so its rows must not be read after this point.
				cursor.close();
			}
		}
	}
}
