/*
 * Lists the fleet's drivers through NiuListFragment, set up for service 802 and the fleet list
 * layout, and opens DriverDetailActivity for the tapped driver. Reselecting the tab builds a new
 * 802 parser and requests the list again.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.DriverDetailActivity;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.interf.OnTabReselectListener;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;

public class FleetDriverListFragment extends NiuListFragment implements View.OnClickListener, OnTabReselectListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The incoming saved state is not passed on; the parent gets a new bundle holding the
        // service number, layout and list view ID.
        Bundle arg = new Bundle();
        arg.putInt("SERVICE", 802);
        arg.putInt("FRAGMENT_RESOURCE_ID", R.layout.activity_my_fleet_list);
        arg.putInt("LIST_VIEW_ID", R.id.fleet_list);
        super.onCreate(arg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK stop here and never reach the parent's handling.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
        Intent intent = new Intent(getActivity(), DriverDetailActivity.class);
        // Positions are one ahead of _listData, so position 1 reads element 0; each element must
        // be a DriverAbstractInfo.
        intent.putExtra("driverID", ((DriverAbstractInfo) (_listData.get(position - 1))).getDriverID());
        getActivity().startActivityForResult(intent, 1);
        getActivity().overridePendingTransition(R.anim.slide_right_in,
                R.anim.slide_left_out);
    }

    @Override
    public void onTabReselect(int index) {
        // A new parser for service 802 replaces the current one before requestData is called with
        // true.
        set_niuDataParser(new NiuDataParser(802));
        requestData(true);
    }

    @Override
    protected void setRequestDataType() {

    }

    @Override
    public void onClick(View v) {
    }
}
