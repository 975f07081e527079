/*
 * Collects the data for a new transport order, including shipper, consignee, trustor, carrier,
 * driver, vehicle, settlement target, cargo rows, valuation and payment modes, times and a
 * contract total, then asks the view model to submit it. Most fields are filled by launching
 * pickers with distinct request codes and applying their results in onActivityResult. Cargo rows
 * are inflated dynamically, and the arrCargoInfo list is kept in the same order as the container's
 * children. On submit, doCommit validates the ID numbers, doService collects the cargo rows,
 * prepareSubmitEntrustCreUpdData writes every remaining key into the view model's data parser, and
 * viewModel.requestData sends it. The submitResult observer then either finishes the screen with
 * RESULT_OK or shows the returned error.
 */
package com.pelvomex.xiaoniuandroid.entrust.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.DriverCreateOrChooseActivity;
import com.pelvomex.xiaoniuandroid.activity.FrequentAddressActivity;
import com.pelvomex.xiaoniuandroid.activity.LocalDataActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderContractActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleCreateOrChooseActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.model.DjPtxCompanyInfo;
import com.pelvomex.xiaoniuandroid.databinding.ActivityEntrustTransportAddBinding;
import com.pelvomex.xiaoniuandroid.entrust.viewmodel.EntrustTransportAddViewModel;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.FreightInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.LocalAddressInfo;
import com.pelvomex.xiaoniuandroid.model.MemberInfo;
import com.pelvomex.xiaoniuandroid.model.MessageEventInfo;
import com.pelvomex.xiaoniuandroid.model.PaymentModeInfo;
import com.pelvomex.xiaoniuandroid.model.SettlemtTargetInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.IDCardUtil;
import com.pelvomex.xiaoniuandroid.utils.KeyboardBuilder;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * The single onClick below handles every view that initView registers, dispatching on the view id.
 * The pickers return through onActivityResult, so each request code must stay unique among the
 * constants declared below.
 */
public class EntrustTransportAddActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each picker is launched with its own code so onActivityResult can route the result. The
     * values are not contiguous, and any new code must not reuse one of them.
     * REQUEST_CODE_FREQUENT_CONSIGNEE is the code used for the carrier company pick from
     * addEntrustConsignor, and REQUEST_CODE_FREQUENT_CONSIGNER is the code used for the trustor
     * pick.
     */
    private static final int REQUEST_CODE_LINKMAN_FAHUOREN = 0;
    private static final int REQUEST_CODE_LINKMAN_SHOUHUOREN = 1;
    private static final int REQUEST_CODE_CITY_FAHUOREN = 2;
    private static final int REQUEST_CODE_CITY_SHOUHUOREN = 3;
    private static final int REQUEST_CODE_SETTLE_SELECTOR = 4;
    private static final int REQUEST_CODE_CITY_FAHUOREN_ADDRESS = 5;
    private static final int REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS = 6;
    private static final int REQUEST_CODE_FREQUENT_CONSIGNEE = 16;
    private static final int REQUEST_CODE_FREQUENT_CONSIGNER = 18;
    private static final int REQUEST_CODE_DRIVER = 8;
    private static final int REQUEST_CODE_VEHICLE = 9;
    private static final int REQUEST_CODE_CARGOTYPE = 24;
    private static final int REQUEST_CODE_VALUATIONMODE = 10;
    private static final int REQUEST_CODE_PAYMENTMODE = 11;
    private static final int REQUEST_CODE_FREQUENTADDRESS = 15;
    private static final int REQUEST_CODE_ORDER_CONTRACT = 12;
    private static final int REQUEST_CODE_FREQUENTADDREFH = 17;


    private ActivityEntrustTransportAddBinding binding;
    private EntrustTransportAddViewModel viewModel;
    /**
     * Holds the contact last returned by the contact picker. The consignor pick and the consignee
     * pick both overwrite this same field.
     */
    private LinkmanInfo linkmanInfo;
    /**
     * Set by the trustor pick. When it is non-null, prepareSubmitEntrustCreUpdData takes the
     * trustor company and user IDs from it. Otherwise those IDs come from the logged-in user.
     */
    private MemberInfo trustorMemberInfo;
    /**
     * Set by the driver picker, or by a vehicle's default driver. The settlement picker requires
     * this field or the vehicle to be set, and prepareSubmitEntrustCreUpdData reads the driver ID
     * from it.
     */
    private DriverAbstractInfo _driverAbstractInfo;
    private VehicleAbstractInfo2 _vehicleAbstractInfo;
    private KeyboardBuilder builder;
    /**
     * Holds one entry per cargo row, in the same order as the children of trustCargoInfoView.
     * addSingleGoodsView appends an entry and each delete icon removes one, so the list and the
     * rows stay paired by index.
     */
    private ArrayList<CargoInfo> arrCargoInfo;
    private GoodsInfo _goodsInfo;
    /**
     * Default settlement target type code. It is overwritten by a settlement pick, or by a
     * non-empty value returned with the vehicle picker.
     */
    private String waybillSettlementTargetType = "2741010";
    private SettlemtTargetInfo settlemtTargetInfo;
    private LayoutInflater inflater;
    /**
     * These builder fields are reassigned whenever a cargo row is created. Only the keyboards of
     * the most recently created row stay referenced here for onBackPressed.
     */
    private KeyboardBuilder weightOrVolumeBuilder, volumeBuilder;
    /**
     * A single instance that is reused across submits. The payment picker sets its mode and the
     * contract result sets its money. Each submit clears paymentModeInfoList and then adds this
     * same object again.
     */
    private PaymentModeInfo paymentModeInfo = new PaymentModeInfo();
    private List<PaymentModeInfo> paymentModeInfoList = new ArrayList<PaymentModeInfo>();
    private MemberInfo addressMemberInfo;//托运人常用单位
    private MemberInfo shouAddressMemberIndo;//收货人常用单位
    private LocalAddressInfo localAddressInfo;//本地存储地址
    private String settlementId;//结算对方ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // observeData registers the observers first. initData must then run before initView,
        // because initView builds the cargo rows from arrCargoInfo, which initData loads; running
        // them the other way round would pass null to addGoodsItem.
        super.onCreate(savedInstanceState);
        binding = ActivityEntrustTransportAddBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(EntrustTransportAddViewModel.class);
        setContentView(binding.getRoot());
        observeData();
        initData();
        initView();
    }

    private void initData() {
        // The two queries that follow deliver their results through the getDjPtxCompanyInfo and
        // getSubCompanyQryOut observers registered in observeData.
        viewModel.buildRequestData();
        viewModel.getDjTaxCompanyQry();
        viewModel.subCompanyQry();
        inflater = LayoutInflater.from(this);
        _goodsInfo = new GoodsInfo();
        // The starting cargo list is read from the view model's data parser under the key
        // "arrCargoInfo". addGoodsItem builds one row per entry, so an empty list shows no cargo
        // row.
        arrCargoInfo = (ArrayList<CargoInfo>) viewModel.getNiuDataParser().getDataByKey("arrCargoInfo");
    }

    private void initView() {
        binding.headerBankTitleInclude.comTvTitleInclude.activityTitle.setText(getTitle());
        // The header OK button is hidden because submission goes through trustBtnCreateAdd
        // instead.
        binding.headerBankTitleInclude.comBtnOkInclude.btnOkActivity.setVisibility(View.INVISIBLE);
        binding.headerBankTitleInclude.comBtnBackInclude.btnBackActivity.setOnClickListener(this);
        binding.addEntrustTrustor.setOnClickListener(this);
        binding.addEntrustConsignor.setOnClickListener(this);
        binding.addEntrustDriver.setOnClickListener(this);
        binding.addVehicleNumber.setOnClickListener(this);
        binding.addEntrustChooseSettlement.setOnClickListener(this);
        binding.trustConsignorCompany.setOnClickListener(this);// 发货人常用单位
        binding.trustConsigneeCompany.setOnClickListener(this);// 收货人常用单位
        binding.addTransactionTime.setOnClickListener(this);// 成交时间
        binding.trustDeliveryTime.setOnClickListener(this);// 发货时间
        binding.trustArrivalTime.setOnClickListener(this);// 到达时间
        binding.trustConsignorCity.setOnClickListener(this);
        binding.trustConsignorStreet.setOnClickListener(this);
        binding.trustConsigneeCity.setOnClickListener(this);
        binding.trustConsigneeStreet.setOnClickListener(this);
        binding.trustValuationMode.setOnClickListener(this);
        binding.trustAddGoods.setOnClickListener(this);
        binding.trustOrderContract.setOnClickListener(this);
        binding.trustPaymentMode.setOnClickListener(this);
        binding.trustBtnCreateAdd.setOnClickListener(this);

        // The icon on each name item opens the application's contact picker. Codes 0 and 1 route
        // the result to fill either the consignor or the consignee name and mobile.
        binding.trustConsignorName._operationIcon.setOnClickListener(v -> {
            ((NiuApplication) getApplication()).getLinkman(this, REQUEST_CODE_LINKMAN_FAHUOREN);
        });
        binding.trustConsigneeName._operationIcon.setOnClickListener(v -> {
            ((NiuApplication) getApplication()).getLinkman(this, REQUEST_CODE_LINKMAN_SHOUHUOREN);
        });

        Utils.bankCardInput(binding.addEntrustAccountBank.getEditText());
        // Inflates the starting cargo rows into trustCargoInfoView.
        addGoodsItem(arrCargoInfo);
    }

    /**
     * 展示多个货物界面
     */
    private void addGoodsItem(ArrayList<CargoInfo> addGoodsItem) {

        // Each row is inflated without a parent and given the default cargo type text and tag.
        // creatArrCargInfo later submits that tag as the cargo type code, unless a cargo-type pick
        // replaces it.
        for (int i = 0; i < addGoodsItem.size(); i++) {
            CargoInfo cargoInfo = addGoodsItem.get(i);
            View view = inflater.inflate(R.layout.goods_creat_item, null);
            TextView tvIndex = (TextView) view.findViewById(R.id.tvIndex);
            NiuItem modelDesc = view.findViewById(R.id.modelDesc);
            NiuItem cargoName = view.findViewById(R.id.CargoName);
            NiuItem weightOrVolume = view.findViewById(R.id.WeightOrVolume);
            NiuItem volume = view.findViewById(R.id.volume);
            NiuItem quantity = view.findViewById(R.id.Quantity);
            NiuItem goodsNo = view.findViewById(R.id.goodsNo);
            NiuItem cargoType = view.findViewById(R.id.cargoType);
            cargoType.setExtContent("煤炭及制品");
            // The tag holds the dictionary code for the cargo type. The shown text is for display
            // only.
            cargoType.setTag("4590100");
            ImageView ivDel = view.findViewById(R.id.ivDel);
            // The tag holds the row's position at creation time. The delete listener uses the row's
            // current position both as the index into arrCargoInfo and as the child index in the
            // container, so the list and the views must stay in the same order.
            ivDel.setTag(i);
            // The delete icon is hidden only on the first starting row, so that row cannot be
            // removed from the screen. Rows added later through addSingleGoodsView always show
            // their icon.
            if (i == 0) {
                ivDel.setVisibility(View.GONE);
            }
            tvIndex.setText("货物");
            // New keyboard builders are created per row. Assigning them to the shared fields means
            // that after the loop those fields reference only the last row's keyboards.
            weightOrVolumeBuilder = new KeyboardBuilder(this, weightOrVolume, R.xml.niuheavykeyboard);
            volumeBuilder = new KeyboardBuilder(this, volume, R.xml.niuvolumekeyboard);
            weightOrVolumeBuilder.registerEditText((EditText) weightOrVolume._edit);
            volumeBuilder.registerEditText((EditText) volume._edit);
            // 创建数量键盘构造器
            builder = new KeyboardBuilder(this, quantity, R.xml.niuquantitykeyboard);
            // 注册键盘处理的目标 EditText 组件
            builder.registerEditText((EditText) quantity._edit);
            // The row index is computed at click time, so it stays correct after rows above it are
            // deleted. onActivityResult reads it back from the "INDEX" extra to find this row.
            cargoType.setOnClickListener(v -> {
                ((NiuApplication) getApplication()).getDictSelectedItem(this, true, "cargo_type", null,
                        REQUEST_CODE_CARGOTYPE, binding.trustCargoInfoView.indexOfChild(view));
            });

            ivDel.setOnClickListener(v -> {
                // The same index removes the entry from arrCargoInfo and the view from the
                // container.
                arrCargoInfo.remove(binding.trustCargoInfoView.indexOfChild(view));
                binding.trustCargoInfoView.removeView(view);
            });
            // Appending the row here keeps the child order equal to the order of the entries in
            // arrCargoInfo.
            binding.trustCargoInfoView.addView(view);
        }
    }

    protected void observeData() {
        viewModel.toastMessage.observe(this, requestState -> Toast.makeText(this, requestState.getMessage(), Toast.LENGTH_LONG).show());
        // On success, the observer posts a MessageEventInfo tagged with this class name, returns
        // RESULT_OK with the launching intent, and finishes with a slide animation. On failure,
        // the state's data is cast to a Gson JsonObject and shown in an alert.
        viewModel.submitResult.observe(this, state -> {
            if (state.isSuccess()) {
                EventBus.getDefault().post(new MessageEventInfo("EntrustTransportAddActivity"));
                setResult(RESULT_OK, getIntent());
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            } else {
                ViewUtils.alertMessage(this, (com.google.gson.JsonObject) state.getData());
            }
        });


        // The first company in the list becomes the default carrier: its name is shown on
        // addEntrustConsignor and its id goes into carrierCompanyID. An empty or null list leaves
        // both unchanged.
        viewModel.getDjPtxCompanyInfo().observe(this, djPtxCompanyInfos -> {
            if (CollectionUtils.isNotEmpty(djPtxCompanyInfos)) {
                DjPtxCompanyInfo djPtxCompanyInfo = (DjPtxCompanyInfo) djPtxCompanyInfos.get(0);
                binding.addEntrustConsignor.setExtContent(djPtxCompanyInfo.getCompanyName());
                viewModel.carrierCompanyID = djPtxCompanyInfo.getCompanyId();
            }
        });

        // This observer decides the carrier IDs from the sub-company query. A non-platform
        // company, or a platform company whose sub-company flag is false, locks the trustor item
        // to the user's own company name and takes the company ID and admin from the result. In
        // every other case, the IDs come from the logged-in user.
        viewModel.getSubCompanyQryOut().observe(this, subCompanyQryOut -> {
            if (subCompanyQryOut == null) {
                return;
            }
            if (subCompanyQryOut.getIsPlatformCompany() == false) {
                binding.addEntrustTrustor.setExtContent(NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyName());
                // Turning off clicks and passing -1 as the icon stop this item from opening the
                // trustor picker, so the locked company name stays.
                binding.addEntrustTrustor.setClickable(false);
                binding.addEntrustTrustor.setOperationIcon(-1);
                viewModel.carrierCompanyID = subCompanyQryOut.getCompanyID();
                viewModel.carrierUserID = subCompanyQryOut.getCompanyAdmin();
            } else {
                if (subCompanyQryOut.getIsPlatformSubCompany() != null && subCompanyQryOut.getIsPlatformSubCompany() == false) {
                    binding.addEntrustTrustor.setExtContent(NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyName());
                    binding.addEntrustTrustor.setClickable(false);
                    binding.addEntrustTrustor.setOperationIcon(-1);
                    viewModel.carrierCompanyID = subCompanyQryOut.getCompanyID();
                    viewModel.carrierUserID = subCompanyQryOut.getCompanyAdmin();

                } else {
                    // This branch covers a sub-company flag that is true or null. The carrier
                    // becomes the logged-in user's own company and user.
                    viewModel.carrierCompanyID = NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID();
                    viewModel.carrierUserID = NiuApplication.getInstance().getUserInfo().getUserID();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent ends the method, so a picker that returns no data leaves the form as it
        // was. resultCode is not checked, so any result that carries data is applied.
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }
        switch (requestCode) {

            case REQUEST_CODE_LINKMAN_FAHUOREN://发货人联系人
                linkmanInfo = (LinkmanInfo) data.getSerializableExtra("LINKMAN");
                binding.trustConsignorName.setEditContent(linkmanInfo.getName());
                // Dashes are stripped from the mobile number, so "123-4567" is filled in as
                // "1234567".
                binding.trustConsignorMobile.setEditContent(linkmanInfo.getMobile().replace("-", ""));
                break;

            case REQUEST_CODE_LINKMAN_SHOUHUOREN://收货人联系人
                linkmanInfo = (LinkmanInfo) data.getSerializableExtra("LINKMAN");
                binding.trustConsigneeName.setEditContent(linkmanInfo.getName());
                binding.trustConsigneeMobile.setEditContent(linkmanInfo.getMobile().replace("-", ""));
                break;

            case REQUEST_CODE_CITY_FAHUOREN:
                // The city item shows the shortened name from DisplayUtils, while its tag keeps
                // the city code. prepareSubmitEntrustCreUpdData reads the code from that tag.
                binding.trustConsignorCity.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
                binding.trustConsignorCity.setTag(data.getStringExtra("CITY_CODE"));
                break;
            case REQUEST_CODE_CITY_SHOUHUOREN:
                binding.trustConsigneeCity.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
                binding.trustConsigneeCity.setTag(data.getStringExtra("CITY_CODE"));
                break;
            case REQUEST_CODE_SETTLE_SELECTOR://选择结算目标
                // The checked item's "dict_id" entry holds the whole SettlemtTargetInfo object.
                // From it come the bank fields shown, the settlement type and the settlementId.
                HashMap<String, Object> map = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                settlemtTargetInfo = (SettlemtTargetInfo) map.get("dict_id");
                binding.addEntrustChooseSettlement.setContents(settlemtTargetInfo.getSettlementTargetName());
                binding.addEntrustDepositBank.setEditContent(settlemtTargetInfo.getOpeningBankName());
                binding.addEntrustAccountTitle.setEditContent(settlemtTargetInfo.getAccountName());
                binding.addEntrustAccountBank.setEditContent(settlemtTargetInfo.getBankAccount());
                waybillSettlementTargetType = settlemtTargetInfo.getSettlementTargetType();
                settlementId = settlemtTargetInfo.getSettlementTargetID();
                break;
            case REQUEST_CODE_CITY_FAHUOREN_ADDRESS:
                localAddressInfo = (LocalAddressInfo) data.getSerializableExtra("LocalAddressInfo");
                if (localAddressInfo != null) {
                    // The address, city name and city code are each applied only when non-empty. A
                    // partial result therefore keeps the values that are already shown.
                    if (!TextUtils.isEmpty(localAddressInfo.getAddress()))
                        binding.trustConsignorStreet.setContents(localAddressInfo.getAddress());
                    if (!TextUtils.isEmpty(localAddressInfo.getCityName()))
                        binding.trustConsignorCity.setContents(localAddressInfo.getCityName());
                    if (!TextUtils.isEmpty(localAddressInfo.getCityCode()))
                        binding.trustConsignorCity.setTag(localAddressInfo.getCityCode());
                }
                break;
            case REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS:
                localAddressInfo = (LocalAddressInfo) data.getSerializableExtra("LocalAddressInfo");
                if (localAddressInfo != null) {
                    if (!TextUtils.isEmpty(localAddressInfo.getAddress()))
                        binding.trustConsigneeStreet.setContents(localAddressInfo.getAddress());
                    if (!TextUtils.isEmpty(localAddressInfo.getCityName()))
                        binding.trustConsigneeCity.setContents(localAddressInfo.getCityName());
                    if (!TextUtils.isEmpty(localAddressInfo.getCityCode()))
                        binding.trustConsigneeCity.setTag(localAddressInfo.getCityCode());
                }
                break;
            case REQUEST_CODE_DRIVER://选择司机

                _driverAbstractInfo = (DriverAbstractInfo) data.getSerializableExtra("DRIVER");
                if (_driverAbstractInfo != null) {
                    binding.addEntrustDriver.setContents(_driverAbstractInfo.getName());
                    binding.addEntrustDriver.setExtContentPhoneNumber(_driverAbstractInfo.getMobile());
                }
                break;
            case REQUEST_CODE_VEHICLE://选择车辆
                _vehicleAbstractInfo = (VehicleAbstractInfo2) data.getSerializableExtra("VEHICLE");
                // The settlement type is replaced only when the vehicle picker returns a non-empty
                // value.
                if (!TextUtils.isEmpty(data.getStringExtra("waybillSettlementTargetType"))) {
                    waybillSettlementTargetType = data.getStringExtra("waybillSettlementTargetType");
                }
                // A vehicle's default driver replaces any driver chosen earlier, both on screen
                // and in _driverAbstractInfo.
                if (_vehicleAbstractInfo.getDefaultDriverInfo() != null) {//车辆增加默认司机信息.
                    _driverAbstractInfo = _vehicleAbstractInfo.getDefaultDriverInfo();
                    binding.addEntrustDriver.setContents(_driverAbstractInfo.getName());
                    binding.addEntrustDriver.setExtContentPhoneNumber(_driverAbstractInfo.getMobile());
                }
                binding.addVehicleNumber.setContents(DisplayUtils.getVehicleDesc2(_vehicleAbstractInfo));

                break;
            case REQUEST_CODE_CARGOTYPE://选择货物类型
                HashMap<String, Object> hashMapCargoType = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                // The row is found by the index sent at launch, which defaults to -1 when the
                // extra is missing. The picked code goes into the row's tag and the picked name
                // into its text.
                int index = data.getIntExtra("INDEX", -1);
                View descInfoView = binding.trustCargoInfoView.getChildAt(index);// 获取货物描述布局
                NiuItem carType = descInfoView.findViewById(R.id.cargoType);
                carType.setTag(hashMapCargoType.get("dict_id"));
                carType.setExtContent((String) hashMapCargoType.get("dict_name"));
                break;
            case REQUEST_CODE_VALUATIONMODE://计价方式
                HashMap<String, Object> valuationMode = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                // The mode is stored both in the data parser and in the item's tag. The loop below
                // reads it back from the parser to decide which fields are mandatory in every row.
                viewModel.getNiuDataParser().setData("valuationMode", valuationMode.get("dict_id"));
                binding.trustValuationMode.setTag(valuationMode.get("dict_id"));
                binding.trustValuationMode.setExtContent((String) valuationMode.get("dict_name"));

                for (int i = 0; i < binding.trustCargoInfoView.getChildCount(); i++) {
                    CargoInfo cargoInfo = new CargoInfo();
                    View descInfoView2 = binding.trustCargoInfoView.getChildAt(i);
                    NiuItem weightOrVolume = descInfoView2.findViewById(R.id.WeightOrVolume);
                    NiuItem volumeShow = descInfoView2.findViewById(R.id.volume);
                    NiuItem quantityShow = descInfoView2.findViewById(R.id.Quantity);
                    // In light mode volume is mandatory. In deadweight mode quantity is mandatory.
                    // In heavy mode neither volume nor quantity is mandatory, and the weight item
                    // is not changed by this loop.
                    if (viewModel.getNiuDataParser().getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_LIGHT)) {
                        volumeShow.setMust(true);
                        quantityShow.setMust(false);
                    } else if (viewModel.getNiuDataParser().getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_HEAVY)) {
                        volumeShow.setMust(false);
                        quantityShow.setMust(false);
                    } else if (viewModel.getNiuDataParser().getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
                        volumeShow.setMust(false);
                        quantityShow.setMust(true);
                    }
                }


                break;
            case REQUEST_CODE_PAYMENTMODE://付款方式
                HashMap<String, Object> paymentMode = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                String payment_mode = (String) paymentMode.get("dict_id");
                String payment_mode_text = (String) paymentMode.get("dict_name");
                // The code and display name go to the parser under "paymentMode" and
                // "paymentModeName". The code is also kept in the tag and in the reused
                // paymentModeInfo.
                viewModel.getNiuDataParser().setData("paymentMode", payment_mode);
                viewModel.getNiuDataParser().setData("paymentModeName", payment_mode_text);
                binding.trustPaymentMode.setTag(payment_mode);
                binding.trustPaymentMode.setExtContent(payment_mode_text);
                paymentModeInfo.setPaymentMode(payment_mode);
                break;
            case REQUEST_CODE_ORDER_CONTRACT: // 合同
                String totalPrice = (String) data.getSerializableExtra("totalPrice");
                // The total is truncated to two decimals with ROUND_DOWN, so "100.999" becomes
                // "100.99". The same truncated value is stored as the payment money.
                binding.trustOrderContract.setExtContent(new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_DOWN).toString());
                paymentModeInfo.setMoney(new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_DOWN));
                break;
            case REQUEST_CODE_FREQUENTADDRESS: //托运人收货人
                shouAddressMemberIndo = (MemberInfo) data.getSerializableExtra("frequentAress");//收货人常用信息数据
                // A null result returns from onActivityResult instead of only leaving the switch.
                // The field keeps the null value, so prepareSubmitEntrustCreUpdData adds no
                // consignee company info afterwards.
                if (shouAddressMemberIndo == null) return;
                if (shouAddressMemberIndo.getCompanyAbstractInfo() != null) {
                    binding.trustConsigneeCompany.setEditContent(shouAddressMemberIndo.getCompanyAbstractInfo().getCompanyName());
                    binding.trustConsigneeIdCardNo.setEditContent(StringUtils.getString(shouAddressMemberIndo.getCompanyAbstractInfo().getUnifiedSocialCreditIdentifier(), ""));
                }
                if (shouAddressMemberIndo.getLinkmanInfo() != null) {
                    binding.trustConsigneeName.setEditContent(shouAddressMemberIndo.getLinkmanInfo().getName());
                    binding.trustConsigneeMobile.setEditContent(shouAddressMemberIndo.getLinkmanInfo().getMobile());
                    if (shouAddressMemberIndo.getLinkmanInfo().getAddressInfo() != null) {
                        AddressInfo addressInfo = shouAddressMemberIndo.getLinkmanInfo().getAddressInfo();
                        // Each missing part of the stored address passes null to its item instead
                        // of keeping the current value.
                        binding.trustConsigneeCity.setContents(!TextUtils.isEmpty(addressInfo.getCityShortName()) ? DisplayUtils.getCityShortName(addressInfo.getCityShortName()) : null);
                        binding.trustConsigneeCity.setTag(!TextUtils.isEmpty(addressInfo.getCityCode()) ? addressInfo.getCityCode() : null);
                        binding.trustConsigneeStreet.setContents(!TextUtils.isEmpty(addressInfo.getAddress()) ? addressInfo.getAddress() : null);
                    }
                }
                break;

            case REQUEST_CODE_FREQUENT_CONSIGNEE:
                // The "dict_id" entry of the checked item holds the DjPtxCompanyInfo that was
                // picked. Its name and id replace the default carrier set in observeData.
                DjPtxCompanyInfo djPtxCompanyInfo = ((HashMap<String, DjPtxCompanyInfo>) (data.getSerializableExtra("DICT_CHECKED_ITEM"))).get("dict_id");
                if (djPtxCompanyInfo != null) {
                    binding.addEntrustConsignor.setExtContent(djPtxCompanyInfo.getCompanyName());
                    viewModel.carrierCompanyID = djPtxCompanyInfo.getCompanyId();
                }
                if (viewModel.getSubCompanyQryOut().getValue() != null) {
                    // When the sub-company flag is true, the picked company stays the carrier and
                    // the user becomes the logged-in user. When the flag is false or null, the
                    // company ID and admin from the query override the pick.
                    if (viewModel.getSubCompanyQryOut().getValue().getIsPlatformSubCompany() != null && viewModel.getSubCompanyQryOut().getValue().getIsPlatformSubCompany()) {
                        viewModel.carrierUserID = NiuApplication.getInstance().getUserInfo().getUserID();
                    } else {
                        viewModel.carrierCompanyID = viewModel.getSubCompanyQryOut().getValue().getCompanyID();
                        viewModel.carrierUserID = viewModel.getSubCompanyQryOut().getValue().getCompanyAdmin();
                    }
                }
                break;

            case REQUEST_CODE_FREQUENTADDREFH: //托运人发货地址
                addressMemberInfo = (MemberInfo) data.getSerializableExtra("frequentAress");//发货地常用信息数据
                // Mirrors the consignee case for the shipper side. The stored addressMemberInfo
                // later decides whether senderCompanyInfo is sent.
                if (addressMemberInfo == null) return;
                if (addressMemberInfo.getCompanyAbstractInfo() != null) {
                    binding.trustConsignorCompany.setEditContent(addressMemberInfo.getCompanyAbstractInfo().getCompanyName());
                    binding.trustConsignorIdCardNo.setEditContent(StringUtils.getString(addressMemberInfo.getCompanyAbstractInfo().getUnifiedSocialCreditIdentifier(), ""));
                }
                if (addressMemberInfo.getLinkmanInfo() != null) {
                    binding.trustConsignorName.setEditContent(addressMemberInfo.getLinkmanInfo().getName());
                    binding.trustConsignorMobile.setEditContent(addressMemberInfo.getLinkmanInfo().getMobile());
                    if (addressMemberInfo.getLinkmanInfo().getAddressInfo() != null) {
                        AddressInfo addressInfo2 = addressMemberInfo.getLinkmanInfo().getAddressInfo();
                        binding.trustConsignorCity.setContents(!TextUtils.isEmpty(addressInfo2.getCityShortName()) ? DisplayUtils.getCityShortName(addressInfo2.getCityShortName()) : null);
                        binding.trustConsignorCity.setTag(!TextUtils.isEmpty(addressInfo2.getCityCode()) ? addressInfo2.getCityCode() : null);
                        binding.trustConsignorStreet.setContents(!TextUtils.isEmpty(addressInfo2.getAddress()) ? addressInfo2.getAddress() : null);
                    }
                }
                break;

            case REQUEST_CODE_FREQUENT_CONSIGNER:
                trustorMemberInfo = (MemberInfo) data.getSerializableExtra("frequentAress");
                // The trustor is stored even when it has no company name. In that case the shown
                // text stays unchanged, but prepareSubmitEntrustCreUpdData still takes the trustor
                // IDs from this member.
                if (trustorMemberInfo.getCompanyAbstractInfo() != null && !TextUtils.isEmpty(trustorMemberInfo.getCompanyAbstractInfo().getCompanyName())) {
                    binding.addEntrustTrustor.setExtContent(trustorMemberInfo.getCompanyAbstractInfo().getCompanyName().length() > 0 ? trustorMemberInfo.getCompanyAbstractInfo().getCompanyName() : "");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.com_btn_back_include:
                Log.e("委托运输新增", String.valueOf(v.getId()));
                finish();
                // The header back button finishes with a slide-down animation. onBackPressed
                // finishes without one.
                overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
                break;
            case R.id.addTransactionTime://成交时间
                // Each picker opens on the text currently shown. The selection is written both to
                // the item and to a parser key in "yyyy-MM-dd HH:mm" form, and appendSeconds
                // completes it at submit time.
                new SelectDateTimePopWin(this, binding.addTransactionTime.getContentText(), findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
                    @Override
                    public void returnDate(String yearMonthDayHour) {
                        binding.addTransactionTime.setContents(yearMonthDayHour, false);
                        viewModel.getNiuDataParser().setData("salesTime", yearMonthDayHour);
                    }
                };
                break;
            case R.id.trustDeliveryTime://发货时间
                new SelectDateTimePopWin(this, binding.trustDeliveryTime.getContentText(), findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
                    @Override
                    public void returnDate(String yearMonthDayHour) {
                        binding.trustDeliveryTime.setContents(yearMonthDayHour, false);
                        viewModel.getNiuDataParser().setData("deliveryDate", yearMonthDayHour);
                    }
                };
                break;
            case R.id.trustArrivalTime://到达时间
                new SelectDateTimePopWin(this, binding.trustArrivalTime.getContentText(), findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
                    @Override
                    public void returnDate(String yearMonthDayHour) {
                        binding.trustArrivalTime.setContents(yearMonthDayHour, false);
                        viewModel.getNiuDataParser().setData("destinationDate", yearMonthDayHour);
                    }
                };
                break;
            case R.id.addEntrustConsignor://托运单位
                ArrayList<HashMap<String, Object>> alConsignor = new ArrayList<>();
                HashMap<String, Object> mapConsignor = new HashMap<>();
                // The network dictionary "djTaxCompanyQry" is queried with the current company's
                // id as "company_id". The pick comes back under REQUEST_CODE_FREQUENT_CONSIGNEE.
                mapConsignor.put("company_id", NiuApplication.getInstance().getCompanyInfo().getCompanyID());
                alConsignor.add(mapConsignor);
                NiuApplication.getInstance().getDictSelectedItemByNetwork(this, true,
                        "djTaxCompanyQry", alConsignor, "", REQUEST_CODE_FREQUENT_CONSIGNEE);
                break;
            case R.id.addEntrustTrustor://托运人
                Intent it = new Intent(this, FrequentAddressActivity.class);
                // The trustor list is opened with its own member type code. The shipper and
                // consignee pickers below share a different code and are told apart only by their
                // request codes.
                it.putExtra("memberType", "2505010");
                it.putExtra("title", "托运人管理");
                startActivityForResult(it, REQUEST_CODE_FREQUENT_CONSIGNER);
                break;
            case R.id.addEntrustDriver://新建司机
                Intent _driverIt = new Intent(this, DriverCreateOrChooseActivity.class);
                // The "isCreate" extra is passed as true to the choose-or-create screen. The
                // driver comes back under REQUEST_CODE_DRIVER.
                _driverIt.putExtra("isCreate", true);
                startActivityForResult(_driverIt, REQUEST_CODE_DRIVER);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
                break;
            case R.id.addVehicleNumber://新建车辆
                Intent _vechileIt = new Intent(this, VehicleCreateOrChooseActivity.class);
                _vechileIt.putExtra("isCreate", true);
                startActivityForResult(_vechileIt, REQUEST_CODE_VEHICLE);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
                break;
            case R.id.trustConsignorCompany: //常用发货单位
                Intent consignorIt = new Intent(this, FrequentAddressActivity.class);
                consignorIt.putExtra("memberType", "2505020");
                consignorIt.putExtra("title", "常用收发货单位");
                startActivityForResult(consignorIt, REQUEST_CODE_FREQUENTADDREFH);
                break;
            case R.id.trustConsigneeCompany://常用收货单位
                Intent consigneeIt = new Intent(this, FrequentAddressActivity.class);
                consigneeIt.putExtra("memberType", "2505020");
                consigneeIt.putExtra("title", "常用收发货单位");
                startActivityForResult(consigneeIt, REQUEST_CODE_FREQUENTADDRESS);
                break;
            case R.id.trustConsignorCity://托运人地址
                ((NiuApplication) getApplication()).getCity(this, 3, true, REQUEST_CODE_CITY_FAHUOREN);
                break;
            case R.id.trustConsigneeCity://收货人地址
                ((NiuApplication) getApplication()).getCity(this, 3, true, REQUEST_CODE_CITY_SHOUHUOREN);
                break;
            case R.id.addEntrustChooseSettlement://选择结算目标
                // Settlement targets depend on the vehicle or driver, so at least one must be
                // chosen first.
                if (_driverAbstractInfo == null && _vehicleAbstractInfo == null) {
                    ToastUtils.showToast("请选择载具或者司机");
                    return;
                } else {
                    ArrayList<HashMap<String, Object>> al = new ArrayList<>();
                    HashMap<String, Object> mapSettle = new HashMap<>();
                    if (_vehicleAbstractInfo != null) {
                        mapSettle.put("vehiclesID", _vehicleAbstractInfo.getVehicleID());
                        if (_vehicleAbstractInfo.getDefaultDriverInfo() != null) {//获取车辆默认司机.
                            mapSettle.put("chiefDriverID", _vehicleAbstractInfo.getDefaultDriverInfo().getDriverID());
                        }
                    }
                    if (_driverAbstractInfo != null) {
                        // This runs after the vehicle's default driver has been added, so a driver
                        // chosen separately overwrites "chiefDriverID". For example, if the
                        // vehicle's default driver is A and the driver chosen is B, B is sent.
                        mapSettle.put("chiefDriverID", _driverAbstractInfo.getDriverID());
                    }
                    al.add(mapSettle);

                    NiuApplication.getInstance().getDictSelectedItemByNetwork(this, true,
                            "settle_select", al, "", REQUEST_CODE_SETTLE_SELECTOR);
                }
                break;
            case R.id.trustConsignorStreet://托运人发货地址查询
                Intent fahuorenIt = new Intent(this, LocalDataActivity.class);
                // When the street is non-empty, the query joins the city text and the trimmed
                // street, so city "X" and street "Y" give "XY". Otherwise the trimmed street,
                // which is empty, is sent alone. The "from" value matches the kind later passed to
                // Utils.addAddressToLocal.
                String addressStreetStrFahuo = !TextUtils.isEmpty(binding.trustConsignorStreet.getContentText().trim()) ?
                        binding.trustConsignorCity.getContentText() + binding.trustConsignorStreet.getContentText().trim() : binding.trustConsignorStreet.getContentText().trim();
                fahuorenIt.putExtra("address", addressStreetStrFahuo);
                fahuorenIt.putExtra("from", "2");
                startActivityForResult(fahuorenIt, REQUEST_CODE_CITY_FAHUOREN_ADDRESS);
                break;
            case R.id.trustConsigneeStreet://托运人收货地址查询
                Intent shouhuorenIt = new Intent(this, LocalDataActivity.class);
                String addressStreetStrShouhuo = !TextUtils.isEmpty(binding.trustConsigneeStreet.getContentText().toString().trim()) ?
                        binding.trustConsigneeCity.getContentText() + binding.trustConsigneeStreet.getContentText().trim() : binding.trustConsigneeStreet.getContentText().trim();
                shouhuorenIt.putExtra("address", addressStreetStrShouhuo);
                shouhuorenIt.putExtra("from", "1");
                startActivityForResult(shouhuorenIt, REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS);//1收货，2发货
                break;
            case R.id.trustValuationMode:// 计价方式
                // The picker is preselected with the current mode. toString is called on the
                // stored value.
                String data = viewModel.getNiuDataParser().getDataByKey("valuationMode").toString();
                ((NiuApplication) getApplication()).getDictSelectedItem(this, true, "valuation_mode", data, REQUEST_CODE_VALUATIONMODE);
                break;
            case R.id.trustAddGoods:// 增加多个货物
                addSingleGoodsView();
                break;
            case R.id.trustPaymentMode://付款方式
                String payment_mode = (String) viewModel.getNiuDataParser().getDataByKey("paymentMode");
                ((NiuApplication) getApplication()).getDictSelectedItem(this, true, "payment_mode",
                        payment_mode, REQUEST_CODE_PAYMENTMODE);
                break;
            case R.id.trustOrderContract://运费合同信息
                // equals also compares scale, so only a zero with scale 0 takes the toast branch.
                // A mode that matches none of the three constants also returns zero, but shows no
                // toast.
                BigDecimal weightOrVolume = entrustTransportContract((String) viewModel.getNiuDataParser().getDataByKey("valuationMode"));
                if (BigDecimal.ZERO.equals(weightOrVolume)) {
                    if (viewModel.getNiuDataParser().getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_LIGHT)) {
                        ToastUtils.showToast("请填写体积");
                    } else if (viewModel.getNiuDataParser().getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_HEAVY)) {
                        ToastUtils.showToast("请填写重量");
                    } else if (viewModel.getNiuDataParser().getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
                        ToastUtils.showToast("请填写数量");
                    }
                } else {
                    Intent orderContractIntent = new Intent(this, OrderContractActivity.class);
                    // The total is passed as a string. The contract screen returns "totalPrice",
                    // which is handled under REQUEST_CODE_ORDER_CONTRACT.
                    orderContractIntent.putExtra("weightOrVolume", weightOrVolume.toString());
                    startActivityForResult(orderContractIntent, REQUEST_CODE_ORDER_CONTRACT);
                }

                break;
            case R.id.trustBtnCreateAdd://提交
                // Clearing the list first keeps a repeated submit from adding the reused
                // paymentModeInfo a second time.
                paymentModeInfoList.clear();
                doCommit();
                break;

            default:
                break;
        }

    }

    private void doCommit() {
        // ViewUtils.doVerify runs first, then the ID field of each party is checked against the
        // company field. A blank company means a filled ID must be a valid ID card. A filled
        // company means it must be a valid unified social credit identifier. An empty ID passes
        // both checks, and the first failure shows a toast and stops the submit.
        if (ViewUtils.doVerify(this)) {

            if (TextUtils.isEmpty(binding.trustConsignorCompany.getEditContent().trim())) {
                if (!TextUtils.isEmpty(binding.trustConsignorIdCardNo.getEditContent().trim()) && !IDCardUtil.isIDCard(binding.trustConsignorIdCardNo.getEditContent().trim())) {
                    ToastUtils.showToast("请检查发货人身份证号是否有效");
                    return;
                }
                //如果常用企业更换了发货人 统一社会信用社会 填写后要验证格式
            } else {
                if (!TextUtils.isEmpty(binding.trustConsignorIdCardNo.getEditContent().trim()) && !Utils.isUnifiedSocialCreditIdentifier(binding.trustConsignorIdCardNo.getEditContent().trim())) {
                    ToastUtils.showToast("发货人统一社会标识（公司）填写格式错误，请重新填写");
                    return;
                }

            }



            if (TextUtils.isEmpty(binding.trustConsigneeCompany.getEditContent().trim())) {
                if (!TextUtils.isEmpty(binding.trustConsigneeIdCardNo.getEditContent().trim()) && !IDCardUtil.isIDCard(binding.trustConsigneeIdCardNo.getEditContent().trim())) {
                    ToastUtils.showToast("请检查收货人身份证号是否有效");
                    return;
                } //如果常用企业更换了收货人 统一社会信用社会 填写后要验证格式
            } else {
                if (!TextUtils.isEmpty(binding.trustConsigneeIdCardNo.getEditContent().trim()) && !Utils.isUnifiedSocialCreditIdentifier(binding.trustConsigneeIdCardNo.getEditContent().trim())) {
                    ToastUtils.showToast("收货人统一社会标识（公司）填写格式错误，请重新填写");
                    return;
                }
            }
            doService();
        }
    }

    private void doService() {

        // The order matters: the cargo list is written into the parser, then the remaining keys
        // are added, and only then does requestData send the contents of the parser.
        creatArrCargInfo();//外包货物信息

        prepareSubmitEntrustCreUpdData();//外包数据
        viewModel.requestData();
    }

    /**
     * 把货物信息添加到集合中.
     */
    private void creatArrCargInfo() {
        // This local list shadows the field, so the arrCargoInfo field is left unchanged. The
        // parser key receives a fresh list rebuilt from the rows as they are on screen.
        ArrayList<CargoInfo> arrCargoInfo = new ArrayList<>();
        for (int i = 0; i < binding.trustCargoInfoView.getChildCount(); i++) {
            CargoInfo cargoInfo = new CargoInfo();
            View descInfoView = binding.trustCargoInfoView.getChildAt(i);
            // 货物信息
            NiuItem modelDesc = descInfoView.findViewById(R.id.modelDesc);
            NiuItem cargoName = descInfoView.findViewById(R.id.CargoName);
            NiuItem weightOrVolume = descInfoView.findViewById(R.id.WeightOrVolume);
            NiuItem volumeShow = descInfoView.findViewById(R.id.volume);
            NiuItem quantityShow = descInfoView.findViewById(R.id.Quantity);
            NiuItem goodsNo = descInfoView.findViewById(R.id.goodsNo);
            NiuItem cargoType = descInfoView.findViewById(R.id.cargoType);
            // Every row carries the mode stored in the parser. Model, name and code are set only
            // when non-empty.
            cargoInfo.setValuationMode((String) viewModel.getNiuDataParser().getDataByKey("valuationMode"));
            if (!TextUtils.isEmpty(modelDesc.getEditContent())) {
                cargoInfo.setModel(modelDesc.getEditContent());
            }
            if (!TextUtils.isEmpty(cargoName.getEditContent())) {
                cargoInfo.setCargoName(cargoName.getEditContent());
            }
            if (!TextUtils.isEmpty(goodsNo.getEditContent())) {
                cargoInfo.setCargoCode(goodsNo.getEditContent());
            }

            cargoInfo.setCargoType(String.valueOf(cargoType.getTag()));
            // 未填写时按 "0" 加单位提交
            cargoInfo.setQuantity(1, (quantityShow.getEditContent().trim().length() > 0 ? quantityShow.getEditContent() : "0") + quantityShow.getExtContentText());
            cargoInfo.setVolume(1, (volumeShow.getEditContent().trim().length() > 0 ? volumeShow.getEditContent() : "0") + volumeShow.getExtContentText());
            cargoInfo.setWeight(1, (weightOrVolume.getEditContent().trim().length() > 0 ? weightOrVolume.getEditContent() : "0") + weightOrVolume.getExtContentText());
            arrCargoInfo.add(cargoInfo);

        }
        viewModel.getNiuDataParser().setData("arrCargoInfo", arrCargoInfo);
    }

    public void prepareSubmitEntrustCreUpdData() {
        // Marks the reused payment entry with the ready-money voucher type before it is added to
        // the list that was cleared in onClick.
        paymentModeInfo.setVoucherType(PaymentModeInfo.payment_type_readymoney);
        paymentModeInfoList.add(paymentModeInfo);

        String trustorCompanyId = null;
        String trustorUserId = null;
        // A picked trustor supplies the company ID and the linkman's user ID, either of which may
        // be null. Without a pick, the logged-in user's company and user ID are used, and an empty
        // user ID becomes null.
        if (trustorMemberInfo != null) {
            trustorCompanyId = trustorMemberInfo.getCompanyAbstractInfo() == null ? null : trustorMemberInfo.getCompanyAbstractInfo().getCompanyID();
            trustorUserId = trustorMemberInfo.getLinkmanInfo() == null ? null : trustorMemberInfo.getLinkmanInfo().getUserID();
        } else {
            UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
            trustorCompanyId = userInfo.getCompanyInfo() == null ? null : userInfo.getCompanyInfo().getCompanyID();
            trustorUserId = TextUtils.isEmpty(userInfo.getUserID()) ? null : userInfo.getUserID();
        }
        LinkmanInfo consignorInfo = new LinkmanInfo();
        LinkmanInfo consigneeInfo = new LinkmanInfo();
        AddressInfo consignorAInfo = new AddressInfo();
        AddressInfo consigneeAInfo = new AddressInfo();

        // Every empty text is sent as null. The shown city text fills both the short name and the
        // city name, and the city code is taken from the item's tag only when the tag is set.
        consignorInfo.setName(!TextUtils.isEmpty(binding.trustConsignorName.getEditContent()) ? binding.trustConsignorName.getEditContent() : null);
        consignorInfo.setMobile(!TextUtils.isEmpty(binding.trustConsignorMobile.getEditContent()) ? binding.trustConsignorMobile.getEditContent() : null);
        consignorAInfo.setAddress(!TextUtils.isEmpty(binding.trustConsignorStreet.getContentText()) ? binding.trustConsignorStreet.getContentText() : null);
        consignorAInfo.setCityShortName(!TextUtils.isEmpty(binding.trustConsignorCity.getContentText()) ? binding.trustConsignorCity.getContentText() : null);
        consignorAInfo.setCityName(!TextUtils.isEmpty(binding.trustConsignorCity.getContentText()) ? binding.trustConsignorCity.getContentText() : null);
        if (binding.trustConsignorCity.getTag() != null) {
            consignorAInfo.setCityCode(!TextUtils.isEmpty(binding.trustConsignorCity.getTag().toString()) ? binding.trustConsignorCity.getTag().toString() : null);
        }

        consignorInfo.setAddressInfo(consignorAInfo);
        consignorInfo.setCompanyName(!TextUtils.isEmpty(binding.trustConsignorCompany.getEditContent()) ? binding.trustConsignorCompany.getEditContent() : null);
        // Saves the shipper's city code, shown city text and street locally under kind "2". The
        // consignee uses kind "1", matching the "from" values passed to the street search.
        Utils.addAddressToLocal(consignorAInfo.getCityCode().trim(), binding.trustConsignorCity.getContentText().trim(), consignorAInfo.getAddress().trim(), "2"); //存储地址


        consigneeInfo.setName(!TextUtils.isEmpty(binding.trustConsigneeName.getEditContent()) ? binding.trustConsigneeName.getEditContent() : null);
        consigneeInfo.setMobile(!TextUtils.isEmpty(binding.trustConsigneeMobile.getEditContent()) ? binding.trustConsigneeMobile.getEditContent() : null);
        consigneeAInfo.setAddress(!TextUtils.isEmpty(binding.trustConsigneeStreet.getContentText()) ? binding.trustConsigneeStreet.getContentText() : null);
        consigneeAInfo.setCityShortName(!TextUtils.isEmpty(binding.trustConsigneeCity.getContentText()) ? binding.trustConsigneeCity.getContentText() : null);
        consigneeAInfo.setCityName(!TextUtils.isEmpty(binding.trustConsigneeCity.getContentText()) ? binding.trustConsigneeCity.getContentText() : null);
        if (binding.trustConsigneeCity.getTag() != null) {
            consigneeAInfo.setCityCode(!TextUtils.isEmpty(binding.trustConsigneeCity.getTag().toString()) ? binding.trustConsigneeCity.getTag().toString() : null);
        }
        consigneeInfo.setAddressInfo(consigneeAInfo);
        consigneeInfo.setCompanyName(!TextUtils.isEmpty(binding.trustConsigneeCompany.getEditContent()) ? binding.trustConsigneeCompany.getEditContent() : null);
        Utils.addAddressToLocal(consigneeAInfo.getCityCode().trim(), binding.trustConsigneeCity.getContentText().trim(), consigneeAInfo.getAddress().trim(), "1");

        FreightInfo freightInfo = new FreightInfo();
        if (!TextUtils.isEmpty(binding.trustOrderContract.getExtContentText())) {
            // The contract text, already truncated to two decimals, is parsed back through a
            // double. For example, "100.99" becomes a BigDecimal of 100.99 for the freight total.
            freightInfo.setTotal(BigDecimal.valueOf(Double.parseDouble(binding.trustOrderContract.getExtContentText())));
        }//设置提单金额

        CompanyInfo senderCompanyInfo = new CompanyInfo();
        CompanyInfo consigneeCompanyInfo = new CompanyInfo();
        //如果常用企业没有被选择 检验一下身份证
        if (TextUtils.isEmpty(binding.trustConsignorCompany.getEditContent().trim())){
            // An individual's ID card number is attached only when it is non-empty and valid.
            // doCommit has already stopped an invalid one.
            if (!TextUtils.isEmpty(binding.trustConsignorIdCardNo.getEditContent().trim()) && IDCardUtil.isIDCard(binding.trustConsignorIdCardNo.getEditContent().trim())){
                consignorInfo.setIdcardNo(binding.trustConsignorIdCardNo.getEditContent().trim());
            }
        }
        /**如果常用企业不为空，则发货企业也包括统一标识、企业id、企业名称**/
        if (addressMemberInfo != null && addressMemberInfo.getCompanyAbstractInfo() != null && !TextUtils.isEmpty(binding.trustConsignorCompany.getEditContent().trim())){

            senderCompanyInfo.setUnifiedSocialCreditIdentifier(binding.trustConsignorIdCardNo.getEditContent().trim());
            senderCompanyInfo.setCompanyID(addressMemberInfo.getCompanyAbstractInfo().getCompanyID());
            senderCompanyInfo.setCompanyName(addressMemberInfo.getCompanyAbstractInfo().getCompanyName());
            viewModel.getNiuDataParser().setData("senderCompanyInfo", senderCompanyInfo);
        }
        /**如果收货人是个人，则需要添加身份证号**/
        if (TextUtils.isEmpty(binding.trustConsigneeCompany.getEditContent().trim())){
            if (!TextUtils.isEmpty(binding.trustConsigneeIdCardNo.getEditContent().trim()) && IDCardUtil.isIDCard(binding.trustConsigneeIdCardNo.getEditContent().trim())){
                consigneeInfo.setIdcardNo(binding.trustConsigneeIdCardNo.getEditContent().trim());
            }
        }
        /**如果常用企业不为空，则收货企业也包括统一标识、企业id、企业名称**/
        if (shouAddressMemberIndo != null && shouAddressMemberIndo.getCompanyAbstractInfo() != null && !TextUtils.isEmpty(binding.trustConsigneeCompany.getEditContent().trim())){
            consigneeCompanyInfo.setUnifiedSocialCreditIdentifier(binding.trustConsigneeIdCardNo.getEditContent().trim());
            consigneeCompanyInfo.setCompanyID(shouAddressMemberIndo.getCompanyAbstractInfo().getCompanyID());
            consigneeCompanyInfo.setCompanyName(shouAddressMemberIndo.getCompanyAbstractInfo().getCompanyName());
            viewModel.getNiuDataParser().setData("consigneeCompanyInfo", consigneeCompanyInfo);
        }

        // The pickers return text in the "yyyy-MM-dd HH:mm" pattern, and appending ":00" gives
        // "yyyy-MM-dd HH:mm:ss". For example, "… 08:30" becomes "… 08:30:00". The same suffix is
        // applied to all three time keys, only when the value has no seconds yet; unset keys stay unset.
        appendSeconds("deliveryDate");
        appendSeconds("destinationDate");
        appendSeconds("salesTime");
        // The carrier IDs come from the view model fields, which are set by the observers and by
        // the carrier pick.
        viewModel.getNiuDataParser().setData("trustorCompanyID", trustorCompanyId);
        viewModel.getNiuDataParser().setData("carrierCompanyID", viewModel.carrierCompanyID);

        viewModel.getNiuDataParser().setData("trustorUserID", trustorUserId);
        viewModel.getNiuDataParser().setData("carrierUserID", viewModel.carrierUserID);
        viewModel.getNiuDataParser().setData("consignorInfo", consignorInfo);
        viewModel.getNiuDataParser().setData("consigneeInfo", consigneeInfo);
        viewModel.getNiuDataParser().setData("arrCargoInfo", viewModel.getNiuDataParser().getDataByKey("arrCargoInfo"));
        viewModel.getNiuDataParser().setData("freightInfo", freightInfo);
        viewModel.getNiuDataParser().setData("arrPaymentModeInfo", paymentModeInfoList);
        // The vehicle and driver IDs are read directly from the picked objects.
        viewModel.getNiuDataParser().setData("vehicleID", _vehicleAbstractInfo.getVehicleID());
        viewModel.getNiuDataParser().setData("driverID", _driverAbstractInfo.getDriverID());
        viewModel.getNiuDataParser().setData("settlemtTargetInfo", settlemtTargetInfo);
        // The mode is taken again from the view tag when a valuation-mode pick has set it.
        if (binding.trustValuationMode.getTag() != null) {
            viewModel.getNiuDataParser().setData("valuationMode", binding.trustValuationMode.getTag());
        }
    }

    private void appendSeconds(String key) {
        Object value = viewModel.getNiuDataParser().getData().get(key);
        // A value split on ":" into exactly two parts has minutes but no seconds. A value that
        // already has seconds splits into three parts and is left as it is, and a missing key
        // gives null and is skipped.
        if (value != null && String.valueOf(value).split(":").length == 2) {
            viewModel.getNiuDataParser().setData(key, value + ":00");
        }
    }

    /***
     * 外包合同总称重/总体积/总数量
     */
    private BigDecimal entrustTransportContract(String type) {
        // Sums each measure across all rows and returns the sum for the given mode. For example,
        // weights "2" and "3.5" with the heavy mode return 5.5. Any other mode returns zero.
        BigDecimal weightOrVolume = BigDecimal.valueOf(0);
        BigDecimal volume = BigDecimal.valueOf(0);
        BigDecimal quantity = BigDecimal.valueOf(0);
        for (int i = 0; i < binding.trustCargoInfoView.getChildCount(); i++) {
            CargoInfo cargoInfo = new CargoInfo();
            View descInfoView = binding.trustCargoInfoView.getChildAt(i);
            // 货物信息
            NiuItem weightOrVolume_ = descInfoView.findViewById(R.id.WeightOrVolume);
            NiuItem volume_ = descInfoView.findViewById(R.id.volume);
            NiuItem quantity_ = descInfoView.findViewById(R.id.Quantity);

            // A weight is added only when its text contains a digit. Volume and quantity are added
            // whenever they are non-blank, and new BigDecimal parses each text.
            if (weightOrVolume_.getEditContent().toString().trim().matches(".*[0-9].*")) {
                weightOrVolume = weightOrVolume.add(new BigDecimal(weightOrVolume_.getEditContent().toString().trim()));
            }
            if (!TextUtils.isEmpty(volume_.getEditContent().toString().trim())) {
                volume = volume.add(new BigDecimal(volume_.getEditContent().toString().trim()));
            }
            if (!TextUtils.isEmpty(quantity_.getEditContent().toString().trim())) {
                quantity = quantity.add(new BigDecimal(quantity_.getEditContent().toString().trim()));
            }
        }
        if (type.equals(CargoInfo.VALUATION_MODE_HEAVY)) {
            return weightOrVolume;
        } else if (type.equals(CargoInfo.VALUATION_MODE_LIGHT)) {
            return volume;
        } else if (type.equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
            return quantity;
        }
        return BigDecimal.valueOf(0);


    }

    /**
     * 展示单个货物
     */
    private void addSingleGoodsView() {
        // The entry is appended before the row so that the list size matches the row count. The
        // tag then receives the new last index.
        arrCargoInfo.add(new CargoInfo());
        View goodsCreatView = inflater.inflate(R.layout.goods_creat_item, null);
        TextView tvIndex = (TextView) goodsCreatView.findViewById(R.id.tvIndex);
        NiuItem modelDesc = goodsCreatView.findViewById(R.id.modelDesc);
        NiuItem cargoName = goodsCreatView.findViewById(R.id.CargoName);
        NiuItem weightOrVolume = goodsCreatView.findViewById(R.id.WeightOrVolume);
        NiuItem volume = goodsCreatView.findViewById(R.id.volume);
        NiuItem quantity = goodsCreatView.findViewById(R.id.Quantity);
        NiuItem goodsNo = goodsCreatView.findViewById(R.id.goodsNo);
        NiuItem cargoType = goodsCreatView.findViewById(R.id.cargoType);
        cargoType.setExtContent("煤炭及制品");
        cargoType.setTag("4590100");

        tvIndex.setText("货物");
        ImageView ivDel = goodsCreatView.findViewById(R.id.ivDel);
        ivDel.setTag(arrCargoInfo.size() - 1);
        weightOrVolumeBuilder = new KeyboardBuilder(this, weightOrVolume, R.xml.niuheavykeyboard);
        volumeBuilder = new KeyboardBuilder(this, volume, R.xml.niuvolumekeyboard);
        weightOrVolumeBuilder.registerEditText((EditText) weightOrVolume._edit);
        volumeBuilder.registerEditText((EditText) volume._edit);
        // 创建数量键盘构造器
        builder = new KeyboardBuilder(this, quantity, R.xml.niuquantitykeyboard);
        // 注册键盘处理的目标 EditText 组件
        builder.registerEditText((EditText) quantity._edit);
        // Like the starting rows, this row sends its index at click time, so later deletions above
        // it do not shift the result to the wrong row.
        cargoType.setOnClickListener(v -> {
            ((NiuApplication) getApplication()).getDictSelectedItem(this, true, "cargo_type", null,
                    REQUEST_CODE_CARGOTYPE, binding.trustCargoInfoView.indexOfChild(goodsCreatView));
        });


        // The same index removes both the list entry and the view. Unlike the first starting row,
        // this row's delete icon is always visible.
        ivDel.setOnClickListener(v -> {
            arrCargoInfo.remove(binding.trustCargoInfoView.indexOfChild(goodsCreatView));
            binding.trustCargoInfoView.removeView(goodsCreatView);
        });
        binding.trustCargoInfoView.addView(goodsCreatView);
    }


    @Override
    public void onBackPressed() {
        // Back first hides any visible custom keyboard, checking quantity, then weight, then
        // volume. Only the builders of the most recently created row are checked. When none of
        // them is showing, the screen finishes.
        if (builder != null && builder.isCustomKeyboardVisible()) {
            builder.hideCustomKeyboard();
        } else if (weightOrVolumeBuilder != null && weightOrVolumeBuilder.isCustomKeyboardVisible()) {
            weightOrVolumeBuilder.hideCustomKeyboard();
        } else if (volumeBuilder != null && volumeBuilder.isCustomKeyboardVisible()) {
            volumeBuilder.hideCustomKeyboard();
        } else {
            finish();
        }
    }
}
