/*
 * Builds the first page of an insurance policy form for one dispatch batch received in the intent,
 * then hands the collected choices to InsurancePolicyAddNextActivity. onCreate wires the rows,
 * turns the product list into dictionary maps, fills linkman and address lists from the batch,
 * starts three async lookups (4020, 4030, 4040) whose replies land in setResultJsonData, and lets
 * initView preselect the first entry of each list. Every choice goes into one shared NiuDataParser
 * under string keys, and picker screens report back through onActivityResult, which updates both
 * the visible row and the parser. Which section and which validation apply depends on whether the
 * chosen product code equals 4001000.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInsuranceRateInfo;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.DispatchBatchInfo;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.MessageEventInfo;
import com.pelvomex.xiaoniuandroid.model.PolicyObjectInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.VoyagesInsuranceCargoTypeInfo;
import com.pelvomex.xiaoniuandroid.model.VoyagesInsuranceRateInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles every click itself through onClick, switching on the view id, so each clickable row must
 * be registered in onCreate to reach its branch.
 */
public class InsurancePolicyAddActivity extends NiuBaseActivity implements View.OnClickListener {
    /**
     * Form rows; the ones named Hc belong to the section shown when the product code is not
     * 4001000, and Amount, insuranceRate and insurancePremium to the 4001000 section.
     */
    NiuItem bdPerson,startAddress,endAddress,Amount,insuranceGoodsType,insuranceName,startTime,insurancePremium,
            insuranceRate,insuranceLimit,insuranceLimitHc,insurancePremiumHc;
    UserInfo userInfo;
    DispatchBatchInfo dispatchBatchInfo;
    DriverAbstractInfo driverAbstractInfo;
    private LayoutInflater mInflater;
    LinearLayout goodsLl,hcLl,hwLL;
    /**
     * Same products as insurancePolicyNameList, reshaped into maps with dict_code and dict_name
     * keys, which is the shape the dictionary picker in onClick receives.
     */
    ArrayList<HashMap> hashInsurancePolicyNameList = new ArrayList<>();
    private List<DeskItem> insurancePolicyNameList;
    /**
     * Accumulates the whole form under keys such as linkman, insuranceProduct and startDate, and
     * is passed on as the CONDITIONS extra when moving to the next page.
     */
    NiuDataParser _niuDataParser=null;
    /**
     * hwPersonList gets one entry per dispatch abstract info built from its trustor; hcPersonList
     * gets exactly two entries, the current user and then the chief driver.
     */
    List<LinkmanInfo> hwPersonList = new ArrayList<>();
    List<LinkmanInfo> hcPersonList = new ArrayList<>();
    /**
     * Filled in the same loop as hwPersonList, so index i of all three lists refers to the same
     * dispatch abstract info.
     */
    List<AddressInfo> startAddressList = new ArrayList<>();
    List<AddressInfo> endAddressList = new ArrayList<>();
    /**
     * These three lists stay null until the matching service reply arrives in setResultJsonData,
     * so a picker opened earlier receives null.
     */
    ArrayList<CargoInsuranceRateInfo> cargoInsuranceRateInfoList=null;
    ArrayList<VoyagesInsuranceRateInfo> voyagesInsuranceRateQryList=null;
    ArrayList<VoyagesInsuranceCargoTypeInfo> voyagesInsuranceCargoTypeQryList =null;
    /**
     * Request codes that onActivityResult switches on; code 2 is also passed by the three clause
     * pages.
     */
    private static final int REQUEST_CODE_INSURANCE_TYPE = 1;
    private static final int REQUEST_CODE_INSURANCE_BD = 2;
    private static final int REQUEST_CODE_INSURANCE_STARTADDRESS = 3;
    private static final int REQUEST_CODE_INSURANCE_ENDADDRESS = 4;
    private static final int REQUEST_CODE_INSURANCE_GOOD_HW = 5;
    private static final int REQUEST_CODE_INSURANCE_GOOD_HC = 6;
    private static final int REQUEST_CODE_INSURANCE_LIMIT = 7;
    /**
     * Every cargo of every dispatch abstract info, flattened in initView.
     */
    ArrayList<CargoInfo> goodsList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_policy_add);
        // Must stay paired with the unregister in onDestroy, or the bus would keep a reference to
        // a finished activity.
        EventBus.getDefault().register(this);//订阅事件
        mInflater = LayoutInflater.from(this);
        // The parser is created for service 4010; the next-page screen receives it with all fields
        // gathered here.
        _niuDataParser = new NiuDataParser(4010);
        // Required extra: addChooseInfo, initView and addGoodView dereference it without a null
        // check.
        dispatchBatchInfo = (DispatchBatchInfo) getIntent().getSerializableExtra("dispatchBatchInfo");
        ((TextView)findViewById(R.id.tv_edit)).setText("下一步");

        // The title-bar edit button and btnNext share one branch in onClick, so both run the same
        // validation.
        findViewById(R.id.btn_edit_activity).setOnClickListener(this);
        findViewById(R.id.btn_back_activity).setOnClickListener(this);
        findViewById(R.id.bdPerson).setOnClickListener(this);
        hcLl=((LinearLayout)findViewById(R.id.hcLl));
        hwLL=((LinearLayout)findViewById(R.id.hwLL));
        insurancePremiumHc=(NiuItem) findViewById(R.id.insurancePremiumHc);
        bdPerson=(NiuItem) findViewById(R.id.bdPerson);
        startAddress=(NiuItem) findViewById(R.id.startAddress);
        endAddress=(NiuItem) findViewById(R.id.endAddress);
        goodsLl=((LinearLayout) findViewById(R.id.goodsLl));
        Amount=(NiuItem) findViewById(R.id.Amount);
        Amount.setExtContent("元");
        Amount.getEditText().setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        insuranceGoodsType=(NiuItem) findViewById(R.id.insuranceGoodsType);
        ((TextView)findViewById(R.id.activity_title)).setText(getTitle());
        insuranceName=(NiuItem) findViewById(R.id.insuranceName);
        startTime=(NiuItem) findViewById(R.id.startTime);
        insuranceRate=(NiuItem) findViewById(R.id.insuranceRate);
        insuranceLimit=(NiuItem) findViewById(R.id.insuranceLimit);
        insurancePremium=(NiuItem) findViewById(R.id.insurancePremium);
        insuranceLimitHc=(NiuItem) findViewById(R.id.insuranceLimitHc);
        insuranceLimitHc.setOnClickListener(this);
        startTime.setOnClickListener(this);
        insurancePremium.setExtContent("元");
        insurancePremiumHc.setExtContent("元");
        insuranceGoodsType.setOnClickListener(this);
        insuranceName.setOnClickListener(this);
        startAddress.setOnClickListener(this);
        endAddress.setOnClickListener(this);
        findViewById(R.id.btnNext).setOnClickListener(this);
        findViewById(R.id.clause_one).setOnClickListener(this);
        findViewById(R.id.clause_two).setOnClickListener(this);
        findViewById(R.id.clause_three).setOnClickListener(this);
        ((TextView)findViewById(R.id.clause_one)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((TextView)findViewById(R.id.clause_two)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((TextView)findViewById(R.id.clause_three)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Order matters here: getHashInsuranceName needs this list, and addChooseInfo must fill
        // the person and address lists before initView reads their first entries.
        insurancePolicyNameList = Utils.getInsuranceGoodName();
        getHashInsuranceName();
        addChooseInfo();
        // Three independent requests; their replies may come in any order and each fills only its
        // own list.
        getGoodsName(4020);
        getGoodsName(4030);
        getGoodsName(4040);
        // Recomputes the premium whenever the cargo value changes, so the premium row always
        // reflects the current amount and rate.
        Amount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty amount or an empty rate clears the premium instead of letting
                // Double.valueOf fail on an empty string.
                if(s.toString().equals("")||Amount.getEditText().getText().toString().equals("")||"".equals(insuranceRate.getExtContentText().toString())){
                    insurancePremium.setExtContent("");
                }else{
                    // Premium is rate times amount with two decimals; for example a rate of 0.0003
                    // and an amount of 100000 give 30.00, and the pattern keeps at least one
                    // integer digit, so 0.5 shows as 0.50.
                    DecimalFormat decimalFormat = new DecimalFormat("####0.00");
                    insurancePremium.setExtContent(""+decimalFormat.format(Double.valueOf(insuranceRate.getExtContentText()).doubleValue()
                            *Double.valueOf(Amount.getEditContent().toString()).doubleValue()));
                }
            }
        });
        // Runs last because it relies on the lists filled by addChooseInfo and
        // getHashInsuranceName above.
        initView();
    }
    private void initView() {
        // The 4001000 section shows a fixed limit; it is display text only and is not written into
        // the parser.
        insuranceLimit.setExtContent("3000000元");
        // Each of these get(0) calls needs a non-empty list, so the batch must carry at least one
        // dispatch abstract info and the product list must not be empty.
        insuranceName.setExtContent(insurancePolicyNameList.get(0).getName());
        bdPerson.setExtContent(hwPersonList.get(0).getName());
        startAddress.setExtContent(DisplayUtils.getCityShortName(startAddressList.get(0).getCityName()));
        endAddress.setExtContent(DisplayUtils.getCityShortName(endAddressList.get(0).getCityName()));
        // Seeds the parser with the same defaults shown on screen, so pressing next without
        // opening any picker still sends linkman, product, both addresses and the batch id.
        _niuDataParser.setData("linkman",hwPersonList.get(0));
        _niuDataParser.setData("insuranceProduct",insurancePolicyNameList.get(0).getCount());
        _niuDataParser.setData("destAddressInfo",endAddressList.get(0));
        _niuDataParser.setData("dispatchBatchID",dispatchBatchInfo.getDispatchBatchID());
        _niuDataParser.setData("startAddressInfo",startAddressList.get(0));
        // This loop assumes every dispatch abstract info has a non-null cargo list.
        for (int i=0 ;i < dispatchBatchInfo.getArrDispatchAbstractInfo().size();i++){
            for (int j = 0; j < dispatchBatchInfo.getArrDispatchAbstractInfo().get(i).getArrCargoInfo().size(); j++) {
                goodsList.add(dispatchBatchInfo.getArrDispatchAbstractInfo().get(i).getArrCargoInfo().get(j));
            }
        }
        // Collects the same cargo again but skips dispatch abstract infos whose cargo list is null
        // or empty.
        List<CargoInfo> shipCargo = new ArrayList<>();
        if (dispatchBatchInfo.getArrDispatchAbstractInfo() != null && dispatchBatchInfo.getArrDispatchAbstractInfo().size() > 0) {
            for (int i = 0; i < dispatchBatchInfo.getArrDispatchAbstractInfo().size(); i++) {
                if (dispatchBatchInfo.getArrDispatchAbstractInfo().get(i).getArrCargoInfo() != null && dispatchBatchInfo.getArrDispatchAbstractInfo().get(i).getArrCargoInfo().size() > 0){
                    shipCargo.addAll(dispatchBatchInfo.getArrDispatchAbstractInfo().get(i).getArrCargoInfo());
                }
            }
        }
        _niuDataParser.setData("arrCargoInfo",shipCargo);
        // Renders one row per cargo into goodsLl.
        addGoodView();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // A fresh bundle per click; each branch fills only the keys its target screen reads.
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.btn_edit_activity:
            case R.id.btnNext:
                // Product 4001000 needs goods type, typed cargo value and start date; any other
                // product needs goods type, a picked limit and start date, since its premium comes
                // from the limit.
                if(_niuDataParser.getDataByKey("insuranceProduct").equals("4001000")){
                    if("".equals(insuranceGoodsType.getExtContentText().toString()) || "".equals(Amount.getEditContent().toString())|| "".equals(startTime.getExtContentText().toString().trim())) {
                        Utils.showToast(InsurancePolicyAddActivity.this, "请检查你填写的信息是否完善");
                    }else{
                        // cargoValue is stored only here, at submit time, for the 4001000 product;
                        // the other path never sets it.
                        _niuDataParser.setData("cargoValue",Amount.getEditContent());
                        intent = new Intent(this, InsurancePolicyAddNextActivity.class);
                        intent.putExtra("CONDITIONS",_niuDataParser);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    }
                }else{
                    if("".equals(insuranceGoodsType.getExtContentText().toString()) || "".equals(insuranceLimitHc.getExtContentText().toString())|| "".equals(startTime.getExtContentText().toString().trim())) {
                        Utils.showToast(InsurancePolicyAddActivity.this, "请检查你填写的信息是否完善");
                    }else{
                        intent = new Intent(this, InsurancePolicyAddNextActivity.class);
                        intent.putExtra("CONDITIONS",_niuDataParser);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    }
                }
                break;
            case R.id.btn_back_activity:
                finish();
                break;
            case R.id.insuranceName:
                // The dictionary picker gets the dict_code and dict_name maps; its choice returns
                // as DICT_CHECKED_ITEM under REQUEST_CODE_INSURANCE_TYPE.
                NiuApplication.getInstance().getDictSelectedItemByData(this,true,"insuranceNameType",hashInsurancePolicyNameList, null, REQUEST_CODE_INSURANCE_TYPE);
                break;
            case R.id.startAddress:
                intent = new Intent(this, PolicyAddressStartSelectActivity.class);
                // Passes the addresses of all dispatch abstract infos, with duplicate addressIDs
                // removed, as the choices.
                bundle.putSerializable("ADDRESS",(Serializable) getCurrentAddress(startAddressList));
                // PolicyAddressStartSelectActivity serves several pickers; the TYPE value picks
                // the mode while the list always travels under the ADDRESS key, even when it holds
                // cargo or rate data.
                bundle.putSerializable("TYPE", "ADDRESS");
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_INSURANCE_STARTADDRESS);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            case R.id.endAddress:
                intent = new Intent(this, PolicyAddressStartSelectActivity.class);
                bundle.putSerializable("ADDRESS",(Serializable) getCurrentAddress(endAddressList));
                bundle.putSerializable("TYPE", "ADDRESS");
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_INSURANCE_ENDADDRESS);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            case R.id.bdPerson:
                // Requires a product name to be shown first, because the product decides which
                // person list is offered; initView normally fills it.
                if(!"".equals(insuranceName.getExtContentText())){
                    intent = new Intent(this, PolicySelectorActivity.class);
                    // Product 4001000 offers the trustors of the batch, any other product the
                    // current user and the chief driver.
                    if(_niuDataParser.getDataByKey("insuranceProduct").equals("4001000")){
                        bundle.putSerializable("LinkmanInfo", (Serializable) hwPersonList);
                        intent.putExtras(bundle);
                    }else{
                        bundle.putSerializable("LinkmanInfo", (Serializable) hcPersonList);
                        intent.putExtras(bundle);
                    }
                    startActivityForResult(intent, REQUEST_CODE_INSURANCE_BD);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }else{
                    Utils.showToast(InsurancePolicyAddActivity.this,"请先选择产品");
                }

                break;
            case R.id.insuranceGoodsType:
                intent = new Intent(this, PolicyAddressStartSelectActivity.class);
                // Each product has its own goods catalogue and its own request code, so the result
                // handler knows which info type to cast.
                if(_niuDataParser.getDataByKey("insuranceProduct").equals("4001000")){
                    bundle.putSerializable("ADDRESS",(Serializable) cargoInsuranceRateInfoList);
                    bundle.putSerializable("TYPE", "cargoInsuranceRateInfo");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE_INSURANCE_GOOD_HW);
                }else{
                    bundle.putSerializable("ADDRESS",(Serializable) voyagesInsuranceCargoTypeQryList);
                    bundle.putSerializable("TYPE", "voyagesInsuranceCargoTypeQry");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE_INSURANCE_GOOD_HC);
                }
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            case R.id.insuranceLimitHc:
                intent = new Intent(this, PolicyAddressStartSelectActivity.class);
                // The limit choices come from the 4030 reply; picking one also sets the fixed
                // premium in onActivityResult.
                bundle.putSerializable("ADDRESS",(Serializable) voyagesInsuranceRateQryList);
                bundle.putSerializable("TYPE", "voyagesInsuranceRateQryList");
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_INSURANCE_LIMIT);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            case R.id.startTime:
                // The popup is only constructed here and nothing else is called on it; the chosen
                // date comes back through returnDate in yyyy-MM-dd form.
                new SelectDateTimePopWin(this, startAddress.getExtContentText(), findViewById(R.id.container), "yyyy-MM-dd") {
                    @Override
                    public void returnDate(String date) {
                        startTime.setExtContent(date);
                        // Stored under startDate, which only this callback sets, and the submit
                        // check reads the row text rather than this key.
                        _niuDataParser.setData("startDate",date);
                    }
                };
                break;
            case R.id.clause_one:
                intent = new Intent(this, ShowUrlActivity.class);
                intent.putExtra("type", 3);
                // Clause pages open in ShowUrlActivity with type 3; the first two share one
                // endpoint and the third uses another.
                intent.putExtra("Url", "https://policy.example//api/".substring(0,24)+"getInsuranceClause");
                startActivityForResult(intent, REQUEST_CODE_INSURANCE_BD);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            case R.id.clause_two:
                intent = new Intent(this, ShowUrlActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("Url", "https://policy.example//api/".substring(0,24)+"getInsuranceClause");
                startActivityForResult(intent, REQUEST_CODE_INSURANCE_BD);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            case R.id.clause_three:
                intent = new Intent(this, ShowUrlActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("Url", "https://policy.example//api/".substring(0,24)+"getInsuranceInsts");
                startActivityForResult(intent, REQUEST_CODE_INSURANCE_BD);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
        }
    }




    /**
     * Maps each DeskItem to a dictionary entry, using getCount as the code and getName as the
     * label, keeping the list order.
     */
    private void getHashInsuranceName() {
        for(int i=0;i<insurancePolicyNameList.size();i++){
            HashMap hs = new HashMap();
            hs.put("dict_code",insurancePolicyNameList.get(i).getCount());
            hs.put("dict_name",insurancePolicyNameList.get(i).getName());
            hashInsurancePolicyNameList.add(hs);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns early, so earlier choices and parser values stay untouched.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_INSURANCE_TYPE:
                // The dictionary picker returns the chosen map; its dict_code becomes the product
                // code that every later 4001000 check reads.
                HashMap hs = (HashMap) data.getSerializableExtra("DICT_CHECKED_ITEM");
                insuranceName.setExtContent((String) hs.get("dict_name"));
                _niuDataParser.setData("insuranceProduct",hs.get("dict_code"));
                // Goods type is cleared because the two products use different goods catalogues,
                // so an earlier choice no longer applies.
                insuranceGoodsType.setExtContent("");
                // Shows only the section for the chosen product; the other section stays filled in
                // but hidden.
                if(hs.get("dict_code").toString().equals("4001000")){
                    hcLl.setVisibility(View.GONE);
                    hwLL.setVisibility(View.VISIBLE);
                }else{
                    hcLl.setVisibility(View.VISIBLE);
                    hwLL.setVisibility(View.GONE);
                }
                break;
            case REQUEST_CODE_INSURANCE_BD:
                LinkmanInfo liKmanInfo = (LinkmanInfo) data.getSerializableExtra("LinkmanInfo");
                // Falls back to the company name when the person has an empty name, as can happen
                // for blank entries built in addChooseInfo.
                bdPerson.setExtContent("".equals(liKmanInfo.getName())?liKmanInfo.getCompanyName():liKmanInfo.getName());
                _niuDataParser.setData("linkman",liKmanInfo);
                break;
            case REQUEST_CODE_INSURANCE_STARTADDRESS:
                // The picker returns the chosen address as an AddressInfo under the ADDRESS key;
                // only its city short name is shown, and the full object goes to the parser.
                AddressInfo _addressInfo = (AddressInfo) data.getSerializableExtra("ADDRESS");
                startAddress.setExtContent(DisplayUtils.getCityShortName(_addressInfo.getCityName()));
                _niuDataParser.setData("startAddressInfo",_addressInfo);
                break;
            case REQUEST_CODE_INSURANCE_ENDADDRESS:
                AddressInfo _addressInfoEnd = (AddressInfo) data.getSerializableExtra("ADDRESS");
                endAddress.setExtContent(DisplayUtils.getCityShortName(_addressInfoEnd.getCityName()));
                _niuDataParser.setData("destAddressInfo",_addressInfoEnd);
                break;
            case REQUEST_CODE_INSURANCE_GOOD_HW:
                // The 4001000 goods choice carries its own premium rate, so choosing goods also
                // sets the rate.
                CargoInsuranceRateInfo _cargoInsuranceRateInfo = (CargoInsuranceRateInfo) data.getSerializableExtra("ADDRESS");
                insuranceGoodsType.setExtContent(_cargoInsuranceRateInfo.getCargoTypeName());
                _niuDataParser.setData("cargoInsuranceRateID",_cargoInsuranceRateInfo.getCargoTypeRateID());
                // The rate is shown through the default NumberFormat, and the premium code below
                // parses that text back with Double.valueOf.
                insuranceRate.setExtContent(NumberFormat.getInstance().format(Double.valueOf(_cargoInsuranceRateInfo.getPremiumRate())));
                // The text watcher only fires on amount edits, so the premium is recomputed here
                // when the rate changes and an amount is already present.
                if(!Amount.getEditText().getText().toString().equals("")){
                    DecimalFormat decimalFormat = new DecimalFormat("####0.00");
                    insurancePremium.setExtContent(""+decimalFormat.format(Double.valueOf(insuranceRate.getExtContentText()).doubleValue()
                            *Double.valueOf(Amount.getEditContent().toString()).doubleValue()));
                }
                break;
            case REQUEST_CODE_INSURANCE_GOOD_HC:
                VoyagesInsuranceCargoTypeInfo _voyagesInsuranceCargoTypeInfo = (VoyagesInsuranceCargoTypeInfo) data.getSerializableExtra("ADDRESS");
                insuranceGoodsType.setExtContent(_voyagesInsuranceCargoTypeInfo.getCargoTypeDesc());
                // For the other product, only the cargo type id is stored; no rate or premium
                // depends on it.
                _niuDataParser.setData("voyagesInsuranceCargoType",_voyagesInsuranceCargoTypeInfo.getCargoTypeID());
                break;
            case REQUEST_CODE_INSURANCE_LIMIT:
                VoyagesInsuranceRateInfo _voyagesInsuranceRateInfo = (VoyagesInsuranceRateInfo) data.getSerializableExtra("ADDRESS");
                // The limit is shown with a 万元 suffix and the premium is taken as given from the
                // rate info, not computed.
                insuranceLimitHc.setExtContent(_voyagesInsuranceRateInfo.getIndemnityLimit()+"万元");
                insurancePremiumHc.setExtContent(_voyagesInsuranceRateInfo.getPremium()+"元");
                _niuDataParser.setData("voyagesInsuranceRateID",_voyagesInsuranceRateInfo.getVoyagesInsuranceRateID());
                break;
        }

    }
    /**
     * For each dispatch abstract info, adds a linkman from the trustor plus the consignor and
     * consignee addresses, keeping the three lists parallel by index.
     */
    private void addChooseInfo() {
        LinkmanInfo linkmanInfo;//保险联系人的信息
        for (int i=0;i < dispatchBatchInfo.getArrDispatchAbstractInfo().size();i++){
            linkmanInfo =new LinkmanInfo();
            PolicyObjectInfo policyObjectInfo =new PolicyObjectInfo();
            userInfo = dispatchBatchInfo.getArrDispatchAbstractInfo().get(i).getTrustorInfo();
            // When there is no trustor the entry is still added as an empty LinkmanInfo, so list
            // positions keep matching the dispatch abstract infos.
            if (userInfo != null && !"".equals(userInfo)) {
                linkmanInfo.setUserID(TextUtils.isEmpty(userInfo.getUserID()) ? "" : userInfo.getUserID());
                linkmanInfo.setCompanyName(TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyName()) ? "" : userInfo.getCompanyInfo().getCompanyName());
                linkmanInfo.setName(TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName());
                linkmanInfo.setMobile(TextUtils.isEmpty(userInfo.getMobile()) ? "" : userInfo.getMobile());
                linkmanInfo.setFax(userInfo.getCompanyInfo().getOrgType());
            }
            hwPersonList.add(linkmanInfo);
            startAddressList.add(dispatchBatchInfo.getArrDispatchAbstractInfo().get(i).getConsignorInfo().getAddressInfo());
            endAddressList.add(dispatchBatchInfo.getArrDispatchAbstractInfo().get(i).getConsigneeInfo().getAddressInfo());

        }
        // First hcPersonList entry: the logged-in user from NiuApplication, tagged 承运人.
        linkmanInfo =new LinkmanInfo();
        userInfo = NiuApplication.getInstance().getUserInfo();
        if (userInfo != null && !"".equals(userInfo)) {
            linkmanInfo.setUserID(TextUtils.isEmpty(userInfo.getUserID()) ? "" : userInfo.getUserID());
            linkmanInfo.setCompanyName(TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyName()) ? "" : userInfo.getCompanyInfo().getCompanyName());
            linkmanInfo.setName(TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName());
            linkmanInfo.setMobile(TextUtils.isEmpty(userInfo.getMobile()) ? "" : userInfo.getMobile());
            linkmanInfo.setUserType("承运人");
        }
        hcPersonList.add(linkmanInfo);
        // Second entry: the chief driver, filled only when a non-empty userID is present;
        // otherwise an empty LinkmanInfo is added so the list always holds two entries.
        linkmanInfo =new LinkmanInfo();
        driverAbstractInfo = dispatchBatchInfo.getChiefDriver() ;
        if (driverAbstractInfo != null && !"".equals(driverAbstractInfo)&& driverAbstractInfo.getUserID() !=null && !"".equals(driverAbstractInfo.getUserID())) {
            linkmanInfo.setUserID(TextUtils.isEmpty(driverAbstractInfo.getUserID()) ? "" : driverAbstractInfo.getUserID());
            linkmanInfo.setCompanyName(TextUtils.isEmpty(driverAbstractInfo.getUserCompanyName()) ? "" : driverAbstractInfo.getUserCompanyName());
            linkmanInfo.setName(TextUtils.isEmpty(driverAbstractInfo.getName()) ? "" : driverAbstractInfo.getName());
            linkmanInfo.setMobile(TextUtils.isEmpty(driverAbstractInfo.getMobile()) ? "" : driverAbstractInfo.getMobile());
            linkmanInfo.setUserType("司机");
        }
        hcPersonList.add(linkmanInfo);

    }

    /**
     * Removes duplicates by addressID and sorts by it; the TreeSet keeps the first address seen
     * for each id, so ids B, A, B give the list A, B.
     */
    private ArrayList<AddressInfo> getCurrentAddress(List<AddressInfo> users) {
        Set<AddressInfo> set = new TreeSet<>(new Comparator<AddressInfo>() {
            @Override
            public int compare(AddressInfo o1, AddressInfo o2) {
                // Compares with String.compareTo on the first id, so every address passed in must
                // have a non-null addressID.
                return o1.getAddressID().compareTo(o2.getAddressID());
            }
        });
        set.addAll(users);
        return new ArrayList<>(set);
    }
    /**
     * Inflates one policy_goods_item row per cargo, in batch order, showing its name and the
     * amount detail text built by DisplayUtils.goodDetail.
     */
    private void addGoodView() {
        for(int i=0;i<dispatchBatchInfo.getArrDispatchAbstractInfo().size();i++){
            for(int j=0;j<dispatchBatchInfo.getArrDispatchAbstractInfo().get(i).getArrCargoInfo().size();j++){
                View view = mInflater.inflate(R.layout.policy_goods_item, null);
                TextView goodNameView = (TextView) view.findViewById(R.id.goodName);
                TextView goodDetailView = (TextView) view.findViewById(R.id.goodNameDetail);
                goodNameView.setText(dispatchBatchInfo.getArrDispatchAbstractInfo().get(i).getArrCargoInfo().get(j).getCargoName());
                goodDetailView.setText(DisplayUtils.goodDetail(dispatchBatchInfo.getArrDispatchAbstractInfo().get(i).getArrCargoInfo().get(j).getArrAmountInfo()));
                // Hides the divider only on the very last row; with two dispatch abstract infos
                // holding two and one cargo, only row (1,0) loses it.
                if(i== dispatchBatchInfo.getArrDispatchAbstractInfo().size()-1&&j== dispatchBatchInfo.getArrDispatchAbstractInfo().get(i).getArrCargoInfo().size()-1){
                    view.findViewById(R.id.llView).setVisibility(View.GONE);
                }
                goodsLl.addView(view);
            }
        }
    }
    /**
     * Each call builds its own parser for the given service number, so the three lookups share no
     * request state with the form parser.
     */
    private void getGoodsName(int action) {
        NiuDataParser niuDataParser = new NiuDataParser(action);
        NiuAsyncHttp _niuAsyncHttp = new NiuAsyncHttp(action, this);
        _niuAsyncHttp.doCommunicate(niuDataParser.getData());
    }
    /**
     * Receives async replies, and its switch handles the same three service numbers that
     * getGoodsName requests.
     */
    public void setResultJsonData(JsonObject body, int nService) {
        JsonObject headerObj=null;
        if (body != null) {
            // The reply wraps everything in a body object holding code and content.
            headerObj = body.getAsJsonObject("body");
        }
        // A code of zero or more counts as success; anything else, or a missing body, goes to the
        // alert branch below.
        if (headerObj != null && headerObj.get("code").getAsInt() >= 0) {
            JsonObject content = null;
            // A JSON null content leaves content as null, and each case below then calls
            // getAsJsonArray on it.
            if (!(headerObj.get("content") instanceof JsonNull)) {
                content = headerObj.getAsJsonObject("content");
            }
            switch (nService) {
                case 4020:
                    // Each case replaces its whole list, so a repeated reply overwrites the
                    // earlier one rather than appending.
                    cargoInsuranceRateInfoList =(ArrayList<CargoInsuranceRateInfo>) Utils.getListFromJson(content.getAsJsonArray("arrCargoInsuranceRateInfo"),new TypeToken<ArrayList<CargoInsuranceRateInfo>>() {}.getType());
                    break;
                case 4030:
                    voyagesInsuranceRateQryList=(ArrayList<VoyagesInsuranceRateInfo>)Utils.getListFromJson(content.getAsJsonArray("arrVoyagesInsuranceRateInfo"),new TypeToken<ArrayList<VoyagesInsuranceRateInfo>>() {}.getType());
                    break;
                case 4040:
                    voyagesInsuranceCargoTypeQryList=(ArrayList<VoyagesInsuranceCargoTypeInfo>)Utils.getListFromJson(content.getAsJsonArray("arrVoyagesInsuranceCargoTypeInfo"),new TypeToken<ArrayList<VoyagesInsuranceCargoTypeInfo>>() {}.getType());
                    break;

            }
        }else{
            // Failed or missing replies show the body object through ViewUtils, which may receive
            // null when no body was present.
            ViewUtils.alertMessage(InsurancePolicyAddActivity.this,headerObj);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for an object the bus does not
        // hold.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventInfo messageEvent){
        if(messageEvent.getMessage().equals("InsurancePolicyAddActivity")){
            finish();
        }
    }
}
