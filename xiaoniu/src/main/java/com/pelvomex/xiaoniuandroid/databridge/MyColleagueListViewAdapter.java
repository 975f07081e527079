/*
 * Builds one row per UserInfo colleague showing name, registration time, a certification badge and
 * a portrait, plus a delete control whose visibility comes from a UserInfo-to-Boolean map. Tapping
 * delete animates the row and, once the animation ends, sends request 1203 with that user's ID.
 * getFilter narrows dataList by case-insensitive substring match on name or mobile, searching a
 * copy of the list taken on the first filter pass. setIsDelEdit swaps the visibility map, which
 * getView reads each time it builds a row.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyColleagueListViewAdapter extends CommonListAdapter implements Filterable {
    /**
     * Keyed by UserInfo, so lookups rely on UserInfo's equals and hashCode; the constructor seeds
     * every item with false so delete controls start hidden.
     */
    private HashMap<UserInfo, Boolean> editDelSelected = null;

    protected ImageLoader _imageLoader = ImageLoader.getInstance();

    private Context mContext;
    public MyColleagueListViewAdapter(Context context, ArrayList<?> list) {
        super(context, list);
        mContext = context;
        editDelSelected = new HashMap<>();
        // Every element of list must be a UserInfo, or this cast throws ClassCastException.
        for(int i=0;i<list.size();i++){
            editDelSelected.put((UserInfo) list.get(i),false);
        }
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, android.view.View convertView, android.view.ViewGroup parent) {
        final UserInfo userInfo = (UserInfo) dataList.get(position);
        // A fresh row is inflated on every call and convertView is ignored, so the holder set as
        // the tag below is never reused.
        final View finalConvertView = inflater.inflate(R.layout.com_biz_uc, null);
        final ViewHolper holper = new ViewHolper();
        holper.userName = (TextView) finalConvertView.findViewById(R.id.Name);
        holper.userDesc = (TextView) finalConvertView.findViewById(R.id.UserDesc);
        holper.del_layout = (LinearLayout) finalConvertView.findViewById(R.id.del_layout);
        holper.Realname = (ImageView) finalConvertView.findViewById(R.id.realnameimg);
        holper.photo = (ImageView) finalConvertView.findViewById(R.id.Photo);

        finalConvertView.setTag(holper);

        holper.userName.setText(userInfo.getUserName());

        holper.userDesc.setText("注册时间："+userInfo.getCreateTime());
        int notClass = userInfo.getCompanyInfo().getCertificationStatus();
        // Passes true only when the company's certification status is exactly 1; any other value
        // passes false.
        ViewUtils.displayRealname(holper.Realname, notClass == 1 ? true : false);
        // An empty or failed portrait URL falls back to the header_none drawable.
        DisplayImageOptions options = new DisplayImageOptions.Builder().
                showImageForEmptyUri(R.drawable.header_none). // resource or drawable
                showImageOnFail(R.drawable.header_none). // resource or drawable
                build();
        _imageLoader.displayImage(userInfo.getPortraitPhotoUrl(), holper.photo, options);

        // With an empty map the layout's default visibility stays; otherwise the control shows
        // only when the user maps to true, and a missing or false entry hides it.
        if (editDelSelected.size() > 0) {
            if (editDelSelected.get(userInfo) != null) {
                if (editDelSelected.get(userInfo)) {
                    holper.del_layout.setVisibility(View.VISIBLE);
                } else {
                    holper.del_layout.setVisibility(View.GONE);
                }
            } else {

                holper.del_layout.setVisibility(View.GONE);
            }
        }
        // The listener keeps the position from when this row was built, and removeListItem reads
        // dataList at that index.
        holper.del_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeListItem(finalConvertView, position);

            }
        });

        return finalConvertView;
    }

    protected void removeListItem(View rowView, final int position) {
        final UserInfo removedUser = (UserInfo) dataList.get(position);
        Animation a = AnimationUtils.loadAnimation(rowView.getContext(), R.anim.item_anim);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }
            @Override
            public void onAnimationRepeat(Animation arg0) {
            }
            @Override
            public void onAnimationEnd(Animation arg0) {

                // The request goes out only after the row animation finishes, and the user is read
                // from dataList before the animation starts.
                NiuDataParser niuParser = new NiuDataParser(1203);
                // Request 1203 carries the userID of the item that was at position when the delete
                // was tapped.
                niuParser.setData("userID",removedUser.getUserID());
                new NiuAsyncHttp(1203, mContext).doCommunicate(niuParser.getData());
                a.cancel();
            }
        });
        rowView.startAnimation(a);
    }

    /**
     * Unfiltered copy of dataList, made once on the first filter pass and searched by every later
     * pass; changes to dataList after that are not in it.
     */
    private ArrayList<?> _listDataBak = null;

    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults result) {
                // Filter runs performFiltering on a worker thread and delivers this result on the
                // UI thread, so dataList is replaced and the list redrawn there.
                dataList = (ArrayList<UserInfo>) result.values;
                notifyDataSetChanged();
            }

            @SuppressLint("DefaultLocale")
            @Override
            protected FilterResults performFiltering(CharSequence prefix) {
                String f_title = null;
                FilterResults results = new FilterResults();
                ArrayList<UserInfo> filterList = new ArrayList<UserInfo>();
                if (null == _listDataBak){
                    _listDataBak = new ArrayList<>(dataList);
                }
                // A null or empty constraint restores the full copy, undoing any earlier
                // narrowing.
                if (prefix == null || prefix.length() == 0) {
                    // No filter implemented we return all the list
                    results.values = _listDataBak;
                    results.count = _listDataBak.size();
                } else {
                    // Lowercasing both sides makes the match case-insensitive, e.g. "AL" becomes
                    // "al" and matches the name "Alice"; digits are unchanged, so "138" matches
                    // any mobile containing 138.
                    prefix = prefix.toString().toLowerCase();

                    for (int i = 0; i < _listDataBak.size(); i++) {
                        UserInfo userInfo = (UserInfo) _listDataBak.get(i);
                        String name;
                        f_title = userInfo.getUserName();
                        name = f_title;
                        if (name.toLowerCase().indexOf(prefix.toString()) >= 0 || userInfo.getMobile().toLowerCase().indexOf(prefix.toString()) >= 0) {
                            filterList.add(userInfo);
                        }
                    }

                    results.count = filterList.size();
                    results.values = filterList;
                }

                return results;
            }
        };

    }
    /**
     * Replaces the whole map rather than merging; rows pick up the new state only when getView
     * next runs, and this method does not call notifyDataSetChanged.
     */
    public void setIsDelEdit(HashMap<UserInfo, Boolean> map_NumberSelected) {
        this.editDelSelected = map_NumberSelected;
    }

}
