/*
 * Shows a paged list of recorded coordinate points with their reverse-geocoded addresses. onCreate
 * reads the full point list from ACache under "location", flags the first point, and splits the
 * list into pages of pageSize with groupList. addNewDate resolves the addresses of the page at
 * pageIndex on a worker thread. It then appends that page to setlist on the UI thread; setlist
 * backs the adapter. A pull-up at the end of the list starts the next page only while no lookup is
 * running and pages remain.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.CoordinatePointsDetailAdapter;
import com.pelvomex.xiaoniuandroid.model.LocationInfo;
import com.pelvomex.xiaoniuandroid.utils.ACache;
import com.pelvomex.xiaoniuandroid.utils.AMapUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class CoordinatePointsDetailsActivity extends NiuBaseActivity implements View.OnClickListener{
    /**
     * Full point list read from the cache; the pages are subList views of it, so they share its
     * elements.
     */
    List<LocationInfo> list=new ArrayList<LocationInfo>();
    private PullToRefreshListView _pullToRefreshListView = null;
    protected EmptyLayout mErrorLayout = null;
    CoordinatePointsDetailAdapter  coordinatePointsDetailAdapter;
    /**
     * Points already shown. The adapter is built on this same list object, so adding to it and
     * then calling notifyDataSetChanged is how new rows appear.
     */
    List<LocationInfo> setlist=new ArrayList<LocationInfo>();
    List<List<LocationInfo>> lists;
    /**
     * Non-null only while a page lookup is running; the pull-up handler checks it so that a second
     * lookup never starts.
     */
    Thread thread;
    /**
     * pageIndex is the next page to load. groupList also rewrites pageSize to the size of a short
     * last page.
     */
    int pageIndex = 0,pageSize=5;
    private GeocodeSearch mGeocoderSearch=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_coordinate_points_details);
        mGeocoderSearch = new GeocodeSearch(this);
        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        if (mErrorLayout != null) {
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        // The cached value is cast to a list without a check. Only the first element gets
        // setFirst(true), which sets it apart from the rest.
        list = (List<LocationInfo>) ACache.get(this).getAsObject("location");
        list.get(0).setFirst(true);
        lists=groupList(list);
        initView();
        addNewDate();
    }

    private void addNewDate() {
        thread=new Thread(new Runnable() {
            @Override
            public void run() {
                // Reverse geocoding blocks on the network, so it runs here off the UI thread.
                // setlist and the adapter are touched only inside runOnUiThread.
                getAddress();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (LocationInfo information : lists.get(pageIndex)) {
                            setlist.add(information);
                        }
                        coordinatePointsDetailAdapter.notifyDataSetChanged();
                        _pullToRefreshListView.onRefreshComplete();
                        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        // pageIndex advances only after the page is shown. The lookup and the
                        // append therefore read the same page, and a pull-up that arrives
                        // meanwhile is ignored while thread is set.
                        pageIndex++;
                        thread=null;
                    }
                });
            }
        });
        thread.start();
    }

    private void getAddress() {
        for (LocationInfo locationInfo : lists.get(pageIndex)) {
            // Latitude and longitude are stored as strings and parsed to doubles. Each address is
            // written into the point itself, so it shows through setlist once the page is
            // appended.
            locationInfo.setAddressDetail(getAddress(new LatLng(Double.parseDouble(locationInfo.getLatitude()),Double.parseDouble(locationInfo.getLongitude()))));
        }

    }

    private void initView() {
        findViewById(R.id.activity_user_action_selector).setOnClickListener(this);
        findViewById(R.id.tv).setOnClickListener(this);
        _pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.driver_list);
        // Only pulling from the end is enabled, and the pull-down callback is empty.
        _pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        coordinatePointsDetailAdapter=new CoordinatePointsDetailAdapter(this,R.layout.coordinate_points_item,setlist );
        _pullToRefreshListView.setAdapter(coordinatePointsDetailAdapter);
        _pullToRefreshListView.getRefreshableView().setDividerHeight(0);
        _pullToRefreshListView.setClickable(false);
        _pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The loading layout is shown before the checks; addNewDate hides it again when a
                // page is finished.
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                if(thread != null){
                    return;
                }
                // Example: 12 points give 3 pages, so pull-ups load pages 1 and 2. Once pageIndex
                // reaches 3, a pull only ends the refresh animation.
                if(pageIndex < lists.size()){
                    addNewDate();
                }else{
                    _pullToRefreshListView.onRefreshComplete();
                }
            }

        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_user_action_selector:
            case R.id.tv:
                finish();
                overridePendingTransition(R.anim.slide_none,R.anim.slide_down_out);
                break;
            default:
                break;
        }
    }

    /**
     * 按pageSize分页
     */
    private List<List<LocationInfo>> groupList(List<LocationInfo> list) {
        List<List<LocationInfo>> listGroup=new ArrayList<List<LocationInfo>>();
        int listSize = list.size();
        // Walks the list in steps of pageSize. With 12 items and pageSize 5: i=0 gives [0,5) and
        // i=5 gives [5,10). At i=10 the size check fails, so pageSize becomes 2 and the slice is
        // [10,12). i then becomes 12 and the loop ends.
        for(int i=0;i<list.size();i+=pageSize){
            if(i+pageSize>listSize){//最后一页不足pageSize时
                pageSize=listSize-i;
            }
            List<LocationInfo> list1=list.subList(i, i+pageSize);
            listGroup.add(list1);
        }
        return listGroup;
    }
    private String getAddress(LatLng latLng) {
        return getAddress(AMapUtils.convertToLatLonPoint(latLng));
    }
    private String getAddress(LatLonPoint latLonPoint) {
        String result="";
        // Asks AMap for the address around the point with a search radius of 3000, using the AMap
        // coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 3000,GeocodeSearch.AMAP);
        try {
                // getFromLocation runs synchronously on the caller's thread. Any failure is
                // swallowed, so the result stays an empty string.
                RegeocodeAddress regeocodeAddress = mGeocoderSearch.getFromLocation(query);
                result = regeocodeAddress.getFormatAddress();
        } catch (Exception e) {
        }
        return result;
    }
}
