/*
 * Feeds a list of extra attachment photos on the dispatch details screen. Each cell loads one
 * photo URL through Universal Image Loader and captions it with the file name. The adapter holds
 * the list by reference, and refresh swaps in a new list and asks the view to redraw.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DispatchInfo2;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 调度详情其他附件
 */

public class DispatchDtlOtherPtoAdapter extends BaseAdapter {

    private Context context;
    private List<DispatchInfo2.ArrOtherPhotoInfo> arrOtherPhotoInfo;
    public ArrayList<String> IMAGES = new ArrayList();
    private String dispatchStatus;
    protected ImageLoader _imageLoader = ImageLoader.getInstance();


    @Override
    public int getCount() {
        // The list must be non-null, since its size is read without a check.
        return arrOtherPhotoInfo.size();
    }

    @Override
    public DispatchInfo2.ArrOtherPhotoInfo getItem(int position) {
        return arrOtherPhotoInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so it is not stable across refresh.
        return position;
    }

    public DispatchDtlOtherPtoAdapter(Context context, List<DispatchInfo2.ArrOtherPhotoInfo> arrOtherPhotoInfo, String dispatchStatus) {
        this.context = context;
        this.arrOtherPhotoInfo = arrOtherPhotoInfo;
        this.dispatchStatus = dispatchStatus;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates once per cell and keeps the NiuImageItem in the tag, so recycled cells skip
        // findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_dispatch_photo, parent, false);
            holder = new ViewHolder();
            holder.otherPhoto = convertView.findViewById(R.id.Photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image is loaded asynchronously into the item's inner ImageView, and rebinding a
        // recycled cell starts a load for the new position's URL.
        _imageLoader.displayImage(arrOtherPhotoInfo.get(position).getOtherPhotoUrl(), holder.otherPhoto.getImageView());
        holder.otherPhoto.setDesc(arrOtherPhotoInfo.get(position).getFileName());
        return convertView;
    }

    private static class ViewHolder {
        NiuImageItem otherPhoto;
    }

    /**
     * Replaces the held list with the caller's list rather than copying it; later changes to that
     * list show up on the next redraw.
     */
    public void refresh(List<DispatchInfo2.ArrOtherPhotoInfo> arrOtherPhotoInfo) {
        this.arrOtherPhotoInfo = arrOtherPhotoInfo;
        this.notifyDataSetChanged();
    }

}
