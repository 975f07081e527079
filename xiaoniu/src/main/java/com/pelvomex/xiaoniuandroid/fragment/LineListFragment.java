package com.pelvomex.xiaoniuandroid.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.LineDetailActivity;
import com.pelvomex.xiaoniuandroid.model.LineAbstractInfo;

/**
 * The list of 线路 (lines, 303) in a page, loaded and paged by NiuListFragment; a row opens its detail.
 */
public class LineListFragment extends NiuListFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// As the other list fragments: the base onCreate gets the service, layout and list view.
		Bundle arg = new Bundle();
		arg.putInt("SERVICE", 303);
		arg.putInt("FRAGMENT_RESOURCE_ID", R.layout.fragment_line);
		arg.putInt("LIST_VIEW_ID", R.id.line_list);
		super.onCreate(arg);
	}

	@Override
	public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
		Intent intent = new Intent(getActivity(), LineDetailActivity.class);
		// The row at position 1 is _listData entry 0.
		intent.putExtra("lineID", ((LineAbstractInfo) _listData.get(position - 1)).getLineID());
		getActivity().startActivityForResult(intent, 1);
	}
}
