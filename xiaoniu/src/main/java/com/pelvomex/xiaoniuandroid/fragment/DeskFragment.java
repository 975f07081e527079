package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The desk (tiles) tab of the old main screen. A long press starts removing tiles, which the host
 * shows with its finish bar.
 */
public class DeskFragment extends NiuBaseFragment {
	/** The host of the desk: shows the finish bar while tiles are being removed. */
	public interface FragmentInteraction {
		void process();
	}

	private boolean isDeleting;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView desk = new TextView(getActivity());
		desk.setText(getActivity().getTitle());
		desk.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				isDeleting = true;
				((FragmentInteraction) getActivity()).process();
				return true;
			}
		});
		return desk;
	}

	/** Ends removing tiles. */
	public void finishDelItem() {
		isDeleting = false;
	}
}
