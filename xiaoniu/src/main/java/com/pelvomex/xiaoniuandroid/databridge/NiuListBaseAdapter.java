/*
 * Base list adapter that adds one status footer row (loading, no more, empty, network error) after
 * the data rows of a ListView. The state field drives both getCount, which decides whether the
 * extra row exists, and getView, which builds the footer for the last position and hands every
 * other position to getRealView, which subclasses override to bind data rows. The data lives in
 * one untyped ArrayList, and every mutator calls notifyDataSetChanged so the list redraws. The
 * setFooterView methods act on the footer view that getView last inflated, so they only work after
 * a footer row has been rendered.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.TDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * T only types the addItem parameters; storage is ArrayList<Object>, so getItem returns Object and
 * subclasses cast it.
 */
public class NiuListBaseAdapter<T> extends BaseAdapter {

    /**
     * Load states. Each one changes both the row count in getCount and what the last row shows in
     * getView.
     */
    public static final int STATE_EMPTY_ITEM = 0;

    public static final int STATE_LOAD_MORE = 1;

    public static final int STATE_NO_MORE = 2;

    public static final int STATE_NO_DATA = 3;

    public static final int STATE_LESS_ONE_PAGE = 4;

    public static final int STATE_NETWORK_ERROR = 5;

    public static final int STATE_OTHER = 6;
    /**
     * The default state adds no footer row, so a new adapter counts only its data.
     */
    protected int state = STATE_LESS_ONE_PAGE;
    protected ImageLoader mImageLoader = ImageLoader.getInstance();
    /**
     * Shared image options for subclasses: an empty or failing URI falls back to
     * R.drawable.iconfont, images are cached in memory and on disk, and the target view is cleared
     * before each load so a recycled row does not show the old picture.
     */
    protected DisplayImageOptions mConfig = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.iconfont).showImageOnFail(R.drawable.iconfont).cacheInMemory(true)
            .cacheOnDisk(true).considerExifParams(true).resetViewBeforeLoading(true).build();
    protected ArrayList<Object> mDatas = new ArrayList<>();
    /**
     * These hold string resource ids, not strings. The footer reads them when it is built, so set
     * them before the list renders.
     */
    protected int _loadmoreText = R.string.loading;
    protected int _loadFinishText = R.string.loading_no_more;
    protected int _noDateText = R.string.error_view_no_data;
    protected int mScreenWidth;
    /**
     * Reassigned on each footer render in getView and null until the first one.
     */
    private LinearLayout mFooterView;
    private LayoutInflater mInflater;

    /**
     * 获取LayoutInflater
     */
    protected LayoutInflater getLayoutInflater(Context context) {
        // The inflater is taken from the first context passed in and reused after that.
        if (mInflater == null) {
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        return mInflater;
    }

    public void setScreenWidth(int screenWidth) {
        mScreenWidth = screenWidth;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    @Override
    public int getCount() {
        // 如果自定义了ListView加载状态View的View，那么每次getCount都要加一
        switch (getState()) {
            case STATE_EMPTY_ITEM:
                return getDataSize() + 1;
            case STATE_LOAD_MORE:
                return getDataSize() + 1;
            case STATE_NO_MORE:
                return getDataSize() + 1;
            case STATE_NO_DATA:
                return 1;
            case STATE_LESS_ONE_PAGE:
                return getDataSize();
            case STATE_NETWORK_ERROR:
                return getDataSize() + 1;
            default:
                break;
        }
        // STATE_OTHER and any unknown value also reserve an extra row, but getView does not treat
        // it as a footer and passes it to getRealView with position equal to getDataSize().
        return getDataSize() + 1;
    }

    public int getDataSize() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the data, such as the footer row, yield null instead of throwing.
        if (mDatas.size() > position) {
            return mDatas.get(position);
        }
        return null;
    }

    /**
     * 设置数据
     *
     * @param datas 对象集合数据
     */
    public void setData(ArrayList<Object> datas) {
        // Keeps the caller's list object itself, so later changes the caller makes to it appear
        // here after the next notify.
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public ArrayList<Object> getData() {
        // Recreates the list if setData was given null, so callers always receive a list.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    /**
     * 向在尾部添加集合数据
     *
     * @param items
     */
    public void addData(List<Object> items) {
        // An empty or null batch adds nothing but still triggers a redraw.
        if (mDatas != null)
            if (items != null && !items.isEmpty())
                mDatas.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 向指定位置添加集合数据
     *
     * @param items
     */
    public void addData(List<Object> items, int location) {
        if (mDatas != null)
            if (items != null && !items.isEmpty())
                mDatas.addAll(location, items);
        notifyDataSetChanged();
    }

    /**
     * 添加一条数据在尾部
     *
     * @param obj 数据对象
     */
    public void addItem(T obj) {
        if (mDatas != null) {
            mDatas.add(obj);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加一条数据在指定位置
     *
     * @param obj 数据对象
     */
    public void addItem(int pos, T obj) {
        if (mDatas != null)
            mDatas.add(pos, obj);
        notifyDataSetChanged();
    }

    /**
     * 删除一条数据
     *
     * @param obj 数据对象
     */
    public void removeItem(Object obj) {
        // Removes the first element equal to obj by equals; nothing changes if none matches.
        mDatas.remove(obj);
        notifyDataSetChanged();
    }

    /**
     * 清除所有数据
     */
    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * 加载等待时显示的ui
     *
     * @param loadmoreText 资源文件id
     */
    public void setLoadmoreText(int loadmoreText) {
        this._loadmoreText = loadmoreText;
    }

    /**
     * 加载完毕，没有更多内容显示的ui
     *
     * @param loadFinishText 资源文件id
     */
    public void setLoadFinishText(int loadFinishText) {
        this._loadFinishText = loadFinishText;
    }

    /**
     * 无内容时显示的text ui
     *
     * @param noDataText 资源文件id
     */
    public void setNoDataText(int noDataText) {
        this._noDateText = noDataText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Only the last row can be a footer, and only in the four states that reserve one. In
        // STATE_LESS_ONE_PAGE and STATE_NO_DATA the last row falls through to getRealView.
        if (position == getCount() - 1) {
            // 如果是最后一个元素，则判断该适配器是否要自定义ListView的加载状态View
            if (getState() == STATE_LOAD_MORE || getState() == STATE_NO_MORE || this.state == 0
                    || getState() == STATE_NETWORK_ERROR) {
                // A fresh footer is inflated each time instead of reusing convertView. The
                // reference is stored so setFooterViewLoading and setFooterViewText can change it
                // later.
                mFooterView = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_cell_footer, null);
                // Subclasses return false from loadMoreHasBg to strip the footer background.
                if (!loadMoreHasBg()) {
                    mFooterView.setBackgroundDrawable(null);
                }
                ProgressBar loading = (ProgressBar) mFooterView.findViewById(R.id.progressbar);
                TextView loadText = (TextView) mFooterView.findViewById(R.id.text);
                switch (getState()) {
                    case STATE_LOAD_MORE:
                        setFooterViewLoading();
                        break;
                    case STATE_EMPTY_ITEM:
                        loading.setVisibility(View.GONE);
                        mFooterView.setVisibility(View.VISIBLE);
                        loadText.setText(_noDateText);
                        break;
                    case STATE_NO_MORE:
                        // The footer row is returned hidden, with the finish text already loaded,
                        // so the list ends without a visible marker unless setFooterViewText shows
                        // it.
                        mFooterView.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);
                        loadText.setVisibility(View.VISIBLE);
                        loadText.setText(_loadFinishText);
                        break;
                    case STATE_NETWORK_ERROR:
                        mFooterView.setVisibility(View.VISIBLE);
                        loading.setVisibility(View.GONE);
                        loadText.setVisibility(View.VISIBLE);
                        // The message depends on connectivity at render time: a load error if the
                        // device is online, a no-network message if it is not.
                        if (TDevice.hasInternet())
                            loadText.setText("加载出错了");
                        else
                            loadText.setText("没有可用的网络");
                        break;
                    default:
                        loading.setVisibility(View.GONE);
                        mFooterView.setVisibility(View.GONE);
                        loadText.setVisibility(View.GONE);
                        break;
                }
                return mFooterView;
            }
        }
        // A negative position is clamped to 0 before it reaches getRealView.
        if (position < 0) {
            position = 0;
        }

        return getRealView(position, convertView, parent);
    }

    /**
     * Hook for data rows. The base version returns null, so subclasses must override it for every
     * position that reaches it.
     */
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    public View getFooterView() {
        return mFooterView;
    }

    protected boolean loadMoreHasBg() {
        return true;
    }

    public void setFooterViewLoading(String loadMsg) {
        ProgressBar loading = (ProgressBar) mFooterView.findViewById(R.id.progressbar);
        TextView loadText = (TextView) mFooterView.findViewById(R.id.text);
        mFooterView.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
        loadText.setVisibility(View.VISIBLE);
        // An empty or null message falls back to the _loadmoreText resource.
        if (TextUtils.isEmpty(loadMsg)) {
            loadText.setText(_loadmoreText);
        } else {
            loadText.setText(loadMsg);
        }
    }
    /**
     * Passes "" so the default loading text is shown.
     */
    public void setFooterViewLoading() {
        this.setFooterViewLoading("");
    }

    /**
     * Shows the footer with a fixed message and no spinner.
     */
    public void setFooterViewText(String loadMsg) {
        ProgressBar loading = (ProgressBar) mFooterView.findViewById(R.id.progressbar);
        TextView loadText = (TextView) mFooterView.findViewById(R.id.text);
        mFooterView.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        loadText.setVisibility(View.VISIBLE);
        loadText.setText(loadMsg);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 设置文字,如果为空就隐藏控件
     */
    protected void setText(TextView text, String value, boolean isHide) {
        // An empty value leaves the old text in place, and with isHide the view is also set GONE.
        // A non-empty value does not restore visibility.
        if (value == null || TextUtils.isEmpty(value)) {
            if (isHide)
                text.setVisibility(View.GONE);
            return;
        }
        text.setText(value);
    }

    /**
     * 设置文字
     */
    protected void setText(TextView text, String value) {
        // Never hides the view.
        setText(text, value, false);
    }
}
