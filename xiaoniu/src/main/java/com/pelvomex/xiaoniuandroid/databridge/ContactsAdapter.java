/*
 * Lists contacts under letter section headers and filters them by nickname or by the spelling
 * CharacterParser.getSelling gives for it. userList is the same list object the ArrayAdapter
 * displays, and a filter run replaces its contents in place. copyUserList is a snapshot that an
 * empty query restores. notifyDataSetChanged refreshes that snapshot unless notiyfyByFilter shows
 * the filter itself triggered the call. The filter is built once, from userList without the fixed
 * entry rows, so non-empty queries search the list as it was at that first call.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.util.EMLog;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.fragment.ContactsFragment;
import com.pelvomex.xiaoniuandroid.model.User;
import com.pelvomex.xiaoniuandroid.utils.CharacterParser;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.UserUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ContactsAdapter extends ArrayAdapter<User> {

	private LayoutInflater layoutInflater;
	private Filter myFilter;
	private List<User> userList;
	private List<User> copyUserList;
	private int layoutResource;
	private EmptyLayout mErrorLayout;
	private boolean hasHeadView;
	private Context context;
	private CharacterParser characterParser;
	private boolean notiyfyByFilter;
	public Map<String, Boolean> checkedMap;
	private List<String> list;
	private ContactsFragment contactsFragment;
	/**
	 * Starts at -1 and becomes 0 the first time a filter publishes no matches; nothing here sets
	 * it again.
	 */
	private int resultSize = -1;
	private static final String TAG = "ContactsAdapter";
	
	public ContactsAdapter(Context context, ContactsFragment contactsFragment, int layoutResource, List<User> objects,
						   EmptyLayout mErrorLayout) {
		super(context, layoutResource, objects);
		this.layoutResource = layoutResource;
		this.userList = objects;
		this.mErrorLayout = mErrorLayout;
		this.hasHeadView = hasHeadView;
		this.context = context;
		this.contactsFragment = contactsFragment;
		copyUserList = new ArrayList<User>();
		// Snapshot of the full list, given back as the result of an empty query.
		copyUserList.addAll(objects);
		layoutInflater = LayoutInflater.from(context);
		characterParser = CharacterParser.getInstance();
	}
	
	public List<User> getData(){
		return userList;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = layoutInflater.inflate(layoutResource, null);
			holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
			holder.unreadMsgView = (TextView) convertView.findViewById(R.id.unread_msg_number);
			holder.nameTextview = (TextView) convertView.findViewById(R.id.name);
			holder.tvHeader = (TextView) convertView.findViewById(R.id.header);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.select_cb);
			holder.tvBottom = (TextView) convertView.findViewById(R.id.contacts_count_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		User user = getItem(position);
		
		if(user == null){
			LogUtils.printLog(ContactsAdapter.class, "ContactAdapter", "" + position);
		}
		user.getUsername();
		String header = user.getHeader();
		String avatar =	user.getAvatar();
		// A header shows on the first row and on any row whose header differs from the row before,
		// so rows must already be sorted by header; headers A, A, B show on rows 0 and 2 only.
		if (position == 0 || header != null && !header.equals(getItem(position -1).getHeader())) {
			if (TextUtils.isEmpty(header)) {
				holder.tvHeader.setVisibility(View.GONE);
			} else {
				holder.tvHeader.setVisibility(View.VISIBLE);
				holder.tvHeader.setText(header);
			}
		} else {
			holder.tvHeader.setVisibility(View.GONE);
		}
		
		holder.nameTextview.setText(user.getNiuName());
		UserUtils.setUserAvaterUrl(getContext(), avatar, holder.avatar);
		// Some row layouts may have no unread-count view, hence the null check.
		if(holder.unreadMsgView != null)
			holder.unreadMsgView.setVisibility(View.INVISIBLE);
		return convertView;
	}

	/**
	 * Returns the first row whose header, upper-cased, starts with the section character, so 'B'
	 * matches a header "b"; returns -1 if none does. It counts with getCount but indexes userList,
	 * which works because both are the same list.
	 */
	public int getPositionForSection(int section) {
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

	
	public User getItem(int position){
		return super.getItem(position);
	}

	public int getCount() {
		return super.getCount();
	}
	
	@Override
	public Filter getFilter() {
		// Built lazily, only on the first call; the fixed entry rows are left out so a search can
		// never match them.
		if (myFilter == null) {
			List filterList = null;
			filterList = new ArrayList<User>();
			// Leave the fixed entry rows out of the searchable list
			for(User user : userList){
				if(!user.getUsername().equals("item_new _friends") 
	        			&& !user.getUsername().equals("item_colleague")
	        			&& !user.getUsername().equals("item_paisan")
	        			&& !user.getUsername().equals("item_trade_purview")
	        			&& !user.getUsername().equals("item_groups")){
					filterList.add(user);
				}
			}
			myFilter = new MyFilter(filterList);
		}
		return myFilter;
	}

	public int getUserListCount(){
		return userList.size();
	}
	
	public int getResultSize(){
		return resultSize;
	}
	
	/**
	 * An outside notify refreshes the snapshot so that an empty query brings back the latest list;
	 * during publishResults the flag keeps the filtered rows from replacing the snapshot.
	 */
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		if (!notiyfyByFilter) {
			copyUserList.clear();
			copyUserList.addAll(userList);
		}
	}

	private static class ViewHolder {
		ImageView avatar;
		TextView unreadMsgView;
		TextView nameTextview;
		TextView tvHeader;
		CheckBox checkBox;
		TextView tvBottom;
	}

	private class MyFilter extends Filter{
		List<User> mOriginalList = null;
		
		public MyFilter(List<User> myList) {
			this.mOriginalList = myList;
		}
		
		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();
			
			if (mOriginalList == null) {
				mOriginalList = new ArrayList<User>();
			}
			
			EMLog.d(TAG, "contacts original size: " + mOriginalList.size());
			EMLog.d(TAG, "contacts copy size: " + copyUserList.size());
			
			// An empty query returns the snapshot itself, and publishResults then clears userList
			// and copies the snapshot back into it.
			if (prefix == null || prefix.length() == 0) {
				results.values = copyUserList;
				results.count = copyUserList.size();
			} else {
				// Only the query is lower-cased; the nickname is compared as it is.
				String prefixString = prefix.toString().toLowerCase();
				
				EMLog.d(TAG, "prefixString: " + prefixString);
				
				final int count = mOriginalList.size();
				final ArrayList<User> newValues = new ArrayList<User>();
				
				for (int i=0;i<count;i++) {
					final User value = mOriginalList.get(i);
					String nick = value.getNiuName();
					// A contact matches if its nickname contains the query or if its spelling
					// starts with it.
					if ((!TextUtils.isEmpty(nick) && nick.indexOf(prefixString.toString()) != - 1) || characterParser.getSelling(nick).startsWith(prefixString.toString())) {
						newValues.add(value);
						// The comparator puts header "@" first and "#" last and orders other
						// headers as strings. The list is re-sorted after each match is added, so
						// it is ordered when the loop ends.
						Collections.sort(newValues, new Comparator<User>() {
							@Override
							public int compare(User l1, User l2) {
								if (l1.getHeader().equals(l2.getHeader())) {
									return 0;
								} else if (l1.getHeader().equals("@") || l2.getHeader().equals("#")) {
									return -1;
								} else if (l1.getHeader().equals("#") || l2.getHeader().equals("@")) {
									return 1;
								} else {
									return l1.getHeader().compareTo(l2.getHeader());
								}
							}
						});
					}
				}
				
				results.values = newValues;
				results.count = newValues.size();
			}
			
			EMLog.d(TAG, "contacts filter results size: " + results.count);
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Replaces the adapter's backing list in place, so getView and getCount see the
			// results.
			userList.clear();
			userList.addAll((List<User>)results.values);
			
			EMLog.d(TAG, "publish contacts filter results size: " + results.count + ">>>" + userList.size());

			// With no match, the fragment hides its empty layout and footer, and the list is
			// invalidated below.
			if (results.count == 0) {
				resultSize = 0;
				contactsFragment.hideEmptyLayout();
				contactsFragment.hideFooterData();
			}

        	if (results.count > 0) {
        		// The flag is raised only around this notify so the snapshot keeps the full list;
        		// the footer then shows the match count.
        		notiyfyByFilter = true;
        		notifyDataSetChanged();
        		notiyfyByFilter = false;
                contactsFragment.changeFooterData(results.count);
            } else {
                notifyDataSetInvalidated();
            }
		}
	}
}
