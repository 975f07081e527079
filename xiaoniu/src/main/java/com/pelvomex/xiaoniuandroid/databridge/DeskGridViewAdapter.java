/*
 * Fills a grid with desk entries, each showing an icon, a name, an unread badge and an optional
 * delete mark. A single click listener handles every cell and finds the tapped DeskItem through
 * the cell's tag.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DeskItem;

import java.util.List;

public class DeskGridViewAdapter extends BaseAdapter {
	
	private List<DeskItem> deskItemList;
	private Context context;
	private View.OnClickListener mOnItemClickListener;
	
	public DeskGridViewAdapter(Context context, List<DeskItem> deskItemList, View.OnClickListener deskClick) {
		this.context = context;
		this.deskItemList = deskItemList;
		this.mOnItemClickListener = deskClick;
	}

	@Override
	public int getCount() {
		return deskItemList.size();
	}

	@Override
	public Object getItem(int position) {
		return deskItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public void setDeskItemList(List<DeskItem> newDeskItemList){
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// No holder pattern here: the child views are looked up again on every bind.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.desk_item, null);
		}
			
		RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.rl_list);
		TextView textview = (TextView) convertView.findViewById(R.id.textview);
		ImageView imageView = (ImageView) convertView.findViewById(R.id.imageview);
		textview.setText(deskItemList.get(position).getDeskName());
		// getImgUrl supplies a drawable resource id, which is used as the icon's background.
		imageView.setBackgroundResource(deskItemList.get(position).getImgUrl());
		TextView numberView = (TextView) convertView.findViewById(R.id.unread_number);
		
		ImageView imageViewDelete = (ImageView) convertView.findViewById(R.id.image_top_left);
		
		// The badge is hidden for null, "", "0" and "-1". Any other count is parsed as an int:
		// "12" shows "...", and "7" shows "7".
		if(deskItemList.get(position).getCount() == null
				|| deskItemList.get(position).getCount().equals("")
				|| deskItemList.get(position).getCount().equals("0")
				|| deskItemList.get(position).getCount().equals("-1")){
			numberView.setVisibility(View.GONE);
		}else{
			if(Integer.parseInt(deskItemList.get(position).getCount())>9){
				numberView.setVisibility(View.VISIBLE);
				numberView.setText("...");
			}else{
				numberView.setVisibility(View.VISIBLE);
				numberView.setText(deskItemList.get(position).getCount());
			}
		}
		
		
		
		if(deskItemList.get(position).isShowDel()){
			imageViewDelete.setVisibility(View.VISIBLE);
		}else{
			imageViewDelete.setVisibility(View.GONE);
		}
		// The tag carries the DeskItem so the shared listener can tell which cell was tapped.
		if(mOnItemClickListener != null){
			relativeLayout.setTag(deskItemList.get(position));
			relativeLayout.setOnClickListener(mOnItemClickListener);
		}
		return convertView;
	}

}
