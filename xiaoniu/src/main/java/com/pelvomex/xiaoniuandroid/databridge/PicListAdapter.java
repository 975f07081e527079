/*
 * Binds a list of DeskItem picture slots into a grid. Each cell shows the item's name, either its
 * loaded image or a placeholder layout, and an optional clickable overlay. The overlay (R.id.rl)
 * carries the tag "sign,position". The shared click listener can read that tag, and
 * notifyItemChanged uses it to find and redraw a single cell without refreshing the whole grid.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.widgets.circle.GridView;

import java.util.List;

public class PicListAdapter extends BaseAdapter {
    private Context context;
    private List<DeskItem> deskItemList;
    private View.OnClickListener mOnItemClickListener;
    protected ImageLoader _imageLoader = ImageLoader.getInstance();

    /**
     * Keeps the given list by reference; getCount and getView read it directly.
     */
    public PicListAdapter(Context iContext, List<DeskItem> objects, View.OnClickListener itemClickListener) {
        this.context = iContext;
        this.deskItemList = objects;
        this.mOnItemClickListener = itemClickListener;
    }

    public int getCount() {
        return deskItemList.size();
    }

    public Object getItem(int position) {
        return deskItemList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public void setDeskItemList(List<DeskItem> list) {
        this.deskItemList = list;
        notifyDataSetChanged();
    }

    public void notifyItemChanged(String sign, GridView gridView,List<DeskItem> deskItemList) {
        // Swaps in the new list without notifyDataSetChanged, so only the matching cell is
        // redrawn.
        this.deskItemList = deskItemList;
        // Walks the grid's child views in order and splits each overlay tag at the comma; for
        // example, the tag "front,2" gives "front". The first match is rebound in place by calling
        // getView with that child as convertView. The scan stops early at the first child whose
        // tag is empty, since tags are only set for items that have a sign.
        for (int i = 0; i < this.getCount(); i++) {
            String sign1 = (String) gridView.getChildAt(i).findViewById(R.id.rl).getTag();
            if (TextUtils.isEmpty(sign1)) break;
            sign1 = sign1.split(",")[0];
            if (sign1.equals(sign)) {
                getView(i, gridView.getChildAt(i), gridView);
                break;
            }
        }
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drivervehicle_pic_select, null);
        }
        RelativeLayout rl = (RelativeLayout) convertView.findViewById(R.id.rl);
        TextView textTV = (TextView) convertView.findViewById(R.id.text1);
        LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.ll);
        ImageView iv = (ImageView) convertView.findViewById(R.id.iv);
        //设置字体样式
        if (deskItemList.get(position).isMust()) {
            textTV.setText(deskItemList.get(position).getName());
            Utils.textViewchangeColor(textTV, deskItemList.get(position).getName(), 0, 1);
        } else {
            String deleteString = Utils.isSpecialChardelete(deskItemList.get(position).getName());
            textTV.setText(deleteString);
        }
        if (deskItemList.get(position).isShowDel()) {
            rl.setVisibility(View.VISIBLE);
        } else {
            rl.setVisibility(View.GONE);
        }
        // With a non-empty data string, the image is loaded into iv and the placeholder ll is
        // hidden; otherwise the reverse.
        if (!TextUtils.isEmpty(deskItemList.get(position).getData())) {
            _imageLoader.displayImage(deskItemList.get(position).getData(), iv);
            ll.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(deskItemList.get(position).getSign())) {
            // This is the tag format that notifyItemChanged reads back. The position suffix lets
            // click handlers tell cells apart.
            rl.setTag(deskItemList.get(position).getSign() + "," + position);
        }
        if (mOnItemClickListener != null) {
            // One listener serves every cell and identifies the cell from the tag set above.
            rl.setOnClickListener(mOnItemClickListener);
        }
        return convertView;
    }
}
