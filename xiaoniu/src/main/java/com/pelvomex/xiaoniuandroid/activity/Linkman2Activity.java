/*
 * Loads the device's phone contacts in the background and sorts them by pinyin into a list with
 * letter headers. The user can search it, jump to a letter, and either pick one contact or check
 * several to send as invitations. onCreate creates MyAsyncQueryHandler, whose constructor shows
 * the progress bar, and then init starts the query. onQueryComplete keeps one entry per contact
 * id, gives each a sort letter, sorts the list and passes it to setListAdapter, which refills
 * _listData and builds a new MyAdapter. The adapter, its Filter and the ok button all share
 * _listData, the backup _listDataBak and the selection map map_NumberSelected; pull-to-refresh
 * runs init again, and invitation replies arrive in setResultJsonData.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.InvitationInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.CharacterParser;
import com.pelvomex.xiaoniuandroid.utils.PinyinComparator;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.widgets.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 联系人
 */
public class Linkman2Activity extends NiuBaseActivity implements
		SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {

	private ListView _listview = null;
	/** 右侧边栏导航区域字母首字母弹出框 */
	private TextView dialog;
	/** 右侧边栏导航区域 */
	private SideBar sideBar;

	private SearchView _searchView = null;
	/** 汉字转换成拼音的类 */
	private CharacterParser characterParser;
	/** 联系人数据实体集合 */
	private ArrayList<LinkmanInfo> _listData = new ArrayList<LinkmanInfo>();
	/** 联系人数据实体集合备份 */
	private ArrayList<LinkmanInfo> _listDataBak = null;

	/** 数据 */
	private MyAdapter myAdapter = null;
	/** 根据拼音来排列ListView里面的数据类 */
	private PinyinComparator pinyinComparator;

	/**
	 * 数据解析封装类
	 */
	private NiuDataParser _niuDataParser;
	/**
	 * 来自活动页面
	 **/
	private String fromActivity;

	/**
	 * Check state for each contact, keyed by the LinkmanInfo object itself. Every MyAdapter
	 * constructor rebuilds it with all entries false, so each reload clears every check.
	 */
	private HashMap<LinkmanInfo, Boolean> map_NumberSelected = null;

	/**
	 * Contact ids already turned into list entries while reading the current cursor, so that only
	 * the first phone row of each contact becomes an entry.
	 */
	private Map<Integer, LinkmanInfo> contactIdMap = null;
	/**
	 * Contacts built from the last query; setListAdapter copies them into _listData.
	 */
	private ArrayList<LinkmanInfo> list = null;

	/**
	 * Swipe 下拉刷新控件
	 */
	private SwipeRefreshLayout swipeRefreshLayout;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_linkman);

		TextView activity_title = (TextView) this.findViewById(R.id.activity_title);
		this.findViewById(R.id.btn_back_activity).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//调用系统的返回方法finish()会执行 onActivityResult()方法
						Linkman2Activity.this.setResult(RESULT_CANCELED);
						Linkman2Activity.this.finish();
						Linkman2Activity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
					}
				});


		// fromActivity sets the mode. When it is empty, tapping a row returns that contact. When
		// it is "MyColleagueActivity" or "InvitationActivity", rows get checkboxes and the ok
		// button sends invitations. Any other non-empty value shows checkboxes but neither the ok
		// button nor the row click listener.
		this.fromActivity = this.getIntent().getStringExtra("FromActivity");

		View ok_button = this.findViewById(R.id.btn_ok_activity);
		if (!TextUtils.isEmpty(this.fromActivity) &&
				(this.fromActivity.equalsIgnoreCase("MyColleagueActivity") || this.fromActivity.equalsIgnoreCase("InvitationActivity"))) {
			ok_button.setVisibility(View.VISIBLE);
			activity_title.setText(this.getResources().getString(R.string.title_invitation));
		} else {
			ok_button.setVisibility(View.GONE);
			activity_title.setText(this.getTitle());
		}
		ok_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Builds one InvitationInfo with trimmed mobile and name for each checked contact.
				// The two origins differ only in the service id given to both NiuDataParser and
				// NiuAsyncHttp, and the reply comes back through setResultJsonData.
				ArrayList<LinkmanInfo> selLinkmanInfoList = getLinkManInfos();
				if (selLinkmanInfoList.size() > 0) {
					ArrayList<InvitationInfo> array = new ArrayList<InvitationInfo>();
					for (int index = 0; index < selLinkmanInfoList.size(); index++) {
						InvitationInfo invitationInfo = new InvitationInfo();
						invitationInfo.setMobile(selLinkmanInfoList.get(index).getMobile().trim().toString());
						invitationInfo.setName(selLinkmanInfoList.get(index).getName().trim().toString());
						array.add(invitationInfo);
					}

					if (Linkman2Activity.this.fromActivity.equalsIgnoreCase("MyColleagueActivity")) {
						Linkman2Activity.this._niuDataParser = new NiuDataParser(1201);
						Linkman2Activity.this._niuDataParser.setData("arrInvitationInfo", array);
						NiuAsyncHttp connection = new NiuAsyncHttp(1201,
								Linkman2Activity.this);
						connection.doCommunicate(Linkman2Activity.this._niuDataParser.getData());
					} else if (Linkman2Activity.this.fromActivity.equalsIgnoreCase("InvitationActivity")) {
						Linkman2Activity.this._niuDataParser = new NiuDataParser(1200);
						Linkman2Activity.this._niuDataParser.setData("arrInvitationInfo", array);
						NiuAsyncHttp connection = new NiuAsyncHttp(1200,
								Linkman2Activity.this);
						connection.doCommunicate(Linkman2Activity.this._niuDataParser.getData());
					}
				} else {
					// With nothing checked no request is sent, and the user is asked to select at
					// least one friend.
					ViewUtils.alertMessage(Linkman2Activity.this, "至少选择一个好友");
				}
			}
		});

		this.characterParser = CharacterParser.getInstance();
		this.pinyinComparator = new PinyinComparator();

		// Must come before init, because init calls startQuery on this handler. Its constructor
		// looks up views, so it must also come after setContentView.
		this.asyncQueryHandler = new MyAsyncQueryHandler(this.getContentResolver());// 异步查询类

		init();


		this.swipeRefreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.swipe_layout);
		this.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
		this.swipeRefreshLayout.setOnRefreshListener(this);


		this._listview = (ListView) this
				.findViewById(R.id.listView);
		this.sideBar = (SideBar) this.findViewById(R.id.sidrbar);
		this.dialog = (TextView) this.findViewById(R.id.dialog);
		this.sideBar.setTextView(this.dialog);
		this.sideBar
				.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

					@Override
					public void onTouchingLetterChanged(String s) {
						// 该字母首次出现的位置
						int position = Linkman2Activity.this.myAdapter
								.getPositionForSection(s.charAt(0));
						// The side bar reports a letter, and getPositionForSection returns the
						// first row whose uppercased sort letter is that char. A result of -1
						// means no contact is under that letter, so the list does not move.
						if (position != -1) {
							Linkman2Activity.this._listview.setSelection(position);
						}

					}
				});
		if (TextUtils.isEmpty(this.fromActivity)) {
			this._listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					// Reuses the incoming intent, so the caller gets its own extras back plus the
					// chosen LinkmanInfo under "LINKMAN". position indexes the current _listData,
					// which after a search holds the filtered list, so the returned contact
					// matches the tapped row.
					final Intent intent = Linkman2Activity.this.getIntent();
					intent.putExtra("LINKMAN",
							(Serializable) Linkman2Activity.this._listData.get(position));
					Linkman2Activity.this.setResult(RESULT_OK, intent);
					Linkman2Activity.this.finish();
					Linkman2Activity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				}
			});
		}


		// Because MyAdapter is Filterable, text set on the ListView goes through
		// MyAdapter.getFilter; onQueryTextChange supplies that text.
		this._listview.setTextFilterEnabled(true);

		this._searchView = (SearchView) this.findViewById(R.id.search_view);
		this._searchView.setIconifiedByDefault(false);
		this._searchView.setOnQueryTextListener(this);
		this._searchView.setSubmitButtonEnabled(false);
	}// end of onCreate

	/**
	 * Queries phone data rows, where a contact with several numbers yields several rows, ordered
	 * by sort_key with localized collation. The result arrives in
	 * MyAsyncQueryHandler.onQueryComplete; the token 0 and null cookie are not read there.
	 */
	private void init() {
		// Work async query
		final Uri uri = Phone.CONTENT_URI;
		// 查询的字段
		final String[] projection = new String[]{
				Phone._ID,
				Phone.DISPLAY_NAME,
				Phone.NUMBER,
				"sort_key",
				Phone.CONTACT_ID,
				Phone.PHOTO_ID,
				Phone.LOOKUP_KEY

		};

		// 按照sort_key升序查詢
		this.asyncQueryHandler.startQuery(0, null, uri, projection, null, null,
				"sort_key COLLATE LOCALIZED asc");


	}

	/**
	 * 获取选中的联系人信息
	 */
	private ArrayList<LinkmanInfo> getLinkManInfos() {
		// Walks _listData in display order and keeps the entries mapped to true. Because it reads
		// the current _listData, only checked contacts that are still visible after a search are
		// returned.
		ArrayList<LinkmanInfo> list = new ArrayList<LinkmanInfo>();

		for (int i = 0; i < this._listData.size(); i++) {
			if (this.myAdapter.getLinkmanInfoCheck().get(this._listData.get(i))) {
				list.add(this._listData.get(i));
			}
		}

		return list;
	}

	@Override
	public void onRefresh() {
		// Runs the query again; when it completes, setListAdapter calls setSwipeRefreshLoadedState
		// to stop the spinner.
		this.init();

	}

	/**
	 * 下拉刷新后引发的UI动作
	 */
	private void setSwipeRefreshLoadedState() {
		// Skips the update if the layout has not been assigned yet. Re-enabling the layout keeps
		// pull-to-refresh usable for the next pull.
		if (this.swipeRefreshLayout != null) {
			// 停止刷新
			this.swipeRefreshLayout.setRefreshing(false);
			this.swipeRefreshLayout.setEnabled(true);
		}
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// An empty query removes the filter, and any other text goes to the adapter's Filter
		// through the ListView. Returning false leaves the SearchView's default handling in place.
		if (TextUtils.isEmpty(newText)) {
			this._listview.clearTextFilter();
		} else {
			this._listview.setFilterText(newText);
		}
		return false;
	}

	/**
	 * Replaces the contents of _listData and drops the backup, so the next filter takes its
	 * snapshot from the new data. The new MyAdapter also resets every check to false.
	 */
	public void setListAdapter(ArrayList<LinkmanInfo> searchList) {
		this.findViewById(R.id.contacts_list_layout).setVisibility(View.VISIBLE);
		this.findViewById(R.id.progress_bar).setVisibility(View.GONE);
		// 初始化数据
		this._listData.clear();
		this._listData.addAll(searchList);
		this._listDataBak = null;
		// 设置Adapter
		this.myAdapter = new MyAdapter(this);
		this._listview.setAdapter(this.myAdapter);

		this.setSwipeRefreshLoadedState();
	}

	// 数据适配器
	class MyAdapter extends BaseAdapter implements Filterable {
		private Context context;

		public MyAdapter(Context context) {
			Linkman2Activity.this.map_NumberSelected = new HashMap<LinkmanInfo, Boolean>();
			this.context = context;
			this.initData();
		}

		private void initData() {
			for (int i = 0; i < Linkman2Activity.this._listData.size(); i++) {
				Linkman2Activity.this.map_NumberSelected.put(
						Linkman2Activity.this._listData.get(i), false);
			}
		}

		@Override
		public int getCount() {
			return Linkman2Activity.this._listData == null ? 0
					: Linkman2Activity.this._listData.size();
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			final LinkmanInfo entity = Linkman2Activity.this._listData.get(position);
			ViewHolder holder = null;
			// New rows inflate the layout and store their child views in a ViewHolder tag;
			// recycled rows reuse that holder.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(this.context).inflate(
						R.layout.com_complex_item_invitation, null);
				holder.linkmanInfo_layout = (LinearLayout) convertView
						.findViewById(R.id.linkmanInfo_layout);
				holder.tvLetter = (TextView) convertView.findViewById(R.id.catalog);
				holder.tvUserName = (TextView) convertView.findViewById(R.id.userName);
				holder.tvMobile = (TextView) convertView.findViewById(R.id.mobile);
				holder.checked = (CheckBox) convertView.findViewById(R.id.checked);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// 根据position获取分类的首字母的char ascii值
			final int section = this.getSectionForPosition(position);

			// 如果当前位置等于该分类首字母的Char的位置，则认为是第一次出现
			if (position == this.getPositionForSection(section)) {
				holder.tvLetter.setVisibility(View.VISIBLE);
				final String sortLetters = entity.getSortLetters();
				holder.tvLetter.setText(sortLetters);
			} else {
				holder.tvLetter.setVisibility(View.GONE);
			}

			holder.tvUserName.setText(entity.getName().trim().toString());
			holder.tvMobile.setText(entity.getMobile().trim().toString());


			if (!TextUtils.isEmpty(Linkman2Activity.this.fromActivity)) {
				holder.checked.setVisibility(View.VISIBLE);
			} else {
				holder.checked.setVisibility(View.GONE);
			}

			// The listener is replaced before setChecked runs. If a recycled view kept its old
			// listener, setChecked would write this row's state into the previous row's entry;
			// here it only writes this entity's stored value back to itself.
			holder.checked
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView,
													 boolean isChecked) {
							Linkman2Activity.this.map_NumberSelected.put(entity, isChecked);
						}
					});

			holder.checked.setChecked(Linkman2Activity.this.map_NumberSelected.get(
					entity).booleanValue());


			return convertView;
		}

		/**
		 * 获取Char的ASCII值
		 */
		public int getSectionForPosition(int position) {

			// Returns the first char of the sort letters as an int, which is 'A' to 'Z' or '#' for
			// lists built by onQueryComplete.
			final char sortLetter = Linkman2Activity.this._listData.get(position)
					.getSortLetters().charAt(0);
			return sortLetter;
		}

		/**
		 * Get the data of the Check box
		 */
		public HashMap<LinkmanInfo, Boolean> getLinkmanInfoCheck() {
			return Linkman2Activity.this.map_NumberSelected;
		}

		/**
		 * 获取首字母的Char 的位置
		 */
		public int getPositionForSection(int sortLetter) {
			// Linear scan that returns the first matching index, or -1 if none matches. It relies
			// on the list being sorted so that rows with the same letter sit together.
			for (int i = 0; i < this.getCount(); i++) {
				final LinkmanInfo entity = Linkman2Activity.this._listData.get(i);
				final String sortStr = entity.getSortLetters();
				final char firstChar = sortStr.toUpperCase().charAt(0);
				if (firstChar == sortLetter) {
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
				protected void publishResults(CharSequence constraint,
											  FilterResults results) {
					// Points _listData at the filter result, which is either the filtered list or
					// the full backup.
					Linkman2Activity.this._listData = (ArrayList<LinkmanInfo>) results.values;

					MyAdapter.this.notifyDataSetChanged();
				}

				@Override
				protected Filter.FilterResults performFiltering(CharSequence constraint) {
					final FilterResults results = new FilterResults();

					final ArrayList<LinkmanInfo> filterData = new ArrayList<LinkmanInfo>();
					// The snapshot is taken on the first filter pass after setListAdapter, so each
					// later search filters the full list rather than the previous result.
					if (Linkman2Activity.this._listDataBak == null) {
						Linkman2Activity.this._listDataBak = new ArrayList<LinkmanInfo>(
								Linkman2Activity.this._listData);
					}

					if (constraint == null || constraint.length() == 0) {
						results.count = Linkman2Activity.this._listDataBak.size();
						results.values = Linkman2Activity.this._listDataBak;
					} else {
						// A contact matches if its name contains the lowercased text, if
						// characterParser.getSelling(name) starts with it, or if its mobile
						// contains it. For example, "138" matches every mobile containing "138".
						constraint = constraint.toString().toLowerCase();
						for (int i = 0; i < Linkman2Activity.this._listDataBak.size(); i++) {
							final LinkmanInfo entity = Linkman2Activity.this._listDataBak
									.get(i);
							final String name = entity.getName();
							final String mobile = entity.getMobile();

							if (name.indexOf(constraint.toString()) != -1
									|| Linkman2Activity.this.characterParser.getSelling(name)
									.startsWith(constraint.toString())
									|| mobile.indexOf(constraint.toString()) != -1
									|| mobile.toLowerCase().indexOf(constraint.toString()) >= 0) {
								filterData.add(entity);

								// Sorting after each addition leaves filterData in
								// pinyinComparator order when the loop ends.
								Collections.sort(filterData, Linkman2Activity.this.pinyinComparator);
							}
						}
						results.count = filterData.size();
						results.values = filterData;
					}
					return results;
				}
			};
		}

	}

	/**
	 * Holds a row's child views in the convertView tag, so recycled rows skip findViewById.
	 */
	final static class ViewHolder {
		LinearLayout linkmanInfo_layout;
		TextView tvLetter;
		TextView tvUserName;
		TextView tvMobile;
		CheckBox checked;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	/**
	 * Handles the invitation reply for either service id. A body with code of zero or more counts
	 * as success and shows an "invitation successful" toast. Otherwise the body, which may be
	 * null, is passed to ViewUtils.alertMessage.
	 */
	public void setResultJsonData(JsonObject result_data, int nService_id) {
		JsonObject body = null;
		if (result_data != null) {
			body = (JsonObject) result_data.get("body");
		}
		if (body != null && body.get("code").getAsInt() >= 0) {
			JsonObject content = null;
			if (!(body.get("content") instanceof JsonNull)) {
				content = (JsonObject) body.get("content");
			}

			Toast.makeText(this, "邀请成功！", Toast.LENGTH_LONG).show();

		} else {
			ViewUtils.alertMessage(this, body);
		}
	}


	/**
	 * onCreate creates only one instance, so the progress bar set here shows only for the first
	 * load; later refreshes rely on the swipe spinner.
	 */
	private class MyAsyncQueryHandler extends AsyncQueryHandler {

		public MyAsyncQueryHandler(ContentResolver cr) {
			super(cr);
			//查询的时候显示等待框
			Linkman2Activity.this.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
			Linkman2Activity.this.findViewById(R.id.contacts_list_layout).setVisibility(View.GONE);
		}

		@Override
		protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
			//查询结束
			Linkman2Activity.this.contactIdMap = new HashMap<Integer, LinkmanInfo>();
			Linkman2Activity.this.list = new ArrayList<LinkmanInfo>();
			// Rows are visited by moveToPosition. The first row seen for a contact id creates its
			// entry, and later rows for the same id are skipped.
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {
					cursor.moveToPosition(i);
					// 得到手机号码

					final String name = cursor.getString(1);
					final String number = cursor.getString(2);
					final String sortKey = cursor.getString(3);
					final int contactId = cursor.getInt(4);
					final Long photoId = cursor.getLong(5);
					final String lookUpKey = cursor.getString(6);


					if (Linkman2Activity.this.contactIdMap.containsKey(contactId)) {
						// 无操作
					} else {
						// 创建联系人对象
						final LinkmanInfo contajctor = new LinkmanInfo();
						contajctor.setName(name);
						contajctor.setMobile(Utils.trim(number));

						String sortString;
						// 汉字转换成拼音
						String pinyin = Linkman2Activity.this.characterParser.getSelling(name);
						// The sort letter is the uppercased first char of the pinyin if it is A to
						// Z; a pinyin starting with anything else, such as a digit, gets "#".
						sortString = pinyin.substring(0, 1).toUpperCase();


						// 正则表达式，判断首字母是否是英文字母
						if (sortString.matches("[A-Z]")) {
							contajctor.setSortLetters(sortString.toUpperCase());
						} else {
							contajctor.setSortLetters("#");
						}
						Linkman2Activity.this.list.add(contajctor);

						Linkman2Activity.this.contactIdMap.put(contactId, contajctor);
					}
				}

				if (Linkman2Activity.this.list.size() > 0) {

					Collections.sort(Linkman2Activity.this.list, Linkman2Activity.this.pinyinComparator);
				}
			}
			// Runs even when the cursor is null or empty, so the progress bar is hidden and an
			// empty list is shown. The cursor is closed afterwards.
			Linkman2Activity.this.setListAdapter(Linkman2Activity.this.list);
			super.onQueryComplete(token, cookie, cursor);
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	private AsyncQueryHandler asyncQueryHandler;
}
