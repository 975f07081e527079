/*
 * Drives the vehicle add and edit form. It binds NiuItem fields and a grid of document photo
 * slots, and opens child screens for dictionary values, dates, the settlement company, the team
 * and the driver. It captures and uploads photos and reads driving licence photos with Baidu OCR.
 * Everything is gathered in _niuDataParser and sent as one request. The two-argument
 * setResultJsonData routes replies by service number: 6010 sets which fields show and are
 * required, 7123 and 404 find a vehicle by plate and load it for editing, and 910 records uploaded
 * file IDs in _hmData. doCommit validates and submits through prepareSubmitData.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databridge.ListViewEditAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.databridge.PicListAdapter;
import com.pelvomex.xiaoniuandroid.json.Content;
import com.pelvomex.xiaoniuandroid.json.Header;
import com.pelvomex.xiaoniuandroid.model.CarInfo;
import com.pelvomex.xiaoniuandroid.model.CityInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.CustomDocumentInfo;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.DrivingLicenseInfo;
import com.pelvomex.xiaoniuandroid.model.OtherPhotoInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleArchivesInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.FileUpUtils;
import com.pelvomex.xiaoniuandroid.utils.FileUtil;
import com.pelvomex.xiaoniuandroid.utils.KeyboardUtil;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.MiniListView;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;
import com.pelvomex.xiaoniuandroid.widgets.circle.GridView;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleAddActivity extends NiuBaseActivity implements View.OnClickListener {
    /**
     * Request codes for photo captures. Together with the REQUEST_CODE_* ints declared further
     * down, every value must differ, because onActivityResult tells child results apart only by
     * this code.
     */
    private static final int REQUEST_CODE_RUNNING = 100;
    private static final int REQUEST_CODE_DLF = 200;
    private static final int REQUEST_CODE_DLB = 300;
    private static final int ROAD_TRANSPORT = 400;

    private static final int REQUEST_QUALIFICATION = 500;
    private static final int REQUEST_INSPECTION = 600;
    private static final int REQUEST_TAX = 700;
    private static final int REQUEST_INVOICE = 800;
    private static final int REQUEST_CODE_GK = 900;
    private static final int REQUEST_MAN_VEHICLE = 1000;
    private static final int REQUEST_arrOtherPhotoInfo = 1001;
    private static final int REQUEST_ownerStatementPhotoID = 1002;
    private static final int REQUEST_attachStatementPhotoID = 1003;
    private static final int REQUEST_RoadTransportOperationPermitPhoto = 1005;
   
    /**
     * Request code for the network-backed car type picker, whose result sets the car type text and
     * carInfo's typeID.
     */
    private static final int REQUEST_CAR_TYPE_NET = 1010;//车型
    
    
    /**
     * Each _strPhoto field keeps the local path of the last captured picture of its kind. When the
     * upload reply for that kind's tag arrives, setResultJsonData reads this path and draws the
     * thumbnail from the file on disk.
     */
    String _strPhotoRunning;
    String _strPhotoDlf;
    String _strPhotoDlb;
    String _strPhotoInspection;
    String _strPhotoInvoce;
    String _strPhotoTax;
    String _strPhotoQualification;
    String _strPhotoGk;
    String _strPhotoManVehicle;
    String _strPhotoTransport;

    String _strownerStatementPhotoID;
    String _strattachStatementPhotoID;
    String _strarrOtherPhotoInfo;
    String _strOwnerRoadTransportOperationPermitPhotoID;
   


    private Button btnGo;// 保存按钮
    private NiuItem niVehicleMode; // 运输方式
    private NiuItem niVehicleNumber;// 车船号
    private NiuItem niTransportName;// 运输单位（车队）
    private NiuItem niAddCites;// 可运营区域
    /**
     * Shows the operating-area rows held in _toCityEditList. It stays hidden until a city row is
     * added or the loaded vehicle brings cities.
     */
    private MiniListView mlvCarToCityEdit;// 运营区域列表
    private ListViewEditAdapter _editAdapter;// 运营区列表适配器
    /**
     * Each entry is one row of the operating-area editor, with keys CityCode, CityName and isMust
     * ("1" or "0"). The add-city button adds rows empty, REQUEST_CODE_CAR_CITES results fill the
     * row at clickItemPosition, and prepareSubmitData sends only rows that have a CityCode.
     */
    private ArrayList<HashMap<String, String>> _toCityEditList = new ArrayList<HashMap<String, String>>();// 运营区集合
    private NiuItem relationType;// 车辆关系类型
    private NiuItem selectSettle;// 待选的结算公司
    private NiuItem selectSettleRelation;//结算车辆关系
    private NiuItem bankCardNumber;// 结算公司银行账号
    private NiuItem bankAccName;// 结算公司银行户名
    private NiuItem bankName;// 结算公司开户银行
    private NiuItem settleCompanyReserveMobile;// 结算公司预留手机号
    private NiuItem vehicleType;// 能源类型
    
    private NiuItem lengthID;// 车辆长度
    private NiuItem widthID;// 车辆宽度
    private NiuItem tonnage;// 车辆吨位

    private NiuItem tyreNumber;// 轮胎数量
    private NiuItem axisNumber;// 轴数量
    private NiuItem isAttach;// 是否挂车
    private NiuItem niCarColor;// 车身颜色
    private NiuItem niCarType;// 车型
    private NiuItem deviceCode;// GPS设备编码
    private NiuItem brandModel;// 车辆品牌型号

    private NiuItem engineNo;// 发动机号码

    private NiuItem registerDate;// 注册日期
    private NiuItem issueDate;// 发证日期
    private NiuItem manufactureDate;// 出厂日期
    private NiuItem purchaseDate;   // 购置日期
    private NiuItem fileNo;// 档案编号
    private NiuItem expiryDate;// 有效期
    private NiuItem scrapDate;// 报废日期
    private NiuItem registraterDate;// 登记日期
    private NiuItem overallDimension;// 外廓尺寸
    private NiuItem clearance;// 准牵引总质量
    private NiuItem roadTransportCertificateNumber;// 道路运输许可证编号
    private NiuItem roadTranCertCodeTime;// 有效期至
    private NiuItem trailerCode;
    private NiuItem trailerTonnage;
    private NiuItem trailerGrossMass;

    ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
    /**
     * Grid of photo tiles. It gets its adapter only when the field configuration reply reaches
     * showOrHideView, and upload replies find the tile to redraw with getChildAt(picIndex).
     */
    GridView picView;
    private Activity act;
    private KeyboardUtil keyboardUtil;
    private Context ctx;

    private NiuItem registraterOrgans; 		//登记机关
    private NiuItem salesUnit;         		//销售单位

    private NiuItem carBookCode;       		//车辆图编号
    private NiuItem purchasePrice;     		//购置价
    private NiuItem grossMass;
    private NiuItem tractionGrossMass;
    private NiuItem roadTranCertWord;
    private NiuItem driveringLicenseAuthority;
    private NiuItem approvedPassengersCapacity;
    private NiuItem unladenMass;
    private NiuItem carSbm;
    private NiuItem carSyType;
    private NiuItem niCarOwner;
	private NiuItem registraterCertificateNo;
	
    private NiuItem ownerRoadTransportOperationPermitEndDate;//道路运输经营许可证有效期
    private NiuItem ownerRoadTransportOperationPermitStartDate;//道路运输经营许可证审验日期
    private NiuItem roadTransportCertificateCheckDate;


    private NiuItem ownerName;
    private NiuItem ownerMobile;
    private NiuItem ownerRoadTransportOperationPermitCode;

    private NiuItem ownerIdNo;

    private NiuItem niDefaultDriver;//默认司机

    // 提交车辆信息的数据
    private NiuDataParser _niuDataParser = null;
    /**
     * Exit confirmation dialog opened by the back key. It is held in a field so that its own
     * confirm listener can dismiss it after finishing the screen.
     */
    private NiuDialog niuDialog = null;
    // 修改时回显的车辆信息
    private VehicleInfo2 _vehicleInfo  = null;
    
    /**
     * Holds the dictionary id picked from the switch_button list. prepareSubmitData sends isAttach
     * as true when this equals 1000001 and false for any other id. While it is empty, no isAttach
     * key is written.
     */
    private String strattach = null;//是否挂车
    private String settleCompanyID;//结算公司ID
    /**
     * Comes from the driver picker, from the loaded vehicle's default driver, or, for company type
     * 2541030, from the logged-in user. It is sent as driverID only when non-empty.
     */
    String driverID;//默认司机ID
    /**
     * Raw relation type dictionary id. It is set by the relation picker or copied from the loaded
     * vehicle, and sent as relationType only when non-empty.
     */
    String relationTypeID;//车辆关系类型ID
    
    
    /**
     * One NiuImager per picture kind, each built in initView with the request code its picture
     * result returns under. MOnItemClickListener opens the menu of the matching imager for every
     * tile that is not handled through CameraActivity.
     */
    private NiuImager _niuImagerRunning = null;
    private NiuImager _niuImagerCarGkPhotoID = null;
    private NiuImager driveringLicenseFrontUrl = null;
    private NiuImager driveringLicenseBackUrl = null;

    private NiuImager _niuImagerRoadTransportBusinessLicensePhotoID = null;//道路运输许可证
    private NiuImager _niuImagerQualificationCertificateFileID = null;//资质证书
    private NiuImager niuImagerInspectionCertificateID = null;//车辆检验证
    private NiuImager niuImagerpurchaseTaxID = null;//购置税完税证明
    private NiuImager niuImagerpurchaseInvoiceID = null;//车辆购置发票
    private NiuImager niuImagermanVehiclePhotoID = null;//人车合影
    private NiuImager niuImagerownerStatementPhotoID = null;//本车归属责任确认书
    private NiuImager niuImagerattachStatementPhotoID = null;//非本车归属责任声明
    private NiuImager niuImagerarrOtherPhotoInfo = null;  //其他图片信息
    private NiuImager niuImagerownerRoadTransportOperationPermitPhoto = null;// 道路运输经营许可证

    // 图片的上传标识，上传结果以此为键存入 _hmData
    private String driveringLicensePhotoID = "driveringLicensePhotoID";
    /**
     * Each tag names one photo slot. The same string is passed to FileUpUtils.upLoadFile, compared
     * with the tile tag in MOnItemClickListener, matched against the upload reply's private header
     * field, and used as the submit key or routing key in prepareSubmitData. Changing one of these
     * strings changes all four uses.
     */
    private String driveringLicenseFrontID = "driveringLicenseFrontID";
    private String driveringLicenseBackID = "driveringLicenseBackID";
    private String roadTransportCertificatePhotoID = "roadTransportCertificatePhotoID";
    private String registraterCertificateID = "registraterCertificateID";
    private String inspectionCertificateID = "inspectionCertificateID";
    private String purchaseTaxID = "purchaseTaxID";
    private String purchaseInvoiceID = "purchaseInvoiceID";
    private String alignmentProtocolPhotoID = "alignmentProtocolPhotoID";
    private String manVehiclePhotoID = "manVehiclePhotoID";
    private String ownerStatementPhotoID = "ownerStatementPhotoID";
    private String attachStatementPhotoID = "attachStatementPhotoID";
    private String arrOtherPhotoInfo = "arrOtherPhotoInfo";
    private String ownerRoadTransportOperationPermitPhotoID = "ownerRoadTransportOperationPermitPhotoID";
    /**
     * Maps an upload tag to the file ID the server returned for it. A later upload under the same
     * tag overwrites the earlier ID. doCommit treats a tag present here as satisfying a required
     * photo, and prepareSubmitData turns every entry into request data.
     */
    private HashMap<String, Object> _hmData = new HashMap<String, Object>();

    /**
     * Grid position of the last tapped photo tile, parsed from the tile tag. The upload reply
     * draws its thumbnail into the grid child at whatever position this holds when the reply
     * arrives.
     */
    int picIndex;
    NiuAsyncHttp niuAsyncHttp = null;
    /**
     * Loading dialog shared by photo uploads, both OCR callbacks and the two-argument
     * setResultJsonData. Each of them calls dismiss on the same instance, so the first to finish
     * closes it.
     */
    LCProgressFlower dialog;
    /**
     * Team ID from the launching intent or the team picker. When it is non-empty,
     * prepareSubmitData replaces arrTeamID with a list holding just this ID.
     */
    String teamID;
    /**
     * Request codes for pickers. They share the switch in onActivityResult with the static photo
     * codes above, so none of them may reuse a value from that set.
     */
    private final int REQUEST_CODE_VEHICLE_MODE = 0;
    private final int REQUEST_CODE_VEHICLE_MODE2 = 1;
    private final int REQUEST_CODE_CAR_TYRE = 11;
    private final int REQUEST_CODE_CAR_AXIS = 12;
    private final int REQUEST_CODE_CAR_ATTACH = 13;
    private final int REQUEST_CODE_CAR_COLOR = 2;
    private final int REQUEST_CODE_CAR_TYPE = 3;
    private final int REQUEST_CODE_CAR_LENGTH = 4;
    private final int REQUEST_CODE_CAR_WIDTH = 5;
    private final int REQUEST_CODE_SETTLE = 6;
    private final int REQUEST_CODE_TEAM = 7;
    private final int REQUEST_CODE_DRIVER = 8;
    /**
     * Request code for the city picker. It is public, unlike its neighbours, and its result fills
     * the row at clickItemPosition.
     */
    public final int REQUEST_CODE_CAR_CITES = 9;
    private final int REQUEST_CODE_CAR_RELATION = 10;
    private final int REQUEST_CODE_SETTLE_RELATION = 110;  //结算车辆关系
    String strniVehicleMode;//保存选择的运输方式
    String strVehicleMode;//保存选择的能源类型
    private String _teamName;//运输单位名字
    
    /**
     * Becomes true only in showOrHideView, when the configuration marks arrCityInfo as both shown
     * and required. From then on, doCommit runs doVerifyListItem and new city rows get isMust "1".
     */
    boolean isNeedArrCity=false;
    /**
     * Set when a transport mode is picked. The next touch on the plate field clears the plate text
     * and resets this flag to false.
     */
    private boolean cancelDel= false;
    
    /**
     * Parameter list for the network car type picker. onCreate adds a single entry with type
     * car_type, and the car type click passes this list unchanged.
     */
    ArrayList<HashMap<String, Object>> arrPara = new ArrayList<HashMap<String,Object>>();
	/**
	 * Adapter of the photo grid. It stays null until showOrHideView builds it, and
	 * grossMassChangeImplements notifies it when certificate requirements change.
	 */
	PicListAdapter picListAdapter;
	/**
	 * Photo slots from Utils.getVehiclePicList. Each DeskItem carries a sign (the upload tag), a
	 * required flag and data, which is the photo URL when loaded from an existing vehicle.
	 */
	List<DeskItem>picList = new ArrayList<DeskItem>();
	/**
	 * Model objects that prepareSubmitData fills and stores in the request. initDataView swaps
	 * them for the loaded vehicle's objects, so values the form never touches are submitted back
	 * unchanged.
	 */
	DrivingLicenseInfo driveringLicenseInfo = new DrivingLicenseInfo();
	CarInfo carInfo = new CarInfo();
	CompanyInfo companyInfo = new CompanyInfo();
	ArrayList<CustomDocumentInfo> resultListData = null;  // 是否显示，是否必填
	/**
	 * True once a vehicle is loaded, whether it was passed in the intent or fetched by plate
	 * lookup. It decides whether the single-argument setResultJsonData returns RESULT_FIRST_USER
	 * or RESULT_OK.
	 */
	private boolean _bIsUpdate = false;
	private List<String> arrTeamID = new ArrayList<String>();
	/**
	 * Archive data sent as vehicleArchivesInfo. Upload IDs for the registration, inspection, tax
	 * and invoice photos are added to the stored entry during prepareSubmitData.
	 */
	private VehicleArchivesInfo vehicleArchivesInfo=new VehicleArchivesInfo();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_add);
        ctx = this;
		act = this;
		picView = (GridView) findViewById(R.id.picList);
		// initDataView writes URLs into these slots by fixed positions 0 to 13. It therefore
		// relies on Utils.getVehiclePicList returning at least fourteen slots in that order, which
		// holds in onCreate because showOrHideView has not yet run.
		picList = Utils.getVehiclePicList();
		dialog =Utils.showLoadingDialog("正在请求中", this);
        // 初始化json数据
        _niuDataParser = new NiuDataParser(401);
        // 获取数据
        _vehicleInfo = (VehicleInfo2)getIntent().getSerializableExtra("VehicleInfo"); //修改
        // Team name and team ID handed in by the caller. teamID is submitted as the only team
        // unless the team picker replaces it.
        _teamName =getIntent().getStringExtra("teamName");
        teamID =getIntent().getStringExtra("teamID");
        // initView reads _vehicleInfo to choose the title and writes vehicleMode into
        // _niuDataParser. Both must therefore exist before this call.
        initView();
        // 判断是否有修改的数据，如果有则显示
        if (_vehicleInfo != null) {
        	_bIsUpdate = true;
        	_niuDataParser.setData("vehicleID", _vehicleInfo.getVehicleID());
            initDataView();
        }
        // Sends the configuration request. Its reply arrives later through setResultJsonData, and
        // until then picListAdapter is null and the photo grid has no adapter.
        showOrHide();  //显示或隐藏
        HashMap<String, Object> hmMode = new HashMap<String, Object>();
        hmMode.put("type", "car_type");
        arrPara.add(hmMode);
        // Because this runs after initDataView, filling the total mass from a passed-in vehicle
        // does not fire the watcher. Later edits, OCR results and a plate lookup that loads a
        // vehicle do fire it.
        addTextChangedListener();
    }

    // 总质量变化时，调整道路运输证相关项是否必填
	public void addTextChangedListener(){
    	grossMass.getEditText().addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				grossMassChangeImplements(s);
				
			}
		});
    }
    
	/**
	 * 总质量小于4500时，道路运输证号、有效期、等级及道路运输证照片都不必填，否则必填
	 */
	public void grossMassChangeImplements(Editable s){
		// An empty field returns early, so clearing the mass leaves the required flags as they
		// were instead of treating the value as zero.
		if (TextUtils.isEmpty(s)){
			return;
		}
		// Values strictly below 4500 relax the certificate rules. For example, 3000 makes the
		// certificate word, number, expiry and photo optional, while 4500 or 12000 makes all four
		// required. How non-numeric text compares depends on Utils.DoubleValueOf.
		if (Utils.DoubleValueOf(s.toString())<4500){
			roadTranCertWord.setMust(false);
			roadTransportCertificateNumber.setMust(false);
			roadTranCertCodeTime.setMust(false);
			// The photo slot is found by its sign, not by position, so this works however many
			// slots picList holds. The adapter is then asked to redraw just that tile.
			picList.stream().filter(x -> x.getSign().equals("roadTransportCertificatePhotoID")).forEach(i -> i.setMust(false));
			picListAdapter.notifyItemChanged("roadTransportCertificatePhotoID", picView, picList);
		}else{
			roadTranCertWord.setMust(true);
			roadTransportCertificateNumber.setMust(true);
			roadTranCertCodeTime.setMust(true);
			picList.stream().filter(x -> x.getSign().equals("roadTransportCertificatePhotoID")).forEach(i -> i.setMust(true));
			picListAdapter.notifyItemChanged("roadTransportCertificatePhotoID", picView, picList);
		}
	}
    
    /**
     * Copies a loaded VehicleInfo2 into the form. Every field is written only when its source is
     * non-empty, so items already on screen stay as they are when the record lacks a value.
     * driveringLicenseInfo, vehicleArchivesInfo and carInfo are replaced by the loaded objects,
     * which prepareSubmitData later edits. Photo URLs go into picList slots by fixed position.
     */
    private void initDataView(){
    	// 设置车辆行驶证信息
    	if (_vehicleInfo.getDrivingLicenseInfo() != null){
    		driveringLicenseInfo = _vehicleInfo.getDrivingLicenseInfo();
    		if(!TextUtils.isEmpty(_vehicleInfo.getDrivingLicenseInfo().getDrivingLicensePhotoUrl())){
        		// Slots 0, 1 and 2 take the licence photo, front and back URLs. A URL stored as
        		// slot data counts as an existing picture in doCommit's required-photo check.
        		picList.get(0).setData(_vehicleInfo.getDrivingLicenseInfo().getDrivingLicensePhotoUrl());
            }
    		if(!TextUtils.isEmpty(driveringLicenseInfo.getDriveringLicenseFrontUrl())){
        		picList.get(1).setData(driveringLicenseInfo.getDriveringLicenseFrontUrl());
            }
    		if(!TextUtils.isEmpty(driveringLicenseInfo.getDriveringLicenseBackUrl())){
        		picList.get(2).setData(driveringLicenseInfo.getDriveringLicenseBackUrl());
            }
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getDriveringLicenseFileNo())){
    			fileNo.setEditContent(driveringLicenseInfo.getDriveringLicenseFileNo());
    		}
    		if (!TextUtils.isEmpty(_vehicleInfo.getDrivingLicenseInfo().getDriveringLicenseFileNo())){
    			fileNo.setEditContent(_vehicleInfo.getDrivingLicenseInfo().getDriveringLicenseFileNo());
    		}
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getRegisterDate())){
    			registerDate.setExtContent(driveringLicenseInfo.getRegisterDate());
    		}
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getIssueDate())){
        		issueDate.setExtContent(driveringLicenseInfo.getIssueDate());
    		}
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getGrossMass())){
    			grossMass.setEditContent(driveringLicenseInfo.getGrossMass());
    		}
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getVin())){
    			carSbm.setEditContent(driveringLicenseInfo.getVin());
    		}
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getUseCharacter())){
                carSyType.setEditContent(driveringLicenseInfo.getUseCharacter());
            }
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getOwner())){
    			niCarOwner.setEditContent(driveringLicenseInfo.getOwner());
    		}
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getBrandModel())){
                brandModel.setEditContent(driveringLicenseInfo.getBrandModel());
            }
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getEngineNo())){
    			engineNo.setEditContent(driveringLicenseInfo.getEngineNo());
    		}
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getExpiryDate())){
    			expiryDate.setExtContent(driveringLicenseInfo.getExpiryDate());
    		}
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getDriveringLicenseAuthority())){
    			driveringLicenseAuthority.setEditContent(driveringLicenseInfo.getDriveringLicenseAuthority());
    		}
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getApprovedPassengersCapacity())){
    			// The stored capacity may carry a fraction. It is parsed as a double and rounded,
    			// so "2.0" shows as 2 and "4.5" as 5. Text that is not a number makes
    			// Double.parseDouble throw.
    			approvedPassengersCapacity.setEditContent(String.valueOf(Math.round(Double.parseDouble(driveringLicenseInfo.getApprovedPassengersCapacity()))));
    		}
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getUnladenMass())){
    			unladenMass.setEditContent(driveringLicenseInfo.getUnladenMass());
    		}
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getOverallDimension())){
                overallDimension.setEditContent(driveringLicenseInfo.getOverallDimension());
            }
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getClearance())){
    			clearance.setEditContent(driveringLicenseInfo.getClearance());
            } 
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getScrapDate())){
    			scrapDate.setExtContent(driveringLicenseInfo.getScrapDate());
            }
    		if (!TextUtils.isEmpty(driveringLicenseInfo.getTractionGrossMass())){
    			tractionGrossMass.setEditContent(driveringLicenseInfo.getTractionGrossMass());
    		}
    	}
		// 设置道路运输许可证
		if(!TextUtils.isEmpty(_vehicleInfo.getRoadTransportBusinessLicensePhotoUrl())){
    		// Slot 3 takes the road transport business licence URL. Slots 4 to 7 below take the
    		// archive photo URLs in the order their getters are read: registration certificate,
    		// inspection certificate, purchase tax and purchase invoice.
    		picList.get(3).setData(_vehicleInfo.getRoadTransportBusinessLicensePhotoUrl());
        }
    	if(_vehicleInfo.getVehicleArchivesInfo()!=null){
    		vehicleArchivesInfo = _vehicleInfo.getVehicleArchivesInfo();
    		if(!TextUtils.isEmpty(vehicleArchivesInfo.getRegistraterCertificateUrl())){
        		picList.get(4).setData(vehicleArchivesInfo.getRegistraterCertificateUrl());
            }
    		if(!TextUtils.isEmpty(vehicleArchivesInfo.getInspectionCertificateUrl())){
        		picList.get(5).setData(vehicleArchivesInfo.getInspectionCertificateUrl());
            }
    		if(!TextUtils.isEmpty(vehicleArchivesInfo.getPurchaseTaxUrl())){
        		picList.get(6).setData(vehicleArchivesInfo.getPurchaseTaxUrl());
            }
    		if(!TextUtils.isEmpty(vehicleArchivesInfo.getPurchaseInvoiceUrl())){
        		picList.get(7).setData(vehicleArchivesInfo.getPurchaseInvoiceUrl());
            }
    		if (!TextUtils.isEmpty(vehicleArchivesInfo.getManufactureDate())){
        		manufactureDate.setExtContent(vehicleArchivesInfo.getManufactureDate());
        	}
    		if (!TextUtils.isEmpty(vehicleArchivesInfo.getSalesUnit())){
        		salesUnit.setEditContent(vehicleArchivesInfo.getSalesUnit());
        	}
    		if (!TextUtils.isEmpty(vehicleArchivesInfo.getPurchaseDate())){
        		purchaseDate.setExtContent(vehicleArchivesInfo.getPurchaseDate());
        	}
    		if (!TextUtils.isEmpty(vehicleArchivesInfo.getPurchasePrice())){
        		purchasePrice.setEditContent(vehicleArchivesInfo.getPurchasePrice());
        	}
    		if (!TextUtils.isEmpty(vehicleArchivesInfo.getRegistraterDate())){
        		registraterDate.setExtContent(vehicleArchivesInfo.getRegistraterDate());
        	}
    		if (!TextUtils.isEmpty(vehicleArchivesInfo.getRegistraterOrgans())){
        		registraterOrgans.setEditContent(vehicleArchivesInfo.getRegistraterOrgans());
        	}
    		if (!TextUtils.isEmpty(vehicleArchivesInfo.getRegistraterCertificateNo())){
                registraterCertificateNo.setEditContent(vehicleArchivesInfo.getRegistraterCertificateNo());
            }
    	}
        // 设置车辆数据
    	if(!TextUtils.isEmpty(_vehicleInfo.getAlignmentProtocolPhotoUrl())){
    		// Slots 8 to 12 take the alignment protocol, man-and-vehicle, owner statement, attach
    		// statement and owner operation permit photo URLs, in that order.
    		picList.get(8).setData(_vehicleInfo.getAlignmentProtocolPhotoUrl());
        }
    	if(!TextUtils.isEmpty(_vehicleInfo.getManVehiclePhotoUrl())){
    		picList.get(9).setData(_vehicleInfo.getManVehiclePhotoUrl());
        }
    	if(!TextUtils.isEmpty(_vehicleInfo.getOwnerStatementPhotoUrl())){
    		picList.get(10).setData(_vehicleInfo.getOwnerStatementPhotoUrl());
        }
    	if(!TextUtils.isEmpty(_vehicleInfo.getAttachStatementPhotoUrl())){
    		picList.get(11).setData(_vehicleInfo.getAttachStatementPhotoUrl());
        }
    	if(!TextUtils.isEmpty(_vehicleInfo.getOwnerRoadTransportOperationPermitPhotoUrl())){
            picList.get(12).setData(_vehicleInfo.getOwnerRoadTransportOperationPermitPhotoUrl());
        }
    	// Only the first other-photo entry is shown, and only when its URL is non-empty, because
    	// slot 13 holds a single picture.
    	if(_vehicleInfo.getArrOtherPhotoInfo()!=null && _vehicleInfo.getArrOtherPhotoInfo().size()>0
    			&& !TextUtils.isEmpty(_vehicleInfo.getArrOtherPhotoInfo().get(0).getOtherPhotoUrl())){
    		picList.get(13).setData(_vehicleInfo.getArrOtherPhotoInfo().get(0).getOtherPhotoUrl());
        }
    	// The dictionary-backed items show descriptions here, while the IDs that get submitted
    	// stay those inside the loaded carInfo. A new pick in onActivityResult overwrites the
    	// matching ID on this same object.
    	if (_vehicleInfo.getCarInfo2() != null){
    		carInfo = _vehicleInfo.getCarInfo2();
    		if (!TextUtils.isEmpty(carInfo.getVehicleCode())){
        		niVehicleNumber.setEditContent(carInfo.getVehicleCode());
        	}
        	if (!TextUtils.isEmpty(carInfo.getVehicleCodeColorDesc())){
        		niCarColor.setContents(carInfo.getVehicleCodeColorDesc());
        	}
        	if (!TextUtils.isEmpty(carInfo.getType())){
        		niCarType.setContents(carInfo.getType());
        	}
        	if (!TextUtils.isEmpty(carInfo.getLength())){
        		lengthID.setContents(carInfo.getLength());
            }
        	if (!TextUtils.isEmpty(carInfo.getWidth())){
        		widthID.setContents(carInfo.getWidth());
            }
        	if (!TextUtils.isEmpty(carInfo.getTonnage())){
        		tonnage.setEditContent(carInfo.getTonnage());
            }
        	if (!TextUtils.isEmpty(carInfo.getVehicleEnergyTypeDesc())){
        		vehicleType.setContents(carInfo.getVehicleEnergyTypeDesc());
            }
        	if (!TextUtils.isEmpty(carInfo.getTyreNumber())){
        		// Tyre and axis counts are stored as dictionary ids. They are turned into display
        		// names through Utils.returnDictionaryName with the Tyre and Axis types.
        		tyreNumber.setContents(Utils.returnDictionaryName("Tyre",carInfo.getTyreNumber()));
            }
        	if (!TextUtils.isEmpty(carInfo.getAxisNumber())){
        		axisNumber.setContents(Utils.returnDictionaryName("Axis",carInfo.getAxisNumber()));
            }
    	}
        // 设置结算公司
        if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyName())){
        	selectSettle.setContents(_vehicleInfo.getSettleCompanyName());
        }
         // 设置银行卡号
        if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyBankAccount())){
        	bankCardNumber.setContents(_vehicleInfo.getSettleCompanyBankAccount());
    	}
        // 设置银行卡户名
        if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyBankAccountName())){
			bankAccName.setContents(_vehicleInfo.getSettleCompanyBankAccountName());
		}
        // 结算公司开户银行
        if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyOpeningBank())){
        	bankName.setContents(_vehicleInfo.getSettleCompanyOpeningBank());
		}
        // 结算公司预留手机号
        if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyReserveMobile())){
        	settleCompanyReserveMobile.setContents(_vehicleInfo.getSettleCompanyReserveMobile());
        }
        // 道路运输许可证编号
        if (!TextUtils.isEmpty(_vehicleInfo.getRoadTranCertCode())){
        	roadTransportCertificateNumber.setEditContent(_vehicleInfo.getRoadTranCertCode());
        }
        // 道路运输许可证有效期
        if (!TextUtils.isEmpty(_vehicleInfo.getRoadTranCertAvailableDate())){
        	roadTranCertCodeTime.setExtContent(_vehicleInfo.getRoadTranCertAvailableDate());
        }
        // GPS设备编码
        if (!TextUtils.isEmpty(_vehicleInfo.getDeviceCode())){
        	deviceCode.setEditContent(_vehicleInfo.getDeviceCode());
        }
        //运输单位（车队）
		if(_vehicleInfo.getArrVehicleAbstractTeamInfo()!=null 
				&& _vehicleInfo.getArrVehicleAbstractTeamInfo().size()>0){
			// Team names are joined with commas in list order, so teams A then B show as "A,B".
			// arrTeamID collects their IDs in the same order after being emptied.
			String strarrVehicleAbstractTeamInfo = "";
			arrTeamID.clear();
			for(int i=0;i<_vehicleInfo.getArrVehicleAbstractTeamInfo().size();i++){
				arrTeamID.add(_vehicleInfo.getArrVehicleAbstractTeamInfo().get(i).getTeamID());
				if (!strarrVehicleAbstractTeamInfo.equals("")){
					strarrVehicleAbstractTeamInfo= strarrVehicleAbstractTeamInfo+","+_vehicleInfo.getArrVehicleAbstractTeamInfo().get(i).getTeamName();
				}else{
					strarrVehicleAbstractTeamInfo= _vehicleInfo.getArrVehicleAbstractTeamInfo().get(i).getTeamName();
				}
			}
			niTransportName.setContents(strarrVehicleAbstractTeamInfo);
		}	
		if (_vehicleInfo.getDefaultDriverInfo()!=null 
				&& !TextUtils.isEmpty(_vehicleInfo.getDefaultDriverInfo().getName())){
			niDefaultDriver.setContents(_vehicleInfo.getDefaultDriverInfo().getName());
		}
		//车辆关系类型
		if (!TextUtils.isEmpty(_vehicleInfo.getRelationType())){
			// A relation type of 2711010 displays as 外协载具. Any other non-empty value displays as
			// 自有载具, and the raw value is kept in relationTypeID a few lines below.
			relationType.setContents(_vehicleInfo.getRelationType().equals("2711010")?"外协载具":"自有载具");
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyID())){
			settleCompanyID = _vehicleInfo.getSettleCompanyID();
		}
		if (_vehicleInfo.getDefaultDriverInfo()!=null 
				&& !TextUtils.isEmpty(_vehicleInfo.getDefaultDriverInfo().getDriverID())){
			driverID = _vehicleInfo.getDefaultDriverInfo().getDriverID();
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getRelationType())){
			relationTypeID = _vehicleInfo.getRelationType();
		}
		
		if (!TextUtils.isEmpty(_vehicleInfo.getOwnerName())){
			ownerName.setEditContent(_vehicleInfo.getOwnerName());
    	}
		if (!TextUtils.isEmpty(_vehicleInfo.getOwnerMobile())){
			ownerMobile.setEditContent(_vehicleInfo.getOwnerMobile());
    	}
		if (!TextUtils.isEmpty(_vehicleInfo.getOwnerIdNo())){
			ownerIdNo.setEditContent(_vehicleInfo.getOwnerIdNo());
    	}
		if (!TextUtils.isEmpty(_vehicleInfo.getOwnerRoadTransportOperationPermitCode())){
			ownerRoadTransportOperationPermitCode.setEditContent(_vehicleInfo.getOwnerRoadTransportOperationPermitCode());
    	}
		if (!TextUtils.isEmpty(_vehicleInfo.getOwnerRoadTransportOperationPermitStartDate())){
			ownerRoadTransportOperationPermitStartDate.setExtContent(_vehicleInfo.getOwnerRoadTransportOperationPermitStartDate());
    	}
		if (!TextUtils.isEmpty(_vehicleInfo.getRoadTransportCertificateCheckDate())){
			roadTransportCertificateCheckDate.setExtContent(_vehicleInfo.getRoadTransportCertificateCheckDate());
    	}
		if (!TextUtils.isEmpty(_vehicleInfo.getOwnerRoadTransportOperationPermitExpiryDate())){
			ownerRoadTransportOperationPermitEndDate.setExtContent(_vehicleInfo.getOwnerRoadTransportOperationPermitExpiryDate());
    	}
		if (!TextUtils.isEmpty(_vehicleInfo.getIsAttach())){
			// A loaded flag of "1" displays as 是 and any other value as 否. strattach is not set
			// from it, so prepareSubmitData writes isAttach only after the user picks a value
			// again.
			isAttach.setContents(_vehicleInfo.getIsAttach().equals("1")?"是":"否");
    	}
		if (!TextUtils.isEmpty(_vehicleInfo.getRoadTranCertWord())){
			roadTranCertWord.setEditContent(_vehicleInfo.getRoadTranCertWord());
    	}
		if (!TextUtils.isEmpty(_vehicleInfo.getTrailerCode())){
			trailerCode.setEditContent(_vehicleInfo.getTrailerCode());
			
    	}
		if (!TextUtils.isEmpty(_vehicleInfo.getTrailerTonnage())){
			trailerTonnage.setEditContent(_vehicleInfo.getTrailerTonnage());
    	}
		if (!TextUtils.isEmpty(_vehicleInfo.getTrailerGrossMass())){
			trailerGrossMass.setEditContent(_vehicleInfo.getTrailerGrossMass());
    	}
		// Both the dictionary id and its name are required. The name is shown, and the id is
		// parked on the view tag, which prepareSubmitData reads back whenever the item has text.
		if (!TextUtils.isEmpty(_vehicleInfo.getAgentRelationship()) && !TextUtils.isEmpty(_vehicleInfo.getDicsByTypeAndName())){
			selectSettleRelation.setContents(_vehicleInfo.getDicsByTypeAndName());
			selectSettleRelation.setTag(_vehicleInfo.getAgentRelationship());
		}
		// Stores the loaded team IDs in the request now. prepareSubmitData replaces them only when
		// teamID is non-empty.
		_niuDataParser.setData("arrTeamID", arrTeamID);
    }

    /**
     * Requests the company's field configuration for document type 1133200. The reply, handled
     * with service 6010, runs showOrHideView, and that is where the photo grid first gets its
     * adapter.
     */
    private void showOrHide(){
    	NiuDataParser jdatas = new NiuDataParser(6010);
		NiuAsyncHttp hp = new NiuAsyncHttp(6010, this);
		jdatas.setData("companyId", NiuApplication.getInstance().getCompanyInfo().getCompanyID());
		jdatas.setData("documentType", "1133200"); // 获取车辆管理字段是否显示及是否必填
		hp.doCommunicate(jdatas.getData());
	}

    /**
     * Looks up vehicles by plate code with isPlatForm set to 1. The reply handler takes the first
     * match's vehicleID and fetches that vehicle's details through vehicleDtlQry3.
     */
    private void qryVehicleList(String val_) {
		NiuDataParser jsonData = new NiuDataParser(7123);
		NiuAsyncHttp hp = new NiuAsyncHttp(7123, this);
		jsonData.setData("vehicleCode", val_);
		jsonData.setData("isPlatForm", "1");
		hp.doCommunicate(jsonData.getData());
	}

    
    

    /**
     * Creates the imagers, binds every NiuItem, wires click listeners and sets up the plate
     * keyboard. It also fills defaults that exist before any vehicle is loaded: the transport mode
     * and, for one company type, the default driver.
     */
    private void initView() {
        _niuImagerRunning = new NiuImager(this, REQUEST_CODE_RUNNING); // 行驶证
        _niuImagerRunning.setCropType(10);
    	_niuImagerRunning.setImgInfo(true, R.drawable.drivers_license);
    	driveringLicenseFrontUrl = new NiuImager(this, REQUEST_CODE_DLF); // 行驶证
    	driveringLicenseBackUrl = new NiuImager(this, REQUEST_CODE_DLB); // 行驶证
        _niuImagerRoadTransportBusinessLicensePhotoID = new NiuImager(this, ROAD_TRANSPORT); // 道路运输许可证
        _niuImagerQualificationCertificateFileID = new NiuImager(this, REQUEST_QUALIFICATION);//资质证书
        niuImagerInspectionCertificateID = new NiuImager(this, REQUEST_INSPECTION);//车辆检验证
        niuImagerpurchaseTaxID = new NiuImager(this, REQUEST_TAX);//购置税完税证明
        niuImagerpurchaseInvoiceID  = new NiuImager(this, REQUEST_INVOICE);//车辆购置发票
        _niuImagerCarGkPhotoID  = new NiuImager(this, REQUEST_CODE_GK);//挂靠协议
        niuImagermanVehiclePhotoID = new NiuImager(this, REQUEST_MAN_VEHICLE);//人车合影
        niuImagerownerStatementPhotoID  = new NiuImager(this, REQUEST_ownerStatementPhotoID);//本车归属责任确认书
        niuImagerattachStatementPhotoID = new NiuImager(this, REQUEST_attachStatementPhotoID);//非本车归属责任声明
        niuImagerarrOtherPhotoInfo = new NiuImager(this, REQUEST_arrOtherPhotoInfo);  //其他图片信息
        niuImagerownerRoadTransportOperationPermitPhoto = new NiuImager(this, REQUEST_RoadTransportOperationPermitPhoto);// 道路运输经营许可证
        // The title reads 修改车船 when a vehicle was handed in for editing. Otherwise it uses the
        // activity's own title.
        if (_vehicleInfo != null){
        	((TextView) findViewById(R.id.activity_title)).setText("修改车船");
        }else{
        	((TextView) findViewById(R.id.activity_title)).setText(getTitle());
        }

        View btnCancel = findViewById(R.id.btn_cancel_activity);
        View btnSave = findViewById(R.id.btn_save_activity);
        niVehicleMode = (NiuItem) findViewById(R.id.niVehicleMode);//运输方式
        fileNo = (NiuItem) findViewById(R.id.fileNo); // 档案编号
        niVehicleNumber = (NiuItem) findViewById(R.id.niVehicleNumber);// 车船号
        registerDate =  (NiuItem) findViewById(R.id.registerDate); // 注册日期
        purchaseDate = (NiuItem) findViewById(R.id.purchaseDate);// 购置日期

        manufactureDate =  (NiuItem) findViewById(R.id.manufactureDate); // 出厂日期
        registraterDate = (NiuItem) findViewById(R.id.registraterDate);// 登记日期
        tractionGrossMass = (NiuItem) findViewById(R.id.tractionGrossMass);// 准牵引总质量
        roadTranCertWord  = (NiuItem) findViewById(R.id.roadTranCertWord); //车辆评估等级
        trailerCode = (NiuItem) findViewById(R.id.trailerCode);//挂车牌号
        trailerTonnage = (NiuItem) findViewById(R.id.trailerTonnage);//挂车吨位
        trailerGrossMass = (NiuItem) findViewById(R.id.trailerGrossMass);//挂车总质量 
        
        ownerRoadTransportOperationPermitEndDate = (NiuItem) findViewById(R.id.ownerRoadTransportOperationPermitEndDate);//道路运输经营许可证有效期
        ownerRoadTransportOperationPermitStartDate = (NiuItem) findViewById(R.id.ownerRoadTransportOperationPermitStartDate);//道路运输经营许可证审验日期
        roadTransportCertificateCheckDate =  (NiuItem) findViewById(R.id.roadTransportCertificateCheckDate); // 道路运输证审验日期
        		
        issueDate = (NiuItem) findViewById(R.id.issueDate);// 发证日期
        expiryDate = (NiuItem) findViewById(R.id.expiryDate);// 有效期
        scrapDate = (NiuItem) findViewById(R.id.scrapDate);// 报废日期
        overallDimension = (NiuItem) findViewById(R.id.overallDimension); // 外廓尺寸
        clearance = (NiuItem) findViewById(R.id.clearance); //准牵引总质量
        salesUnit = (NiuItem) findViewById(R.id.salesUnit); //销售单位
        purchasePrice = (NiuItem) findViewById(R.id.purchasePrice); //购置价
        registraterOrgans = (NiuItem) findViewById(R.id.registraterOrgans);//登记机关

        ownerName = (NiuItem) findViewById(R.id.ownerName); //车主姓名
        ownerRoadTransportOperationPermitCode  = (NiuItem) findViewById(R.id.ownerRoadTransportOperationPermitCode);//道路运输经营许可证编号
        ownerIdNo  = (NiuItem) findViewById(R.id.ownerIdNo);//  车主身份证号
        ownerMobile  = (NiuItem) findViewById(R.id.ownerMobile);//  车主联系手机
        carSbm  = (NiuItem) findViewById(R.id.carSbm);//  车辆识别代码
        grossMass  = (NiuItem) findViewById(R.id.grossMass);//  总质量
        driveringLicenseAuthority  = (NiuItem) findViewById(R.id.driveringLicenseAuthority);//  车辆发证机关
        approvedPassengersCapacity  = (NiuItem) findViewById(R.id.approvedPassengersCapacity);//  核定载人数
        unladenMass  = (NiuItem) findViewById(R.id.unladenMass);//  整备质量
        vehicleType = (NiuItem) findViewById(R.id.vehicleType);//  能源类型
        tyreNumber = (NiuItem) findViewById(R.id.tyreNumber);//  轮胎数量
        axisNumber = (NiuItem) findViewById(R.id.axisNumber);//  轴数量
        isAttach  = (NiuItem) findViewById(R.id.isAttach);//  是否挂车
        niCarColor = (NiuItem) findViewById(R.id.niCarColor);//    车身颜色
        niCarOwner = (NiuItem) findViewById(R.id.niCarOwner); // 车主

		registraterCertificateNo = (NiuItem) findViewById(R.id.registraterCertificateNo); // 登记证书编号
		carSyType = (NiuItem) findViewById(R.id.carSyType);//使用性质
		niCarType = (NiuItem) findViewById(R.id.niCarType); // 车型
		lengthID = (NiuItem) findViewById(R.id.lengthID); // 车辆长度
		widthID = (NiuItem) findViewById(R.id.widthID); // 车辆宽度
		tonnage = (NiuItem) findViewById(R.id.tonnage); // 车辆载重量
		deviceCode = (NiuItem) findViewById(R.id.deviceCode);//  GPS设备编码
		brandModel = (NiuItem) findViewById(R.id.brandModel); //  品牌型号
		engineNo = (NiuItem) findViewById(R.id.engineNo);// 发动机号码
		selectSettle = (NiuItem) findViewById(R.id.selectSettle); //结算公司
		selectSettleRelation = (NiuItem) findViewById(R.id.selectSettleRelation); //结算车辆关系
        bankCardNumber = (NiuItem) findViewById(R.id.bankCardNumber);// 银行卡号
        bankAccName = (NiuItem) findViewById(R.id.bankAccName);// 银行卡户名
        bankName = (NiuItem) findViewById(R.id.bankName);// 结算公司开户银行
        settleCompanyReserveMobile = (NiuItem) findViewById(R.id.settleCompanyReserveMobile);// 结算公司预留手机号
        roadTransportCertificateNumber = (NiuItem) findViewById(R.id.roadTransportCertificateNumber);// 证书编号
        roadTranCertCodeTime = (NiuItem) findViewById(R.id.roadTranCertCodeTime);// 证书有效期
        niTransportName = (NiuItem) findViewById(R.id.niTransportName);//运输单位（车队）
        niDefaultDriver = (NiuItem) findViewById(R.id.niVehicleDefaultDriver);//默认司机
        niAddCites = (NiuItem) findViewById(R.id.niAddCites);//运营区域-添加城市
        mlvCarToCityEdit = (MiniListView) findViewById(R.id.mlvCarToCityEdit);//列出所有运营区域                     
        btnGo = (Button) findViewById(R.id.btnGo);
        relationType = (NiuItem) findViewById(R.id.relationType);//车辆关系类型
        // The four settlement bank items cannot be typed into. Their values come only from the
        // chosen settlement company or from the loaded vehicle.
        settleCompanyReserveMobile.getEditText().setEnabled(false);
        bankCardNumber.getEditText().setEnabled(false);
        bankAccName.getEditText().setEnabled(false);
        bankName.getEditText().setEnabled(false);
        relationType.setOnClickListener(this);
        niTransportName.setOnClickListener(this);//运输单位（车队）
        niAddCites.setOnClickListener(this);//可运营区域 - 添加按钮
        btnCancel.setOnClickListener(this); // 取消
        btnSave.setOnClickListener(this); // 保存
        selectSettle.setOnClickListener(this); // 选择结算公司
        selectSettleRelation.setOnClickListener(this);//选择结算车辆关系
        widthID.setOnClickListener(this); // 车辆宽度
        niCarColor.setOnClickListener(this); // 颜色
        vehicleType.setOnClickListener(this);//  能源类型
        tyreNumber.setOnClickListener(this);//  轮胎数量
        axisNumber.setOnClickListener(this);//  轴数量
        isAttach.setOnClickListener(this);//  是否挂车
        issueDate.setOnClickListener(this);// 发证日期
        expiryDate.setOnClickListener(this);//有效期
        scrapDate.setOnClickListener(this);//报废日期
        registerDate.setOnClickListener(this);// 注册日期
        purchaseDate.setOnClickListener(this);// 购置日期

        manufactureDate.setOnClickListener(this);// 出厂日期
        registraterDate.setOnClickListener(this);// 登记日期
        
        ownerRoadTransportOperationPermitStartDate.setOnClickListener(this);//道路运输经营许可证审验日期
        roadTransportCertificateCheckDate.setOnClickListener(this);// 道路运输证审验日期
        ownerRoadTransportOperationPermitEndDate.setOnClickListener(this);//道路运输经营许可证有效期
        // 运输方式
        niVehicleMode.setOnClickListener(this);
        niCarType.setOnClickListener(this);
        lengthID.setOnClickListener(this);
        roadTranCertCodeTime.setOnClickListener(this);// 证书有效期
        niDefaultDriver.setOnClickListener(this);//默认司机
        btnGo.setOnClickListener(this);// 保存
        // 运输方式默认为车辆
        niVehicleMode.setContents("车辆");
        strniVehicleMode = "1071000";
        _niuDataParser.setData("vehicleMode", strniVehicleMode);
        // The plate field uses the custom KeyboardUtil keyboard. When that keyboard closes with
        // text in the field, the plate is looked up, so that an existing vehicle can be loaded
        // into edit mode.
        keyboardUtil = new KeyboardUtil(act, ctx, (EditText)niVehicleNumber._edit, new KeyboardUtil.DoardWindowDismiss() {
			@Override
			public void backMethod() {
				// 车牌输入完成后查询该车辆
				if (!TextUtils.isEmpty(niVehicleNumber.getEditContent())){
					qryVehicleList(niVehicleNumber.getEditContent());
				}
			}
		});
        (niVehicleNumber._edit).setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (cancelDel){
					((EditText)niVehicleNumber._edit).setText("");
					cancelDel=false;
				}
				((EditText)niVehicleNumber._edit).setTextColor(getResources().getColor(R.color.g1));
				if (niVehicleNumber.getEditContent().length()>=1){
					keyboardUtil.showKeyboard2();
				}else{
					keyboardUtil.showKeyboard();
				}
				return false;
			}
		});
        
        // The adapter works on _toCityEditList, the same list that onClick, onActivityResult and
        // showOrHideView change. Each change is followed by notifyDataSetChanged.
        _editAdapter = new ListViewEditAdapter(this, _toCityEditList);
        mlvCarToCityEdit.setAdapter(_editAdapter); 
        // For a company whose type is 2541030, the logged-in user becomes the default driver. The
        // driver ID is taken whenever present, but the user name is shown only if the driver item
        // is visible at this moment.
        if (NiuApplication.getInstance().getCompanyInfo()!=null 
        		&& !TextUtils.isEmpty(NiuApplication.getInstance().getCompanyInfo().getCompanyType()) 
        		&& NiuApplication.getInstance().getCompanyInfo().getCompanyType().equals("2541030")){
        	if (!TextUtils.isEmpty(NiuApplication.getInstance().getUserInfo().getDriverID())){
        		driverID = NiuApplication.getInstance().getUserInfo().getDriverID();
        	}
			if (!TextUtils.isEmpty(NiuApplication.getInstance().getUserInfo().getUserName())
					&& findViewById(R.id.niVehicleDefaultDriver).getVisibility()==View.VISIBLE){
				((NiuItem)findViewById(R.id.niVehicleDefaultDriver)).setContents(NiuApplication.getInstance().getUserInfo().getUserName());
			}
		}
    }
    
    /**
     * Row of the city list whose picker was opened. It is set from outside through
     * setClickItemPosition and read when the REQUEST_CODE_CAR_CITES result returns.
     */
    private int clickItemPosition = 0;

    public void setClickItemPosition(int position) {
        clickItemPosition = position;
    }
    
    /**
     * Handles a reply given without a service number. A missing body or a negative code re-enables
     * both save buttons, alerts the body and shows the container again. Success finishes the
     * screen: update mode returns RESULT_FIRST_USER with an empty intent and slides out to the
     * right, while add mode returns RESULT_OK with the launching intent and slides down.
     */
    public void setResultJsonData(JsonObject jo) {
        JsonObject jobody = null;
        if (jo != null) {
            jobody = (JsonObject) jo.get("body");
        }
        if (jobody == null || jobody.get("code").getAsInt() < 0) {
        	findViewById(R.id.btn_save_activity).setEnabled(true);
        	findViewById(R.id.btnGo).setEnabled(true);
            ViewUtils.alertMessage(this, jobody);
            findViewById(R.id.container).setVisibility(View.VISIBLE);
            return;
        }
        if (_bIsUpdate) {// 修改成功
        	Intent data = new Intent();
        	setResult(RESULT_FIRST_USER, data);
        	finish();
        	overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            return;
        }
        setResult(RESULT_OK, getIntent());
        finish();
        overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
    }

    /**
     * Routes each child result by request code. Pickers write the display text into their NiuItem
     * and the dictionary id into carInfo or a field. Photo results record the local path, show the
     * loading dialog and start an upload under the slot's tag, and some also run OCR.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A driver pick goes on even when cancelled, which is why that case checks data for null.
        // Every other request code needs RESULT_OK before its data is read.
        if ((requestCode != REQUEST_CODE_DRIVER) && (resultCode != RESULT_OK)) {// 返回结果不等于OK并且请求页面不是选择司机，则直接返回
            return;
        }
        // Hides the custom plate keyboard if it is showing, so it does not stay open over the
        // updated form.
        if (keyboardUtil!=null){
        	if (keyboardUtil.isShow()){
        		keyboardUtil.hideKeyboard();
        	}
        }
        HashMap<String, String> hmData;
        switch (requestCode) {
            case REQUEST_CODE_VEHICLE_MODE:
            	// Dictionary pickers return a DICT_CHECKED_ITEM map. Its dict_name is shown, and
            	// in most cases its dict_id goes into carInfo or a field.
            	HashMap<String, Object> map = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
        		niVehicleMode.setContents((String) map.get("dict_name"));
                // Arms the plate field so that its next touch clears the current plate text.
                cancelDel = true;
                break;
            case REQUEST_CODE_VEHICLE_MODE2:
                HashMap<String, Object> hmVehicleType = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                vehicleType.setContents((String) hmVehicleType.get("dict_name"));
                carInfo.setVehicleEnergyType((String) hmVehicleType.get("dict_id"));
                break;
            case REQUEST_CODE_CAR_COLOR:
                HashMap<String, Object> hmCarColor =  (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM"); //车身颜色
                niCarColor.setContents((String)hmCarColor.get("dict_name"));
                carInfo.setVehicleCodeColor((String)hmCarColor.get("dict_id"));
                break;
            case REQUEST_CODE_CAR_LENGTH:
                HashMap<String, Object> hmCarLength = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                lengthID.setContents((String) hmCarLength.get("dict_name"));
                carInfo.setLengthID(hmCarLength.get("dict_id").toString());
                break;
            case REQUEST_CODE_CAR_WIDTH:
            	 HashMap<String, Object> hmCarWidth = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                 widthID.setContents((String) hmCarWidth.get("dict_name"));
                 carInfo.setWidthID(hmCarWidth.get("dict_id").toString());
                 break;
            case REQUEST_CODE_SETTLE:// 选择结算公司返回
                companyInfo = (CompanyInfo)data.getSerializableExtra("companyInfo");
                // Each bank item takes the company's value or, when that value is empty, is
                // blanked with its placeholder text restored. Values from an earlier chosen
                // company therefore do not linger. settleCompanyID is replaced as well.
                selectSettle.setContents(TextUtils.isEmpty(companyInfo.getCompanyName())?"":companyInfo.getCompanyName());
                // 银行卡号
                if (!TextUtils.isEmpty(companyInfo.getBankAccount())){
                	bankCardNumber.setContents(companyInfo.getBankAccount());
                }else{
                	bankCardNumber.setContents("");
                    bankCardNumber.setDesc("银行账号");
                }
                // 银行卡户名
                if (!TextUtils.isEmpty(companyInfo.getBankAccountName())){
                	bankAccName.setContents(companyInfo.getBankAccountName());
                }else{
                	bankAccName.setContents("");
                    bankAccName.setDesc("银行户名");
                }
                // 结算公司开户行
                if (!TextUtils.isEmpty(companyInfo.getOpeningBank())){
                	bankName.setContents(companyInfo.getOpeningBank());
                }else{
                	bankName.setContents("");
                    bankName.setDesc("开户银行");
                }
                // 结算公司预留手机号
                if (!TextUtils.isEmpty(companyInfo.getResMobile())){
                	settleCompanyReserveMobile.setContents(companyInfo.getResMobile());
                }else{
                	settleCompanyReserveMobile.setContents("");
                    settleCompanyReserveMobile.setDesc("预留手机号");
                }
                settleCompanyID = companyInfo.getCompanyID();
                break;
            case REQUEST_CODE_TEAM:
                // Clearing arrTeamID drops the teams loaded from the vehicle. prepareSubmitData
                // then submits the picked teamID as the single team, as long as it is non-empty.
                arrTeamID.clear();
                String strTeamName = data.getStringExtra("CHECKED_TEAM_NAME");
                teamID = data.getStringExtra("CHECKED_TEAM_ID");
                niTransportName.setContents(strTeamName);
                break;
            case REQUEST_CODE_DRIVER://司机
            	// A cancelled driver pick arrives here with null data and leaves the current
            	// driver unchanged.
            	if (data != null){
            		DriverAbstractInfo dt = (DriverAbstractInfo)data.getSerializableExtra("DRIVER");
                	niDefaultDriver.setContents(dt.getName());
                	driverID = dt.getDriverID();
            	}
            	
                break;
            case REQUEST_CODE_CAR_CITES:
                // 回显所选城市
                hmData = _toCityEditList.get(clickItemPosition);
                hmData.put("CityCode",data.getStringExtra("CITY_CODE"));
                hmData.put("CityName",DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
                hmData.put("isMust", isNeedArrCity ? "1" : "0");
                _editAdapter.notifyDataSetChanged();
                break;
            case REQUEST_CODE_CAR_RELATION:
                HashMap<String, Object> hmCarRelation = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                relationType.setContents((String) hmCarRelation.get("dict_name"));
                // The relation id is kept as text in relationTypeID and sent as relationType on
                // submit.
                relationTypeID = hmCarRelation.get("dict_id").toString();
                break;
            case REQUEST_CODE_CAR_TYRE:
                HashMap<String, Object> hmCarTyre = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                tyreNumber.setContents((String) hmCarTyre.get("dict_name"));
                carInfo.setTyreNumber((String) hmCarTyre.get("dict_id"));
                break;
            case REQUEST_CODE_CAR_AXIS:
                HashMap<String, Object> hmCarAxis = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                axisNumber.setContents((String) hmCarAxis.get("dict_name"));
                carInfo.setAxisNumber((String) hmCarAxis.get("dict_id"));
                break;
            case REQUEST_CODE_CAR_ATTACH:
                HashMap<String, Object> hmCarAttach = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                isAttach.setContents((String) hmCarAttach.get("dict_name"));
                // Only the dictionary id is kept. prepareSubmitData converts it to a boolean, true
                // for 1000001.
                strattach = (String) hmCarAttach.get("dict_id");
                break;
            case REQUEST_CODE_SETTLE_RELATION:
                HashMap<String, Object> hmSettleRelation = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                selectSettleRelation.setContents((String) hmSettleRelation.get("dict_name"));
                // The settlement relation id rides on the view tag until prepareSubmitData reads
                // it back as agentRelationship.
                selectSettleRelation.setTag(hmSettleRelation.get("dict_id"));
                break;
            case REQUEST_CODE_RUNNING:
            	// Camera tiles do not read a path from the result intent. They read FileUtil's
            	// save file, the same path given to CameraActivity as outputFilePath. The licence
            	// photo is uploaded under its tag and also sent to OCR, which fills form items
            	// when its callback runs.
            	_strPhotoRunning = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            	dialog.show();
    			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoRunning,
    					8, driveringLicensePhotoID, this,true);
    			recVehicleLicense(VehicleAddActivity.this, _strPhotoRunning);
                break;
            case REQUEST_CODE_DLF:
            	_strPhotoDlf = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            	// This slot passes its picture to recBackVehicleLicense, the request with
            	// vehicle_license_side back, and then uploads it under driveringLicenseFrontID.
            	recBackVehicleLicense(VehicleAddActivity.this, _strPhotoDlf);
            	dialog.show();
    			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoDlf,
    					8, driveringLicenseFrontID, this,true);
                break;
            case REQUEST_CODE_DLB:
            	// The back photo is uploaded from the camera save file with no OCR request.
            	_strPhotoDlb = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            	dialog.show();
    			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoDlb,
    					8, driveringLicenseBackID, this,true);
                break;
            case REQUEST_QUALIFICATION://资质证书
            	// Pictures from a NiuImager arrive as the IMAGE_PATH extra. Each one is uploaded
            	// under its slot tag and drawn into the tapped tile once the upload reply arrives.
            	_strPhotoQualification = data.getStringExtra("IMAGE_PATH");
            	dialog.show();
    			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoQualification,
    					8, registraterCertificateID, this,true);
            	break;
            case REQUEST_INSPECTION://车辆检验证
            	_strPhotoInspection =  data.getStringExtra("IMAGE_PATH");
            	dialog.show();
    			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoInspection,
    					8, inspectionCertificateID, this,true);
            	break;
            case REQUEST_TAX://购置税完税证明
                _strPhotoTax =  data.getStringExtra("IMAGE_PATH");
                dialog.show();
    			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoTax,
    					8, purchaseTaxID, this,true);
            	break;  
            case REQUEST_INVOICE:
                _strPhotoInvoce =  data.getStringExtra("IMAGE_PATH");
                dialog.show();
    			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoInvoce,
    					8, purchaseInvoiceID, this,true);
            	break;
            case REQUEST_CODE_GK:
                _strPhotoGk =  data.getStringExtra("IMAGE_PATH");
                dialog.show();
    			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoGk,
    					8, alignmentProtocolPhotoID, this,true);
            	break;
            case REQUEST_MAN_VEHICLE:
            	_strPhotoManVehicle =  data.getStringExtra("IMAGE_PATH");
                dialog.show();
    			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoManVehicle,
    					8, manVehiclePhotoID, this,true);
            	break; 
            case REQUEST_ownerStatementPhotoID:
            	_strownerStatementPhotoID =  data.getStringExtra("IMAGE_PATH");
                dialog.show();
    			FileUpUtils.upLoadFile(niuAsyncHttp, _strownerStatementPhotoID,
    					8, ownerStatementPhotoID, this,true);
            	break; 
            case REQUEST_attachStatementPhotoID:
            	_strattachStatementPhotoID =  data.getStringExtra("IMAGE_PATH");
                dialog.show();
    			FileUpUtils.upLoadFile(niuAsyncHttp, _strattachStatementPhotoID,
    					8, attachStatementPhotoID, this,true);
            	break; 
            case REQUEST_arrOtherPhotoInfo:
            	_strarrOtherPhotoInfo =  data.getStringExtra("IMAGE_PATH");
                dialog.show();
    			FileUpUtils.upLoadFile(niuAsyncHttp, _strarrOtherPhotoInfo,
    					8, arrOtherPhotoInfo, this,true);
            	break;
            case ROAD_TRANSPORT://道路运输证
            	// The road transport certificate is captured through CameraActivity, so its
            	// picture is read from FileUtil's save file like the licence tiles.
            	_strPhotoTransport = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            	dialog.show();
    			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoTransport,
    					8, roadTransportCertificatePhotoID, this,true);
                break;
            case REQUEST_CAR_TYPE_NET:
            	// 车型
            	HashMap<String, Object> hmCarTypeNet = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                 // The network car type picker returns a map of the same shape. Its dict_id is
                 // stored as carInfo's typeID in text form.
                 niCarType.setContents((String) hmCarTypeNet.get("dict_name"));
                 carInfo.setTypeID(hmCarTypeNet.get("dict_id").toString());
                break;
            case REQUEST_RoadTransportOperationPermitPhoto:
            	// 道路运输经营许可证
            	_strOwnerRoadTransportOperationPermitPhotoID =  data.getStringExtra("IMAGE_PATH");
                dialog.show();
    			FileUpUtils.upLoadFile(niuAsyncHttp, _strOwnerRoadTransportOperationPermitPhotoID,
    					8, ownerRoadTransportOperationPermitPhotoID, this,true);
            	break;
        }
    }

    @Override
    public void onClick(View v) {

        // Hides the custom keyboard on every tap, so it does not stay open over a picker, a date
        // popup or a dialog.
        if (keyboardUtil!=null){
        	keyboardUtil.hideKeyboard();
        }
        switch (v.getId()) {
            case R.id.niVehicleDefaultDriver://默认司机
            	Intent intent2 = new Intent(this,DriverListActivity.class);
            	intent2.putExtra("type", "chooseDriver");
            	startActivityForResult(intent2, REQUEST_CODE_DRIVER);
                break;
           
            case R.id.widthID:
                // Each dictionary-backed item opens the shared picker with its own dictionary type
                // and request code. The choice comes back through onActivityResult under that
                // code.
                NiuApplication.getInstance().getDictSelectedItem(VehicleAddActivity.this, true, "car_width","",REQUEST_CODE_CAR_WIDTH);
                break;
            case R.id.niCarColor:
            	NiuApplication.getInstance().getDictSelectedItem(VehicleAddActivity.this, true, "vehicle_code_color","",REQUEST_CODE_CAR_COLOR);
                break;
            case R.id.lengthID:
            	NiuApplication.getInstance().getDictSelectedItem(VehicleAddActivity.this, true, "car_length","",REQUEST_CODE_CAR_LENGTH);
                break;
            case R.id.niCarType://
                NiuApplication.getInstance().getDictSelectedItemByNetwork(VehicleAddActivity.this, true, "car_type_net",arrPara,"",REQUEST_CAR_TYPE_NET);
            	break;
            case R.id.relationType:
            	NiuApplication.getInstance().getDictSelectedItem(VehicleAddActivity.this, true, "relation_type_vehicle","",REQUEST_CODE_CAR_RELATION);
                break;
            case R.id.niVehicleMode://运输方式
    			NiuApplication.getInstance().getDictSelectedItem(this, true, "carrier_mode","",REQUEST_CODE_VEHICLE_MODE);
    			break;
            case R.id.vehicleType:
                NiuApplication.getInstance().getDictSelectedItem(VehicleAddActivity.this, true, "vehicle_mode","",REQUEST_CODE_VEHICLE_MODE2);
                break;
            case R.id.tyreNumber:
                NiuApplication.getInstance().getDictSelectedItem(VehicleAddActivity.this, true, "car_tyre","",REQUEST_CODE_CAR_TYRE);
                break;
            case R.id.axisNumber:
                NiuApplication.getInstance().getDictSelectedItem(VehicleAddActivity.this, true, "car_axis","",REQUEST_CODE_CAR_AXIS);
                break;
            case R.id.isAttach:
                NiuApplication.getInstance().getDictSelectedItem(this, true, "switch_button","",REQUEST_CODE_CAR_ATTACH);
                break;
            // When launched with Show_Vehicle_Add, the caller gets RESULT_OK with that flag echoed
            // back. Otherwise the screen closes without setting a result.
            case R.id.btn_cancel_activity: // 取消
                // 返回一个带隐藏选项的结果
                if (getIntent().getBooleanExtra("Show_Vehicle_Add",false)) {
                    Intent data = new Intent();
                    data.putExtra("Show_Vehicle_Add", true);
                    setResult(RESULT_OK, data);
                }
                finish();
                overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
                break;
			// Adds an empty row and reveals the list if it was hidden. The row is not submitted
			// until a city code is filled in. When cities are required, an empty name makes
			// doVerifyListItem fail.
			case R.id.niAddCites: // 添加城市
				if (mlvCarToCityEdit.getVisibility()==View.GONE)
					mlvCarToCityEdit.setVisibility(View.VISIBLE);
				HashMap<String, String> hmData = new HashMap<String, String>();
				hmData.put("CityCode", "");
				hmData.put("CityName", "");
				hmData.put("isMust", isNeedArrCity ? "1" : "0");
				_toCityEditList.add(hmData);
				_editAdapter.notifyDataSetChanged();
				break;
		        case R.id.manufactureDate:// 出厂日期
		        	 // Each date item opens SelectDateTimePopWin, seeded with the item's current
		        	 // text and the yyyy-MM-dd format, and writes the chosen date back into the
		        	 // same item.
		        	 new SelectDateTimePopWin(this, manufactureDate.getExtContentText(), findViewById(R.id.container),"yyyy-MM-dd") {
		                 @Override
		                 public void returnDate(String s) {
		                     manufactureDate.setExtContent(s);
		                 }
		             };
		            break;
		        case R.id.ownerRoadTransportOperationPermitStartDate://道路运输经营许可证审验日期
		        	 new SelectDateTimePopWin(this, ownerRoadTransportOperationPermitStartDate.getExtContentText(), findViewById(R.id.container),"yyyy-MM-dd") {
		                 @Override
		                 public void returnDate(String s) {
		                	 ownerRoadTransportOperationPermitStartDate.setExtContent(s);
		                 }
		             };
		            break;
		        case R.id.roadTransportCertificateCheckDate://道路运输证审验日期
		        	 new SelectDateTimePopWin(this, roadTransportCertificateCheckDate.getExtContentText(), findViewById(R.id.container),"yyyy-MM-dd") {
		                 @Override
		                 public void returnDate(String s) {
		                	 roadTransportCertificateCheckDate.setExtContent(s);
		                 }
		             };
		            break;
		        case R.id.ownerRoadTransportOperationPermitEndDate://道路运输经营许可证有效期
		        	 new SelectDateTimePopWin(this, ownerRoadTransportOperationPermitEndDate.getExtContentText(), findViewById(R.id.container),"yyyy-MM-dd") {
		                 @Override
		                 public void returnDate(String s) {
		                	 ownerRoadTransportOperationPermitEndDate.setExtContent(s);
		                 }
		             };
		            break;
		        case R.id.registraterDate:// 登记日期
		        	 new SelectDateTimePopWin(this, registraterDate.getExtContentText(), findViewById(R.id.container),"yyyy-MM-dd") {
		                 @Override
		                 public void returnDate(String s) {
		                	 registraterDate.setExtContent(s);
		                 }
		             };
		            break;
		        case R.id.purchaseDate:// 购置日期
		        		 new SelectDateTimePopWin(this, purchaseDate.getExtContentText(), findViewById(R.id.container),"yyyy-MM-dd") {
			                 @Override
			                 public void returnDate(String s) {
			                	 purchaseDate.setExtContent(s);
			                 }
			             };
			            break;
		        case R.id.registerDate:// 注册日期
			        	 new SelectDateTimePopWin(this, registerDate.getExtContentText(), findViewById(R.id.container),"yyyy-MM-dd") {
			                 @Override
			                 public void returnDate(String s) {
			                	 registerDate.setExtContent(s);
			                 }
			             };
			            break;
		        case R.id.scrapDate:// 报废日期
			        	 new SelectDateTimePopWin(this, scrapDate.getExtContentText(), findViewById(R.id.container),"yyyy-MM-dd") {
			                 @Override
			                 public void returnDate(String s) {
			                	 scrapDate.setExtContent(s);
			                 }
			             };
			            break;
		        case R.id.expiryDate:// 有效期
			        	 new SelectDateTimePopWin(this, expiryDate.getExtContentText(), findViewById(R.id.container),"yyyy-MM-dd") {
			                 @Override
			                 public void returnDate(String s) {
			                	expiryDate.setExtContent(s);
			                 }
			             };
			            break;
		        case R.id.issueDate:// 发证日期
			        	 new SelectDateTimePopWin(this, issueDate.getExtContentText(), findViewById(R.id.container),"yyyy-MM-dd") {
			                 @Override
			                 public void returnDate(String s) {
			                	issueDate.setExtContent(s);
			                 }
			             };
			            break; 
                case R.id.selectSettle: // 选择结算公司
                    // The company picked in SettleSelectorActiviy comes back as a CompanyInfo that
                    // fills the settlement name and the four bank items.
                    startActivityForResult(new Intent(this, SettleSelectorActiviy.class), REQUEST_CODE_SETTLE);
                    break;
                case R.id.selectSettleRelation: // 选择结算车辆关系
                	// This local arrPara shadows the field of the same name, so the settlement
                	// relation picker gets type agent_relationship rather than car_type.
                	ArrayList<HashMap<String, Object>> arrPara = new ArrayList<HashMap<String,Object>>();
                	HashMap<String, Object> hmRelation = new HashMap<String, Object>();
                	hmRelation.put("type", "agent_relationship");
                	arrPara.add(hmRelation);
                    NiuApplication.getInstance().getDictSelectedItemByNetwork(VehicleAddActivity.this, true, "selectSettleRelation",arrPara,"",REQUEST_CODE_SETTLE_RELATION);
                    break;
			case R.id.niTransportName:
				// 选择车队
				Intent intent = new Intent(VehicleAddActivity.this, VehicleTeamListActivity.class);
				intent.putExtra("isPublic", true);
		        startActivityForResult(intent, REQUEST_CODE_TEAM);
				break;
            // Both save buttons take the same path. A loaded vehicle whose certification flag is
            // true first shows a confirmation dialog. A null flag, or adding a new vehicle,
            // commits directly.
            case R.id.btn_save_activity:
            case R.id.btnGo:
            	if (_vehicleInfo!=null){
            		if (_vehicleInfo.getIsCertification()!=null && _vehicleInfo.getIsCertification()==true ){
            			showCertificationDialog();
            		}else{
            			doCommit();
            		}
            	}else{
            		doCommit();
            	}
                break;
            default:
                break;
        }
    }
    
    /**
     * Validates the form and submits it. First it clears attachment files and runs
     * ViewUtils.doVerify. Then it checks city rows when required, required photos and plate
     * length, and stops at the first failure with a toast. Only when all checks pass does it show
     * the progress bar, build the payload and send service 401 through a new NiuAsyncHttp.
     */
    private void doCommit(){
    	_niuDataParser.getAttachmentFiles().clear();
    	if (ViewUtils.doVerify(this))
        {
    		if (isNeedArrCity){
    			if (!doVerifyListItem()){
    				return;
    			}
    		}
    		for(int i=0;i<picList.size();i++){
    			// A required slot passes if it already has data, such as a URL from the loaded
    			// vehicle, or if an upload under its sign has a file ID in _hmData. For example, a
    			// required purchaseTaxID slot with no URL passes only after its upload reply has
    			// been stored.
    			if(picList.get(i).isMust() && (picList.get(i).getData()==null || picList.get(i).getData().equals("")) && !(_hmData.containsKey(picList.get(i).getSign()))){
    				ToastUtils.showToast("请检查必填图片是否选择");
    				return;
    			}
    		}
    		// The trimmed plate must be exactly 7 or 8 characters long. A 6- or 9-character entry
    		// shows the plate toast and stops the submit.
    		if(!(niVehicleNumber.getEditContent().toString().toString().trim().length()==8)&&!(niVehicleNumber.getEditContent().toString().toString().trim().length()==7)){
    			Toast.makeText(VehicleAddActivity.this, "请检查输入的车牌是否正确", Toast.LENGTH_LONG).show();
    			return;
    		}
            findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            // The payload is built only after every check has passed, then the same parser object
            // is handed to the request.
            prepareSubmitData();
            (new NiuAsyncHttp(401, this)).doCommunicate(_niuDataParser);
        }
    }

    /**
     * Copies the form into driveringLicenseInfo, vehicleArchivesInfo and carInfo, and into
     * top-level keys of _niuDataParser, then merges the uploaded file IDs from _hmData. Dates and
     * several optional texts are written only when non-empty, so an empty item keeps whatever the
     * model or parser already held. Plain text items are written every time, empty strings
     * included.
     */
    private void prepareSubmitData() {
    	driveringLicenseInfo.setDriveringLicenseFileNo(fileNo.getEditContent().toString().trim()); //档案编号
        
        carInfo.setVehicleCode(niVehicleNumber.getEditContent().toString().trim());//车牌号
        if (!TextUtils.isEmpty(registerDate.getExtContentText().toString().trim())){
        	driveringLicenseInfo.setRegisterDate(registerDate.getExtContentText().toString().trim());//注册日期
        } 
        if (!TextUtils.isEmpty(manufactureDate.getExtContentText().toString().trim())){
        	vehicleArchivesInfo.setManufactureDate(manufactureDate.getExtContentText().toString().trim());//出厂日期 
        } 
        if (!TextUtils.isEmpty(registraterDate.getExtContentText().toString().trim())){
        	vehicleArchivesInfo.setRegistraterDate(registraterDate.getExtContentText().toString().trim());//登记日期 
        } 
        if (!TextUtils.isEmpty(purchaseDate.getExtContentText().toString().trim())){
        	vehicleArchivesInfo.setPurchaseDate(purchaseDate.getExtContentText().toString().trim());//购置日期 
        } 
        if (!TextUtils.isEmpty(registraterCertificateNo.getEditContent().toString().trim())){
        	vehicleArchivesInfo.setRegistraterCertificateNo(registraterCertificateNo.getEditContent().toString().trim());//登记证书编号
        }
        
        if (!TextUtils.isEmpty(issueDate.getExtContentText().toString().trim())){
        	driveringLicenseInfo.setIssueDate(issueDate.getExtContentText().toString().trim());//发证日期 
        } 
        if (!TextUtils.isEmpty(expiryDate.getExtContentText().toString().trim())){
        	driveringLicenseInfo.setExpiryDate(expiryDate.getExtContentText().toString().trim());//有效期
        } 
        if (!TextUtils.isEmpty(scrapDate.getExtContentText().toString().trim())){
        	driveringLicenseInfo.setScrapDate(scrapDate.getExtContentText().toString().trim());//报废日期
        } 
        driveringLicenseInfo.setDriveringLicenseAuthority(driveringLicenseAuthority.getEditContent().toString().trim());//发证机关
        driveringLicenseInfo.setApprovedPassengersCapacity(approvedPassengersCapacity.getEditContent().toString().trim());//核定载人数
        driveringLicenseInfo.setUnladenMass(unladenMass.getEditContent().toString().trim());//整备质量
        driveringLicenseInfo.setOverallDimension(overallDimension.getEditContent().toString().trim());//外廓尺寸
        driveringLicenseInfo.setClearance(clearance.getEditContent().toString().trim());//准牵引总重量
        vehicleArchivesInfo.setSalesUnit(salesUnit.getEditContent().toString().trim());//销售单位
        vehicleArchivesInfo.setPurchasePrice(purchasePrice.getEditContent().toString().trim());//购置价
        vehicleArchivesInfo.setRegistraterOrgans(registraterOrgans.getEditContent().toString().trim());//登记机关
        if (!TextUtils.isEmpty(tractionGrossMass.getEditContent().toString().trim())){
        	driveringLicenseInfo.setTractionGrossMass(tractionGrossMass.getEditContent().toString().trim());//牵引总质量 
        } 
        driveringLicenseInfo.setGrossMass(grossMass.getEditContent().toString().trim());//总质量
        driveringLicenseInfo.setVin(carSbm.getEditContent().toString().trim());//车辆识别代码
        driveringLicenseInfo.setUseCharacter(carSyType.getEditContent().toString().trim());//使用性质
        carInfo.setTonnage(tonnage.getEditContent().toString().trim());//tonnage 吨位
        driveringLicenseInfo.setBrandModel(brandModel.getEditContent().toString().trim());//品牌型号
        driveringLicenseInfo.setEngineNo(engineNo.getEditContent().toString().trim());//发动机号码
        driveringLicenseInfo.setOwner(niCarOwner.getEditContent().toString().trim());//车主
        _niuDataParser.setData("settleCompanyID", settleCompanyID);//结算公司id
        _niuDataParser.setData("settleCompanyBankAccount", bankCardNumber.getContentText().toString().trim());// 结算公司银行账号
        _niuDataParser.setData("settleCompanyBankAccountName", bankAccName.getContentText().toString().trim()); // 结算公司银行户名
        _niuDataParser.setData("settleCompanyOpeningBank", bankName.getContentText().toString().trim()); // 结算公司开户银行
        _niuDataParser.setData("settleCompanyReserveMobile", settleCompanyReserveMobile.getContentText().toString().trim()); // 结算公司预留手机号
		_niuDataParser.setData("roadTransportCertificateNumber", roadTransportCertificateNumber.getEditContent().toString().trim());//道路运输证号
		if (!TextUtils.isEmpty(roadTranCertCodeTime.getExtContentText().toString().trim())){
			_niuDataParser.setData("roadTransportCertificateExpireDate", roadTranCertCodeTime.getExtContentText().toString().trim());//道路运输证有效期
		} 
		if (!TextUtils.isEmpty(ownerIdNo.getEditContent().toString().trim())){
			_niuDataParser.setData("ownerIdNo", ownerIdNo.getEditContent().toString().trim());//车主身份证号
		}
		if (!TextUtils.isEmpty(ownerRoadTransportOperationPermitCode.getEditContent().toString().trim())){
			_niuDataParser.setData("ownerRoadTransportOperationPermitCode", ownerRoadTransportOperationPermitCode.getEditContent().toString().trim());//道路运输经营许可证编号
		}
		if (!TextUtils.isEmpty(ownerRoadTransportOperationPermitStartDate.getExtContentText().toString().trim())){
			_niuDataParser.setData("ownerRoadTransportOperationPermitStartDate", ownerRoadTransportOperationPermitStartDate.getExtContentText().toString().trim());//道路运输经营许可证审验日期
		} 
		if (!TextUtils.isEmpty(roadTransportCertificateCheckDate.getExtContentText().toString().trim())){
			_niuDataParser.setData("roadTransportCertificateCheckDate", roadTransportCertificateCheckDate.getExtContentText().toString().trim());//道路运输证审验日期
		} 
		// Whenever the item shows text, the settlement relation id is read from its view tag,
		// which the picker or initDataView set.
		if (!TextUtils.isEmpty(selectSettleRelation.getContentText())){
			_niuDataParser.setData("agentRelationship", selectSettleRelation.getTag().toString());//结算车辆关系
		} 
		if (!TextUtils.isEmpty(ownerRoadTransportOperationPermitEndDate.getExtContentText().toString().trim())){
			_niuDataParser.setData("ownerRoadTransportOperationPermitExpiryDate", ownerRoadTransportOperationPermitEndDate.getExtContentText().toString().trim());//道路运输经营许可证有效期至
		} 
        _niuDataParser.setData("deviceCode", deviceCode.getEditContent().toString().trim()); // GPS设备编码
		_niuDataParser.setData("ownerName", ownerName.getEditContent().toString().trim()); // 车主姓名
		_niuDataParser.setData("ownerMobile", ownerMobile.getEditContent().toString().trim());// 联系手机
		_niuDataParser.setData("roadTranCertWord", roadTranCertWord.getEditContent().toString().trim());// 车辆评估等级
		
		
		_niuDataParser.setData("trailerCode", trailerCode.getEditContent().toString().trim());// 挂车号牌
		_niuDataParser.setData("trailerTonnage", trailerTonnage.getEditContent().toString().trim());// 挂车吨位
		_niuDataParser.setData("trailerGrossMass", trailerGrossMass.getEditContent().toString().trim());// 挂车总质量
		
        //isAttach
        if (!TextUtils.isEmpty(strattach)){
        	// The dictionary id 1000001 becomes true and any other non-empty id becomes false.
        	_niuDataParser.setData("isAttach", strattach.equals("1000001")?true:false);
        }

		// A known teamID replaces every team ID collected earlier, so the request carries exactly
		// one team.
		if (!TextUtils.isEmpty(teamID)) {//车队
			arrTeamID.clear();
			arrTeamID.add(teamID);
			_niuDataParser.setData("arrTeamID", arrTeamID);
		}

        if (!TextUtils.isEmpty(driverID)) {//司机
        	_niuDataParser.setData("driverID", driverID);
           }
        
        if (!TextUtils.isEmpty(relationTypeID)) {
        	_niuDataParser.setData("relationType", relationTypeID);
           }
        
        
        // Only rows with a city code are sent. A row holding a name but no code is skipped here.
        ArrayList<CityInfo> arrCityInfo = new ArrayList<CityInfo>();
		for (int i = 0; i < _toCityEditList.size(); i++) {
			HashMap<String, String> hmData = _toCityEditList.get(i);
			if (!TextUtils.isEmpty(hmData.get("CityCode").toString())) {
				String strCityCode = hmData.get("CityCode").toString();
				CityInfo cityInfo = new CityInfo();
				cityInfo.setCityCode(strCityCode);
				arrCityInfo.add(cityInfo);
			}
		}
		_niuDataParser.setData("arrCityInfo", arrCityInfo);
		// The model objects are stored before the upload loop so that it can fetch them back by
		// key and add the photo file IDs to them.
		_niuDataParser.setData("drivingLicenseInfo", driveringLicenseInfo);
		_niuDataParser.setData("carInfo", carInfo);
		_niuDataParser.setData("vehicleArchivesInfo", vehicleArchivesInfo);
		List<OtherPhotoInfo >OtherPhotoInfoList = new ArrayList<OtherPhotoInfo>();
		// Keys are routed by tag. The other-photo tag becomes a one-element OtherPhotoInfo list
		// with sequence 1 and business type 7. The three licence tags set IDs on the
		// drivingLicenseInfo entry, and the four archive tags set IDs on vehicleArchivesInfo.
		// Every other tag, such as manVehiclePhotoID, becomes a top-level key whose value is the
		// file ID.
		if(_hmData.size()>0){
			for(String key:_hmData.keySet()){
				if(key.equals(arrOtherPhotoInfo)){
					OtherPhotoInfo photoInfo = new OtherPhotoInfo();
					photoInfo.setFileID((String) _hmData.get(key));
					photoInfo.setFileSeqNo(1);
					photoInfo.setBizType(7);
					OtherPhotoInfoList.add(photoInfo);
					_niuDataParser.setData(key, OtherPhotoInfoList);
				}else if(key.equals(driveringLicensePhotoID) || key.equals(driveringLicenseFrontID) || key.equals(driveringLicenseBackID)){
					DrivingLicenseInfo info = null;
					// A new DrivingLicenseInfo is made only when nothing is stored under that key.
					// The archive branch below uses the same fallback.
					if(_niuDataParser.getDataByKey("drivingLicenseInfo")!=null){
						info = (DrivingLicenseInfo) _niuDataParser.getDataByKey("drivingLicenseInfo");
					}else{
						info = new DrivingLicenseInfo();
					}
					if(key.equals(driveringLicensePhotoID)){
						info.setDriveringLicensePhotoID((String) _hmData.get(key));
					}else if(key.equals(driveringLicenseFrontID)){
						info.setDriveringLicenseFrontID((String) _hmData.get(key));
					}else if(key.equals(driveringLicenseBackID)){
						info.setDriveringLicenseBackID((String) _hmData.get(key));
					}
					_niuDataParser.setData("drivingLicenseInfo", info);
				}else if(key.equals(registraterCertificateID) || key.equals(inspectionCertificateID) || key.equals(purchaseInvoiceID) || key.equals(purchaseTaxID)){
					VehicleArchivesInfo info = null;
					if(_niuDataParser.getDataByKey("vehicleArchivesInfo")!=null){
						info = (VehicleArchivesInfo) _niuDataParser.getDataByKey("vehicleArchivesInfo");
					}else{
						info = new VehicleArchivesInfo();
					}
					if(key.equals(registraterCertificateID)){
						info.setRegistraterCertificateID((String) _hmData.get(key));
					}else if(key.equals(inspectionCertificateID)){
						info.setInspectionCertificateID((String) _hmData.get(key));
					}else if(key.equals(purchaseInvoiceID)){
						info.setPurchaseInvoiceID((String) _hmData.get(key));
					}else if(key.equals(purchaseTaxID)){
						info.setPurchaseTaxID((String) _hmData.get(key));
					}
					_niuDataParser.setData("vehicleArchivesInfo", info);
				}else{
					_niuDataParser.setData(key, _hmData.get(key));
				}
			}
		}
    }

    /**
     * Returns false when there are no city rows or when any row has an empty CityName, and shows a
     * toast for each failing case. For example, two rows named A and empty give false with one
     * toast. A row with a name but no code still passes here.
     */
    private boolean doVerifyListItem() {
        boolean isRight = true;
        if (null == _toCityEditList || _toCityEditList.size() == 0) {
            isRight = false;
            Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
        }
        for (int i = 0; i < _toCityEditList.size(); i++) {
        	if(TextUtils.isEmpty(_toCityEditList.get(i).get("CityName").toString())){
        		if (_editAdapter != null) {
                	_editAdapter.notifyDataSetChanged();
                }
        		Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
        		isRight = false;
        	}
        }
        return isRight;
    }
    /***********************************************************************
     * 按车辆ID查询车辆详情并回显
     */
    private void vehicleDtlQry3(String vehicelID) {
		// The reply, service 404, replaces _vehicleInfo, switches to update mode, records
		// vehicleID and runs initDataView again over the current form.
		NiuDataParser jsonData = new NiuDataParser(404);
		NiuAsyncHttp hp = new NiuAsyncHttp(404, this);
		jsonData.setData("vehicleID", vehicelID);
		hp.doCommunicate(jsonData.getData());
	}

    /**
     * Back first closes the custom plate keyboard if it is open. Otherwise it opens a confirmation
     * dialog whose confirm button finishes the screen. The back key is not handed to the
     * superclass, while other keys are.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	if (keyboardUtil!=null && keyboardUtil.isShow()){
        		keyboardUtil.hideKeyboard();
        	}else{
        		niuDialog = ViewUtils.showNiuDialog(VehicleAddActivity.this, getResources().getString(R.string.title_dialog),
                        getResources().getString(R.string.msg_vehicle_add_finish), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                                niuDialog.dismiss();
                            }
                        }, getResources().getString(R.string.msg_btn_ok), null, getResources().getString(R.string.msg_btn_cancel), false);
        	}
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Sends the saved licence photo to Baidu OCR. On success it fills the plate, VIN, use
     * character, owner, engine number, file number, total mass, dates and brand model from
     * words_result, each only when its words value is non-empty. The callback dismisses the shared
     * loading dialog. A JSON parse failure is only printed, and an OCR error is only logged.
     */
    public void recVehicleLicense(Context ctx,String path) {
		// 行驶证正面识别，参数为本地路径
		OcrRequestParams param = new OcrRequestParams();
		param.setImageFile(new File(path));

		OCR.getInstance(ctx).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
					@Override
					public void onResult(OcrResponseResult result) {
						dialog.dismiss();
						if (result != null){
							try {
								JSONObject res = new JSONObject(result.getJsonRes());
	                            JSONObject s =  res.optJSONObject("words_result");
	                            Log.i("行驶证OCR返回",String.valueOf(s));
	                            if (s!=null){
	                            	if (s.has("号牌号码")){
	                            		String strHpNub =  s.optJSONObject("号牌号码").optString("words");
	                            		if (!"".equals(strHpNub)){
	                            			niVehicleNumber.setEditContent(strHpNub);
	                            		}
	                            	}
	                            	if (s.has("车辆识别代号")){
	                            		String str =  s.optJSONObject("车辆识别代号").optString("words");
	                            		if (!"".equals(str)){
	                            			carSbm.setEditContent(str);
	                            		}
	                            	}
	                            	if (s.has("使用性质")){
	                            		String str =  s.optJSONObject("使用性质").optString("words");
	                            		if (!"".equals(str)){
	                            			carSyType.setEditContent(str);
	                            		}
	                            	}
	                            	if (s.has("所有人")){
	                            		String str =  s.optJSONObject("所有人").optString("words");
	                            		if (!"".equals(str)){
	                            			niCarOwner.setEditContent(str);
	                            		}
	                            	}
	                            	if (s.has("发动机号码")){
	                            		String str =  s.optJSONObject("发动机号码").optString("words");
	                            		if (!"".equals(str)){
	                            			engineNo.setEditContent(str);
	                            		}
	                            	}
	                            	if (s.has("档案编号")){
	                            		String str =  s.optJSONObject("档案编号").optString("words");
	                            		if (!"".equals(str)){
	                            			fileNo.setEditContent(str);
	                            		}
	                            	}
	                            	if (s.has("总质量")){
	                            		String str =  s.optJSONObject("总质量").optString("words");
	                            		if (!"".equals(str)){
	                            			// Filling total mass fires the watcher, so an OCR
	                            			// result can change which road transport certificate
	                            			// items are required.
	                            			grossMass.setEditContent(str);
	                            		}
	                            	}
	                            	if (s.has("注册日期")){
	                            		String str =  s.optJSONObject("注册日期").optString("words");
	                            		if (!"".equals(str)){
	                            			// Dates pass through DateUtils.getCorrectDate. A date
	                            			// that it turns into an empty string leaves the item
	                            			// unchanged.
	                            			str = DateUtils.getCorrectDate(str);
	                            			if (!"".equals(str)){
	                            				registerDate.setExtContent(str);
	                            			}
	                            		}
	                            	}
	                            	if (s.has("发证日期")){
	                            		String str =  s.optJSONObject("发证日期").optString("words");
	                            		if (!"".equals(str)){
	                            			str = DateUtils.getCorrectDate(str);
	                            			if (!"".equals(str)){
	                            				issueDate.setExtContent(str);
	                            			}
	                            		}
	                            	}
	                            	if (s.has("品牌型号")){
	                            		String str =  s.optJSONObject("品牌型号").optString("words");
	                            		if (!"".equals(str)){
	                            			if (!"".equals(str)){
	                            				brandModel.setEditContent(str);
	                            			}
	                            		}
	                            	}
	                            	
	                            }
								
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						
					}

					@Override
					public void onError(OCRError error) {
						// 调用失败，返回OCRError对象
						Log.i("行驶证OCR返回错误",error.getMessage());
					}
				});
	}
    /**
     * Runs OCR with vehicle_license_side set to back and fills passenger capacity, total mass,
     * unladen mass, tonnage, overall dimension and expiry date. Numeric items go through
     * Utils.getNumeric first. The loading dialog and error handling work as in recVehicleLicense.
     */
    public void recBackVehicleLicense(Context ctx,String path) {
		// 行驶证反面识别，参数为本地路径
		OcrRequestParams param = new OcrRequestParams();
		param.putParam("vehicle_license_side", "back");
		param.setImageFile(new File(path));

		OCR.getInstance(ctx).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
					@Override
					public void onResult(OcrResponseResult result) {
						dialog.dismiss();
						if (result != null){
							try {
								JSONObject res = new JSONObject(result.getJsonRes());
	                            JSONObject s =  res.optJSONObject("words_result");
	                            Log.i("行驶证OCR返回",String.valueOf(s));
	                            if (s!=null){
	                            	if (s.has("核定载人数")){
	                            		String str =  s.optJSONObject("核定载人数").optString("words");
	                            		if (!"".equals(str)){
	                            			approvedPassengersCapacity.setEditContent(Utils.getNumeric(str));
	                            		}
	                            	}
	                            	if (s.has("总质量")){
	                            		String str =  s.optJSONObject("总质量").optString("words");
	                            		if (!"".equals(str)){
	                            			grossMass.setEditContent(Utils.getNumeric(str));
	                            		}
	                            	}
	                            	if (s.has("整备质量")){
	                            		String str =  s.optJSONObject("整备质量").optString("words");
	                            		if (!"".equals(str)){
	                            			
	                            			unladenMass.setEditContent(Utils.getNumeric(str));
	                            		}
	                            	}
	                            	if (s.has("核定载质量")){
	                            		String str =  s.optJSONObject("核定载质量").optString("words");
	                            		if (!"".equals(str)){
	                            			String strNumeric = Utils.getNumeric(str);
	                            			if (!TextUtils.isEmpty(strNumeric)){
	                            				// The rated load is divided by 1000 to fill tonnage.
	                            				// If getNumeric yields 1495 the item shows 1.495,
	                            				// and 20000 gives 20. Dividing by 1000 always ends
	                            				// in a finite decimal, so BigDecimal.divide without
	                            				// a scale returns an exact result here.
	                            				BigDecimal bg = new BigDecimal(strNumeric);
	                            				BigDecimal bd = new BigDecimal(1000);
	                            				
	                            				String strTonnage = String.valueOf(bg.divide(bd));
	                                			tonnage.setEditContent(strTonnage);
	                            			}
	                            			
	                            		}
	                            	}
	                            	if (s.has("外廓尺寸")){
	                            		String str =  s.optJSONObject("外廓尺寸").optString("words");
	                            		if (!"".equals(str)){
	                            			overallDimension.setEditContent(str);
	                            		}
	                            	}
	                            	if (s.has("检验记录")){
	                            		String str =  s.optJSONObject("检验记录").optString("words");
	                            		if (!"".equals(str)){
	                            			// The inspection record is reduced with
	                            			// Utils.getNumeric, and Utils.getCurrentExpiryDate
	                            			// turns the result into the expiry date shown.
	                            			expiryDate.setExtContent(Utils.getCurrentExpiryDate(Utils.getNumeric(str)));
	                            		}
	                            	}
	                            	
	                            }
								
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						
					}

					@Override
					public void onError(OCRError error) {
						// 调用失败，返回OCRError对象
						Log.i("行驶证OCR返回错误",error.getMessage());
					}
				});
	}
    /**
     * Handles replies tagged with a service number. 7123 chains into a detail lookup, 6010 applies
     * the field configuration, 404 loads a vehicle into edit mode, and 910 stores an upload's file
     * ID and draws its thumbnail. The loading dialog is dismissed first for every reply.
     */
    public void setResultJsonData(JsonObject jo,int nService)
    {
    	dialog.dismiss();
    	JsonObject jobody = null;
		if (jo != null) {
			jobody = (JsonObject) jo.get("body");
		}
		// Within a failed reply, only code -99 is shown to the user. Other negative codes and a
		// missing body return without a message.
		if (jobody == null || jobody.get("code").getAsInt() < 0) {
			if (jobody != null && jobody.get("code").getAsInt() == -99) {
				ViewUtils.alertMessage(this, jobody);
			} 
			return;
		} else {
			try {
				// A JsonNull content does nothing for any service.
				if (jobody.get("content") instanceof JsonNull){
				} else {
					if (nService == 7123) {
						// Only the first vehicle in the result array is used. A match without a
						// vehicleID ends the chain without loading anything.
						if (jobody.get("content") != null  && jobody.get("content").getAsJsonArray() != null  && jobody.get("content").getAsJsonArray().size() > 0) {
							JsonObject jo_ = jobody.get("content").getAsJsonArray().get(0).getAsJsonObject();
							if (jo_.get("vehicleID") != null && !(jo_.get("vehicleID") instanceof JsonNull)) {
								vehicleDtlQry3(jo_.get("vehicleID").getAsString());
							}
						}
					} else {
						JsonObject jobd = (jobody.get("content") instanceof JsonNull) ? null : (JsonObject) jobody.get("content");
						if (nService == 6010) { // 字段是否显示、是否必填的配置
							// The configuration list arrives as arrCustomDocumentInfo and is kept
							// in resultListData before being applied.
							resultListData = Utils.getListFromJson((JsonArray) jobd.get("arrCustomDocumentInfo"), new TypeToken<ArrayList<CustomDocumentInfo>>() {}.getType());  
							showOrHideView(resultListData);
						} else if (nService == 404) {
							// Loading a vehicle here switches to update mode, so a later submit
							// sends its vehicleID and a success returns RESULT_FIRST_USER.
							_vehicleInfo = Utils.getObjectFromJson((JsonObject)jobd.get("vehicleInfo"), VehicleInfo2.class);
							_bIsUpdate = true;
							_niuDataParser.setData("vehicleID", _vehicleInfo.getVehicleID());
				            initDataView();
						} else if (nService == 910){
							// Upload replies carry the slot tag in the header's private field. The
							// file ID from the content is stored under that tag, and the local
							// file of the matching kind is drawn into the tile at picIndex.
							JsonObject header = null;
							if (null != jo) {
								header = (JsonObject) jo.get("header");
							}
							Content content = Utils.getObjectFromJson(jobd,Content.class);
							Header head = Utils.getObjectFromJson(header,Header.class);
							_hmData.put(head.getPrivateField(), content.getFileID());
							if(head.getPrivateField().equals(driveringLicensePhotoID)){
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
										picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoRunning);
							}else if(head.getPrivateField().equals(driveringLicenseFrontID)){
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
										picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoDlf);
							}else if(head.getPrivateField().equals(driveringLicenseBackID)){
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
										picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoDlb);
							}else if(head.getPrivateField().equals(roadTransportCertificatePhotoID)){
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
										picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoTransport);
							}else if(head.getPrivateField().equals(registraterCertificateID)){
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
										picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoQualification);
							}else if(head.getPrivateField().equals(inspectionCertificateID)){
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
										picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoInspection);
							}else if(head.getPrivateField().equals(purchaseTaxID)){
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
										picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoTax);
							}else if(head.getPrivateField().equals(purchaseInvoiceID)){
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
										picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoInvoce);
							}else if(head.getPrivateField().equals(alignmentProtocolPhotoID)){
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
										picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoGk);
							}else if(head.getPrivateField().equals(manVehiclePhotoID)){
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
										picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoManVehicle);
							}else if(head.getPrivateField().equals(ownerStatementPhotoID)){
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
										picView.getChildAt(picIndex).findViewById(R.id.ll), _strownerStatementPhotoID);
							}else if(head.getPrivateField().equals(attachStatementPhotoID)){
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
										picView.getChildAt(picIndex).findViewById(R.id.ll), _strattachStatementPhotoID);
							}else if(head.getPrivateField().equals(arrOtherPhotoInfo)){
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
										picView.getChildAt(picIndex).findViewById(R.id.ll), _strarrOtherPhotoInfo);
							}else if(head.getPrivateField().equals(ownerRoadTransportOperationPermitPhotoID)){
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
										picView.getChildAt(picIndex).findViewById(R.id.ll), _strOwnerRoadTransportOperationPermitPhotoID);
							}
						}
					}
				}
			} catch (Exception ex) {
				// Any exception while handling a reply is printed. A missing body or code 0 then
				// returns quietly, and any other code is shown as an alert.
				ex.printStackTrace();
				if (jobody == null || jobody.get("code").getAsInt() == 0) {
					return;
				}
				ViewUtils.alertMessage(this, jobody);
			}
		}
    }

	/**
	 * Applies the configuration to the screen. Form items are matched by view tag and photo slots
	 * by sign against objAttr. The photo adapter is built, empty section headings are hidden, and
	 * city rows from the loaded vehicle are added.
	 */
	private void showOrHideView(ArrayList<CustomDocumentInfo> resultListData){
		List<NiuItem> niuItems = ViewUtils.getAllNiuItem(VehicleAddActivity.this);
		for(int i=0;i<niuItems.size();i++){
			for(int j=0;j<resultListData.size();j++){
				// Items without a tag, or whose tag matches no entry, keep their layout state. A
				// matching entry sets both the required flag and the visibility.
				if(niuItems.get(i).getTag()!= null && niuItems.get(i).getTag().toString().equals(resultListData.get(j).getObjAttr())){
					if(resultListData.get(j).isRequired()){
						niuItems.get(i).setMust(true);
					}else{
						niuItems.get(i).setMust(false);
					}
					if(resultListData.get(j).isShow()){
						niuItems.get(i).setVisibility(View.VISIBLE);
					}else{
						niuItems.get(i).setVisibility(View.GONE);
					}
				}
			}
		}
		for(int i=0;i<picList.size();i++){
			for(int j=0;j<resultListData.size();j++){
				// For photo slots, isRequired sets the required flag and isShow sets showDel.
				// Their visibility is not changed here.
				if(picList.get(i).getSign().toString().equals(resultListData.get(j).getObjAttr())){
					if(resultListData.get(j).isRequired()){
						picList.get(i).setMust(true);
					}else{
						picList.get(i).setMust(false);
					}
					if(resultListData.get(j).isShow()){
						picList.get(i).setShowDel(true);
					}else{
						picList.get(i).setShowDel(false);
					}
				}
			}
		}
		// The flagged list passes through Utils.removeDate before the adapter is built.
		// picListAdapter, which grossMassChangeImplements notifies, comes into being at this
		// point.
		Utils.removeDate(picList);
		picListAdapter = new PicListAdapter(this,picList,new MOnItemClickListener());
		picView.setAdapter(picListAdapter);
		// An empty slot list hides the whole photo grid.
		if(picList.size()==0){
			picView.setVisibility(View.GONE);
		}
		// A section heading is hidden only when every item under it is gone. One visible item
		// keeps the heading.
		if(selectSettle.getVisibility()==View.GONE && bankCardNumber.getVisibility()==View.GONE
				&& bankAccName.getVisibility()==View.GONE && bankName.getVisibility()==View.GONE
				&& settleCompanyReserveMobile.getVisibility()==View.GONE){
			findViewById(R.id.tv_js).setVisibility(View.GONE);
		}
		if(roadTransportCertificateNumber.getVisibility()==View.GONE 
				&& roadTranCertCodeTime.getVisibility()==View.GONE){
			findViewById(R.id.tv_ysz).setVisibility(View.GONE);
		}
		if(deviceCode.getVisibility()==View.GONE){
			findViewById(R.id.tv_gps).setVisibility(View.GONE);
		}
		// isNeedArrCity turns on only when the arrCityInfo entry is both shown and required. A
		// config that is shown but optional leaves it off.
		for(int i =0;i<resultListData.size();i++){
			if(resultListData.get(i).getObjAttr().equals("arrCityInfo") && resultListData.get(i).isShow() &&
					resultListData.get(i).isRequired()){
				isNeedArrCity = true;
			}
		}
		// Cities from the loaded vehicle are added only here, once the configuration is known, so
		// each row gets the right isMust. Cities with no name are left out.
		if(_vehicleInfo!=null && _vehicleInfo.getArrCityInfo()!=null && _vehicleInfo.getArrCityInfo().size()>0){
			ArrayList<CityInfo> arrCityInfo = _vehicleInfo.getArrCityInfo();
			mlvCarToCityEdit.setVisibility(View.VISIBLE);
			for (int i = 0; i < arrCityInfo.size(); i++) {
				CityInfo cityInfo = arrCityInfo.get(i);
				if(!TextUtils.isEmpty(cityInfo.getCityName())){
					HashMap<String, String> hmData = new HashMap<String, String>();
					hmData.put("CityName", DisplayUtils.getCityShortName(cityInfo.getCityName()));
					hmData.put("CityCode", cityInfo.getCityCode());
					hmData.put("isMust", isNeedArrCity ? "1" : "0");
					_toCityEditList.add(hmData);
				}
			}
			_editAdapter.notifyDataSetChanged();
		}
	}
    
    /**
     * Replaces the tile's placeholder layout with the image view and loads the file scaled through
     * BitmapUtils.getBitmapBySize with 600 by 600 bounds. The old image is cleared before the new
     * bitmap is set.
     */
    private void showImageView(View visIv, View hideLL,String strPhoto) {
		visIv.setVisibility(View.VISIBLE);
		hideLL.setVisibility(View.GONE);
		Bitmap bitmap = BitmapUtils.getBitmapBySize(strPhoto,600, 600);
		((ImageView) visIv).setImageBitmap(null);
		((ImageView) visIv).setImageBitmap(bitmap);
	}
    
    /**
     * A null or empty list returns true. Otherwise the ID must appear in the list, so [a, b] with
     * b gives true and with c gives false.
     */
    private boolean choiceItemInRange(ArrayList<String> strList, String strItemID) {
        //如果自定义列表为null，则显示所有列表项
        if(null == strList || 0 == strList.size()){
            return true;
        }else {
            return strList.contains(strItemID);
        }
    }
    
    
	private NiuDialog _niuDialog;
    /**
     * The confirm button runs doCommit and then closes the dialog. The cancel button only closes
     * it.
     */
    private void showCertificationDialog(){
    	_niuDialog = ViewUtils.showNiuDialog(VehicleAddActivity.this, getResources().getString(R.string.title_dialog),
                getResources().getString(R.string.msg_not_certification), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	doCommit();
                    	_niuDialog.dismiss();
                    }
                }, getResources().getString(R.string.msg_btn_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	_niuDialog.dismiss();
                    }
                }, getResources().getString(R.string.msg_btn_cancel), true);
    }
    
    
    /**
     * Tile tags have the form "sign,position", so "purchaseTaxID,6" sets picIndex to 6 and opens
     * the purchase tax imager. The three licence tiles and the road transport tile open
     * CameraActivity, writing to FileUtil's save file, with content type bankCard for the licence
     * tiles and general for road transport. All other tiles open their NiuImager menu, and an
     * unknown sign does nothing.
     */
    private class MOnItemClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			String tag = (String) v.getTag();
			picIndex = Integer.parseInt(tag.split(",")[1]);
			String picTag = tag.split(",")[0];
			if(picTag.equals(driveringLicensePhotoID)){
				Intent intent = new Intent(VehicleAddActivity.this, CameraActivity.class);
				intent.putExtra("outputFilePath",
		                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
		        intent.putExtra("contentType",
		                "bankCard");
		        startActivityForResult(intent, REQUEST_CODE_RUNNING);
			}else if(picTag.equals(driveringLicenseFrontID)){
				Intent intent = new Intent(VehicleAddActivity.this, CameraActivity.class);
				intent.putExtra("outputFilePath",
		                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
		        intent.putExtra("contentType",
		                "bankCard");
		        startActivityForResult(intent, REQUEST_CODE_DLF);
			}else if(picTag.equals(driveringLicenseBackID)){
				Intent intent = new Intent(VehicleAddActivity.this, CameraActivity.class);
				intent.putExtra("outputFilePath",
		                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
		        intent.putExtra("contentType",
		                "bankCard");
		        startActivityForResult(intent, REQUEST_CODE_DLB);
			}else if(picTag.equals(roadTransportCertificatePhotoID)){
				Intent intent = new Intent(VehicleAddActivity.this, CameraActivity.class);
				intent.putExtra("outputFilePath",
		                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
		        intent.putExtra("contentType",
		                "general");
		        startActivityForResult(intent, ROAD_TRANSPORT);
			}else if(picTag.equals(registraterCertificateID)){
				_niuImagerQualificationCertificateFileID.popImagerMenu();
			}else if(picTag.equals(inspectionCertificateID)){
				niuImagerInspectionCertificateID.popImagerMenu();
			}else if(picTag.equals(purchaseTaxID)){
				niuImagerpurchaseTaxID.popImagerMenu();
			}else if(picTag.equals(purchaseInvoiceID)){
				niuImagerpurchaseInvoiceID.popImagerMenu();
			}else if(picTag.equals(alignmentProtocolPhotoID)){
				_niuImagerCarGkPhotoID.popImagerMenu();
			}else if(picTag.equals(manVehiclePhotoID)){
				niuImagermanVehiclePhotoID.popImagerMenu();
			}else if(picTag.equals(ownerStatementPhotoID)){
				niuImagerownerStatementPhotoID.popImagerMenu();
			}else if(picTag.equals(attachStatementPhotoID)){
				niuImagerattachStatementPhotoID.popImagerMenu();
			}else if(picTag.equals(arrOtherPhotoInfo)){
				niuImagerarrOtherPhotoInfo.popImagerMenu();
			}else if(picTag.equals(ownerRoadTransportOperationPermitPhotoID)){
				niuImagerownerRoadTransportOperationPermitPhoto.popImagerMenu();
			}
		}
    }
}
