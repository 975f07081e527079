/*
 * Binds VehicleTeamInfo items to rows inflated from listview_vehicletem_item, reusing a ViewHolder
 * stored in the row's tag. Each row shows the team name and one summary line. A StringBuffer
 * builds that line from the optional manager name, the driver count and the vehicle count, joined
 * by ｜, and the icon is set by relation type.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.UserSimpleInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleTeamInfo;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;

/**
 * 车队列表的 Adapter
 * 
 * 
 */
public class VehicleTeamAdapter extends NiuListBaseAdapter<VehicleTeamInfo> {
	private Context               context;

	
	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {
		// The context is refreshed from the parent on every bind before it is used for inflating.
		context=parent.getContext();
		ViewHolder holder;
		if (convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(context).inflate(
					R.layout.listview_vehicletem_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		VehicleTeamInfo vehicleTeamInfo = (VehicleTeamInfo) mDatas.get(position);
		UserSimpleInfo manager=vehicleTeamInfo.getManager();
		StringBuffer sb=new StringBuffer();
		// The manager part is added only when both the manager and their name are present; with no
		// manager, 3 drivers and 5 vehicles, the line reads "司机 3｜载具 5".
		if(manager!=null){
			String managerName=manager.getUserName();
			if(!TextUtils.isEmpty(managerName)){
				sb.append("负责人 "+managerName);
				sb.append("｜");
			}
		}
		
		String companyName=vehicleTeamInfo.getTeamName();
		holder.tv_companyName.setText(StringUtils.getString(companyName));
		// intValue() throws NullPointerException if either count is null.
		sb.append("司机 "+vehicleTeamInfo.getDrivercount().intValue()).append("｜").append("载具 "+vehicleTeamInfo.getVehicleCount().intValue());
		int relationType=vehicleTeamInfo.getRelationType();
		// Both known types set the same logo; any other value leaves the icon as the layout or the
		// recycled row had it.
		switch(relationType){
		case 1:
			holder.iv_icon.setImageResource(R.drawable.logo);
			break;
		case 2:
			holder.iv_icon.setImageResource(R.drawable.logo);
			break;
		}
		holder.tv_vehicleTeam_info.setText(StringUtils.getString(sb.toString()));

		return convertView;
	}
	
	
	
	/**
	 * Holds the three child views, found once per inflated row.
	 */
	static class ViewHolder {
		ImageView 					iv_icon;
		TextView 					tv_companyName;
		TextView                    tv_vehicleTeam_info;
	
		public ViewHolder(View v) {
			iv_icon = (ImageView) v.findViewById(R.id.iv_icon);
			tv_companyName = (TextView) v.findViewById(R.id.tv_companyName);
			tv_vehicleTeam_info = (TextView) v.findViewById(R.id.tv_vehicleTeam_info);
		}
	}
	
}
