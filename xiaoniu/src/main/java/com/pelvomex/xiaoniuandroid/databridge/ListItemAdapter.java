/*
 * Fills a list of mixed rows, each described by a ListItemInfo whose item type picks how the row
 * is drawn. Three fixed types get a built-in icon. Any other type is treated as a user row: its
 * avatar is loaded from a URL through Universal Image Loader, and when the detail flag is set it
 * shows either an agree button or an added label, depending on whether the user's ID is already in
 * the chat contact list. Tapping the agree button opens AddContactVerifyActivity with a UserInfo
 * built from the row. Rows are reused through the convertView and tag-holder pattern.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.AddContactVerifyActivity;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.ListItemInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;

import java.util.List;

public class ListItemAdapter extends ArrayAdapter<ListItemInfo> {
    private int res;//资源文件id
    private List<ListItemInfo> litemItemList;//列表数据
    private LayoutInflater layoutInflater;//布局工具
    private Context mContext;
    /**
     * Shared loader instance, used only for the avatars of user rows.
     */
    protected ImageLoader _imageLoader = ImageLoader.getInstance();

    public ListItemAdapter(Context context, int resource, List<ListItemInfo> objects) {
        super(context, resource, objects);
        this.res = resource;
        this.mContext = context;
        this.litemItemList = objects;
        this.layoutInflater = LayoutInflater.from(context);
    }


    /**
     * 获取view
     * @param position 索引
     * @param convertView 该条目的view
     * @param parent 父控件
     * @return 该条目要显示的view
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // The child views are looked up only when a row view is first inflated; a reused view
        // brings its holder back through its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = layoutInflater.inflate(res, null);

            holder.itemTv = (TextView) view.findViewById(R.id.itemTv);//列表单行对应的文本
            holder.itemDescTv = (TextView) view.findViewById(R.id.itemDescTv);//列表单行对应的描述文本
            holder.avatar = (ImageView) view.findViewById(R.id.avatar);//列表单行对应的图标头像
            holder.operationIcon = (ImageView) view.findViewById(R.id.operationIcon);//列表单行对应的右端操作图标
            holder.agreeBtn = (Button) view.findViewById(R.id.agreeBtn);//同意按钮
            holder.added_tv = (TextView) view.findViewById(R.id.added_tv);//已添加显示文本
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        final ListItemInfo listItemInfo = litemItemList.get(position);
        String itemType = listItemInfo.getItemType();
        // Without the detail flag, the row shows the right-hand operation icon and hides both the
        // agree button and the added label. With the flag set, these views are left as they were,
        // and for user rows the button and label are decided further down.
        if (!listItemInfo.isShowDetailImg()) {
            holder.operationIcon.setVisibility(View.VISIBLE);
            holder.agreeBtn.setVisibility(View.GONE);
            holder.added_tv.setVisibility(View.GONE);
        }

        // equals is called on itemType itself, so every item must carry a non-null type, or a
        // NullPointerException is thrown here.
        if (itemType.equals("item_paisan")) {//同乡
            holder.itemTv.setText(listItemInfo.getItemValue());
            holder.itemDescTv.setText(listItemInfo.getItemDesc());
            holder.avatar.setImageResource(R.drawable.paisan);
        } else if (itemType.equals("item_trade_purview")) {//业务权限
            holder.itemTv.setText(listItemInfo.getItemValue());
            holder.itemDescTv.setText(listItemInfo.getItemDesc());
            holder.avatar.setImageResource(R.drawable.business);
        } else if (itemType.equals("item_sacn_code")) {//扫一扫
            holder.itemTv.setText(listItemInfo.getItemValue());
            holder.itemDescTv.setText(listItemInfo.getItemDesc());
            holder.avatar.setImageResource(R.drawable.scan);
        } else {
            // Any type other than the three above is a user row; these options show the default
            // header image when the URL is empty or the image fails to load.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.header_none)//没有图片资源时的默认图片
                    .showImageOnFail(R.drawable.header_none) //设置图片加载/解码过程中错误时候显示的图片
                    .build();
            _imageLoader.displayImage(listItemInfo.getItemImgUrl(), holder.avatar, options);
            holder.itemTv.setText(listItemInfo.getItemValue());
            holder.itemDescTv.setText(listItemInfo.getItemDesc());

            if (listItemInfo.isShowDetailImg()) {
                // The contact list is checked with the lower-cased item ID, so an ID of AbC is
                // looked up under the key abc.
                if (!((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList()
                        .containsKey(listItemInfo.getItemID().toLowerCase())) {//不在联系人列表中的显示同意按钮
                    holder.agreeBtn.setVisibility(View.VISIBLE);
                    holder.added_tv.setVisibility(View.GONE);
                } else {//已经是联系人的显示已经添加
                    holder.agreeBtn.setVisibility(View.GONE);
                    holder.added_tv.setVisibility(View.VISIBLE);
                }

            }
            // The listener is set again on every user row, reused or not, so it always refers to
            // the ListItemInfo at this position; rows of the three fixed types do not get one
            // here.
            holder.agreeBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String itemID = listItemInfo.getItemID();
                    String itemValue = listItemInfo.getItemValue();
                    LogUtils.printLog(ListItemAdapter.class, "点击的用户ID:" + itemID + ";用户名：" + itemValue);

                    Intent intent = new Intent(mContext, AddContactVerifyActivity.class);
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUserName(listItemInfo.getItemValue());//用户名
                    userInfo.setUserID(listItemInfo.getItemID());//用户ID
                    // putExtra only accepts UserInfo here because it is Serializable or
                    // Parcelable, and the screen that is started gets the object under the key
                    // UserInfo.
                    intent.putExtra("UserInfo", userInfo);
                    mContext.startActivity(intent);
                }
            });

        }

        return view;
    }

    @Override
    public ListItemInfo getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    /**
     * Holds the child views of one row so findViewById runs only once for each inflated view.
     */
    private static class ViewHolder {
        TextView itemTv;
        TextView itemDescTv;
        ImageView avatar;
        ImageView operationIcon;
        Button agreeBtn;
        TextView added_tv;
    }
}
