/*
 * Shows the contact list tab: a ListView with a fixed header of shortcut entries, the contacts and
 * a footer with the contact count. getContactList builds the rows from the SDK helper's in-memory
 * contact map and the local UserDao rows, then sorts them by pinyin initial. Contacts with no
 * stored name are sent as comma-joined IDs to service 114 through NiuAsyncHttp. setResultJsonData
 * saves the returned names and avatars and rebuilds the list with skipNameQuery set, so the second
 * pass sorts and finishes. Search text, swipe refresh, sync callbacks and lifecycle calls feed
 * refresh() on the UI thread; the static mState blocks overlapping swipe refreshes.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.AddContactActivity;
import com.pelvomex.xiaoniuandroid.activity.AddMobileContactActivity;
import com.pelvomex.xiaoniuandroid.activity.ColleagueActivity;
import com.pelvomex.xiaoniuandroid.activity.GroupActivity;
import com.pelvomex.xiaoniuandroid.activity.InfoDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.MainWorldActivity;
import com.pelvomex.xiaoniuandroid.activity.NewFriendActivity;
import com.pelvomex.xiaoniuandroid.activity.PaisanActivity;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.database.InviteMessgeDao;
import com.pelvomex.xiaoniuandroid.database.UserDao;
import com.pelvomex.xiaoniuandroid.databridge.ContactsAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper.HXSyncListener;
import com.pelvomex.xiaoniuandroid.model.InviteMessage;
import com.pelvomex.xiaoniuandroid.model.User;
import com.pelvomex.xiaoniuandroid.model.UserAbstractInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.CharacterParser;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.PinyinComparator;
import com.pelvomex.xiaoniuandroid.utils.SearchShowHideUtil;
import com.pelvomex.xiaoniuandroid.utils.TDevice;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.widgets.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The PermissionsDispatcher annotation processor generates ContactsFragmentPermissionsDispatcher
 * from this annotation and the annotated methods at the end of the class; initViewOrData and
 * onRequestPermissionsResult go through it.
 */
@RuntimePermissions
public class ContactsFragment extends NiuBaseFragment implements OnRefreshListener, OnClickListener {
	/**
	 * Request codes for startActivityForResult: CONTACT_ITEM for contact rows and
	 * CONTACT_HEADER_ITEM for header entries and the add button. onActivityResult treats both
	 * codes the same way.
	 */
	public static final int CONTACT_ITEM = 1010, CONTACT_HEADER_ITEM = 1011;
	/**
	 * Only STATE_NONE and STATE_REFRESH are assigned in this class: onRefresh sets STATE_REFRESH
	 * and executeOnLoadFinish restores STATE_NONE. mState is static, so every instance of the
	 * fragment shares it.
	 */
	public static final int STATE_NONE = 0,
			STATE_REFRESH = 1,
			STATE_LOADMORE = 2,
			STATE_NOMORE = 3,
			STATE_PRESSNONE = 4;
	/**
	 * 用来标识当前的状态
	 */
	public static int mState = STATE_NONE;
	private View mMainView;
	private ListView _listview=null;
	private ContactsAdapter adapter;
	/**
	 * Passed to the ContactsAdapter constructor and refilled in place by getContactList rather
	 * than replaced, so the adapter shows new contents after notifyDataSetChanged.
	 */
	private List<User> contactsList;
	/**
	 * Static and set in initViewOrData; the static setUserHearder and the header-letter code in
	 * getContactList and setResultJsonData need it set first.
	 */
	private static CharacterParser characterParser;
	private SwipeRefreshLayout swipeRefreshLayout;
	private AsyncQueryHandler asyncQueryHandler;
	public PinyinComparator pinyinComparator;
	private SideBar sideBar=null ;
	private TextView dialog =null;
	private EditText query;
	private ImageButton clearSearch;
	private EmptyLayout mErrorLayout=null;

	private boolean searched=false;
	private View footerView;
	private View headView;
	private HXContactSyncListener contactSyncListener;
	private HXContactInfoSyncListener contactInfoSyncListener;
	/**
	 * Last value given to onHiddenChanged; onResume skips refresh while it is true.
	 */
	private boolean hidden;
	/**
	 * True while the current search leaves at least one header item visible. When it is false and
	 * the adapter has no rows, the empty layout shows the no-match text.
	 */
	private boolean hasHeadView=true;
	/**
	 * Last map read by getContactList. Besides real contacts it holds pseudo entries such as
	 * "item_new _friends" that back the header badges, and the loop skips these.
	 */
	Map<String, User> users =null;
	/**
	 * Set by onCreateContextMenu from the long-pressed row and used by onContextItemSelected, so
	 * the menu always acts on the row that opened it.
	 */
	private User toBeProcessUser;
	private String toBeProcessUsername;
	/**
	 * True only for the duration of the getContactList call made from setResultJsonData. That call
	 * then sorts and finishes instead of querying service 114 again, even if the server returned
	 * no name for some IDs.
	 */
	private boolean skipNameQuery;
	/**
	 * Does not hide anything: it shows the NODATA state with the no-match text, and only while no
	 * header item is visible.
	 */
	public void hideEmptyLayout() {
		if(mErrorLayout!=null&&!hasHeadView) {
			mErrorLayout.setNoDataContent(getResources().getString(R.string.desc_no_matching_data));
			mErrorLayout.setErrorType(EmptyLayout.NODATA);
		}
	}
	/**
	 * footerView exists only after initViewOrData has run.
	 */
	public void hideFooterData() {
		TextView text_footer =(TextView) footerView.findViewById(R.id.contacts_count_text);
		text_footer.setText("");
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// vPager supplies layout parameters only; attachToRoot is false, so the view is not added
		// to it.
		mMainView = getActivity().getLayoutInflater().inflate(R.layout.fragment_contacts, (ViewGroup) getActivity().findViewById(R.id.vPager), false);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflates a fresh view on every call, replacing the one built in onCreate, so all lookups
		// in initViewOrData use this view.
		mMainView = getActivity().getLayoutInflater().inflate(R.layout.fragment_contacts, (ViewGroup) getActivity().findViewById(R.id.vPager), false);
		return mMainView;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// onSaveInstanceState writes this flag. When it is set, no views, adapter or listeners are
		// created, so query and swipeRefreshLayout stay null; onResume and the swipe helpers check
		// for that.
		if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false))
			return;
		initViewOrData();
		
	}

	private void initViewOrData() {
		// Must come before refresh() below, because getContactList uses characterParser to compute
		// header letters.
		characterParser = CharacterParser.getInstance();
		// Asks for READ_CONTACTS through the generated dispatcher. showContact is empty, so a
		// grant changes nothing else in this class.
		ContactsFragmentPermissionsDispatcher.showContactWithCheck(this);
		pinyinComparator = new PinyinComparator();
		swipeRefreshLayout = (SwipeRefreshLayout) mMainView.findViewById(R.id.swipe_layout);
		swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
					android.R.color.holo_green_light, android.R.color.holo_orange_light,
					android.R.color.holo_red_light);
		swipeRefreshLayout.setOnRefreshListener(this);
		ImageButton btn_call =(ImageButton)mMainView.findViewById(R.id.ib_call);
		btn_call.setVisibility(View.VISIBLE);
		btn_call.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ViewUtils.showSingleCallDialog(getActivity());
			}
		});

		_listview=(ListView) mMainView.findViewById(R.id.listView);

		LayoutInflater headerInflater = LayoutInflater.from(getActivity());
		headView = headerInflater.inflate(R.layout.contacts_listview_header, null);
		
		headView.findViewById(R.id.item_add_mobile_layout).setOnClickListener(this);
		headView.findViewById(R.id.item_add_wechat_layout).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ViewUtils.toShartWX(getActivity());
			}
		});
		headView.findViewById(R.id.item_new_friend_layout).setOnClickListener(this);
		headView.findViewById(R.id.item_colleague_layout).setOnClickListener(this);
		headView.findViewById(R.id.item_paisan_layout).setOnClickListener(this);
		headView.findViewById(R.id.item_trade_purview_layout).setOnClickListener(this);
		headView.findViewById(R.id.item_groups_layout).setOnClickListener(this);
		// The header is added before setAdapter, which ListView requires on older Android
		// versions. It occupies list position 0, so a list position minus one gives the adapter
		// index.
		_listview.addHeaderView(headView);
		
		LayoutInflater footerInflater = LayoutInflater.from(getActivity());
		footerView = footerInflater.inflate(R.layout.contacts_listview_footer, null);
		// isSelectable is false, so the footer is not clickable; it only shows the contact count.
		_listview.addFooterView(footerView, null, false);
		  
		sideBar=(SideBar) mMainView.findViewById(R.id.sidrbar);
	    dialog=(TextView)mMainView.findViewById(R.id.dialog);
	    sideBar.setTextView(dialog);

	    mErrorLayout = (EmptyLayout) mMainView.findViewById(R.id.error_layout);
		
		contactsList=new ArrayList<>();
        refresh();
		//设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
	
			@Override
			public void onTouchingLetterChanged(String s) {
				//该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				// getPositionForSection gives -1 when no contact's header starts with the touched
				// letter; the list then stays where it is.
				if(position != -1){
					_listview.setSelection(position);
				}
				
			}
		});
		query =(EditText)mMainView.findViewById(R.id.query);
		query.setHint(R.string.search);
		clearSearch =(ImageButton)mMainView.findViewById(R.id.search_clear);
		// Indices of the header items that match the current search text, 0 to 6 in the order of
		// the label checks below. The list is cleared on each search and passed to
		// SearchShowHideUtil.showSearchItem.
		final List<Integer> flags = new ArrayList<Integer>();
        query.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Empty text resets the filter, restores all header items and sets error type HIDE_LAYOUT.
				// It hides the clear button and returns before the header matching steps.
				if(s.length()==0){
					clearSearch.setVisibility(View.INVISIBLE);
					adapter.getFilter().filter(query.getText().toString());
					hasHeadView=true;
					SearchShowHideUtil.showAllItem(headView);
					mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
					return;
				}
				if(s.length()>0){
					clearSearch.setVisibility(View.VISIBLE);
				} else{
					clearSearch.setVisibility(View.INVISIBLE);
				}
				// 5.0及以上只检索中文输入
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
						&& !s.toString().matches("[\\u4e00-\\u9fa5]+")) {
					// On API 21 and above, any text with a character outside the CJK range returns
					// here. Neither the header nor the adapter filter is updated, so the list
					// keeps its previous filter: "ab" returns here, "同" continues.
					return;
				}
				if(!TextUtils.isEmpty(s.toString())) {
					searched =true;
					flags.clear();
					//匹配“添加手机联系人”
					if(SearchShowHideUtil.containsAny("添加手机联系人",s.toString())) {
						// Each label that containsAny accepts records its header index and keeps
						// the header visible.
						flags.add(0);
						hasHeadView=true;
					}
					
					if(SearchShowHideUtil.containsAny("邀请微信好友注册",s.toString())) {
						flags.add(1);
						hasHeadView=true;
					}
					if(SearchShowHideUtil.containsAny("新的朋友",s.toString())) {
						flags.add(2);
						hasHeadView=true;
					}
					
					if(SearchShowHideUtil.containsAny("同事",s.toString())) {
						flags.add(3);
						hasHeadView=true;
					}
					
					if(SearchShowHideUtil.containsAny("同乡",s.toString())) {
						flags.add(4);
						hasHeadView=true;
					}
					if(SearchShowHideUtil.containsAny("生意圈",s.toString())) {
						flags.add(5);
						hasHeadView=true;
					}
					if(SearchShowHideUtil.containsAny("群组",s.toString())) {
						flags.add(6);
						hasHeadView=true;
					}
					
					// Uses exact substring tests, unlike containsAny above. The whole header is
					// hidden only when the text appears in none of the seven labels. For example,
					// "同" is inside "同事" and "同乡", so the header stays.
					if("添加手机联系人".indexOf(s.toString())==-1
							&&"邀请微信好友注册".indexOf(s.toString())==-1
							&&"新的朋友".indexOf(s.toString())==-1
							&&"同事".indexOf(s.toString())==-1
							&&"同乡".indexOf(s.toString())==-1
							&&"生意圈".indexOf(s.toString())==-1
							&&"群组".indexOf(s.toString())==-1
							) {
						SearchShowHideUtil.hideAllItem(headView);
						hasHeadView=false;
					}
				}
				//显示匹配到的表头项
				
				if(flags.size()>0) {
					// Shows only the matched header entries; with no matches the header keeps
					// whatever visibility the step above left.
					SearchShowHideUtil.showSearchItem(headView,flags);
				}
				//过滤表头项以外的联系人
				if(adapter!=null){
					//向ContactsAdapter中传递query的文本变化事件
					adapter.getFilter().filter(s.toString());
					System.out.println("222  "+hasHeadView+"  "+adapter.getUserListCount());
				}
				System.out.println("222  "+hasHeadView+"  "+adapter.getUserListCount()+"   "+adapter.getCount()+"???"+adapter.getResultSize()+"+++"+mErrorLayout.getVisibility());
				// The no-match message appears only when no header item is visible and the adapter
				// has zero rows; in every other case the empty layout is hidden.
				if(!hasHeadView&&adapter.getCount()==0) {
					System.out.println("111  "+hasHeadView+"  "+adapter.getCount());
					mErrorLayout.setErrorType(EmptyLayout.NODATA);
					mErrorLayout.setNoDataContent(getResources().getString(R.string.desc_no_matching_data));
				}else {
					mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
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
		// Always returns false, so the keyboard's default action still runs. The search key hides
		// the keyboard, and with empty text it also shows a toast.
		query.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_SEARCH) {
					TDevice.hideSoftKeyboard(v);
					if (TextUtils.isEmpty(query.getText())) {
						Toast.makeText(getActivity(), "请输入查询条件!",
								Toast.LENGTH_LONG).show();
						return false;
					}
				}
				
				return false;
			}
			
		});
		clearSearch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the text fires onTextChanged with an empty string, which already resets
				// the filter and header. The lines below run the same reset again and also hide
				// the keyboard.
				query.getText().clear();
				hasHeadView=true;
				TDevice.hideSoftKeyboard(v);	
				adapter.getFilter().filter(query.getText().toString());
				SearchShowHideUtil.showAllItem(headView);
			}
		});
		// Gets this fragment and mErrorLayout along with the list. The text watcher, side bar and
		// click listeners all read adapter, so it must exist before any of them fire.
		adapter=new ContactsAdapter(getActivity(), this, R.layout.row_contact, contactsList,mErrorLayout);
		_listview.setAdapter(adapter);
		
		// Long-pressing a row opens the menu built in onCreateContextMenu.
		registerForContextMenu(_listview);
		_listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Subtracts one for the header at position 0; for example, the first contact at
				// list position 1 is adapter item 0. Header taps are handled by the header views'
				// own listeners.
				String currentUserId=adapter.getItem(position-1).getUsername();
				Intent intent=new Intent(getActivity(), InfoDetailActivity.class);
	            intent.putExtra("userID", currentUserId);
				intent.putExtra("type", 0);
	            // Started from the host activity with CONTACT_ITEM; InfoDetailActivity gets the
	            // username as "userID" and type 0.
	            getActivity().startActivityForResult(intent,CONTACT_ITEM);
	            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);

			}

		});
		
		_listview.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				
			}
		});
		// Hides the keyboard when the list is touched. Returning false lets the list still scroll
		// and take clicks.
		_listview.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				TDevice.hideSoftKeyboard(v);
				return false;
			}
		});

		ImageView addImg =(ImageView) mMainView.findViewById(R.id.add_img);
		// The add button is handled in onClick, which opens AddContactActivity.
		mMainView.findViewById(R.id.btn_add_activity).setOnClickListener(this);

		// Registered with the helper here and removed in onDestroy; its callbacks refresh the list
		// or end the swipe state.
		contactSyncListener = new HXContactSyncListener();
		HXSDKHelper.getInstance().addSyncContactListener(contactSyncListener);
		if (!HXSDKHelper.getInstance().isContactsSyncedWithServer()) {
			// 正在获取联系人信息
			mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		} else {
			mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		}
		mErrorLayout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				TDevice.hideSoftKeyboard(v);
				return false;
			}
		});
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// The position includes the header row, hence the minus one, as in the item click handler.
		if(menuInfo instanceof AdapterContextMenuInfo){
			int position = ((AdapterContextMenuInfo)menuInfo).position;
			toBeProcessUser = adapter.getItem(position-1);
			toBeProcessUsername = toBeProcessUser.getUsername();
		}
		getActivity().getMenuInflater().inflate(R.menu.context_contact_list, menu);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Only delete_contact is handled. deleteContact does its work on its own thread, so this
		// catch sees only exceptions thrown while starting it.
		switch (item.getItemId()) {
		case R.id.delete_contact:
			try {
				// 删除此联系人
				deleteContact(toBeProcessUser);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		default:
			break;

		}
		return super.onContextItemSelected(item);
	}

	/**
	 * Shows a progress dialog that a touch outside does not cancel, then on a worker thread
	 * removes the contact on the EMClient server, in UserDao, in the invite messages and in the
	 * helper's map (keyed by the lowercase username). The activity is captured before the thread
	 * starts, so the worker never calls getActivity. Any exception dismisses the dialog and shows
	 * the failure text followed by the exception message.
	 */
	public void deleteContact(final User tobeDeleteUser) {

		String st1 = getResources().getString(R.string.deleting);
		final String st2 = getResources().getString(R.string.Delete_failed);
		final ProgressDialog pd = new ProgressDialog(getActivity());
		final Activity activity = getActivity();
		pd.setMessage(st1);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
		new Thread(new Runnable() {
			public void run() {
				try {
					EMClient.getInstance().contactManager().deleteContact(tobeDeleteUser.getUsername());
					// 删除db和内存中此用户的数据
					Context appContext = HXSDKHelper.getInstance().getAppContext();
					UserDao dao = new UserDao(appContext);
					dao.deleteContact(tobeDeleteUser.getUsername());
					// 删除相关的邀请消息
					new InviteMessgeDao(appContext).deleteMessage(tobeDeleteUser.getUsername());
					((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList().remove(tobeDeleteUser.getUsername().toLowerCase());
					
					// Views can only be touched on the UI thread, so removing the row from the
					// adapter and updating the footer count are posted back.
					activity.runOnUiThread(new Runnable() {
						public void run() {
							pd.dismiss();
							adapter.remove(tobeDeleteUser);
							adapter.notifyDataSetChanged();
							TextView text_footer =(TextView) footerView.findViewById(R.id.contacts_count_text);
							text_footer.setText(adapter.getCount()+"位联系人");
						}
					});

				} catch (final Exception e) {
					activity.runOnUiThread(new Runnable() {
						public void run() {
							pd.dismiss();
							Toast.makeText(activity, st2 + e.getMessage(), Toast.LENGTH_LONG)
									.show();
						}
					});

				}

			}
		}).start();

	
	}

	/**
	 * Writes the count followed by the contacts suffix; for example, 12 gives "12" then the
	 * suffix.
	 */
	public void changeFooterData(int count) {
		TextView text_footer =(TextView) footerView.findViewById(R.id.contacts_count_text);
		text_footer.setText(count+"位联系人");
	}
	
	/**
	 * Same thread and dialog pattern as deleteContact. On success it shows the success text and
	 * calls refresh so the list is rebuilt; a HyphenateException shows the failure text instead.
	 */
	private void moveToBlacklist(final String username){
		final ProgressDialog pd = new ProgressDialog(getActivity());
		String st1 = getResources().getString(R.string.Is_moved_into_blacklist);
		final String st2 = getResources().getString(R.string.Move_into_blacklist_success);
		final String st3 = getResources().getString(R.string.Move_into_blacklist_failure);
		pd.setMessage(st1);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					//移入黑名单
					EMClient.getInstance().contactManager().addUserToBlackList(username, false);
					getActivity().runOnUiThread(new Runnable() {
						public void run() {
							pd.dismiss();
							Toast.makeText(getActivity(), st2, Toast.LENGTH_LONG).show();
							refresh();
						}
					});
				} catch (HyphenateException e) {
					e.printStackTrace();
					getActivity().runOnUiThread(new Runnable() {
						public void run() {
							pd.dismiss();
							Toast.makeText(getActivity(), st3, Toast.LENGTH_LONG).show();
						}
					});
				}
				
			}
		}).start();
	}
	/**
	 * Receives the NiuAsyncHttp response, since userListQryByUserIDs passes this. A body code of 0
	 * or more means success. Each returned user gets its name and avatar written to UserDao, keyed
	 * by the lowercase ID. A null response or a negative code goes to ViewUtils.alertMessage
	 * instead.
	 */
	public void setResultJsonData(JsonObject resultData, int nService) {
		mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		// A null resultData gives a null body, which goes to the alert branch.
		JsonObject body = resultData != null ? (JsonObject) resultData.get("body") : null;
		if (body != null && body.get("code").getAsInt() >= 0 ) {
			
			JsonObject content = (JsonObject) body.get("content");

			switch (nService) {
				
			case 114:
				ArrayList<UserAbstractInfo> responseData = Utils
						.getListFromJson(
								(JsonArray) content.get("arrUserAbstractInfo"),
								new TypeToken<ArrayList<UserAbstractInfo>>() {
								}.getType()); // 好友数据解析
						String niuname=null;
						String mobile=null;
						if (responseData != null && responseData.size() > 0) {
							
							for (int i = 0; i < responseData.size(); i++) {
								// The ID is lowercased so the UserDao update uses the same key
								// form as the helper's contact map.
								User contact= new User(responseData.get(i).getUserID().toLowerCase());
								niuname = responseData.get(i).getUserName();
								mobile =responseData.get(i).getMobile();
								contact.setNiuID(responseData.get(i).getUserID());
								contact.setNiuName(niuname);
								contact.setNiuMobile(mobile);
								String headerName = null;
								if (!TextUtils.isEmpty(niuname)) {
									// Header is the first letter of the pinyin, uppercased. For
									// example, if getSelling returns "zhang", the header is "Z". A
									// first character that is not A to Z, such as a digit, gives
									// "#".
									headerName = characterParser.getSelling(niuname).substring(0,1).toUpperCase();
								}
								if (!TextUtils.isEmpty(headerName) && headerName.matches("[A-Z]"))
									contact.setHeader(headerName.toUpperCase());
								else{
									contact.setHeader("#");
								}
								contact.setAvatar(responseData.get(i).getPortraitPhotoUrl());
								Context appContext= HXSDKHelper.getInstance().getAppContext();
					            // Only niuname and avatar are stored. The header computed above is
					            // not saved; getContactList computes it again from the stored
					            // name.
					            ContentValues values = new ContentValues();
					            values.put("niuname", contact.getNiuName());
					            values.put("avatar", contact.getAvatar());
								UserDao dao=new UserDao(appContext);
								dao.updateContact(contact.getUsername(), values);
								String header =contact.getHeader();
								String avatar2=contact.getAvatar();
								LogUtils.printLog(ContactsFragment.class, niuname+"----->"+header+";avatar----->"+avatar2);
						}

					}
				
				// Setting the flag makes this getContactList call sort and finish instead of
				// querying again. Resetting it afterwards lets a later refresh query for contacts
				// added without a name.
				skipNameQuery = true;
				getContactList();
				skipNameQuery = false;
				break;

			default:
				break;
			}
			
		} else {
			ViewUtils.alertMessage(this, body);
		}
	}
	
	/**
	 * "item_new _friends" gets an empty header, and a nick (or, when the nick is empty, the
	 * username) starting with a digit gets "#". Otherwise the pinyin of userName decides the
	 * letter. The user must have a non-empty nick or username, or charAt(0) throws.
	 */
	private static void setUserHearder(String userName, User user) {
		String headerName;
		if (!TextUtils.isEmpty(user.getNick())) {
			headerName = user.getNick();
		} else {
			headerName = user.getUsername();
		}
		if (userName.equals("item_new _friends")) {
			user.setHeader("");
		} else if (Character.isDigit(headerName.charAt(0))) {
			user.setHeader("#");
		} else {
			headerName = null;
			if (!TextUtils.isEmpty(userName)) {
				headerName = characterParser.getSelling(userName).substring(0,1).toUpperCase();
			}
			if (!TextUtils.isEmpty(headerName) && headerName.matches("[A-Z]"))
				user.setHeader(headerName.toUpperCase());
			else{
				user.setHeader("#");
			}
		}
	}
	/**
	 * 刷新页面
	 */
	public void refresh() {
		// Posts the badge update and the list rebuild to the UI thread. Any exception is caught
		// and printed, including the null from getActivity when the fragment is detached.
		try {
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					updateUnreadAddressLable();
					getContactList();
					adapter.notifyDataSetChanged();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public void updateUnreadAddressLable() {		
		// The pseudo entries "item_new _friends" and "item_trade_purview" must exist in the
		// helper's map; neither read is checked for null.
		User user=((NiuHXSDKHelper)HXSDKHelper.getInstance()).getContactList().get("item_new _friends");
		if (user.getUnreadMsgCount()> 0) {
			headView.findViewById(R.id.unread_msg_number).setVisibility(View.VISIBLE);
			((TextView)headView.findViewById(R.id.unread_msg_number)).setText(""+ user.getUnreadMsgCount());
		} else {
			headView.findViewById(R.id.unread_msg_number).setVisibility(View.INVISIBLE);
		}
			User user1=((NiuHXSDKHelper)HXSDKHelper.getInstance()).getContactList().get("item_trade_purview");
		if (user1.getUnreadMsgCount()> 0) {
			headView.findViewById(R.id.trade_unread_msg_number).setVisibility(View.VISIBLE);
			((TextView)headView.findViewById(R.id.trade_unread_msg_number)).setText(""+ user1.getUnreadMsgCount());
		} else {
			headView.findViewById(R.id.trade_unread_msg_number).setVisibility(View.INVISIBLE);
		}
	}
	public void userListQryByUserIDs(String userIDs) {
			// Service 114 asks for user summaries by comma-separated IDs with a page size of 200;
			// the reply comes back in setResultJsonData.
			NiuDataParser dataParser = new NiuDataParser(114);
			dataParser.setData("userIDs", userIDs);
			dataParser.setData("pageSize",200);
			new NiuAsyncHttp(114, this).doCommunicate(dataParser.getData());
	}
	
	/*
	 * 
	 * 从本地获取联系人列表
	 * 
	 * */
	private void getContactList() {
		int size;
		String userIDs = "";
		// The list is rebuilt from scratch on every call.
		contactsList.clear();
		users = ((NiuHXSDKHelper)HXSDKHelper.getInstance()).getContactList();
		int i = 0;
		if (users != null && users.size() > 0) {
			for (Map.Entry<String, User> entry : users.entrySet()) { 	
				LogUtils.printLog(ContactsFragment.class, ";entry.getKey()="+entry.getKey());
				// Skips the five pseudo entries that back the header items; only real contacts go
				// past here.
				if(!(entry.getKey().equals("item_new _friends"))&&!(entry.getKey().equals("item_colleague"))&&!(entry.getKey().equals("item_paisan"))&&!(entry.getKey().equals("item_trade_purview"))&&!(entry.getKey().equals("item_groups"))){
					String hxid=entry.getValue().getUsername();
					if(!hxid.equalsIgnoreCase("service")){
						// The stored UserDao row supplies the name. A contact without a name is
						// not added to the list yet; its username is appended to userIDs instead,
						// so unnamed "a" and "b" give "a,b".
						UserDao dao = new UserDao(getActivity());
							User userBuff = dao.getContact(hxid);
							String niuname=userBuff.getNiuName();
						if(TextUtils.isEmpty(niuname)) {
							userIDs+=(TextUtils.isEmpty(userIDs)?"":",")+entry.getValue().getUsername();
						}else{
							String headerName = null;
							if (!TextUtils.isEmpty(niuname)) {
								headerName = characterParser.getSelling(niuname).substring(0,1).toUpperCase();
							}
							if (!TextUtils.isEmpty(headerName) && headerName.matches("[A-Z]"))
								userBuff.setHeader(headerName.toUpperCase());
							else{
								userBuff.setHeader("#");
							}
							contactsList.add(userBuff);
						}
						// Counts every real contact, named or not, so while names are pending the
						// footer still shows the full total. The sorting branch replaces it with
						// contactsList.size().
						i++;
					}
					
				}
	
		    }
		}
		// size is only logged, and users must be non-null here.
		size = users.size();
		LogUtils.printLog(ContactsFragment.class, "contacts size: " + size+";userIDs="+userIDs);
		// While any contact lacks a name, the list is neither sorted nor finished here. Service
		// 114 is queried, and setResultJsonData saves the names and calls this method again,
		// which then finishes the list without querying again.
		if(!TextUtils.isEmpty(userIDs) && !skipNameQuery) {
			userListQryByUserIDs(userIDs);
		}else{
			i = contactsList.size();
			// Equal headers compare as 0, "@" goes before every other header, "#" goes after every
			// other header, and the rest sort alphabetically: [#, B, A] becomes [A, B, #].
			// Collections.sort is stable, so contacts with the same header keep their map order.
			Collections.sort(contactsList, new Comparator<User>() {
				@Override
				public int compare(User o1, User o2) {
					if(o1.getHeader().equals(o2.getHeader())) {
						return 0;
					}
					if(o1.getHeader().equals("@")||o2.getHeader().equals("#")) {
						return -1;
					}else if(o1.getHeader().equals("#")||o2.getHeader().equals("@")) {
						return 1;
					}else {
						return o1.getHeader().compareTo(o2.getHeader()); 
					}
				}
			}); 
			// Ends any swipe refresh in progress; this branch is where a refresh started by
			// onRefresh can finish.
			executeOnLoadFinish();
			adapter.notifyDataSetChanged();
		}
		((TextView)footerView.findViewById(R.id.contacts_count_text)).setText(i+"位联系人");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK is ignored.
		if (resultCode != getActivity().RESULT_OK) {
			return;
		}
		// Both request codes clear the search and show every header item again.
		switch (requestCode) {
		case CONTACT_ITEM:
			query.getText().clear();
			hasHeadView=true;
			SearchShowHideUtil.showAllItem(headView);
			break;
		case CONTACT_HEADER_ITEM:
			query.getText().clear();
			hasHeadView=true;
			SearchShowHideUtil.showAllItem(headView);
		    break;
		}   
	}

	@Override
	public void onClick(View v) {
		
		// Each case sets the Intent for the tapped view, and the shared code after the switch
		// starts it.
		Intent intent = null;
		switch (v.getId()) {
		case R.id.item_add_mobile_layout: {
			intent = new Intent(getActivity(),AddMobileContactActivity.class);		
			break;
		}
		// 添加好友
		case R.id.btn_add_activity:{
			intent = new Intent(getActivity(),AddContactActivity.class);
			intent.putExtra("fromActivity", "ContactsFragment");
			break;
		}
		// 新的朋友
		case R.id.item_new_friend_layout: {
			// 设置红圈为0
			if(NiuHXSDKHelper.getInstance().isLogined()){
				User user = ((NiuHXSDKHelper)HXSDKHelper.getInstance()).getContactList().get("item_new _friends");
				if (user != null) user.setUnreadMsgCount(0);
			}			
			intent = new Intent(getActivity(), NewFriendActivity.class);
			// NewFriendActivity serves both the new friend and trade purview entries; the "Type"
			// extra carries the message type ordinal that tells them apart.
			intent.putExtra("Type", InviteMessage.MessageType.NEWFRIEND.ordinal());	
			break;
		}
		case R.id.item_colleague_layout: {
									
			intent = new Intent(getActivity(), ColleagueActivity.class);	
			break;
		}
		case R.id.item_paisan_layout: {
									
			intent = new Intent(getActivity(), PaisanActivity.class);	
			break;
		}
		case R.id.item_trade_purview_layout: {
			if(NiuHXSDKHelper.getInstance().isLogined()){
				User user = ((NiuHXSDKHelper)HXSDKHelper.getInstance()).getContactList().get("item_trade_purview");
				if (user != null) user.setUnreadMsgCount(0);
			}			
			intent = new Intent(getActivity(), NewFriendActivity.class);
			intent.putExtra("Type", InviteMessage.MessageType.TRADEFRIEND.ordinal());			
			break;
		}
		// 群聊
		case R.id.item_groups_layout: {							
			intent = new Intent(getActivity(), GroupActivity.class);	
			break;
		}
		}
		// Every click, the add button included, starts its activity with CONTACT_HEADER_ITEM, so
		// returning with RESULT_OK resets the search.
		getActivity().startActivityForResult(intent,CONTACT_HEADER_ITEM);
		getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}
	/**
	 * 通讯录信息变更监听，及时通讯录信息
	 *
	 */
	class HXContactInfoSyncListener implements HXSyncListener {
		/**
		 * On the UI thread it hides the empty layout and refreshes when success is true.
		 */
		@Override
		public void onSyncSucess(final boolean success) {
			LogUtils.printLog(ContactsFragment.class, "on contactinfo list sync success:" + success);
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
    					mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    					if (success) { // 获取通讯录成功，刷新页面
    						refresh();
    					}
    				}
    			
	        });
    		
		}
	}
	/**
	 * 联系人列表变更监听
     *
	 */
	class HXContactSyncListener implements HXSyncListener {
		/**
		 * Returns early when the fragment is detached. Success hides the empty layout and
		 * refreshes; failure only ends the swipe state. Because the outer runnable already runs on
		 * the UI thread, the inner runOnUiThread executes at once.
		 */
		@Override
		public void onSyncSucess(final boolean success) {
			LogUtils.printLog(ContactsFragment.class, "on contact list sync success:" + success);
			if(getActivity() ==null){
				return;
			}
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					 getActivity().runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if(success){
									    mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
									    refresh();
									}else{
										mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
										executeOnLoadFinish();
									}
								}
								
							});
				}
			});
		}
	}
	
	@Override
	public void onDestroy() {
		// Unregistering stops the helper from calling back into a destroyed fragment; setting the
		// field to null keeps a second call from unregistering again.
		if(contactSyncListener!=null){
		    HXSDKHelper.getInstance().removeSyncContactListener(contactSyncListener);
		    contactSyncListener=null;
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// query is null when onActivityCreated skipped setup after a conflict restore.
		if(query==null){
			return;
		}
		if(!TextUtils.isEmpty(query.getText().toString()))
		{
			// Clearing the text fires the text watcher's empty-text reset of the filter and
			// header.
			query.getText().clear();
			if(mErrorLayout!=null
					&&mErrorLayout.getVisibility() == View.VISIBLE) {
				mErrorLayout.setVisibility(View.GONE);
			}
		}
		// Refreshes on resume only while the fragment is not hidden.
		if(!hidden){
			refresh();
		}
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Stored so that onResume knows whether to refresh.
		this.hidden = hidden;
		if(!hidden){
			refresh();
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		((TextView)mMainView.findViewById(R.id.activity_title)).setText("通讯录");	 
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// onActivityCreated reads "isConflict" back to skip setup; "account_removed" is written
		// only when there is no conflict.
		if (((MainWorldActivity)getActivity()).isConflict) {
			outState.putBoolean("isConflict", true);
		} else if (((MainWorldActivity)getActivity()).getCurrentAccountRemoved()) {
			outState.putBoolean("account_removed", true);
		}
	}

	// 刷新
	@Override
	public void onRefresh() {
		// A pull that arrives while a refresh is running is ignored; setSwipeRefreshLoadingState
		// also disables the layout until the refresh ends.
		if (mState == STATE_REFRESH) {
			return;
		}

		// 设置顶部正在刷新
		setSwipeRefreshLoadingState();
		mState = STATE_REFRESH;
		// An active search is cleared so the refreshed list appears unfiltered and with the full
		// header.
		if(!TextUtils.isEmpty(query.getText().toString())) {
			query.getText().clear();
			hasHeadView=true;
			SearchShowHideUtil.showAllItem(headView);
		}
		// 获取联系人
		if (HXSDKHelper.getInstance().isContactsSyncedWithServer()) {
			// The swipe state stays on until executeOnLoadFinish runs, which this class calls from
			// getContactList's sorting branch and from the contact sync listener's failure path.
			MainWorldActivity.asyncFetchContactsFromServer();
		} else {
			// Contacts are not synced yet, so the refresh ends at once.
			executeOnLoadFinish();
		}
	}
	/**
	 * 设置顶部正在加载的状态
	 */
	private void setSwipeRefreshLoadingState() {
		// swipeRefreshLayout is null when setup was skipped, so both swipe helpers check it.
		if (swipeRefreshLayout != null) {
			swipeRefreshLayout.setRefreshing(true);
			// 防止多次重复刷新
			swipeRefreshLayout.setEnabled(false);
		}
	}

	/**
	 * 设置顶部加载完毕的状态
	 */
	private void setSwipeRefreshLoadedState() {
		if (swipeRefreshLayout != null) {
			swipeRefreshLayout.setRefreshing(false);
			swipeRefreshLayout.setEnabled(true);
		}
	}

	/**
	 * 完成刷新操作，显示刷新结果
	 */
	protected void executeOnLoadFinish() {
		// Re-enables the swipe layout and returns mState to STATE_NONE so the next pull is
		// accepted.
		setSwipeRefreshLoadedState();
		mState = STATE_NONE;
	}

	/**
	 * 将权限请求结果交给ContactsFragmentPermissionsDispatcher处理
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The generated dispatcher matches the result to the annotated methods below: granted,
		// denied or never-ask-again.
		ContactsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}


	/**
	 * 已获得权限，无需额外操作
	 */
	@NeedsPermission(Manifest.permission.READ_CONTACTS)
	void showContact() {
	}
	/**
	 * 需要向用户说明权限用途时调用
	 */
	@OnShowRationale(Manifest.permission.READ_CONTACTS)
	void showRationaleForContact(PermissionRequest request) {
		// Delegates to showRationaleDialog, which goes straight on with the request.
		showRationaleDialog(R.string.permission_contact_rationale, request);
	}

	/**
	 * 权限被拒绝时提示
	 */
	@OnPermissionDenied(Manifest.permission.READ_CONTACTS)
	void onContactDenied() {
		// Shows a short toast; nothing else in the class changes when the permission is denied.
		Toast.makeText(getActivity(), R.string.permission_contact_denied, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 权限被拒绝且不再询问时提示
	 */
	@OnNeverAskAgain(Manifest.permission.READ_CONTACTS)
	void onContactNeverAskAgain() {

		Toast.makeText(getActivity(), R.string.permission_contact_never_askagain, Toast.LENGTH_SHORT).show();
	}
	/**
	 * 不显示说明，直接继续权限请求
	 *
	 * @param messageResId 说明文字的资源ID
	 * @param request 权限请求
	 */
	private void showRationaleDialog(int messageResId, final PermissionRequest request) {
		// No dialog is shown; proceed() continues the permission request at once and ignores
		// messageResId.
		request.proceed();
	}

}
