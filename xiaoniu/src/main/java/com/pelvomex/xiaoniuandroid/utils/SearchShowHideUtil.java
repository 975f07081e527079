/*
 * Toggles seven fixed rows inside a header view, looked up by id on each call and indexed 0 to 6
 * in the order they are added. showSearchItem shows only the rows whose indices appear in a flag
 * list, while showAllItem and hideAllItem set every row alike.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.view.View;

import com.pelvomex.xiaoniuandroid.R;

import java.util.ArrayList;
import java.util.List;

public class SearchShowHideUtil {

	//判断str是否包含searchChars
	public static boolean containsAny(String str, String searchChars) {
		// True only if searchChars occurs as one contiguous substring, e.g. ("abc", "ca") is
		// false; an empty searchChars always gives true.
		return str.indexOf(searchChars) != -1; 
	} 

	//根据flag中的值显示对应item，其余item隐藏
	public static void showSearchItem(View headView,List<Integer> flag){
		// The add order sets which row each flag value selects, so it must match the lists in
		// showAllItem and hideAllItem; every id has to exist in headView or setVisibility meets
		// null.
		List<View> headItem=new ArrayList<View>();
		headItem.add(headView.findViewById(R.id.item_add_mobile_layout));
		headItem.add(headView.findViewById(R.id.item_add_wechat_layout));
		headItem.add(headView.findViewById(R.id.item_new_friend_layout));
		headItem.add(headView.findViewById(R.id.item_colleague_layout));
		headItem.add(headView.findViewById(R.id.item_paisan_layout));
		headItem.add(headView.findViewById(R.id.item_trade_purview_layout));
		headItem.add(headView.findViewById(R.id.item_groups_layout));

		int headLength=headItem.size();
		int flagLength=flag.size();
		// Flags are joined into one string, and each row index is searched for as a digit in it.
		// For example, [2, 5] gives "25", which shows rows 2 and 5 and hides the rest; an empty
		// list hides all.
		String flagStr="";
		for(int i=0;i<flagLength;i++){
			flagStr=flagStr+String.valueOf(flag.get(i));
		}
		for(int i=0;i<headLength;i++){
			if(flagStr.indexOf(i+"")!=-1){

				headItem.get(i).setVisibility(View.VISIBLE);
			}else{
				headItem.get(i).setVisibility(View.GONE);
			}
		}

	}
	
	//显示所有条目
	 public static void showAllItem(View headView){
			List<View> headItem=new ArrayList<View>();
			headItem.add(headView.findViewById(R.id.item_add_mobile_layout));
			headItem.add(headView.findViewById(R.id.item_add_wechat_layout));
			headItem.add(headView.findViewById(R.id.item_new_friend_layout));
			headItem.add(headView.findViewById(R.id.item_colleague_layout));
			headItem.add(headView.findViewById(R.id.item_paisan_layout));
			headItem.add(headView.findViewById(R.id.item_trade_purview_layout));
			headItem.add(headView.findViewById(R.id.item_groups_layout));
			
			int headLength=headItem.size();
			for(int i=0;i<headLength;i++){
				headItem.get(i).setVisibility(View.VISIBLE);
			}
	 }
	 
	//隐藏所有条目
		 public static void hideAllItem(View headView){
				List<View> headItem=new ArrayList<View>();
				headItem.add(headView.findViewById(R.id.item_add_mobile_layout));
				headItem.add(headView.findViewById(R.id.item_add_wechat_layout));
				headItem.add(headView.findViewById(R.id.item_new_friend_layout));
				headItem.add(headView.findViewById(R.id.item_colleague_layout));
				headItem.add(headView.findViewById(R.id.item_paisan_layout));
				headItem.add(headView.findViewById(R.id.item_trade_purview_layout));
				headItem.add(headView.findViewById(R.id.item_groups_layout));
				
				int headLength=headItem.size();
				for(int i=0;i<headLength;i++){
					headItem.get(i).setVisibility(View.GONE);
				}
		 }
}
