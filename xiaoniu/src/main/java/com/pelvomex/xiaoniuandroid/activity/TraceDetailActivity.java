/*
 * Portrait screen showing a dispatch's trajectory as two swipeable pages, a list and a map,
 * switched by a radio group. The dispatch comes from the ABSTRACT_DISPATCH_INFO intent extra, and
 * fragments reach it through getters and the static instance field. Trajectory data goes to the
 * list fragment through setTraceInfo and setCurrentPointIsNull. Fragments that the fragment
 * manager already holds are reused instead of the new ones.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.fragment.NiuViewPager;
import com.pelvomex.xiaoniuandroid.fragment.TraceListFragment;
import com.pelvomex.xiaoniuandroid.fragment.TraceMapFragment;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.TrajectoryInfo;

import java.util.ArrayList;
import java.util.List;

public class TraceDetailActivity extends FragmentActivity {
	/**
	 * Set in onCreate and cleared in onDestroy only while it still points at this instance, so a
	 * newer instance created before an old one is destroyed keeps its reference.
	 */
	public static TraceDetailActivity instance;
	
	/**
	 * Page indices; they must match the order initViewPager adds the fragments to _listViews.
	 */
	final int TRACE_LIST_PAGE = 0; 
	final int TRACE_MAP_PAGE = 1;
	
	private NiuViewPager _viewPager = null;//页卡内容
	
	private List<Fragment> _listViews = null;
	private Fragment _trace_list_fragment = null;
	private Fragment _trace_map_fragment = null;

	private RadioGroup _radioGroup = null;
	private DispatchAbstractInfo2 _dispatchAbstractInfo = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trace_detail);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		instance = this;
		
		// getDispatchID and getVehicleMode require this to be non-null.
		_dispatchAbstractInfo = (DispatchAbstractInfo2) getIntent().getSerializableExtra("ABSTRACT_DISPATCH_INFO");

		((TextView)findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
		findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
		
		_trace_list_fragment = new TraceListFragment();
		_trace_map_fragment = new TraceMapFragment();
		// After recreation the fragment manager already holds the earlier fragments, and
		// FragmentPagerAdapter shows those by tag. Reusing them keeps setTraceInfo aimed at the
		// attached list fragment rather than a new, unattached one.
		for (Fragment f : getSupportFragmentManager().getFragments()) {
			if (f instanceof TraceListFragment) _trace_list_fragment = f;
			else if (f instanceof TraceMapFragment) _trace_map_fragment = f;
		}
		
		_radioGroup = (RadioGroup)findViewById(R.id.rg_tab_group);
		_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Radio IDs are compared to switch pages; swiping does not update the radio group,
				// because MyOnPageChangeListener does nothing.
				if(checkedId == findViewById(R.id.radioList).getId())
					_viewPager.setCurrentItem(TRACE_LIST_PAGE);
				else	
				if(checkedId == findViewById(R.id.radioMap).getId())
					_viewPager.setCurrentItem(TRACE_MAP_PAGE);
			}
		});
	
		initViewPager();
	}
	
	/**
	 * Closes with the same slide-back animation as the back button; fragments can call it through
	 * the static instance.
	 */
	public void finishSelf(){
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}
	
	@Override
	protected void onDestroy() {
		if (instance == this) instance = null;
		super.onDestroy();
	}
	
	/**
	 * 对PagerView绑定事件
	 */
	public void initViewPager() {
		// Pages are list then map, matching indices 0 and 1, and the adapter serves them straight
		// from _listViews.
		_viewPager = (NiuViewPager) findViewById(R.id.vPager);
		
		_listViews = new ArrayList<Fragment>();
		_listViews.add(_trace_list_fragment);
		_listViews.add(_trace_map_fragment);
		_viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
		_viewPager.setCurrentItem(0);
		_viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		
	}
	
	public DispatchAbstractInfo2 getDispatchInfo(){
		return _dispatchAbstractInfo;
	}
	
	public String getDispatchID(){
		return _dispatchAbstractInfo.getDispatchID();
	}
	
	public String getVehicleMode(){
		return _dispatchAbstractInfo.getVehicleAbstractInfo().getVehicleMode();
	}
	
	/**
	 * This cast and the one in setCurrentPointIsNull hold because only TraceListFragment instances
	 * are ever assigned to _trace_list_fragment.
	 */
	public void setTraceInfo(TrajectoryInfo trajectoryInfo) {
		((TraceListFragment)_trace_list_fragment).setTraceInfo(trajectoryInfo);
	}
	
	public void setCurrentPointIsNull(){
		((TraceListFragment)_trace_list_fragment).setCurrentPointIsNull();
	}
	
	/**
	 * Backed by _listViews, so after initViewPager it reports two pages.
	 */
	public class MyPagerAdapter extends FragmentPagerAdapter{
		
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return _listViews.get(position);
		}

		@Override
		public int getCount() {
			return _listViews.size();// 返回页卡的数量
		}
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
			
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int arg0) {
			
		}
	}

}
