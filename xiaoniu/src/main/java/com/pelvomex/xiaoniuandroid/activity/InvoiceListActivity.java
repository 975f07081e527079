/*
 * Shows a paged, pull-to-refresh list of invoices from MDPLocationCollectionManager.getInvoices,
 * lets the user mark one entry, and confirms it with confirmInvoice. pageIndex is the shared
 * paging state: pull-down resets it to 1, pull-up advances it, and the getInvoiceList callbacks
 * clear the list on page 1, append later pages, and step the index back after a failed later page.
 * Each row wraps an Invoice in InvoiceIncludeChooseInfo with a chosen flag, which the item click
 * keeps to a single entry and the confirm button reads.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alct.mdp.MDPLocationCollectionManager;
import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.callback.OnResultListener;
import com.alct.mdp.model.Invoice;
import com.alct.mdp.response.GetInvoicesResponse;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.InvoiceListAdapter;
import com.pelvomex.xiaoniuandroid.model.InvoiceIncludeChooseInfo;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListActivity extends NiuBaseActivity implements View.OnClickListener{
	
    protected EmptyLayout mErrorLayout = null;
    private Button btnConfirm;
    private ArrayList<InvoiceIncludeChooseInfo> _listData = new ArrayList<>();
    private InvoiceListAdapter invoiceListAdapter;
    private List<String> fqList = new ArrayList<>();
	
    private PullToRefreshListView _pullToRefreshListView = null;
    
	private int pageIndex =1;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invoice_list);
		//标题
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.activity_title);
		btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnConfirm.setOnClickListener(this);
		
		mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
		mErrorLayout.setNoDataContent(getResources().getString(R.string.desc_no_matching_data));
		// The no-data state is set first, then replaced by the loading state before the first load.
		mErrorLayout.setErrorType(EmptyLayout.NODATA);
		
		title.setText(getTitle());
		
		invoiceListAdapter = new InvoiceListAdapter(InvoiceListActivity.this,R.layout.invoice_item, _listData);
		_pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.driver_list);
		
		// BOTH enables pull-down to refresh and pull-up to load the next page; the 20 dp divider
		// height is converted to pixels first.
		_pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
	        _pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(this.getResources().getColor(R.color.g5)));
	        _pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 20));
		_pullToRefreshListView.setClickable(false);
		_pullToRefreshListView.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);
		_pullToRefreshListView.setAdapter(invoiceListAdapter);
		
		if(mErrorLayout != null) {
			mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		}
		
		_pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                getInvoiceList();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        	pageIndex++;
        	getInvoiceList();
            }
        });
		
		_pullToRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                        long id) {
				// Clearing every flag before setting one keeps at most one invoice chosen.
				if(_listData !=null && _listData.size()>0){
					for (InvoiceIncludeChooseInfo item:_listData) {
						item.setChoose(false);
					}
				}
				// The code treats list position 1 as the first entry, index 0 of _listData.
				_listData.get(position-1).setChoose(true);
				invoiceListAdapter.notifyDataSetChanged();
			}
		});
		
		getInvoiceList();
	}

	@Override
	public void onClick(View v) {
		 switch (v.getId()) {
		case R.id.btn_back_activity:
			finish();
			break;
		case R.id.btnConfirm:
			InvoiceIncludeChooseInfo invoiceInfo = new InvoiceIncludeChooseInfo();
			boolean isChoose = false;
			// Given the single-choice rule, the loop finds at most one chosen item; when none is
			// chosen, a toast asks for a selection instead of calling doFp.
			if(_listData != null && _listData.size()>0){
				for (InvoiceIncludeChooseInfo item: _listData) {
					if(item.isChoose()){
						isChoose = true;
						invoiceInfo = item;
					}
				}
			}
			if(isChoose){
				doFp(invoiceInfo);
			}else{
				ToastUtils.showToast("请选择待开票");
			}
			break;
		default:
		    break;
		}
	}
	
	/**
	 * 待开票列表
	 */
	private void getInvoiceList(){
		MDPLocationCollectionManager.getInvoices(this,1,pageIndex,new OnDownloadResultListener() {
			@Override
			public void onSuccess(Object netDataBean) {
				 // Stops the refresh indicator before handling the data; the failure branch does
				 // the same.
				 _pullToRefreshListView.onRefreshComplete();
				 // Page 1 replaces the list, as on pull-down or after a confirmation; later pages
				 // append, and an empty later page leaves the list as it was.
				 if(pageIndex == 1){
					 _listData.clear();
				 }
				mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
				GetInvoicesResponse invoicesResponse = null;
				if(netDataBean instanceof GetInvoicesResponse){
					invoicesResponse = (GetInvoicesResponse) netDataBean;
				}
				List<Invoice> invoices = invoicesResponse.getDriverInvoices();	
				if(invoices!=null && invoices.size()>0){
					for (int i = 0; i < invoices.size(); i++) {
						InvoiceIncludeChooseInfo invoiceInfo = new InvoiceIncludeChooseInfo(invoices.get(i), false);
						_listData.add(invoiceInfo);
					}
					invoiceListAdapter.notifyDataSetChanged();
				}
				 // The no-data view appears only when nothing at all is loaded, not when just the
				 // latest page came back empty.
				 if(_listData == null || _listData.size()==0){
					 mErrorLayout.setErrorType(EmptyLayout.NODATA);
				 }
			}
			
			@Override
			public void onFailure(String code, String errorMsg) {
				_pullToRefreshListView.onRefreshComplete();
				mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
				// Undoing the increment lets the next pull-up ask for the same page again; for
				// example, a failed page 3 leaves pageIndex at 2. Page 1 is never decremented.
				if(pageIndex > 1){
					pageIndex--;
				}
				// The toast shows the code and the message joined with no separator.
				String message = code + errorMsg;
				Toast.makeText(InvoiceListActivity.this,message, Toast.LENGTH_SHORT).show();
			}
		});
	}
	/**
	 *确认开票
	 */
	private void doFp(InvoiceIncludeChooseInfo invoiceInfo) {
		// The chosen row's driver invoice code names the invoice to confirm. On success the list
		// reloads from page 1 under the loading view, so the rows are replaced by fresh data.
		MDPLocationCollectionManager.confirmInvoice(this, invoiceInfo.getInvoiceInfo().getDriverInvoiceCode(),new OnResultListener() {
			@Override
			public void onSuccess() {
				ToastUtils.showToast("开票成功");
				mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
				pageIndex = 1;
				getInvoiceList();
			}
			@Override
			public void onFailure(String code, String errorMsg) {
				Toast.makeText(InvoiceListActivity.this,code+errorMsg, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
