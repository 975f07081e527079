/*
 * Lets the user pick extra items for the desk and returns the picks. Candidates live in two lists,
 * each shown in its own four-column grid. addActiveItem fills the lists before the views are
 * built. A grid and its title are then hidden when its list is empty, and the empty layout shows
 * when both are. Tapping an item toggles its showDel flag. Pressing done gathers every flagged
 * item and returns them with result code 2; the screen stays open if nothing is picked.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.DeskaddNewAdapter;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DeskChooseItemActivity extends NiuBaseActivity implements View.OnClickListener{
    TextView tv1,tv2;
    DeskaddNewAdapter deskListAdapter;
    List<DeskItem> deskItemList = new ArrayList<DeskItem>();
    DeskaddNewAdapter deskListAdapter2;
    List<DeskItem> deskItemList2 = new ArrayList<DeskItem>();
    /**
     * First holds the activated items passed in. sendChooseItem clears it and refills it with the
     * picks, so the passed-in items are not part of the result.
     */
    ArrayList<DeskItem> getDeskItemList = new ArrayList<>();
    private EmptyLayout error_layout;
    private RecyclerView recyclerView,recyclerView2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desk_choose_item);
        // Must run before the views are set up, because the size checks below decide which grids
        // appear.
        addActiveItem();
        error_layout = (EmptyLayout) findViewById(R.id.error_layout);
        error_layout.setNoDataContent(getResources().getString(R.string.no_desk_desc));
        error_layout.setErrorType(7);
        TextView activity_title= (TextView) findViewById(R.id.activity_title);
        activity_title.setText(getResources().getString(R.string.title_item_new));
        ((LinearLayout) findViewById(R.id.btn_back_activity)).setOnClickListener(this);
        TextView btn_ok_sure = (TextView) findViewById(R.id.btn_ok_sure);
        btn_ok_sure.setText("完成");
        ((LinearLayout) findViewById(R.id.btn_ok_activity)).setOnClickListener(this);
        recyclerView = findViewById(R.id.rv_application);
        recyclerView2 = findViewById(R.id.rv_form);
        tv1=findViewById(R.id.tv1);
        tv2=findViewById(R.id.tv2);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this,4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        if(deskItemList.size() == 0){
            tv1.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            // The shared view is hidden when either list is empty, not only when both are.
            findViewById(R.id.tv_view).setVisibility(View.GONE);
        }else{
            deskListAdapter=new DeskaddNewAdapter(R.layout.desk_item,deskItemList,new MOnItemClickListener());
            recyclerView.setAdapter(deskListAdapter);
        }
        if(deskItemList2.size() == 0){
            tv2.setVisibility(View.GONE);
            recyclerView2.setVisibility(View.GONE);
            findViewById(R.id.tv_view).setVisibility(View.GONE);
        }else{
            deskListAdapter2=new DeskaddNewAdapter(R.layout.desk_item,deskItemList2,new MOnItemClickListener());
            recyclerView2.setAdapter(deskListAdapter2);
        }
        if(deskItemList.size() == 0 && deskItemList2.size() == 0){
            error_layout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Tapped items whose id is greater than 3 are looked up in deskItemList2; all others are
     * looked up in deskItemList.
     */
    int index = 3;// 最大固定数，用来区分两个列表的项
    private void addActiveItem()
    {
        // Needs a non-empty collection under the "list" extra, because its last element is removed
        // straight after it is copied.
        getDeskItemList.addAll((Collection<DeskItem>) getIntent().getSerializableExtra("list"));//得到已激活的数值
        getDeskItemList.remove(getDeskItemList.size()-1);
        // The item is added only when Utils.isContain() holds, the company type is not "2541010",
        // and Utils.bindLian is set. deskItemList2 gets no items here.
        if(Utils.isContain()&&!"2541010".equals(NiuApplication.getInstance().getCompanyInfo().getCompanyType()))
        {
            if (Utils.bindLian) {
                deskItemList.add(new DeskItem(R.drawable.desk_14,1, R.string.desk_item_14, false));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_activity:
                finish();
                break;
            case R.id.btn_ok_activity://完成
                sendChooseItem();
                break;
        }
    }

    private void sendChooseItem() {
        getDeskItemList.clear();
        if(deskItemList.size() != 0) {
            for (int i = 0; i < deskItemList.size(); i++) {
                // showDel marks an item as picked. Items are taken from the first list before the
                // second, so that is their order in the result.
                if (deskItemList.get(i).isShowDel()) {
                    getDeskItemList.add(deskItemList.get(i));
                }
            }
        }
        if(deskItemList2.size() != 0) {
            for (int i = 0; i < deskItemList2.size(); i++) {
                if (deskItemList2.get(i).isShowDel()) {
                    getDeskItemList.add(deskItemList2.get(i));
                }
            }
        }
        // With no picks, nothing is returned and the screen stays open.
        if(getDeskItemList.size() != 0) {
            Intent intent = new Intent();
            intent.putExtra("list",getDeskItemList);
            // The caller receives result code 2, not RESULT_OK, together with the "list" extra.
            setResult(2,intent);
            finish();
        }
    }

    private class MOnItemClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // The adapter must store the DeskItem as the clicked view's tag. Its id decides which
            // list is searched.
            DeskItem deskItem = (DeskItem) v.getTag();
            if(deskItem.getId()>index){
                for(int i=0;i<deskItemList2.size();i++){
                    // Every entry with a matching id is flipped, so duplicates toggle together.
                    // setNewData then redraws that grid.
                    if(deskItemList2.get(i).getId() == deskItem.getId()) {
                        if (deskItemList2.get(i).isShowDel()) {
                            deskItemList2.get(i).setShowDel(false);
                        } else {
                            deskItemList2.get(i).setShowDel(true);
                        }
                    }
                }
                deskListAdapter2.setNewData(deskItemList2);
            }else{
                for(int i=0;i<deskItemList.size();i++){
                    if(deskItemList.get(i).getId() == deskItem.getId()) {
                        if (deskItemList.get(i).isShowDel()) {
                            deskItemList.get(i).setShowDel(false);
                        } else {
                            deskItemList.get(i).setShowDel(true);
                        }
                    }
                }
                deskListAdapter.setNewData(deskItemList);
            }
        }
    }
}
