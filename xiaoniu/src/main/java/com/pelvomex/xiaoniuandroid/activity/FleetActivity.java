/*
 * Hosts a vehicle list and a driver list as pages of a ViewPager fed by ViewPageFragmentAdapter,
 * with a RadioGroup serving as the tab bar. Checking a radio button sets currentPage, moves the
 * pager and calls onTabReselect on the visible fragment. The add button opens VehicleAddActivity
 * or DriverAddActivity depending on the visible fragment's class. OK results from those screens
 * are handed on to the visible fragment's onActivityResult. Each fragment receives its page index
 * under "BUNDLE_KEY_CATALOG".
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.ViewPageFragmentAdapter;
import com.pelvomex.xiaoniuandroid.fragment.FleetDriverListFragment;
import com.pelvomex.xiaoniuandroid.fragment.FleetVehicleListFragment;
import com.pelvomex.xiaoniuandroid.interf.OnTabReselectListener;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public class FleetActivity extends FragmentActivity implements
        RadioGroup.OnCheckedChangeListener, OnTabReselectListener {
    /**
     * One request code serves both add screens, and fragments receive it unchanged through the
     * forwarding in onActivityResult.
     */
    public static final int ACTIVITY_RESULT_CODE = 1;
    //页面索引
    protected final int VEHICLE_LIST_PAGE = 0;
    protected final int DRIVER_LIST_PAGE = 1;
    /**
     * The vehicle list is shown first. onCheckedChanged uses this value directly as the pager item
     * index.
     */
    protected int currentPage = VEHICLE_LIST_PAGE;


    protected ViewPageFragmentAdapter mTabsAdapter;
    protected EmptyLayout mErrorLayout;

    private ViewPager _viewPager = null;
    private RadioGroup _radioGroup = null;


    /**
     * 页面创建时执行
     * @param savedInstanceState Bundle 对象
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fleet);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initView();
    }


    /**
     * 初始化 view
     */
    public void initView() {
        //"返回"按钮监听
        findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });

        //"新增"按钮监听
        findViewById(R.id.btn_add_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //根据当前不同fragment显示，显示不同activity
                Intent intent;
                // Any other result, including a null fragment, opens the driver add screen.
                if (getCurrentFragment() instanceof FleetVehicleListFragment) {
                    intent  = new Intent(FleetActivity.this, VehicleAddActivity.class);
                } else {
                    intent = new Intent(FleetActivity.this, DriverAddActivity.class);
                }
                startActivityForResult(intent, ACTIVITY_RESULT_CODE);
                overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
            }
        });

        _radioGroup = (RadioGroup) findViewById(R.id.rg_tab_group);
        _radioGroup.setOnCheckedChangeListener(this);

        _viewPager = (ViewPager) findViewById(R.id.pager);
        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);

        mTabsAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), _viewPager);
        // The order of the tabs must match VEHICLE_LIST_PAGE 0 and DRIVER_LIST_PAGE 1, because
        // currentPage is used as the pager position.
        mTabsAdapter.addTab("vehicle_list", FleetVehicleListFragment.class, getBundle(VEHICLE_LIST_PAGE));
        mTabsAdapter.addTab("driver_list", FleetDriverListFragment.class, getBundle(DRIVER_LIST_PAGE));
        // With only two pages, a limit of 2 keeps both fragments alive while the other one is
        // shown.
        _viewPager.setOffscreenPageLimit(2);
    }

    /**
     * 获取Bundle
     * @param newType int 记录Fragment位置
     */
    private Bundle getBundle(int newType) {
        Bundle bundle = new Bundle();
        // Each fragment reads its page index from this key.
        bundle.putInt("BUNDLE_KEY_CATALOG", newType);
        return bundle;
    }

    /**
     * 统一处理startActivityForResult的回调响应
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK) {
            return;
        }
        try {
            // The request code and data go unchanged only to the fragment visible now, not to the
            // other page.
            Fragment activityFragment = getCurrentFragment();
            if (activityFragment == null) {
                return;
            }
            activityFragment.onActivityResult(requestCode, resultCode, intent);
        } catch (NullPointerException e) {
        }
    }

    /**
     * 页面切换
     *  @param radioGroup    RadioGroup 对象
     * @param checkedItemId 选中项的ID（即RadioButton的ID）
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedItemId) {
        // The check compares against the radio buttons' view IDs. An unmatched ID keeps the old
        // currentPage and still moves and notifies for it.
        if (checkedItemId == findViewById(R.id.radioListVehicle).getId()) {
            currentPage = VEHICLE_LIST_PAGE;
        } else if (checkedItemId == findViewById(R.id.radioListDriver).getId()) {
            currentPage = DRIVER_LIST_PAGE;
        }
        _viewPager.setCurrentItem(currentPage);
        // The fragment is notified on every tab change, not only when the same tab is picked
        // again.
        onTabReselect(currentPage);
    }

    /**
     * 获取当前的 Fragment
     * @return Fragment 对象
     */
    private Fragment getCurrentFragment() {
        // The pager position indexes the fragment manager's list, which relies on that list being
        // in the same order as the tabs.
        int index = _viewPager.getCurrentItem();
        return getSupportFragmentManager().getFragments().get(index);
    }

    @Override
    public void onTabReselect(int position) {
        try {
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment == null) {
                return;
            }
            if (currentFragment instanceof OnTabReselectListener) {
                OnTabReselectListener reselectListener = (OnTabReselectListener) currentFragment;
                // This passes currentPage instead of the position argument; when called from
                // onCheckedChanged the two are equal.
                reselectListener.onTabReselect(currentPage);
            }
        } catch (NullPointerException e) {
        }
    }
}
