/*
 * Shows a logistics-company list and a driver list as two pages of a ViewPager, switched by a
 * two-segment tab bar. The search box sends its text to whichever page is current. The add button
 * gathers the checked rows from both pages and returns their IDs and names to the caller.
 * sendMessage recounts the checked rows and writes a summary into tv. Every lookup and cast
 * assumes the company fragment sits at index 0 and the driver fragment at index 1.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.fragment.GoodsSelectCompanyFragment;
import com.pelvomex.xiaoniuandroid.fragment.GoodsSelectDriverFragment;
import com.pelvomex.xiaoniuandroid.interfaces.SendMessageCommunitor;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewFindUtils;
import com.pelvomex.xiaoniuandroid.view.Search.view.seach.KylinSearchView;
import com.pelvomex.xiaoniuandroid.view.Search.view.seach.OnSearchListener;

import java.util.ArrayList;

/**
 * 选择物流商和司机Activity
 */
public class GoodsCompanySelectActivity extends FragmentActivity implements View.OnClickListener, SendMessageCommunitor {
    KylinSearchView searchView;
    ImageView add_img;
    TextView tv, tvTitle;
    private SegmentTabLayout segmentTabLayout;
    private ViewPager mViewPager;
    private View mDecorView;
    /**
     * Tab titles in page order; the adapter and the tab bar both read them by the same index as
     * mFragments, so the two arrays must stay the same length and order.
     */
    private String[] mTitles = {"物流商", "司机"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Last text submitted through the search box, read back by getSearchContent; it stays empty
     * until the first search.
     */
    String searchContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_company_select);

        findViewById(R.id.ivBack).setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText("选择物流商");

        add_img = (ImageView) findViewById(R.id.add_img);
        add_img.setVisibility(View.VISIBLE);
        tv = (TextView) findViewById(R.id.tv);
        add_img.setOnClickListener(this);
        add_img.setBackgroundResource(R.drawable.creat_button);

        // Rebuilt on each onCreate, reusing fragments the fragment manager restored. The pager and
        // all lookups by index read this list.
        mFragments = new ArrayList<>();
        Fragment companyFragment = null, driverFragment = null;
        // FragmentPagerAdapter reuses fragments it finds already attached and calls getItem only
        // for missing pages, so fresh instances added here after recreation would not be the ones
        // on screen, and doCommit or getListDate would act on invisible fragments.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsSelectCompanyFragment) companyFragment = f;
            else if (f instanceof GoodsSelectDriverFragment) driverFragment = f;
        }
        // On a first launch neither fragment is found, so both come from their factory methods;
        // the insertion order here fixes the indices every cast below depends on.
        mFragments.add(companyFragment != null ? companyFragment : GoodsSelectCompanyFragment.getInstance("物流商"));
        mFragments.add(driverFragment != null ? driverFragment : GoodsSelectDriverFragment.getInstance("司机"));

        mDecorView = getWindow().getDecorView();
        segmentTabLayout = (SegmentTabLayout) ViewFindUtils.find(mDecorView, R.id.tl_1);
        mViewPager = (ViewPager) ViewFindUtils.find(mDecorView, R.id.vp_main);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        searchView = (KylinSearchView) findViewById(R.id.searchView);
        // The tab bar gets two segments, and its positions map one-to-one onto pager indices.
        segmentTabLayout.setTabData(mTitles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The selected tab drives the pager page, the search hint and the title together,
                // so position 0 always pairs the company page with the company wording.
                mViewPager.setCurrentItem(position);
                if (position == 0) {
                    searchView.setHint("公司名字");
                    tvTitle.setText("选择物流商");
                } else {
                    searchView.setHint("司机姓名");
                    tvTitle.setText("选择司机");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        searchView.setOnSearchListener(new OnSearchListener() {
            @Override
            public void search(String content) {
                // Stored before dispatch, so getSearchContent reflects the latest query even while
                // the request is still pending.
                searchContent = content;
                // Only the visible page is queried. Empty text is replaced by null; for the
                // company page the second argument also flips to true. Both branches pass 0 and
                // true for the remaining arguments.
                if (mViewPager.getCurrentItem() == 0) {
                    GoodsSelectCompanyFragment goodsSelectCompanyFragment = (GoodsSelectCompanyFragment) mFragments.get(0);
                    if (!TextUtils.isEmpty(content))
                        goodsSelectCompanyFragment.doCommit(content, false, 0, true);
                    else
                        goodsSelectCompanyFragment.doCommit(null, true, 0, true);
                } else {
                    GoodsSelectDriverFragment goodsSelectDriverFragment = (GoodsSelectDriverFragment) mFragments.get(1);
                    if (!TextUtils.isEmpty(content))
                        goodsSelectDriverFragment.doCommit(content, 0, true);
                    else
                        goodsSelectDriverFragment.doCommit(null, 0, true);
                }
            }
        });
    }

    public String getSearchContent() {
        return searchContent;
    }

    @Override
    public void onClick(View v) {
        // The back icon closes without setting a result, so the caller receives no selection; the
        // add icon goes through getChooseDate.
        int id = v.getId();

        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.add_img) {
            {
                getChooseDate();
            }
        }
    }

    /**
     * Builds two parallel lists: companies first, then drivers, with drivers contributing their
     * user-company ID and name. For example, checking companies C1 and C2 and driver D1 gives IDs
     * [C1, C2, D1] and names in the same order, so name i always belongs to ID i.
     */
    private void getChooseDate() {
        ArrayList<String> idReturnList = new ArrayList<>();
        ArrayList<String> nameReturnList = new ArrayList<>();

        GoodsSelectCompanyFragment goodsSelectCompanyFragment = (GoodsSelectCompanyFragment) mFragments.get(0);
        ArrayList<CompanyInfo> companyInfos = goodsSelectCompanyFragment.getListDate();
        // A null or empty page list is skipped rather than failing, so one page that has not
        // loaded yet still lets the other page's choices through.
        if (companyInfos != null && companyInfos.size() > 0) {
            for (CompanyInfo companyInfo : companyInfos) {
                if (companyInfo.getChoose()) {
                    idReturnList.add(companyInfo.getCompanyID());
                    nameReturnList.add(companyInfo.getCompanyName());
                }
            }
        }
        GoodsSelectDriverFragment goodsSelectDriverFragment = (GoodsSelectDriverFragment) mFragments.get(1);
        ArrayList<DriverAbstractInfo> driverAbstractInfos = goodsSelectDriverFragment.getListDate();
        if (driverAbstractInfos != null && driverAbstractInfos.size() > 0) {
            for (DriverAbstractInfo driverAbstractInfo : driverAbstractInfos) {
                if (driverAbstractInfo.getChoose()) {
                    idReturnList.add(driverAbstractInfo.getUserCompanyID());
                    nameReturnList.add(driverAbstractInfo.getUserCompanyName());
                }
            }
        }
        // With nothing checked on either page, the activity stays open and only a toast is shown.
        if (idReturnList.size() == 0) {
            ToastUtils.showToast("请选择物流商或者司机");
            return;
        }
        // The extras are written onto the intent that started this activity, which is then handed
        // back as the result data.
        getIntent().putExtra("DICT_CHECKED_ITEM", idReturnList);
        getIntent().putExtra("DICT_CHECKED_ITEM_COMPANY_NAME", nameReturnList);
        setResult(RESULT_OK, getIntent());
        finish();
        // Called after finish so the slide animation applies to this activity's exit.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void sendMessage() {
        ArrayList<String> idReturnList = new ArrayList<>();
        // Holds driver IDs only so their number can be taken; the values themselves are not used.
        ArrayList<String> driverReturnList = new ArrayList<>();

        GoodsSelectCompanyFragment goodsSelectCompanyFragment = (GoodsSelectCompanyFragment) mFragments.get(0);
        ArrayList<CompanyInfo> companyInfos = goodsSelectCompanyFragment.getListDate();
        if (companyInfos != null && companyInfos.size() > 0) {
            for (CompanyInfo companyInfo : companyInfos) {
                if (companyInfo.getChoose()) {
                    idReturnList.add(companyInfo.getCompanyID());
                }
            }
        }
        GoodsSelectDriverFragment goodsSelectDriverFragment = (GoodsSelectDriverFragment) mFragments.get(1);
        ArrayList<DriverAbstractInfo> driverAbstractInfos = goodsSelectDriverFragment.getListDate();
        if (driverAbstractInfos != null && driverAbstractInfos.size() > 0) {
            for (DriverAbstractInfo driverAbstractInfo : driverAbstractInfos) {
                if (driverAbstractInfo.getChoose()) {
                    driverReturnList.add(driverAbstractInfo.getUserCompanyID());
                }
            }
        }
        int companyCount = idReturnList.size();
        int driverCount = driverReturnList.size();
        int needCount = companyCount + driverCount;
        tv.setText("共指定了" + needCount + "家可见，物流商" + companyCount + "家，司机" + driverCount + "家");
    }

    /**
     * Serves pages and titles straight from mFragments and mTitles, so getCount is 2 and any
     * position maps to the fragment at that index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
