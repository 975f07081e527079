/*
 * Lets the user enter extra search filters, whose fields depend on the "SERVICE" code in the
 * launching intent (503, 612, 7125 or 1111). initView shows the field groups for that code, and
 * the ButterKnife-bound CheckBox lists behave like single-choice groups. On query, finishSelected
 * copies the non-empty filters into the launching intent as extras named for that service and
 * returns RESULT_OK. Tapping the root view returns RESULT_CANCELED, and back is blocked when
 * "IS_DISPLAY" is true.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databinding.HeaderMoreSearchBinding;
import com.pelvomex.xiaoniuandroid.utils.CommonUtil;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;

import java.util.List;

public class HeaderMoreSearchActivity extends FragmentActivity implements
		View.OnClickListener {
	/**
	 * View binding for header_more_search; it supplies every field except the CheckBox lists,
	 * which ButterKnife binds.
	 */
	private HeaderMoreSearchBinding mBinding;
	/**
	 * Service code from the intent; the default of -1 matches no branch, so only the time range
	 * can be returned.
	 */
	private int _nService = -1;
	/**
	 * When true, the back button does nothing, so the screen can only be left by tapping the
	 * background or by querying.
	 */
	boolean _isDisplay = false;
	public static final String ALLCODE = "-1000";
	/**
	 * Each list holds one filter's options; the change handlers below keep at most one of them
	 * checked after a click.
	 */
	@BindViews({ R.id.radioListNormal, R.id.radioListDelay,
			R.id.radioListBreakage, R.id.radioListDeficiency,
			R.id.radioListRejection })
	List<CheckBox> allResult;
	@BindViews({ R.id.material_distance_1, R.id.material_distance_3,
			R.id.material_distance_5, R.id.material_distance_10 })
	List<CheckBox> materialDistance;
	@BindViews({ R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4, R.id.radio5,
			R.id.radio6, R.id.radio7 })
	List<CheckBox> transportationType;
	@BindViews({ R.id.radioJieSuanStatusALL, R.id.radioJieSuanStatusAlready,
			R.id.radioJieSuanStatusAwait })
	List<CheckBox> jieSuanStatus;
	@BindViews({ R.id.radioQuotationNormal, R.id.radioWuLiuBidding,
			R.id.radioHuoZhu })
	List<CheckBox> quotationType;
	@BindViews({ R.id.radioMaterialTypeALL, R.id.radioMaterialTypeMe,
			R.id.radioMaterialTypeMeBaoJia, R.id.radioMaterialTypeSkip,
			R.id.radioMaterialTypeSkipNo })
	List<CheckBox> materialType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding must be inflated and set as content before ButterKnife.bind, which looks up
		// the bound ids in that hierarchy.
		mBinding = HeaderMoreSearchBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		_nService = getIntent().getIntExtra("SERVICE", -1);

		_isDisplay = getIntent().getBooleanExtra("IS_DISPLAY", false);
		ButterKnife.bind(this);
		initView();
	}

	private void setOnClickListener() {
		// Tapping the outer container closes the screen with RESULT_CANCELED and no filters.
		mBinding.headerMoreSearchActivity
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						setResult(RESULT_CANCELED);
						finish();
						overridePendingTransition(R.anim.slide_none,
								R.anim.slide_down_out);
					}
				});
		// Swaps the start and end address texts through a local copy of the start value.
		mBinding.commonAddressInclude.btnSwitchoverImageBtn
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String startAddr = mBinding.commonAddressInclude.startAddress
								.getEditContent();
						String endAddr = mBinding.commonAddressInclude.endAddress
								.getEditContent();
						mBinding.commonAddressInclude.startAddress
								.setEditContent(endAddr);
						mBinding.commonAddressInclude.endAddress
								.setEditContent(startAddr);
					}
				});
	}

	private void initView() {
		// Only the groups for the current service are made visible; every other group keeps its
		// visibility from the layout.
		if (_nService == 503) {
			mBinding.billNumber.setHintText("订单号、外部单号");
			mBinding.descShipperText.setVisibility(View.VISIBLE);
			mBinding.descChengyunren.setVisibility(View.VISIBLE);
			mBinding.transportationTypeCheckId.getRoot().setVisibility(View.VISIBLE);
			mBinding.allResultCheckId.getRoot().setVisibility(View.VISIBLE);
			mBinding.billVehicleShipNo.setVisibility(View.VISIBLE);
		} else if (_nService == 612) {
			mBinding.billVehicleShipNo.setVisibility(View.VISIBLE);
			mBinding.allResultCheckId.getRoot().setVisibility(View.VISIBLE);
			mBinding.jieSuanStatusId.getRoot().setVisibility(View.VISIBLE);
		} else if (_nService == 7125) {
			mBinding.billNumber.setHintText("货源编号、外部单号");

			mBinding.materialName.setVisibility(View.VISIBLE);
			mBinding.materialTypeId.getRoot().setVisibility(View.VISIBLE);
			mBinding.quotationTypeCheckId.getRoot().setVisibility(View.VISIBLE);
			mBinding.materialDistanceCheckId.getRoot().setVisibility(View.VISIBLE);
		} else if (_nService == 1111) {
			Log.e("委托运输更多查询", "onCreate: ");
			mBinding.billNumber.setHintText("申请单号、订单号、运单号");
			// For 1111 only the address block is shown, and finishSelected returns no address
			// extras, only the time range.
			mBinding.commonAddressInclude.getRoot().setVisibility(View.VISIBLE);
		}
		// The two time fields and the query button share this activity's onClick.
		mBinding.startTime.setOnClickListener(this);
		mBinding.endTime.setOnClickListener(this);
		mBinding.btnQuery.setOnClickListener(this);
		setOnClickListener();
	}

	@OnClick({ R.id.radioListNormal, R.id.radioListDelay, R.id.radioListBreakage,
			R.id.radioListDeficiency, R.id.radioListRejection })
	void changeAllResult(CheckBox checkBox) {
		// Clears every box in the group and then checks the tapped one, so tapping the checked box
		// leaves it checked rather than toggling it off.
		CommonUtil.unCheck(allResult);
		checkBox.setChecked(true);
	}

	@OnClick({ R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4, R.id.radio5,
			R.id.radio6, R.id.radio7 })
	void changeTransportationType(CheckBox checkBox) {
		CommonUtil.unCheck(transportationType);
		checkBox.setChecked(true);
	}

	@OnClick({ R.id.radioJieSuanStatusALL, R.id.radioJieSuanStatusAlready,
			R.id.radioJieSuanStatusAwait })
	void changeJieSuanStatus(CheckBox checkBox) {
		CommonUtil.unCheck(jieSuanStatus);
		checkBox.setChecked(true);
	}

	@OnClick({ R.id.material_distance_1, R.id.material_distance_3,
			R.id.material_distance_5, R.id.material_distance_10 })
	void changeMaterialDistance(CheckBox checkBox) {
		CommonUtil.unCheck(materialDistance);
		checkBox.setChecked(true);
	}

	@OnClick({ R.id.radioQuotationNormal, R.id.radioWuLiuBidding, R.id.radioHuoZhu })
	void changeQuotationType(CheckBox checkBox) {
		CommonUtil.unCheck(quotationType);
		checkBox.setChecked(true);
	}

	@OnClick({ R.id.radioMaterialTypeALL, R.id.radioMaterialTypeMe,
			R.id.radioMaterialTypeMeBaoJia, R.id.radioMaterialTypeSkip,
			R.id.radioMaterialTypeSkipNo })
	void changeMaterialType(CheckBox checkBox) {
		CommonUtil.unCheck(materialType);
		checkBox.setChecked(true);
	}

	@Override
	public void onBackPressed() {
		// back is ignored while _isDisplay is set
		if (_isDisplay != true) {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opens a date-time picker seeded with the field's current text and the "yyyy-MM-dd HH:mm"
		// pattern, and returnDate writes the picked value back into the field.
		case R.id.start_time:
			SelectDateTimePopWin popwin = new SelectDateTimePopWin(
					HeaderMoreSearchActivity.this, mBinding.startTime.getText()
							.toString(),
					findViewById(R.id.container), "yyyy-MM-dd HH:mm") {

				@Override
				public void returnDate(String date) {
					mBinding.startTime.setText(date);
				}
			};
			break;
		case R.id.end_time:
			popwin = new SelectDateTimePopWin(HeaderMoreSearchActivity.this,
					mBinding.endTime.getText().toString(),
					findViewById(R.id.container), "yyyy-MM-dd HH:mm") {

				@Override
				public void returnDate(String date) {
					mBinding.endTime.setText(date);
				}
			};
			break;
		case R.id.btnQuery:
			finishSelected();
			break;
		default:
			break;

		}
	}

	private void finishSelected() {
		Intent intent = getIntent();
		// The time range is returned only when both ends are filled; a single end is dropped.
		if (!TextUtils.isEmpty(mBinding.startTime.getText().toString())
				&& !TextUtils.isEmpty(mBinding.endTime.getText().toString())) {
			intent.putExtra("BEGIN_TIME", mBinding.startTime.getText().toString());
			intent.putExtra("END_TIME", mBinding.endTime.getText().toString());
		}
		// Each service returns its own set of extra names, and empty fields or groups with no
		// selection are left out.
		if (_nService == 503) {
			if (!TextUtils.isEmpty(mBinding.billNumber.getEditContent())) {
				intent.putExtra("ORDER_CODE", mBinding.billNumber.getEditContent());
			}
			if (!TextUtils.isEmpty(mBinding.descShipperText.getEditContent())) {
				intent.putExtra("PRINCIPAL", mBinding.descShipperText.getEditContent());
			}
			if (!TextUtils.isEmpty(mBinding.descChengyunren.getEditContent())) {
				intent.putExtra("CARRY", mBinding.descChengyunren.getEditContent());
			}
			// CommonUtil.getOne is called twice, once for the empty check and once for the value.
			if (!TextUtils.isEmpty(CommonUtil.getOne(transportationType))) {
				intent.putExtra("TRANSPORT_MODE", CommonUtil.getOne(transportationType));
			}
			if (!TextUtils.isEmpty(CommonUtil.getOne(allResult))) {
				intent.putExtra("EXEC_RESULT", CommonUtil.getOne(allResult));
			}
		} else if (_nService == 612) {
			if (!TextUtils.isEmpty(mBinding.billNumber.getEditContent())) {
				intent.putExtra("DOCUMENT_CODE", mBinding.billNumber.getEditContent());
			}
			if (!TextUtils.isEmpty(CommonUtil.getOne(allResult))) {
				intent.putExtra("EXEC_RESULT", CommonUtil.getOne(allResult));
			}
			if (!TextUtils.isEmpty(mBinding.billVehicleShipNo.getEditContent())) {
				intent.putExtra("VEHICLE_RELATE",
						mBinding.billVehicleShipNo.getEditContent());
			}
			if (!TextUtils.isEmpty(CommonUtil.getOne(jieSuanStatus))) {
				intent.putExtra("IS_SETTLED", CommonUtil.getOne(jieSuanStatus));
			}
		} else if (_nService == 7125) {
			if (!TextUtils.isEmpty(mBinding.billNumber.getEditContent())) {
				intent.putExtra("DOCUMENT_CODE", mBinding.billNumber.getEditContent());
			}
			if (!TextUtils.isEmpty(mBinding.materialName.getEditContent())) {
				intent.putExtra("CARG_NAME", mBinding.materialName.getEditContent());
			}
			if (!TextUtils.isEmpty(CommonUtil.getOne(materialDistance))) {
				intent.putExtra("NEAR_BY_DISTANCE", CommonUtil.getOne(materialDistance));
			}
			if (!TextUtils.isEmpty(CommonUtil.getOne(quotationType))) {
				intent.putExtra("PRICE_MODE", CommonUtil.getOne(quotationType));
			}
			if (!TextUtils.isEmpty(CommonUtil.getOne(materialType))) {
				intent.putExtra("GOODS_CONDITION", CommonUtil.getOne(materialType));
			}

		}
		// Returns the launching intent itself, so any extras it came with, such as "SERVICE", go
		// back to the caller along with the filters.
		setResult(RESULT_OK, intent);
		finish();
		overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
	}
}
