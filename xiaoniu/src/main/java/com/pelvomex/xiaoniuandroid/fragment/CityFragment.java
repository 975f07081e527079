package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.pelvomex.xiaoniuandroid.activity.CitySelectorActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One level of the city selector: the cities of that level; a tap reports the position to
 * CitySelectorActivity.
 */
public class CityFragment extends NiuBaseFragment {
	private ArrayList<HashMap<String, String>> arrCites = new ArrayList<HashMap<String, String>>();
	private int nLevel;

	public void setCites(ArrayList<HashMap<String, String>> arrCites, int nLevel) {
		this.arrCites = arrCites;
		this.nLevel = nLevel;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView listView = new ListView(getActivity());
		listView.setAdapter(new SimpleAdapter(getActivity(), arrCites, android.R.layout.simple_list_item_1,
				new String[]{"dict_name"}, new int[]{android.R.id.text1}));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				((CitySelectorActivity) getActivity()).performCitySelected(nLevel, position);
			}
		});
		return listView;
	}
}
