/*
 * Shows the server list for service 303 through NiuListActivity and opens a line's details when a
 * row is tapped. The header bar offers back, add and search; the add and search screens receive
 * the current query conditions from getNiuDataParser().
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.LineAbstractInfo;

public class LineListActivity extends NiuListActivity implements OnClickListener
{
	public final static int ACTIVITY_RESULT_CODE = 1;

	public void onCreate(Bundle savedInstanceState)
	{
		// Passes a freshly built bundle, not the saved state, to the parent's onCreate. It carries
		// the service number, the fragment layout and the list view id.
		Bundle bundle = new Bundle();
		bundle.putInt("SERVICE", 303);
		bundle.putInt("FRAGMENT_RESOURCE_ID", R.layout.fragment_line);
		bundle.putInt("LIST_VIEW_ID", R.id.line_list);

		super.onCreate(bundle);
	}
	
	public void onListItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		Intent intent = new Intent(this,LineDetailActivity.class);
		// The tapped position is reduced by one before indexing _listData, so position 1 maps to
		// the first entry.
		intent.putExtra("lineID", ((LineAbstractInfo)_listData.get(position - 1)).getLineID());
		startActivityForResult(intent, 23);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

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
	}

	@Override
	public void onStart() {
		super.onStart();
		
		// The title and the header listeners are bound again on every start. Assigning a listener
		// replaces the old one, so repeated starts do not stack handlers.
		TextView binder = (TextView)findViewById(R.id.activity_title);
		binder.setText(getResources().getString(R.string.title_line));
		
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_add_activity).setOnClickListener(this);
		findViewById(R.id.btn_search_activity).setOnClickListener(this);
	}

	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_back_activity:
			this.finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			break;
		case R.id.btn_add_activity:
			Intent intent = new Intent(this, LineAddActivity.class);
			intent.putExtra("CONDITIONS", getNiuDataParser());
			startActivity(intent);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			
			break;
		case R.id.btn_search_activity:
			Intent intent2 = new Intent(this, LineSearchActivity.class);
			intent2.putExtra("CONDITIONS", getNiuDataParser());
			// The search screen sends back its edited conditions under "CONDITIONS" with
			// RESULT_OK.
			startActivityForResult(intent2,ACTIVITY_LINE_SEARCH);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
			break;
		default:
			break;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
