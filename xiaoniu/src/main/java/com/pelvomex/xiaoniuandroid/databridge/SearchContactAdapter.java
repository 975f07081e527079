/*
 * Array adapter that renders ListItemInfo entries as a title, a description and an avatar icon
 * chosen by the item's type string. Rows are recycled through a ViewHolder stored in the view tag,
 * so findViewById runs only when a row is first inflated.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.ListItemInfo;

import java.util.List;

public class SearchContactAdapter extends ArrayAdapter<ListItemInfo> {

    private LayoutInflater layoutInflater;
    private List<ListItemInfo> litemItemList;
    private int res;

    public SearchContactAdapter(Context context, int resource, List<ListItemInfo> objects) {
        super(context, resource, objects);
        this.res = resource;
        this.litemItemList = objects;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflates com_add_friend_item, not the resource id given to the constructor.
            convertView = layoutInflater.inflate(R.layout.com_add_friend_item, null);
            holder.itemTv = (TextView) convertView.findViewById(R.id.itemTv);
            holder.itemDescTv = (TextView) convertView.findViewById(R.id.itemDescTv);
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reads from the list passed to the constructor, the same list ArrayAdapter holds, so it
        // matches getItem and getCount.
        ListItemInfo item = litemItemList.get(position);
        String itemType = item.getItemType();
        // The type string picks only the avatar: item_paisan shows colleague, item_sacn_code shows
        // business, and item_trade_purview or any other type shows paisan. The text is bound the
        // same way in every case.
        if (itemType.equals("item_paisan")) {
            holder.itemTv.setText(item.getItemValue());
            holder.itemDescTv.setText(item.getItemDesc());
            holder.avatar.setImageResource(R.drawable.colleague);
        } else if (itemType.equals("item_trade_purview")) {
            holder.itemTv.setText(item.getItemValue());
            holder.itemDescTv.setText(item.getItemDesc());
            holder.avatar.setImageResource(R.drawable.paisan);
        } else if (itemType.equals("item_sacn_code")) {
            holder.itemTv.setText(item.getItemValue());
            holder.itemDescTv.setText(item.getItemDesc());
            holder.avatar.setImageResource(R.drawable.business);
        } else {
            holder.itemTv.setText(item.getItemValue());
            holder.itemDescTv.setText(item.getItemDesc());
            holder.avatar.setImageResource(R.drawable.paisan);
        }
        return convertView;
    }


    /**
     * Both overrides only delegate to ArrayAdapter.
     */
    @Override
    public ListItemInfo getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    /**
     * Caches the three child views of one row.
     */
    private static class ViewHolder {
        TextView itemTv;
        TextView itemDescTv;
        ImageView avatar;
    }
}
