/*
 * Lets the user pick contacts, either for a new group or to add to the group named by the
 * "groupId" intent extra, and hands the picks back to the caller as a "newmembers" string array.
 * onCreate loads the current members, then initView builds a searchable, letter-indexed contact
 * list backed by PickContactAdapter and a horizontal strip of picked contacts. contactsList, the
 * adapter's userList and the rows the ListView shows are one shared list object, so filtering
 * rewrites contactsList in place and click positions index straight into it. Checked state lives
 * in the adapter's checkedMap, keyed by username, while checkedList mirrors it in pick order for
 * the strip and the confirm label.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.databridge.CheckedImgAdapter;
import com.pelvomex.xiaoniuandroid.databridge.GroupAdapter;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.User;
import com.pelvomex.xiaoniuandroid.utils.CharacterParser;
import com.pelvomex.xiaoniuandroid.utils.PinyinComparator;
import com.pelvomex.xiaoniuandroid.utils.TDevice;
import com.pelvomex.xiaoniuandroid.utils.UserUtils;
import com.pelvomex.xiaoniuandroid.widgets.HorizontalListView;
import com.pelvomex.xiaoniuandroid.widgets.MiniListView;
import com.pelvomex.xiaoniuandroid.widgets.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GroupPickContactsActivity extends NiuBaseActivity implements AdapterView.OnItemClickListener{

	private MiniListView groupListView = null;
	private GroupAdapter groupAdapter = null;

	private boolean hasMeasured = false;

	private  boolean  isSignleChecked;
	private int maxCount=5;
	
	/**
	 * Shared CharacterParser instance, also used by the nested filter to get the spelling of
	 * display names.
	 */
	private static CharacterParser characterParser;
	public PinyinComparator pinyinComparator;
	
	private ListView contacts_listview;
	private PickContactAdapter adapter;
	private List<User> contactsList;
	private LinearLayout groupLayout;
	private ImageButton clearSearch;
	private EditText query;
	/**
	 * Shows a long toast for the share-success or share-failure message codes; any other what
	 * value is ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case HANDLER_SHARE_SUCCESS:
				Toast.makeText(GroupPickContactsActivity.this, "分享成功!", Toast.LENGTH_LONG).show();

				break;
			case HANDLER_SHARE_FAIL:
				Toast.makeText(GroupPickContactsActivity.this, "分享失败!", Toast.LENGTH_LONG).show();
				break;
			}

		}

	};
	
	private TextView tv_confirm;
	private View btn_confirm_activity;
	private SideBar sideBar=null;
	private TextView dialog=null;
	/**
	 * Message codes handled by handler.
	 */
	private static final int HANDLER_SHARE_SUCCESS = 0; // 分享成功
	private static final int HANDLER_SHARE_FAIL = 1;    // 分享失败
	private ProgressDialog pd = null;
	
	//水平滚动
	private LinearLayout horizontalLayout;

	private HorizontalListView checkedContack;

	private CheckedImgAdapter checkedAdapter;
	private ArrayList<User> checkedList;
	/**
	 * Usernames already in the group. onCreate fills it when a groupId is given; otherwise
	 * initView sets it to an empty list, so later code can call contains on it.
	 */
	private List<String> exitingMembers;
	
	private int countChecked = 0;

	private boolean progressShow;
	/**
	 * True only when no groupId extra was passed.
	 */
	protected boolean isCreatingNewGroup;
	protected List<EMGroup> grouplist;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_group);
		String groupId = getIntent().getStringExtra("groupId");
		if(groupId == null){
		    isCreatingNewGroup = true;
		}else{
		    // The group comes from the local group manager; its member list is later used to
		    // pre-check and lock rows.
		    EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
		    //获取已经入群的成员名单
		    exitingMembers = group.getMembers();
		}
		
		// initView must run after exitingMembers is set, because it swaps a null list for an empty
		// one and the adapter reads it while drawing rows.
		initView();
		
	}


	@SuppressWarnings("deprecation")
	public void initView(){
		
		characterParser = CharacterParser.getInstance();
		pinyinComparator=new PinyinComparator();
		
		((TextView) findViewById(R.id.activity_title))
		.setText(getTitle());
		

		findViewById(R.id.btn_cancel_activity)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						TDevice.hideSoftKeyboard(v);
						// Cancel hides the keyboard and finishes without setting a result.
						finish();
						overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
					}
				});

		btn_confirm_activity=findViewById(R.id.btn_text_activity);
		
		tv_confirm=(TextView) findViewById(R.id.tv_confirm);
		// The confirm label starts gray and the button unclickable, until addToCheckedList turns
		// the label green.
		tv_confirm.setTextColor(getResources().getColor(R.color.flag_gray));
		btn_confirm_activity.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//创建群
				showLoginDialog();
				// showLoginDialog has just assigned pd, and the branch below dismisses it before
				// finishing.
				List<String> newMembers = getToBeAddMembers();
				if(newMembers != null && newMembers.size() >0){
					Intent intent = new Intent();
					// Returns only the new picks, as computed by getToBeAddMembers, as a String
					// array under "newmembers"; the caller receives it when the activity finishes.
					setResult(RESULT_OK, intent.putExtra("newmembers", newMembers.toArray(new String[0])));
					if (!isFinishing() && pd.isShowing()) {
						pd.dismiss();
					}
					finish();
					overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				}
			}
		});
		btn_confirm_activity.setClickable(false);

		query = (EditText) findViewById(R.id.query);
		query.setHint(R.string.search);
		clearSearch = (ImageButton) findViewById(R.id.search_clear);
		
		query.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke refilters the adapter, which replaces the shown rows and so
                // contactsList itself. An empty query restores the snapshot taken when the filter
                // was first built.
                adapter.getFilter().filter(s);
                if(s.length() > 0){
                	clearSearch.setVisibility(View.VISIBLE);
                }else{
                	clearSearch.setVisibility(View.INVISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        clearSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with an empty string, which restores the
                // full list and hides this button.
                query.getText().clear();
                TDevice.hideSoftKeyboard(v);
            }
        });

		sideBar=(SideBar)findViewById(R.id.sidrbar);
		dialog=(TextView)findViewById(R.id.dialog);
		sideBar.setTextView(dialog);
		

		sideBar.setOnTouchingLetterChangedListener(
				new SideBar.OnTouchingLetterChangedListener() {
					
					@Override
					public void onTouchingLetterChanged(String s) {
						// The touched letter's first char is matched against row headers. When no
						// row has that header, -1 comes back and the list stays where it is.
						int position = adapter.getPositionForSection(s.charAt(0));
						if(position != -1){
							contacts_listview.setSelection(position);
						}
						
					}
				});
		

		contacts_listview= (ListView) findViewById(R.id.listView);
		contactsList = new ArrayList<User>();
		// initData must run before the adapter is built, because the adapter constructor marks
		// every username already in contactsList as unchecked in checkedMap; a user added later
		// would have no entry.
		initData();

		
		adapter = new PickContactAdapter(this, R.layout.row_contact_with_checkbox, contactsList);
		contacts_listview.setAdapter(adapter);
		contacts_listview.setOnItemClickListener(this);
		
		horizontalLayout=(LinearLayout) findViewById(R.id.horizontalLayout);
		checkedContack=(HorizontalListView) findViewById(R.id.imgList);
		
		checkedList = new ArrayList<User>();
		// A new group leaves exitingMembers null after onCreate, so it becomes empty here. This
		// runs after the adapter is built, but the adapter only reads the list when rows are
		// drawn.
		if(exitingMembers == null){
		    exitingMembers = new ArrayList<String>();
		}

		checkedAdapter = new CheckedImgAdapter(this, checkedList);
		checkedContack.setAdapter(checkedAdapter);
		
		// Tapping an avatar in the strip unchecks that contact in the main list and removes it
		// from checkedList. The entry named "default" is never removed this way.
		checkedContack.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				User iCheckedViewer = checkedList.get(position);
				
				Map<String, Boolean> checkedMap=adapter.getCheckedMap();
				
				if( ! iCheckedViewer.getUsername().equals("default") ){
					checkedMap.put(iCheckedViewer.getUsername(),false);
					adapter.notifyDataSetChanged();
					removeByName(iCheckedViewer.getUsername());}
				
				checkedAdapter.notifyDataSetChanged();
			}
		});
	}
	
	private void showLoginDialog() {
		progressShow = true;
		
		// Each call builds a fresh dialog and replaces pd.
		pd = new ProgressDialog(GroupPickContactsActivity.this);
        pd.setCanceledOnTouchOutside(false);
        // Cancelling the dialog only clears progressShow.
        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            	progressShow = false;
            }
        });
        pd.setMessage(getString(R.string.loading_create_group));
        pd.show();
	}

	//获取要加入群的成员
	private List<String> getToBeAddMembers(){
	    // Walks checkedList in pick order and keeps each username that checkedMap marks true and
	    // that is not an existing member. For example, with existing member a and picks b then c,
	    // the result is [b, c]. Unboxing checkedMap.get needs a map entry for every picked name;
	    // the adapter constructor seeds one for each contact.
	    List<String> members = new ArrayList<String>();
	    for (int i = 0; i < checkedList.size(); i++) {
            String username = checkedList.get(i).getUsername();
            if(adapter.getCheckedMap().get(username) && !exitingMembers.contains(username)){
                members.add(username);
            }
        }
	    return members;
	}
	
	
	public void initData(){

		// Clears in place so the list object stays the same.
		contactsList.removeAll(contactsList);

		((NiuHXSDKHelper)HXSDKHelper.getInstance()).getContactList();
		
		// getContactList is called again for the null check and for the iteration. Only a non-null
		// map adds users; otherwise contactsList stays empty.
		if(((NiuHXSDKHelper)HXSDKHelper.getInstance()).getContactList()!=null){
			Iterator<User> iterator=((NiuHXSDKHelper)HXSDKHelper.getInstance()).getContactList().values().iterator();
			
			while(iterator.hasNext()){
				User user1 = iterator.next();
				
				//跳过新朋友、同事、群组等特殊条目
				if(!user1.getUsername().equals("item_new _friends")){
					if(!user1.getUsername().equals("item_colleague")){
						if(!user1.getUsername().equals("item_paisan")){
							if(!user1.getUsername().equals("item_trade_purview")){
								if(!user1.getUsername().equals("item_groups")){
									user1.setIsShowCheckBox(true);
									// The display name comes from UserUtils by lower-cased
									// username. The first character of its spelling, upper-cased,
									// becomes the section header when it is a letter A to Z;
									// otherwise the header is "#". A name whose spelling starts
									// with a digit, for example, lands under "#".
									String niuName= UserUtils.getUserNicK(GroupPickContactsActivity.this, user1.getUsername().toLowerCase());
									user1.setNiuName(niuName);
									String pinyin = null;
									if(!TextUtils.isEmpty(niuName)){
										pinyin = characterParser.getSelling(niuName);
										pinyin =  pinyin.substring(0, 1).toUpperCase();
									}
									// 正则表达式，判断首字母是否是英文字母
									if (!TextUtils.isEmpty(pinyin) && pinyin.matches("[A-Z]") ) {
										user1.setHeader(pinyin.toUpperCase());
									} else {
										user1.setHeader("#");
									}

									contactsList.add(user1);
								}
							}
						}
					}
				}
			}
		}
		// Orders users by header only: equal headers compare as 0, "@" sorts first, "#" last, and
		// the rest alphabetically, so headers B, #, A end up as A, B, #. The sort is stable, so
		// users under one letter keep the order they were read in.
		Collections.sort(contactsList,new Comparator<User>() {
			@Override
			public int compare(User lhs, User rhs) {
				if (lhs.getHeader().equals(rhs.getHeader())) {
					return 0;
				} else if (lhs.getHeader().equals("@") || rhs.getHeader().equals("#")) {
					return -1;
				} else if (lhs.getHeader().equals("#") || rhs.getHeader().equals("@")) {
					return 1;
				} else {
					return lhs.getHeader().compareTo(rhs.getHeader());
				}
			}
		});
	}
	
	/**
	 * convertView得到的listview  item的view
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View convertView, int position,
			long id) {
		//获取该contact.
		User iBCC = contactsList.get(position);
		// position indexes contactsList directly. This stays right while a search is active,
		// because the filter refills that same list.
		String username = iBCC.getUsername();
		LinearLayout contactsLayout = (LinearLayout) convertView;
		String newFriendName = iBCC.getNiuName();
		String iBCCTouxiang = iBCC.getAvatar();
		//既有朋友不能被删除
		if(!exitingMembers.contains(username)){
		    // The row's second child is a LinearLayout wrapping the checkbox. The checkbox's
		    // displayed state, which getView sets from checkedMap, decides whether this click
		    // unchecks or checks. Existing members skip all of this, so they can't be toggled.
		    View checkBoxsp = contactsLayout.getChildAt(1);
            LinearLayout ll = (LinearLayout) checkBoxsp;
            Map<String, Boolean> checkedMap = adapter.getCheckedMap();
            CheckBox contactCkeckBox = (CheckBox) ll.getChildAt(0);
            if (contactCkeckBox.isChecked()) {
                checkedMap.put(username, false);
                //移除checkedList当前的条目
                removeByName(username);
                checkedAdapter.notifyDataSetChanged();
            } else {
                btn_confirm_activity.setClickable(true);
                checkedContack.setSelection(adapter.getCount() - 1);
                // Marks the user picked, appends it to the strip and scrolls the strip to its last
                // avatar so the new pick is visible.
                checkedMap.put(username, true);
                addToCheckedList(newFriendName, username, iBCCTouxiang);
                checkedAdapter.notifyDataSetChanged();
                checkedContack.setSelection(checkedAdapter.getCount() - 1);
            }
            // Redraws the rows so each checkbox reflects the updated checkedMap.
            adapter.notifyDataSetChanged();
		}
		
	}

	/**
	 * ArrayAdapter over the shared contacts list. Each row shows a header, a name, an avatar and a
	 * read-only checkbox. The adapter keeps checked state per username and supplies its own
	 * name-or-spelling filter.
	 */
	@SuppressWarnings("deprecation")
	private class PickContactAdapter extends ArrayAdapter<User> {

		private List<User> userList =null;
		/**
		 * Mirrors userList after each change that the filter did not cause.
		 */
		private List<User> copyUserList;

		/**
		 * Maps username to checked flag. It is a Hashtable, so null keys or values cannot be
		 * stored.
		 */
		public Map<String,Boolean> checkedMap;
		private LayoutInflater layoutInflater;
		private int res;

		public PickContactAdapter(Context context, int resource, List<User> objects) {
			super(context, resource, objects);
			res=resource;
			userList=objects;
			copyUserList=new ArrayList<User>();
			copyUserList.addAll(objects);
			// Every user present at construction starts unchecked; getView later forces existing
			// members to true.
			checkedMap=new Hashtable<String,Boolean>();
			layoutInflater =LayoutInflater.from(context);
			setCheckedData();
		}
		
		public Map<String,Boolean> getCheckedMap(){
			return checkedMap;
		}

		private void setCheckedData(){
			Iterator<User> userList2=userList.iterator();
			while(userList2.hasNext()){
				checkedMap.put(userList2.next().getUsername(), false);
			}
		}

		private Filter myFilter;
		
		@Override
		public Filter getFilter() {
			// The filter is built once, on first use, from a snapshot of userList at that moment
			// with the menu entries removed. Every later query filters that snapshot rather than
			// the current, possibly filtered, list.
			if(myFilter == null){
				List<User> nonDuplicateList = new ArrayList<User>();
				//将公司频道去掉 和公司请求删除
				Iterator<User> listIterator = userList.iterator();
				while(listIterator.hasNext()){
					User user1 = listIterator.next();
					if(!user1.getUsername().equals("item_new _friends")){
						if(!user1.getUsername().equals("item_colleague")){
							if(!user1.getUsername().equals("item_paisan")){
								if(!user1.getUsername().equals("item_trade_purview")){
									if(!user1.getUsername().equals("item_groups")){
										nonDuplicateList.add(user1);
									}
								}
							}
						}
					}
				}
				myFilter = new MyFilter(nonDuplicateList);
			}
			
			return myFilter;
		}
		
		/**
		 * Filters a fixed original list. performFiltering computes the matches, and publishResults
		 * writes them into the shared list.
		 */
		private class MyFilter extends Filter{
			List<User> mOriginalList = null;
			
			public MyFilter(List<User> myList){
				mOriginalList = myList;
			}
			
			@Override
			protected synchronized FilterResults performFiltering(CharSequence prefix) {
				FilterResults results = new FilterResults();
				
				// A null original list is treated as empty.
				if(mOriginalList==null){
				  mOriginalList=new ArrayList<User>();
				}
                // An empty or null query returns the whole snapshot.
                if (prefix == null || prefix.length() == 0) {
					results.values = mOriginalList;
					results.count = mOriginalList.size();
				} else {
					// A user matches when its name contains the lower-cased query, or when
					// getSelling of its name starts with it. Because && binds tighter than ||, the
					// spelling check also runs for users whose name is empty.
					String prefixString = prefix.toString().toLowerCase();
					final int count = mOriginalList.size();
					final ArrayList<User> newValues = new ArrayList<User>();

					for(int i=0;i<count;i++){
						final User user = mOriginalList.get(i);
						final String niuName = user.getNiuName();
						if (!TextUtils.isEmpty(niuName) && niuName.indexOf(prefixString.toString()) != -1|| characterParser.getSelling(niuName).startsWith(prefixString.toString())) {
							newValues.add(user);
							// Re-sorts by header after each match, with the same ordering as
							// initData, so results come out grouped with "@" first and "#" last.
							Collections.sort(newValues,new Comparator<User>() {
								@Override
								public int compare(User lhs, User rhs) {
									if (lhs.getHeader().equals(rhs.getHeader())) {
										return 0;
									} else if (lhs.getHeader().equals("@") || rhs.getHeader().equals("#")) {
										return -1;
									} else if (lhs.getHeader().equals("#") || rhs.getHeader().equals("@")) {
										return 1;
									} else {
										return lhs.getHeader().compareTo(rhs.getHeader());
									}
								}
							});
						}
						
					}
					results.values = newValues;
					results.count = newValues.size();
				}
				
				return results;
			}

			@Override
			protected synchronized void publishResults(CharSequence constraint,
					FilterResults results) {
				// Results replace the contents of userList, which is also contactsList and the
				// adapter's backing list, so onItemClick positions keep matching the rows. The
				// flag stops notifyDataSetChanged from copying filtered rows into copyUserList;
				// with no matches the view is invalidated instead.
				userList.clear();
				userList.addAll((List<User>) results.values);
				if (results.count > 0) {
                    notiyfyByFilter = true;
                    notifyDataSetChanged();
                    notiyfyByFilter = false;
                } else {
                    notifyDataSetInvalidated();
                }
			}
			
		}
		
		private boolean notiyfyByFilter;
        
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // A refresh the filter did not trigger, such as a checkbox toggle, snapshots userList
            // into copyUserList.
            if (!notiyfyByFilter) {
                copyUserList.clear();
                copyUserList.addAll(userList);
            }
        }
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			ViewHolder holder = null;
			 // Rows are recycled through a ViewHolder kept in the view tag, so every field below
			 // is set again on each call.
			 if (convertView == null) {
		            holder = new ViewHolder();
		            //获取convertView row_contact_with_checkbox布局文件
		            convertView = layoutInflater.inflate(res, null);
		            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
		            holder.unreadMsgView = (TextView) convertView.findViewById(R.id.unread_msg_number);
		            holder.nameTextview = (TextView) convertView.findViewById(R.id.name);
		            holder.tvHeader = (TextView) convertView.findViewById(R.id.header);
		            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
		            convertView.setTag(holder);
		        } else {
		            holder = (ViewHolder) convertView.getTag();
		        }
			
			final User user = getItem(position);
			
			final String iNiuName=getItem(position).getNiuName();
			final String iUserName=getItem(position).getUsername();
			
			  if (getItem(position).isShowCheckBox()) {
	                holder.checkBox.setVisibility(View.VISIBLE);
	            } else {
	                holder.checkBox.setVisibility(View.GONE);
	            }
			  
	        String header = user.getHeader();
	        
	        // A header shows only on the first row of each header group: headers A, A, B show at
	        // positions 0 and 2 only. An empty header stays hidden even on a group's first row.
	        if (position == 0 || header != null && !header.equals(getItem(position - 1).getHeader())) {
				if(TextUtils.isEmpty(header)){
					holder.tvHeader.setVisibility(View.GONE);
				}else{
					holder.tvHeader.setVisibility(View.VISIBLE);
					holder.tvHeader.setText(header);
				}
			} else {
				holder.tvHeader.setVisibility(View.GONE);
			}
	        
	        // 显示niuName
	        holder.nameTextview.setText(iNiuName);
	        UserUtils.setUserAvatar(getContext(), iUserName, holder.avatar);
	        
	        
	        //既有朋友不能被删除
	        if (exitingMembers != null && exitingMembers.contains(iUserName)) {
	            // Existing members get the gray checkbox drawable and everyone else the normal
	            // one. Both are set on every draw because rows are recycled.
	            holder.checkBox.setButtonDrawable(R.drawable.checkbox_bg_gray_selector);
	        }else{
	            holder.checkBox.setButtonDrawable(R.drawable.checkbox_bg_selector);
	        }
	        
	        if(holder.checkBox!=null){
	        	// The checkbox is disabled and unclickable, so taps reach the row's onItemClick,
	        	// which does the toggling. The checkbox only displays checkedMap, and existing
	        	// members are written as true there on each draw.
	        	holder.checkBox.setClickable(false);
	        	holder.checkBox.setEnabled(false);
	        	
	        	//既有朋友不能被删除
	        	if(exitingMembers.contains(iUserName)){
	        		checkedMap.put(iUserName, true);
	        		holder.checkBox.setChecked( checkedMap.get(iUserName) );
	        	}else{
	        		// Unboxing needs a map entry for this user, which the constructor seeds for
	        		// each user it was given.
	        		holder.checkBox.setChecked(checkedMap.get(iUserName));
	        	}
	        }
			
			return convertView;
		}
		
		//获取拼音对应的位置
		public int getPositionForSection(int section) {
			// Scans the current, possibly filtered, rows for the first one whose header's
			// upper-cased first character equals section, returning -1 when none does. Because
			// rows are sorted by header, that first match is the top of the letter's group.
			for (int i = 0; i < getCount(); i++) {
				String sortStr = userList.get(i).getHeader();
				if (!TextUtils.isEmpty(sortStr)) {
					char firstChar = sortStr.toUpperCase().charAt(0);
					if (firstChar == section) {
						return i;
					}
				}
			}
			return -1;
		}
		
		
	}
	
	/**
	 * Caches a row's child views so recycled rows skip repeated findViewById calls.
	 */
	private static class ViewHolder {
        TextView tvHeader;
        TextView nameTextview;
        ImageView avatar;
        TextView unreadMsgView;
        CheckBox checkBox;
    }
	
	
/**
 * Appends a strip entry built from the picked user's id, display name and avatar, and shows the
 * strip. It then sets the confirm label to the pick count in green, for example 确定(3) after the
 * third pick.
 */
private void addToCheckedList(String _name,String _id,String _touxiang){
		
		horizontalLayout.setVisibility(LinearLayout.VISIBLE);
		User newParticipator=new User(_id);
		
		
		newParticipator.setNiuName(_name);
		newParticipator.setAvatar(_touxiang);
		checkedList.add(newParticipator);
		
		tv_confirm.setText("确定("+checkedList.size()+")");
		tv_confirm.setTextColor(getResources().getColor(R.color.flag_green));
	}
	
	/**
	 * Removes the first strip entry with this username. When none remain, the label, button, strip
	 * and color return to the initial gray state; otherwise the label shows the new count and the
	 * button stays clickable.
	 */
	private void removeByName(String _name){
		checkedList.remove(findCheckedPositionByName(_name) );
		
		if(checkedList.size()==0){
			tv_confirm.setText("确定");
			btn_confirm_activity.setClickable(false);
			horizontalLayout.setVisibility(LinearLayout.GONE);
			tv_confirm.setTextColor(getResources().getColor(R.color.flag_gray));
		}else{
			tv_confirm.setText("确定("+checkedList.size()+")");
			btn_confirm_activity.setClickable(true);
		}
	}
	/**
	 * Returns the last user in contactsList with this username, or null if none match.
	 */
	private User findContactsByName(String _name){
		Iterator<User> contacts=contactsList.iterator();
		User cnt=null;
		while(contacts.hasNext()){
			
			User cntTemp=contacts.next();
			if(_name.equals(cntTemp.getUsername())){
				cnt=cntTemp;
			}
		}
		return cnt;
	}
	
	/**
	 * Returns the zero-based index of the first checkedList entry with this username, or -1 if
	 * none match. position is incremented before the comparison, so the first entry is 0.
	 */
	private int findCheckedPositionByName(String _name){
		Iterator<User> checkeds=checkedList.iterator();
		int position=-1;
		while(checkeds.hasNext()){
			position++;
			User cnt=checkeds.next();
			
			if(_name.equals(cnt.getUsername())){
				return position;
			}
		}
		return -1;
	}
	
	
}
