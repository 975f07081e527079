/*
 * Binds message items to list rows and filters them by their content text. The list shown,
 * _listData, is replaced either by updateListData or by the results of the filter. _listDataBak
 * holds the list that was shown when filtering first ran, and each later filter searches that
 * saved list. getItem and getItemId return fixed values, so rows are known only by position.
 */
package com.pelvomex.xiaoniuandroid.base.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.pelvomex.xiaoniuandroid.base.model.MessageCentralQryInfo;
import com.pelvomex.xiaoniuandroid.databinding.ComComplexItemMessageBinding;

import java.util.ArrayList;

public class MessageListAdapter extends BaseAdapter implements Filterable {
    /**
     * Set on the first filter run; updateListData does not change it, so later filters keep
     * searching this list.
     */
    private ArrayList<?> _listDataBak;

    public void updateListData(ArrayList<?> dataList) {
        if (this._listData == null) {
            this._listData = new ArrayList<>();
        }
        // The given list is used by reference and may be null, since getCount then returns 0.
        this._listData = dataList;
        notifyDataSetChanged();
    }

    private final Activity activity;
    private ArrayList<?> _listData;//数据源

    public MessageListAdapter(ArrayList<?> _listData, Activity activity) {
        this.activity = activity;
        this._listData = _listData;
    }

    @Override
    public int getCount() {
        return _listData != null ? _listData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every item must be a MessageCentralQryInfo, or the cast throws ClassCastException.
        MessageCentralQryInfo messageCentralQryInfo = (MessageCentralQryInfo) _listData.get(position);
        ComComplexItemMessageBinding mItemBinding;

        // A recycled row reuses the binding kept in its tag, so the layout is inflated only for
        // new rows.
        if (convertView == null) {
            mItemBinding = ComComplexItemMessageBinding.inflate(activity.getLayoutInflater(), null, false);

            convertView = mItemBinding.getRoot();
            convertView.setTag(mItemBinding);
        } else {
            mItemBinding = (ComComplexItemMessageBinding)convertView.getTag();
        }
        mItemBinding.tvMessageContent.setText(messageCentralQryInfo.getContent());
        mItemBinding.tvMessageDate.setText(messageCentralQryInfo.getSendTime());
        mItemBinding.tvMessageTitle.setText(messageCentralQryInfo.getEventName());

        return convertView;
    }

    //实现过滤功能 methods of below
    @Override
    public Filter getFilter() {

        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after performFiltering; the result list becomes the shown
                // list.
                _listData = (ArrayList<?>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on a Filter worker thread and never changes _listData; publishResults does
                // that.
                FilterResults results = new FilterResults();
                ArrayList<Object> listDataTmp = new ArrayList<>();
                // 保存原始数据
                if (_listDataBak == null) {
                    _listDataBak = _listData;
                }
                // An empty query restores the saved list as it is.
                if (constraint == null || constraint.length() == 0) {
                    results.count = _listDataBak.size();
                    results.values = _listDataBak;
                } else {
                    MessageCentralQryInfo queryInfoTmp;
                    // 执行过滤操作
                    Log.e("constraint==", constraint.toString().toLowerCase());
                    String filterStr = constraint.toString().toLowerCase();
                    for (int i = 0; i < _listDataBak.size(); i++) {
                        queryInfoTmp = (MessageCentralQryInfo) _listDataBak.get(i);
                        // 筛选条件
                        if (queryInfoTmp.getContent().toLowerCase().indexOf(filterStr.toString()) >= 0) {
                            listDataTmp.add(queryInfoTmp);
                        }
                    }
                    // 保存结果
                    results.count = listDataTmp.size();
                    results.values = listDataTmp;
                }
                return results;
            }
        };
    }


}
