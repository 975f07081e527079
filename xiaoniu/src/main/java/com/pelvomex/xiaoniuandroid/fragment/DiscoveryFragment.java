/*
 * Shows a discovery page whose layout is inflated once in onCreate and kept in mMainView, so
 * onCreateView and onStart both work on that same view. Four map buttons each open ShowUrlActivity
 * with a numeric type and a search address. They are started through the host activity with a
 * slide transition. onStart sets the title and wires a call button that opens the dialer with the
 * current mobile number.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.ShowUrlActivity;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

public class DiscoveryFragment extends NiuBaseFragment implements View.OnClickListener {

    /**
     * Built once in onCreate and returned from every onCreateView, so one view instance outlives
     * each view recreation; onStart also looks up its children.
     */
    private View mMainView;
    /**
     * Request code for every page opened here; the result arrives at the host activity, and this
     * fragment's onActivityResult only defers to the superclass.
     */
    public static final int ACTIVITY_RESULT_CODE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the activity's vPager as root with attachToRoot false gives the view layout
        // parameters without attaching it. This needs the host activity to exist already in
        // onCreate.
        mMainView = getActivity().getLayoutInflater().inflate(R.layout.fragment_discovery,
                (ViewGroup) getActivity().findViewById(R.id.vPager), false);

        mMainView.findViewById(R.id.btn_activity_qr_code).setOnClickListener(this);
        // The add button is hidden and gets no listener.
        mMainView.findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
        mMainView.findViewById(R.id.btn_activity_logistics_park).setOnClickListener(this);
        mMainView.findViewById(R.id.btn_activity_parking_lot).setOnClickListener(this);
        mMainView.findViewById(R.id.btn_activity_gas_station).setOnClickListener(this);
        mMainView.findViewById(R.id.btn_activity_auto_parts).setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A cached view may still sit in the parent from an earlier onCreateView, and returning a
        // view that already has a parent throws. This removes only this view from that parent.
        ViewGroup vg = (ViewGroup) mMainView.getParent();
        if (vg != null)
            vg.removeView(mMainView);
        return mMainView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Only the type extra, 4 to 7, differs between the four map buttons; the address extra is
        // the same string for all of them.
        switch (v.getId()) {
            case R.id.btn_activity_logistics_park:
                intent = new Intent(getActivity(), ShowUrlActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("Url", "http://m.amap.com/around/?locations=p1&keywords=p2&defaultIndex=1&defaultView=&searchRadius=5000&key=YOUR_AMAP_KEY");
                break;
            case R.id.btn_activity_parking_lot:
                intent = new Intent(getActivity(), ShowUrlActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("Url", "http://m.amap.com/around/?locations=p1&keywords=p2&defaultIndex=1&defaultView=&searchRadius=5000&key=YOUR_AMAP_KEY");
                break;
            case R.id.btn_activity_gas_station:
                intent = new Intent(getActivity(), ShowUrlActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("Url", "http://m.amap.com/around/?locations=p1&keywords=p2&defaultIndex=1&defaultView=&searchRadius=5000&key=YOUR_AMAP_KEY");
                break;
            case R.id.btn_activity_auto_parts:
                intent = new Intent(getActivity(), ShowUrlActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("Url", "http://m.amap.com/around/?locations=p1&keywords=p2&defaultIndex=1&defaultView=&searchRadius=5000&key=YOUR_AMAP_KEY");
                break;
        }
        // buttons without a target page (e.g. QR code) do nothing
        if (intent == null)
            return;
        // Started from the host activity, not the fragment, so the result with request code 1 is
        // delivered to the activity.
        getActivity().startActivityForResult(intent, ACTIVITY_RESULT_CODE);
        // Must come right after the start call so the slide animation applies to that transition.
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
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
        // Runs on every onStart, so the title and the call listener are set again each time the
        // fragment starts; the new listener replaces the previous one.
        TextView titleTextView = (TextView) mMainView.findViewById(R.id.activity_title);
        titleTextView.setText("发现");
        ImageButton ibCall = (ImageButton) mMainView.findViewById(R.id.ib_call);
        ibCall.setVisibility(View.VISIBLE);
        ibCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. The number is read at click time, so a changed mobile is
                // picked up.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + ViewUtils.getCurrentMobile()));
                startActivity(intent);
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
