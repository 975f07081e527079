/*
 * Fills the city, status and goods type rows from the incoming conditions, then lets each row open
 * a picker through the application object. onActivityResult writes every pick into the parser and
 * its row, using the request codes to tell the pickers apart. The goods type row keeps its code in
 * its view tag and its picker preselection in arrHistoryDictIDs, and commit and a reopened picker
 * both read these. Reset blanks the rows; only commit sets a result, while cancel just finishes.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Edits the goods search conditions held in the NiuDataParser passed as "CONDITIONS", and returns
 * them with RESULT_OK on commit.
 */
public class GoodsSearchActivity extends NiuBaseActivity implements View.OnClickListener {
	
	/**
	 * Request codes passed to getCity and the dictionary pickers. onActivityResult switches on
	 * them, so the four values must stay distinct.
	 */
	final int REQUEST_CODE_CITY_FROM = 0;
	final int REQUEST_CODE_CITY_TO = 1;
	final int REQUEST_CODE_GOODS_STATUS = 2;
	final int REQUEST_CODE_GOODS_TYPE = 3;
	private NiuItem niGoodsType;
	private NiuDataParser _niuDataParser = null;
	/**
	 * Current status id, read at click time and passed to the status picker as its preselected
	 * value.
	 */
	private String _strHistoryGoodStatus = null;
	private String _strHistoryGoodsType = null;
	/**
	 * Holds at most one id and is replaced on each type pick. It is passed to the type picker as
	 * its preselection.
	 */
	private ArrayList<String> arrHistoryDictIDs = new ArrayList<String>();
	/**
	 * Labels of the type picker in row order. The array length sets how many rows onClick builds.
	 */
	private String[] goodsTypes={"全部货源","我发布的","我报价的"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_search);
		
		((TextView)findViewById(R.id.activity_title)).setText(getTitle());

		// The caller must pass a NiuDataParser under "CONDITIONS". Every row takes its start value
		// from it, and commit returns this same object with the edits made in place.
		_niuDataParser = (NiuDataParser)getIntent().getSerializableExtra("CONDITIONS");
		NiuItem niCityFrom = (NiuItem)findViewById(R.id.BIZ_EVENT_CITY_FROM);
		niCityFrom.setContents((String)_niuDataParser.getDataByKey("deliveryCity"));
		NiuItem niCityTo = (NiuItem)findViewById(R.id.BIZ_EVENT_CITY_TO);
		niCityTo.setContents((String)_niuDataParser.getDataByKey("destinationCity"));
		NiuItem niGoodsStatus = (NiuItem)findViewById(R.id.BIZ_EVENT_GOODS_STATUS);
		niGoodsStatus.setContents((String)_niuDataParser.getDataByKey("goodsStatusDesc"));
		niGoodsType = (NiuItem)findViewById(R.id.BIZ_EVENT_GOODS_TYPE);
		// Only a stored goodsCondition fills the type row. Without one, the row stays blank and
		// its tag unset until the user picks a type.
		if (_niuDataParser.getDataByKey("goodsCondition") != null) {
			String name = null;
			int goodsCondition = -1;
			// Maps the stored condition code "1" to "4" to its label. Any other code leaves name
			// null and goodsCondition -1, so the row is blank and its tag is "-1".
			switch (((String)_niuDataParser.getDataByKey("goodsCondition")).trim()) {
			case "1":
				name = "全部货源";
				goodsCondition = 1;
				break;
			case "2":
				name = "签约货源";
				goodsCondition = 2;
				break;
			case "3":
				name = "我发布的";
				goodsCondition = 3;
				break;
			case "4":
				name = "我报价的";
				goodsCondition = 4;
				break;
			}
			niGoodsType.setTag(goodsCondition + "");
			arrHistoryDictIDs.clear();
			// The picker's preselected id is the code minus one, e.g. code "3" gives "2".
			arrHistoryDictIDs.add((goodsCondition - 1) + "");
			niGoodsType.setContents(TextUtils.isEmpty(name) ? "" : name);
		}
		
		// The company type decides both the visibility of the type row and, on commit, whether a
		// goods condition is sent at all.
		String companyType = NiuApplication.getInstance().getCompanyInfo().getCompanyType();
		if (!TextUtils.isEmpty(companyType)){
			// Companies of this type do not get the goods type row.
			if(companyType.equalsIgnoreCase("2541010")){
				niGoodsType.setVisibility(View.GONE);
			}
		}else{
			// An empty company type removes the "isMyGoods" condition, here and again on commit.
			_niuDataParser.setData("isMyGoods", null);
		}
		
		findViewById(R.id.BIZ_EVENT_CITY_FROM).setOnClickListener(this);
		findViewById(R.id.BIZ_EVENT_CITY_TO).setOnClickListener(this);
		findViewById(R.id.BIZ_EVENT_GOODS_STATUS).setOnClickListener(this);
		niGoodsType.setOnClickListener(this);
		findViewById(R.id.BIZ_EVENT_RESET).setOnClickListener(this);
		findViewById(R.id.BIZ_EVENT_COMMIT).setOnClickListener(this);
		findViewById(R.id.BIZ_EVENT_CANCEL).setOnClickListener(this);
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, as on cancel, changes nothing.
        if (data == null)
			return;

		// Each case stores both a code and a display text. The code serves the request, and the
		// text is what onCreate shows the next time this screen opens.
		switch (requestCode) {
		case REQUEST_CODE_CITY_FROM:
			_niuDataParser.setData("deliveryCityCode", data.getStringExtra("CITY_CODE"));
			// The same short city name goes into the parser and the row, so both agree.
			_niuDataParser.setData("deliveryCity", DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			((NiuItem)findViewById(R.id.BIZ_EVENT_CITY_FROM)).setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			break;
		case REQUEST_CODE_CITY_TO:
			_niuDataParser.setData("destinationCityCode", data.getStringExtra("CITY_CODE"));
			_niuDataParser.setData("destinationCity", DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			((NiuItem)findViewById(R.id.BIZ_EVENT_CITY_TO)).setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			break;
		case REQUEST_CODE_GOODS_STATUS:
			// The status picker returns a map. Its dict_id is stored as goodsStatus, and its
			// dict_name as goodsStatusDesc, which onCreate reads to fill the row.
			HashMap DictItem = (HashMap) data.getSerializableExtra("DICT_CHECKED_ITEM");
			_niuDataParser.setData("goodsStatus", DictItem.get("dict_id"));
			_niuDataParser.setData("goodsStatusDesc", DictItem.get("dict_name"));
			((NiuItem)findViewById(R.id.BIZ_EVENT_GOODS_STATUS)).setContents((String)DictItem.get("dict_name"));
			break;
		case REQUEST_CODE_GOODS_TYPE:
			HashMap dictItemh = (HashMap) data.getSerializableExtra("DICT_CHECKED_ITEM");
			arrHistoryDictIDs.clear();
			arrHistoryDictIDs.add((String) dictItemh.get("dict_id"));
			// The dict_code is stored in the parser and also in the row tag, because commit reads
			// the tag rather than the parser.
			_niuDataParser.setData("goodsCondition", dictItemh.get("dict_code"));
			niGoodsType.setTag((String)dictItemh.get("dict_code"));
			niGoodsType.setContents((String) dictItemh.get("dict_name"));
			break;
		}
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.BIZ_EVENT_CITY_FROM:
			((NiuApplication)getApplication()).getCity(GoodsSearchActivity.this, 2, false, REQUEST_CODE_CITY_FROM);
			break;
		case R.id.BIZ_EVENT_CITY_TO:
			((NiuApplication)getApplication()).getCity(GoodsSearchActivity.this, 2, false, REQUEST_CODE_CITY_TO);
			break;
		case R.id.BIZ_EVENT_GOODS_STATUS:
			_strHistoryGoodStatus = (String)_niuDataParser.getDataByKey("goodsStatus");
			((NiuApplication)getApplication()).getDictSelectedItem(GoodsSearchActivity.this, true, "goods_status", _strHistoryGoodStatus, REQUEST_CODE_GOODS_STATUS);
			break;
		case R.id.BIZ_EVENT_GOODS_TYPE:
			// The list is rebuilt on each click, with one map per label holding dict_code and
			// dict_name.
			ArrayList<Map<String,String>> goods_type=new ArrayList<Map<String,String>>();
			for(int i=0;i<goodsTypes.length;i++){
				HashMap<String, String> map=new HashMap<String,String>();
				// The picker offers codes 1, 3 and 4 at rows 0, 1 and 2; code 2 is not offered.
				switch (i) {
				case 0:
					map.put("dict_code", "1");
					break;
				case 1:
					map.put("dict_code", "3");
					break;
				case 2:
					map.put("dict_code", "4");
					break;
				}
				map.put("dict_name", goodsTypes[i]);
				goods_type.add(map);
			}
			((NiuApplication)getApplication()).getDictSelectedItemByData(GoodsSearchActivity.this, true, "goods_condition", goods_type, arrHistoryDictIDs,REQUEST_CODE_GOODS_TYPE);
			break;
		case R.id.BIZ_EVENT_RESET:
			// Blanks the four rows. The type row's tag and the picker history are left unchanged,
			// but a blank type row makes commit send condition "1".
			_niuDataParser.clearAndRebuild();
			((NiuItem)findViewById(R.id.BIZ_EVENT_CITY_FROM)).setContents(null);
			((NiuItem)findViewById(R.id.BIZ_EVENT_CITY_TO)).setContents(null);
			((NiuItem)findViewById(R.id.BIZ_EVENT_GOODS_STATUS)).setContents(null);
			((NiuItem)findViewById(R.id.BIZ_EVENT_GOODS_TYPE)).setContents(null);
			break;
		case R.id.BIZ_EVENT_COMMIT:
			Intent result = new Intent();
			String companyType = NiuApplication.getInstance().getCompanyInfo().getCompanyType();
			// Whether a type was chosen is judged by the row's visible text, not by its tag or the
			// parser.
			String goodCodition=niGoodsType.getContentText();
			if (!TextUtils.isEmpty(companyType)){
				// With no type chosen, commit defaults to condition "1". Otherwise it sends the
				// code kept in the row's tag.
				if (TextUtils.isEmpty(goodCodition))
					_niuDataParser.setData("goodsCondition", "1");
				else
				{
					String tag = (String) niGoodsType.getTag();
					_niuDataParser.setData("goodsCondition", tag);
					}
			}else{
				_niuDataParser.setData("isMyGoods", null);
			}
			// The edited parser goes back under the same "CONDITIONS" key it came in on, so the
			// caller can read it the same way.
			result.putExtra("CONDITIONS", _niuDataParser);
			setResult(RESULT_OK, result);
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
			break;
		case R.id.BIZ_EVENT_CANCEL:
			// Cancel finishes without setResult, so the caller receives the default canceled
			// result and no conditions.
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
			break;
		}
	}
}
