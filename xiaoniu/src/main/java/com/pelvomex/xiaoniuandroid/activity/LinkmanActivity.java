/*
 * Loads the phone's contacts that have a phone number on a background task and turns each one into
 * a LinkmanInfo holding a name, one chosen number, a company, an address and a pinyin sort letter.
 * It sorts them with PinyinComparator and shows them in a ListView. A letter side bar jumps to the
 * first contact in a letter group. The search view drives the adapter's Filter, which narrows
 * _listData against a backup copy taken on the first filter. Unless the screen was opened for an
 * invitation, tapping a row returns that contact to the caller in the "LINKMAN" extra with
 * RESULT_OK.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.utils.CharacterParser;
import com.pelvomex.xiaoniuandroid.utils.PinyinComparator;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.view.SingleChoiceItem;
import com.pelvomex.xiaoniuandroid.widgets.SideBar;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class LinkmanActivity extends NiuBaseActivity implements SearchView.OnQueryTextListener{
	private ListView _listview = null;
	private SideBar sideBar = null;
	private TextView dialog = null;
	private SearchView _searchView = null;
	/**
	 * _listData is what the adapter shows and is replaced by each filter result; _listDataBak
	 * stays null until the first filter call, then holds the full list.
	 */
	private ArrayList<LinkmanInfo> _listData = null,_listDataBak=null;
	/**
	 * Read from the "INVITATION" extra in onCreate; when true the OK button is shown and row taps
	 * are not wired to return a contact.
	 */
	private boolean isInvitation;
	
	private CharacterParser characterParser;
	private PinyinComparator pinyinComparator;
	
	private LoadContactDataTask loadContactDataTask = null;
	private MyAdapter myAdapter=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_linkman);
		
		//初始化公共资源
        TextView activity_title=((TextView)findViewById(R.id.activity_title));
        activity_title.setText(getTitle());
        
        findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
        
        // The assignment inside the condition stores the extra, which defaults to false, and picks
        // the OK button's visibility in the same step.
        if(isInvitation=getIntent().getBooleanExtra("INVITATION", false))
        	findViewById(R.id.btn_ok_activity).setVisibility(View.VISIBLE);
        else 
        	findViewById(R.id.btn_ok_activity).setVisibility(View.GONE);
        
        characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();

		// execute runs onPreExecute right away on this thread, so the progress views must already
		// exist, which setContentView above ensures. setListAdapter runs later from onPostExecute,
		// after _listview is assigned below.
		doLoadContactDataTask();
        
		_listview = (ListView)findViewById(R.id.listView);
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialog = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialog);
		
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = myAdapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					_listview.setSelection(position);
				}
			}
		});
		if(!isInvitation)//不是来自联系人邀请
			_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() 
			{
				public void onItemClick(AdapterView<?> arg0, View arg1,int nItemIndex, long arg3) 
				{
					Intent intent = getIntent();
	             	// The index refers to _listData, which after a search is the filtered list, so
	             	// it matches the row tapped. The starting intent is reused, so the caller's
	             	// own extras come back with the result.
	             	intent.putExtra("LINKMAN", (Serializable) _listData.get(nItemIndex));
	             	setResult(RESULT_OK, intent);
					finish();
					overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				}
			});
				
		// Turns on the list's text filter so that setFilterText in onQueryTextChange reaches
		// MyAdapter.getFilter.
		_listview.setTextFilterEnabled(true);
		
		_searchView = (SearchView)findViewById(R.id.search_view);
		_searchView.setIconifiedByDefault(false);
		_searchView.setOnQueryTextListener(this);
		_searchView.setSubmitButtonEnabled(false);
	}
	
	/**
	 * Runs on the AsyncTask worker thread. For each contact whose HAS_PHONE_NUMBER is "1", it runs
	 * three more queries keyed by the contact id: phones, postal addresses and organization rows.
	 * If the contacts query returns null, it returns an empty list.
	 */
	private ArrayList<LinkmanInfo> getContactData(){
		ArrayList<LinkmanInfo> listData=new ArrayList<LinkmanInfo>();
		
		LinkmanInfo linkmanInfo;
		
		Cursor cursor;
		ContentResolver cr = getContentResolver();
		
		
		// 取得电话本中开始一项的光标
		cursor = cr.query(Contacts.CONTENT_URI, null, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				// 取得联系人名字
				int nameFieldColumnIndex = cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME);
				if(cursor.getString(cursor.getColumnIndex(Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")){//判断此联系人是否有电话号码
					String contact = cursor.getString(nameFieldColumnIndex);
					
					long id = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
					//取得联系人头像
				    Long photo_id = cursor.getLong(cursor.getColumnIndex(Contacts.Photo.PHOTO_ID));
				    Bitmap contactPhoto = null;
				    // A PHOTO_ID of 0 means the contact has no photo, so the bundled header_none
				    // drawable is decoded instead.
				    if(photo_id > 0) {
				        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,id);
				        InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(cr, uri);
				        contactPhoto = BitmapFactory.decodeStream(input);
				        if (input != null) {
				            try {
				                input.close();
				            } catch (IOException e) {
				            }
				        }
				    }
				    else {
				        contactPhoto = BitmapFactory.decodeResource(getResources(), R.drawable.header_none);
				    }
				    
				  //获取手机号码
					String mobile=null;
					
		            Cursor phones = getContentResolver().query(Phone.CONTENT_URI,null,Phone.CONTACT_ID + " = " + Long.toString(id),null,null);
		            // Reads numbers until one passes Utils.isMobilePhoneNumber; if none passes,
		            // mobile keeps the last number read, e.g. two landlines leave the second one.
		            while (phones.moveToNext()) {
		                mobile=phones.getString(phones.getColumnIndex(Phone.NUMBER));
		                if(Utils.isMobilePhoneNumber(mobile))
		                	break;
					}
		            phones.close();
		            
		            String region4=null,region3=null,address=null ;
		            Cursor address_cor = getContentResolver().query(StructuredPostal.CONTENT_URI,null,
		            		CommonDataKinds.StructuredPostal.CONTACT_ID + " = " + Long.toString(id), null, null);
		            // With several postal addresses, the last row's region, city and street are
		            // the ones kept.
		            while(address_cor.moveToNext()){
		            	region4=address_cor.getString(address_cor.getColumnIndex(StructuredPostal.REGION));
		            	region3=address_cor.getString(address_cor.getColumnIndex(StructuredPostal.CITY));
		            	address=address_cor.getString(address_cor.getColumnIndex(StructuredPostal.STREET));
		            }
		            address_cor.close();
		            
		            //获取公司名称
		            String company=null;
		            // Rows are matched by contact id and the Organization MIME type; when there
		            // are several, the last company row read is kept.
		            Cursor organization = getContentResolver().query(Data.CONTENT_URI,null,Data.CONTACT_ID+ " = " + Long.toString(id)+" AND "+Data.MIMETYPE+"='"+Organization.CONTENT_ITEM_TYPE+"'", null, null);
		            while (organization.moveToNext()) {
		            	company=organization.getString(organization.getColumnIndex(Organization.COMPANY));
					}
		            organization.close();
		            
		            
					String cityCode=null;
					AddressInfo addressInfo=new AddressInfo();
					NiuApplication app = (NiuApplication) getApplication();
					
					// The city name is looked up in the app database, and the city fields are
					// filled only when a non-empty code comes back. The street is set in every
					// case.
					cityCode=app.mDatabaseHelper.getDictIDByCity(region3);
					if(cityCode!=null && cityCode.length()>0){
						addressInfo.setCityCode(cityCode);
						addressInfo.setCityName(region3);
						addressInfo.setCityShortName(region3);
				    }
				    addressInfo.setAddress(address);
				    
				    
				    linkmanInfo = new LinkmanInfo();
					linkmanInfo.setName(contact);
					linkmanInfo.setMobile(mobile);
					linkmanInfo.setCompanyName(company);
					linkmanInfo.setAddressInfo(addressInfo);
					String pinyin = characterParser.getSelling(contact);
					// The sort letter is the uppercased first character of the name's pinyin. For
					// example, pinyin starting with "z" gives "Z", while one starting with a digit
					// fails [A-Z] and gives "#".
					String sortString = pinyin.substring(0, 1).toUpperCase();
					if (sortString.matches("[A-Z]")) {
						linkmanInfo.setSortLetters(sortString.toUpperCase());
					} else {
						linkmanInfo.setSortLetters("#");
					}
					listData.add(linkmanInfo);
				}
				
				
			}
			cursor.close();
		}
		
		return listData;
		
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// An empty query clears the list's text filter; the adapter's filter returns the whole
		// _listDataBak for an empty constraint. Returning false leaves the search view's default
		// handling in place.
		if (TextUtils.isEmpty(newText)) 
        {
			_listview.clearTextFilter();
        } 
        else 
        {
        	_listview.setFilterText(newText);
        }
		return false;
	}
	
	/**
	 * Any running load is cancelled before a new one starts; a cancelled AsyncTask does not call
	 * onPostExecute, so only the newest task fills the list.
	 */
	public void doLoadContactDataTask(){
		if(loadContactDataTask!=null){
			loadContactDataTask.cancel(true);
			loadContactDataTask = new LoadContactDataTask();
			loadContactDataTask.execute();
		}else{
			loadContactDataTask = new LoadContactDataTask();
			loadContactDataTask.execute();
		}

	}
	
	/**
	 * Called from onPostExecute on the main thread. It swaps the progress bar for the list and
	 * installs a fresh adapter over the sorted result.
	 */
	public void setListAdapter(ArrayList<LinkmanInfo> result){
		findViewById(R.id.contacts_list_layout).setVisibility(View.VISIBLE);
		findViewById(R.id.progress_bar).setVisibility(View.GONE);
		
		_listData = result;
		
		myAdapter = new MyAdapter(this);
		_listview.setAdapter(myAdapter);
	}
	
	/**
	 * Reads the activity's _listData directly, so the filter changes what is shown by replacing
	 * that field and calling notifyDataSetChanged.
	 */
	class MyAdapter extends BaseAdapter implements Filterable{
		
		private Context context;  
		public MyAdapter(Context context){
			this.context=context;
		}

		public int getCount() {
			return _listData.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LinkmanInfo linkmanInfo;

			SingleChoiceItem singleChoiceItem = new SingleChoiceItem(context, null);

			linkmanInfo = _listData.get(position);
			singleChoiceItem.setContents(linkmanInfo.getName());
			singleChoiceItem.setExtContentPhoneNumber(linkmanInfo.getMobile());
			// The divider line is hidden only on the last row, where position+1 equals the list
			// size.
			if((position+1)==_listData.size())
				singleChoiceItem.setLineVisibility(View.GONE);
			return singleChoiceItem;
		}
		
		/**
		 * Scans in list order and returns the first index whose sort letter equals the character.
		 * Because the list is sorted by pinyin, that index is the start of the letter's group.
		 */
		public int getPositionForSection(int section) {
			for (int i = 0; i < getCount(); i++) {
				String sortStr = _listData.get(i).getSortLetters();
				char firstChar = sortStr.toUpperCase().charAt(0);
				if (firstChar == section) {
					return i;
				}
			}
			return -1;  
		}

		@Override
		public Filter getFilter() {
		    Filter filter = new Filter() {
		 
		        //自定义过滤规则
		        @Override
		        protected FilterResults performFiltering(CharSequence constraint) {
		            FilterResults results = new FilterResults();

		            ArrayList<LinkmanInfo> listData=new ArrayList<LinkmanInfo>();
		            // The copy is taken once, from the full sorted list shown before any search.
		            // Later queries then filter the full set rather than a previous result.
		            if(_listDataBak==null)//第一次过滤
		            	_listDataBak=new ArrayList<LinkmanInfo>(_listData);
		            // We implement here the filter logic,如果没有过滤的内容，则使用源数据
	                if (constraint == null || constraint.length() == 0)
	                {
	                    results.count = _listDataBak.size();
		                results.values = _listDataBak;
	                }
	                else
	                {

		                // Only the constraint is lowercased. A contact matches when the constraint
		                // is a substring of its name or a prefix of the name's pinyin, e.g. "zh"
		                // matches pinyin "zhang…". Matches are re-sorted by pinyin as they are
		                // added, so results keep letter order.
		                constraint = constraint.toString().toLowerCase();
		                for (int i = 0; i < _listDataBak.size(); i++)
		                {
		                    LinkmanInfo dataNames = _listDataBak.get(i);
		                    String name=dataNames.getName();
		                    if (name.indexOf(constraint.toString()) != -1||characterParser.getSelling(name).startsWith(constraint.toString()))
		                    {
		                    	listData.add(dataNames);
	                            Collections.sort(listData, pinyinComparator);
		                    }
		                }
	                    results.count = listData.size();
		                results.values = listData;
	                }
		            return results;
		        }

		        @SuppressWarnings("unchecked")
		        @Override
		        protected void publishResults(CharSequence constraint,
		                FilterResults results) {
		        	// Runs on the main thread. For an empty constraint the new _listData is
		        	// _listDataBak itself, not a copy.
		        	_listData = (ArrayList<LinkmanInfo>) results.values;
		            notifyDataSetChanged();
		        }
		    };
		    return filter;
		}
	}
	
	/**
	 * onPreExecute shows the progress bar, doInBackground builds the contacts off the main thread,
	 * and onPostExecute sorts them and shows the list.
	 */
	public class LoadContactDataTask extends AsyncTask<Void, Void, ArrayList<LinkmanInfo>>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
			findViewById(R.id.contacts_list_layout).setVisibility(View.GONE);
		}
		
		@Override
		protected ArrayList<LinkmanInfo> doInBackground(Void... params) {
			return getContactData();
		}
		
		@Override
		protected void onPostExecute(ArrayList<LinkmanInfo> result) {
			super.onPostExecute(result);
			
			// A null result shows the desc_net_outtime message and returns without touching the
			// list or the progress bar.
			if(result==null)
	        {
        		Toast.makeText(LinkmanActivity.this, getResources().getString(R.string.desc_net_outtime), Toast.LENGTH_LONG).show();
        		cancel(true);
        		
        		return;
	        }
			
			// Sorted before the adapter is built so that getPositionForSection and the side bar
			// find the start of each letter group.
			Collections.sort(result, pinyinComparator);
			setListAdapter(result);
		}
	
	}

}
