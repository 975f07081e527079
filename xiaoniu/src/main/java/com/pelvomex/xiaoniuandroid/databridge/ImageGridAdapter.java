/*
 * Shows a grid of local image thumbnails and lets the user tick images, up to a cap. Each cell's
 * click handler flips the ImageItem's isSelected flag, keeps selectTotal and the path map in step,
 * and reports the new count through TextCallback. The cap counts the entries already in Bimp.drr
 * plus selectTotal. Once that sum reaches 9, a click on an unticked cell only sends an empty
 * message to the handler passed to the constructor, while ticked cells can still be unticked.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.ImageItem;
import com.pelvomex.xiaoniuandroid.utils.Bimp;
import com.pelvomex.xiaoniuandroid.utils.LoadLocalImageUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageGridAdapter extends BaseAdapter{

    /**
     * Receives the running selection count after each tick or untick.
     */
    public interface TextCallback{
        void onListen(int count);
    }
    private TextCallback textcallback = null;
    final String TAG = getClass().getSimpleName();
    List<ImageItem> dataList;
    /**
     * Paths of the currently ticked images, with each path used as both key and value; it is
     * public so callers can read the picks.
     */
    public Map<String,String> map = new HashMap<>();
    Activity act;
    /**
     * Number of ticks made through this adapter; it rises and falls with each toggle and is added
     * to the size of Bimp.drr when checking the cap.
     */
    private int selectTotal = 0;
    private Handler mHandler;
    private LoadLocalImageUtil loadLocalImageUtil;
    public ImageGridAdapter(Activity act, List<ImageItem> list, Handler mHandler) {
        super();
        loadLocalImageUtil=LoadLocalImageUtil.getInstance();
        this.act = act;
        this.dataList = list;
        this.mHandler = mHandler;
    }

    public void setTextCallback(TextCallback listener) {
        textcallback = listener;
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder = new ViewHolder(act, parent, R.layout.item_image_grid, position);
        final ImageItem item = dataList.get(position);
        final ImageView image = (ImageView) holder.getView(R.id.image);
        final ImageView selected = (ImageView) holder.getView(R.id.isselected);
        final TextView text = (TextView) holder.getView(R.id.item_image_grid_text);

        // The tick mark and border are restored from the item's stored flag, so a redrawn cell
        // matches its state.
        if (item.isSelected) {
            selected.setImageResource(R.drawable.icon_data_select);
            text.setBackgroundResource(R.drawable.bgd_relatly_line);
        } else {
            selected.setImageResource(-1);
            text.setBackgroundColor(Color.TRANSPARENT);
        }
        loadLocalImageUtil.displayFromSDCard(item.thumbnailPath,image);
        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The path is read at click time from the list position this cell captured.
                final String path = dataList.get(position).imagePath;
                // Worked case: with 6 entries in Bimp.drr and 2 ticks here, 6 + 2 = 8 < 9, so the
                // toggle goes ahead. After this tick the sum is 9, and later clicks fall to the
                // branch below.
                if (Bimp.drr.size() + selectTotal < 9) {//判断是否选择了9张，如果是的话，不能点击选择图片（目前实现未选中但不可点击）
                    item.isSelected = !item.isSelected;
                    if (item.isSelected) {
                        selected.setImageResource(R.drawable.icon_data_select);
                        text.setBackgroundResource(R.drawable.bgd_relatly_line);
                        selectTotal++;
                        if (textcallback != null)
                            textcallback.onListen(selectTotal);
                        map.put(path, path);
                       } else if (!item.isSelected) {
                        selected.setImageResource(-1);
                        text.setBackgroundColor(Color.TRANSPARENT);
                        selectTotal--;
                        if (textcallback != null)
                            textcallback.onListen(selectTotal);
                        map.remove(path);
                    }
                } else if ((Bimp.drr.size() + selectTotal) >= 9) {
                    if (item.isSelected) {
                        item.isSelected = !item.isSelected;
                        selected.setImageResource(-1);
                        text.setBackgroundColor(Color.TRANSPARENT);
                        selectTotal--;
                        if (textcallback != null)
                            textcallback.onListen(selectTotal);
                        map.remove(path);
                    }else{
                        // Signals the cap to the owner's handler with what = 0 and no payload.
                        Message message = Message.obtain(mHandler, 0);
                        message.sendToTarget();
                    }
                }
            }
        });
        return holder.getConvertView();
    }
}
