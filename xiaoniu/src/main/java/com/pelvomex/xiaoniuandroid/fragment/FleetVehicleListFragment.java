/*
 * Lists the fleet's vehicles through NiuListFragment, set up for service 2020 on the same fleet
 * list layout as the driver list, and opens VehicleDetailActivity for the tapped vehicle.
 * Reselecting the tab swaps in a new 2020 parser and reloads the list.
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
import com.pelvomex.xiaoniuandroid.activity.VehicleDetailActivity;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.interf.OnTabReselectListener;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;

public class FleetVehicleListFragment extends NiuListFragment
        implements View.OnClickListener, OnTabReselectListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is not passed on; the parent receives a new bundle naming service 2020,
        // the layout and the list view ID.
        Bundle arg = new Bundle();
        arg.putInt("SERVICE", 2020);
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
        // Cancelled or failed returns end here, so only RESULT_OK results reach the parent.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
        Intent intent = new Intent(getActivity(), VehicleDetailActivity.class);
        // The tapped position is one ahead of _listData, so position 3 reads element 2, which must
        // be a VehicleAbstractInfo2.
        intent.putExtra("vehicleID", ((VehicleAbstractInfo2) (_listData.get(position - 1))).getVehicleID());
        getActivity().startActivityForResult(intent, 1);
        getActivity().overridePendingTransition(R.anim.slide_right_in,
                R.anim.slide_left_out);
    }

    @Override
    public void onTabReselect(int index) {
        // Replaces the parser with a new one for service 2020 before calling requestData with
        // true.
        set_niuDataParser(new NiuDataParser(2020));
        requestData(true);
    }

    @Override
    protected void setRequestDataType() {

    }

    @Override
    public void onClick(View v) {
    }
}
