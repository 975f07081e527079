/*
 * Declares the app's HTTP API as one Retrofit interface. Each function binds one endpoint, and its
 * path is resolved against the base URL of the Retrofit instance that builds the implementation.
 * Every function is a suspend call that returns the decoded body wrapped in RepoResponse, typed by
 * the payload it expects. For suspend functions that return the body type, Retrofit throws
 * HttpException on a non-2xx status instead of returning a value. Several functions share one path
 * and differ only in request or response type: the six oss upload calls, and registerDriverUser
 * with driverLogin. For these, the caller picks the function that matches what the server sends
 * back.
 */
package com.ralrira.kyunt.model.network

import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.model.bean.PushUserBean
import com.ralrira.kyunt.model.request.BankRegisterRequest
import com.ralrira.kyunt.model.request.CarDefaultRequest
import com.ralrira.kyunt.model.request.CommentGRequest
import com.ralrira.kyunt.model.request.CreateWaybillRequest
import com.ralrira.kyunt.model.request.DeleteBankRequest
import com.ralrira.kyunt.model.request.DeleteCaptainRequest
import com.ralrira.kyunt.model.request.DeleteCarRequest
import com.ralrira.kyunt.model.request.DeleteMessageRequest
import com.ralrira.kyunt.model.request.DriverRegisterRequest
import com.ralrira.kyunt.model.request.InnerOrderRequest
import com.ralrira.kyunt.model.request.InnerProgressRequest
import com.ralrira.kyunt.model.request.LocationRequest
import com.ralrira.kyunt.model.request.LoginOneRequest
import com.ralrira.kyunt.model.request.LoginRequest
import com.ralrira.kyunt.model.request.PlanCreateRequest
import com.ralrira.kyunt.model.request.RegisterRequest
import com.ralrira.kyunt.model.request.ResetPhoneRequest
import com.ralrira.kyunt.model.request.SignERequest
import com.ralrira.kyunt.model.request.SignInfoRequest
import com.ralrira.kyunt.model.request.SourceOfferRequest
import com.ralrira.kyunt.model.request.VerifyCodeRequest
import com.ralrira.kyunt.model.request.WaybillBeanRequest
import com.ralrira.kyunt.model.request.WaybillErrorInfoRequest
import com.ralrira.kyunt.model.request.WaybillProgressRequest
import com.ralrira.kyunt.model.request.WaybillReadyRequest
import com.ralrira.kyunt.model.response.AccountInfo
import com.ralrira.kyunt.model.response.AuthorInfoResponse
import com.ralrira.kyunt.model.response.AuthorTaxResponse
import com.ralrira.kyunt.model.response.BankDetailResponse
import com.ralrira.kyunt.model.response.BankInfo
import com.ralrira.kyunt.model.response.BankInfoResponse
import com.ralrira.kyunt.model.response.BaseUploadResponse
import com.ralrira.kyunt.model.response.CarCaptainsResponse
import com.ralrira.kyunt.model.response.CarDictResponse
import com.ralrira.kyunt.model.response.CarLicenseResponse
import com.ralrira.kyunt.model.response.ComplaintInfoResponse
import com.ralrira.kyunt.model.response.ConsumerAccountResponse
import com.ralrira.kyunt.model.response.ConsumerUrlResponse
import com.ralrira.kyunt.model.response.ContentUrlResponse
import com.ralrira.kyunt.model.response.CreateWaybillResponse
import com.ralrira.kyunt.model.response.DriverLicenseResponse
import com.ralrira.kyunt.model.response.DriverUserInfo
import com.ralrira.kyunt.model.response.GoodsSourceListBean
import com.ralrira.kyunt.model.response.IDCardResponse
import com.ralrira.kyunt.model.response.InnerLoadInfoResponse
import com.ralrira.kyunt.model.response.InnerUnloadInfoResponse
import com.ralrira.kyunt.model.response.MessageInfoResponse
import com.ralrira.kyunt.model.response.PageListBean
import com.ralrira.kyunt.model.response.PlanResponse
import com.ralrira.kyunt.model.response.QualificationResponse
import com.ralrira.kyunt.model.response.RegionResponse
import com.ralrira.kyunt.model.response.Repo
import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.ResetPhoneResponse
import com.ralrira.kyunt.model.response.UserInfo
import com.ralrira.kyunt.model.response.VersionResponse
import com.ralrira.kyunt.model.response.WaybillBean
import com.ralrira.kyunt.model.response.WaybillCount
import com.ralrira.kyunt.model.response.WaybillErrorInfoResponse
import com.ralrira.kyunt.model.response.WaybillErrorTypeResponse
import com.ralrira.kyunt.model.response.WaybillInnerBean
import com.ralrira.kyunt.model.response.WaybillListBean

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface NetWorkService {

    @GET("search/repositories?sort=stars&q=Android")
    suspend fun searchRepos(@Query("page") page: Int, @Query("per_page") perPage: Int): RepoResponse<List<Repo>>

    @POST("common/uploadimg")
    @Multipart
    suspend fun uploadImg(@Part parts: MultipartBody.Part): RepoResponse<Any>

    /**
     * 上传文件
     */
    @POST("keyunt-common-center/api/oss/upload")
    suspend fun uploadFile(@Body body: RequestBody): RepoResponse<List<BaseUploadResponse>>

    /**
     * 上传身份证
     */
    @POST("keyunt-common-center/api/oss/upload")
    suspend fun uploadIDCard(@Body body: RequestBody): RepoResponse<List<IDCardResponse>>

    /**
     * 上传行驶证
     */
    @POST("keyunt-common-center/api/oss/upload")
    suspend fun uploadCarLicense(@Body body: RequestBody): RepoResponse<List<CarLicenseResponse>>

    /**
     * 上传驾驶证
     */
    @POST("keyunt-common-center/api/oss/upload")
    suspend fun uploadDriverLicense(@Body body: RequestBody): RepoResponse<List<DriverLicenseResponse>>

    /**
     * 上传合格证
     */
    @POST("keyunt-common-center/api/oss/upload")
    suspend fun uploadQualification(@Body body: RequestBody): RepoResponse<List<QualificationResponse>>

    /**
     * 上传个人信息银行卡
     */
    @POST("keyunt-common-center/api/oss/upload")
    suspend fun uploadBankCard(@Body body: RequestBody): RepoResponse<List<BankInfoResponse>>

    /**
     * 完成合同签订
     */
    @POST("keyunt-order-center/api/contract/manage/deploy/contract/manual")
    suspend fun setSignUrl(@Body req: SignInfoRequest): RepoResponse<Any>

    /**
     * 修改密码
     */
    @HTTP(path = "keyunt-user-center/api/account/applet/reset-password", method = "PUT", hasBody = true)
    suspend fun resetPassword(@Body req: RegisterRequest): RepoResponse<Any>

    /**
     * 更新运单到达状态
     */
    @POST("keyunt-order-center/api/dispatch-batch/applet/arrived")
    suspend fun updateWaybillState(@Body req: WaybillBeanRequest): RepoResponse<Any>

    /**
     * 修改手机号
     */
    @HTTP(path = "keyunt-user-center/api/account/applet/reset-phone", method = "PUT", hasBody = true)
    suspend fun resetPhone(@Body req: ResetPhoneRequest): RepoResponse<Boolean>

    /**
     * 获取用户版本信息
     */
    @GET("keyunt-common-center/api/app-info")
    suspend fun getUpdateInfo(): RepoResponse<VersionResponse>

    /**
     * 根据id提交计划
     */
    @POST("keyunt-order-center/api/dispatch-plan/applet/save-driver/{id}")
    suspend fun upLoadPlan(@Path("id") id: String): RepoResponse<Boolean>

    /**
     * 根据id获取计划信息详情
     */
    @GET("keyunt-order-center/api/dispatch-plan/applet/driver/{id}")
    suspend fun getPlansDetailById(@Path("id") id: String): RepoResponse<PlanResponse>


    /**
     * 获取车辆字典
     */
    @GET("keyunt-common-center/api/dictionary/manage/page")
    suspend fun getCarDict(@QueryMap map: HashMap<String, Any>): RepoResponse<CarDictResponse>

    /**
     * 注册车辆
     */
    @POST("keyunt-user-center/api/vehicle/applet/bind")
    suspend fun registerCar(@Body req: CarLicenseBean): RepoResponse<Any>

    /**
     * 获取车辆列表
     */
    @GET("keyunt-user-center/api/vehicle/applet/driver/vehicle")
    suspend fun getVehicleList(): RepoResponse<ArrayList<CarLicenseBean>>

    /**
     * 设置默认车辆
     */
    @PUT("keyunt-user-center/api/vehicle/applet/adjust/default")
    suspend fun setDefaultCar(@Body req: CarDefaultRequest): RepoResponse<Any>

    /**
     * 车队长列表
     */
    @GET("keyunt-user-center/api/team-leader/applet/page")
    suspend fun getCaptainList(@QueryMap map: @JvmSuppressWildcards Map<String, Any?>): RepoResponse<CarCaptainsResponse>

    /**
     * 删除车队长
     */
    @POST("keyunt-user-center/api/team-leader/applet/unbind")
    suspend fun deleteCaptain(@Body req: DeleteCaptainRequest): RepoResponse<Any>

    /**
     * 删除车辆
     */
    @HTTP(path = "keyunt-user-center/api/driver-vehicle/manage", method = "DELETE", hasBody = true)
    suspend fun deleteCar(@Body req: DeleteCarRequest):RepoResponse<Any>

    /**
     * 添加银行卡
     */
    @POST("keyunt-user-center/api/bank-account/applet")
    suspend fun registerBankInfo(@Body req: BankRegisterRequest): RepoResponse<Any>

    /**
     *登录状态下获取密钥
     */
    @GET("keyunt-common-center/api/secret/approve-public")
    suspend fun getHeaderSecret(@Query("phone") phone: String, @Query("channel") channel: String): RepoResponse<String>

    /**
     *获取密钥
     */
    @GET("keyunt-common-center/api/secret/public")
    suspend fun getSecret(@Query("phone") phone: String, @Query("channel") channel: String): RepoResponse<String>

    /**
     *登录
     */
    @POST("keyunt-user-center/api/account/applet/encryption/login")
    suspend fun login(@Body req: LoginRequest): RepoResponse<UserInfo>

    /**
     * 一键登陆
     */
    @POST("keyunt-user-center/api/account/applet/quick-login")
    suspend fun oneLogin(@Body req: LoginOneRequest): RepoResponse<UserInfo>

    /**
     *验证码
     */
    @POST("keyunt-message-center/api/message/verify")
    suspend fun getVerifyCode(@Body req: VerifyCodeRequest): RepoResponse<Boolean>

    /**
     * 根据id获得合同内容地址
     */
    @GET("keyunt-order-center/api/dispatch-batch/applet/contract/{id}")
    suspend fun getContentUrl(@Path("id") id: String): RepoResponse<ContentUrlResponse>

    /**
     * 根据手机号和身份证号查找用户
     */
    @GET("keyunt-user-center/api/account/applet/personal-info")
    suspend fun getUserByIdCard(@Query("phone") phone: String, @Query("idCard") idCard: String): RepoResponse<ResetPhoneResponse>

    /**
     * 删除银行卡
     */
    @HTTP(path = "keyunt-user-center/api/bank-account/applet", method = "DELETE", hasBody = true)
    suspend fun deleteBank(@Body req: DeleteBankRequest): RepoResponse<Any>

    /**
     * 司机信息从网络更新
     */
    @GET("keyunt-user-center/api/driver/applet/info")
    suspend fun driverInfo(): RepoResponse<DriverUserInfo>

    /**
     * 用户注册创建
     */
    @POST("keyunt-user-center/api/account/applet/encryption")
    suspend fun registerUser(@Body req: RegisterRequest): RepoResponse<AccountInfo>

    /**
     * 用户注册创建(用于司机登录注册)
     */
    @POST("keyunt-user-center/api/driver/applet/register")
    suspend fun registerDriverUser(@Body req: DriverRegisterRequest): RepoResponse<DriverUserInfo>

    /**
     * 司机登录 (the driver side of 用户注册创建, 用于司机登录注册)
     */
    @POST("keyunt-user-center/api/driver/applet/register")
    suspend fun driverLogin(@Body req: LoginRequest): RepoResponse<DriverUserInfo>

    /**
     * 司机状态grid
     */
    @GET("keyunt-order-center/api/dispatch-batch/applet/count/status")
    suspend fun getWayCount(): RepoResponse<WaybillCount>

    /**
     * 提交异常信息
     */
    @POST("keyunt-order-center/api/mobile/event-report")
    suspend fun upWaybillErrorInfo(@Body req: WaybillErrorInfoRequest): RepoResponse<Boolean>

    /**
     * 运单中异常类型列表
     */
    @GET("keyunt-order-center/api/mobile/event-report/type-list")
    suspend fun getWaybillErrorType(): RepoResponse<List<WaybillErrorTypeResponse>>

    /**
     * 提交异常信息详情
     * keyunt-order-center/api/mobile/event-report/{id}
     */
    @GET("keyunt-order-center/api/mobile/event-report/{id}")
    suspend fun getWaybillErrorInfo(@Path("id") id: String): RepoResponse<WaybillErrorInfoResponse>

    /**
     * 运单中列表
     */
    @GET("keyunt-order-center/api/mobile/event-report/page")
    suspend fun getWaybillErrorList(@QueryMap map: HashMap<String, Any>): RepoResponse<PageListBean<WaybillErrorInfoResponse>>

    /**
     * 上传推送信息
     */
    @POST("keyunt-message-center/api/message/applet/save/channel")
    suspend fun uploadPushInfo(@Body req: PushUserBean): RepoResponse<Any>

    /**
     * 获取消息列表
     * keyunt-message-center/api/message/applet/page
     */
    @GET("keyunt-message-center/api/message/applet/page")
    suspend fun getMessageList(@Query("size") size: Int, @Query("page") page: Int, @Query("type") type: Int): RepoResponse<MessageInfoResponse>

    /**
     * 上传定位信息
     */
    @POST("keyunt-order-center/api/dispatch-batch/applet/save/location")
    suspend fun uploadLocation(@Body req: LocationRequest): RepoResponse<Any>

    /**
     * 删除消息
     */
    @HTTP(path = "keyunt-message-center/api/message/applet", method = "DELETE", hasBody = true)
    suspend fun deleteMessage(@Body req: DeleteMessageRequest): RepoResponse<Any>

    /**
     * 消息具体信息
     * keyunt-message-center/api/message/applet/{id}
     */
    @GET("keyunt-message-center/api/message/applet/{id}")
    suspend fun getMessageInfo(@Path("id") id: String): RepoResponse<Any>

    /**
     * 唯一用户退出
     */
    @POST("keyunt-user-center/api/driver/applet/sign-out")
    suspend fun logout(): RepoResponse<Any>

    /**
     * 注销账号
     */
    @HTTP(path = "keyunt-user-center/api/driver/applet/cancel", method = "DELETE")
    suspend fun deleteUser(): RepoResponse<Boolean>

    /**
     * 获取运单列表
     */
    @GET("keyunt-order-center/api/dispatch-batch/applet/page")
    suspend fun getWaybillList(@QueryMap map: HashMap<String, Any>): RepoResponse<WaybillListBean>

    /**
     * 创建运单 司机端自己生成运单
     */
    @POST("keyunt-order-center/api/dispatch/applet/qrcode-dispatch")
    suspend fun createWaybillBySrCode(@Body req: CreateWaybillRequest): RepoResponse<WaybillBean>

    /**
     * 提交装车时司机端信息
     */
    @POST("keyunt-order-center/api/dispatch-batch/applet/loading")
    suspend fun setWaybillLoad(@Body req: WaybillProgressRequest): RepoResponse<Any>

    /**
     * 提交运单评价
     */
    @POST("keyunt-order-center/api/dispatch-batch/applet/save/comment")
    suspend fun addComment(@Body req: CommentGRequest): RepoResponse<Any>

    /**
     * 司机端判断是否加载完成
     */
    @POST("keyunt-order-center/api/dispatch-batch/applet/before-loading")
    suspend fun createWaybillLoad(@Body req: WaybillProgressRequest): RepoResponse<CreateWaybillResponse>

    /**
     * 提交卸车时司机端信息
     */
    @POST("keyunt-order-center/api/dispatch-batch/applet/unloading")
    suspend fun setWaybillUnload(@Body req: WaybillProgressRequest): RepoResponse<Any>

    /**
     * 提交运单状态
     */
    @POST("keyunt-order-center/api/dispatch-batch/applet/status-factory")
    suspend fun setWaybillReady(@Body req: WaybillReadyRequest): RepoResponse<Boolean>

    /**
     * 根据id获取运单详情
     */
    @GET("keyunt-order-center/api/dispatch-batch/applet/{id}")
    suspend fun getWaybillDetailById(@Path("id") id: String): RepoResponse<WaybillBean>

    /**
     * 获得银行账户列表
     */
    @GET("keyunt-user-center/api/bank-account/applet/list")
    suspend fun getBankList(@Query("relationId") id: String, @Query("type") type: Int = 0): RepoResponse<ArrayList<BankInfo>>

    /**
     * 获得区域信息
     */
    @GET("keyunt-common-center/api/region/manage/list")
    suspend fun getRegion(@Query("id") id: String?): RepoResponse<ArrayList<RegionResponse>>

    /**
     * 根据卡号获得银行信息
     */
    @GET("keyunt-common-center/api/card-ai/applet/{cardNo}")
    suspend fun getBankName(@Path("cardNo") cardNo: String): RepoResponse<BankDetailResponse>

    /**
     * 获得运单运行时信息
     */
    @GET("keyunt-order-center/api/dispatch-batch/applet/loading/dispatch")
    suspend fun getOnRunWaybill(): RepoResponse<WaybillBean>

    /**
     * 根据运单号获得运输中的订单号
     */
    @GET("keyunt-order-center/api/dispatch/applet/find/load")
    suspend fun getOnRunOrder(@Query("orderCode") orderCode: String): RepoResponse<String>

    /**
     * 获得增值服务账户列表
     */
    @GET("keyunt-user-center/api/vas-account/applet/accounts")
    suspend fun getConsumerAccounts(): RepoResponse<ArrayList<ConsumerAccountResponse>>

    /**
     * 获得增值服务用户地址
     */
    @GET("keyunt-user-center/api/vas-account/applet/user-token")
    suspend fun getConsumerUrl(@Query("vasSettingId") vasSettingId: String): RepoResponse<ConsumerUrlResponse>

    /**
     * 创建电子签名认证
     */
    @POST("keyunt-communication-center/api/e-sign-callback/create-auth")
    suspend fun getESignAuth(@Body req: SignERequest): RepoResponse<String>

    /**
     * 获取电子签名执行地址
     */
    @GET("keyunt-communication-center/api/e-sign-callback/execute-url")
    suspend fun getESignUrl(@QueryMap map: @JvmSuppressWildcards Map<String, Any?>): RepoResponse<String>

    /**
     * 继续用户司机信息，判断是否认证成功
     */
    @POST("keyunt-communication-center/api/e-sign-callback/auth-info")
    suspend fun getAuthStatus(@Body req: SignERequest): RepoResponse<Boolean>

    /**
     * 获得货源列表
     */
    @GET("keyunt-order-center/api/source-goods/applet/page")
    suspend fun searchGoodsList(@QueryMap map: HashMap<String, Any>): RepoResponse<GoodsSourceListBean>

    /**
     * 货源报价
     */
    @POST("keyunt-order-center/api/source-goods/applet/offer")
    suspend fun sourceOffer(@Body req: SourceOfferRequest): RepoResponse<Any>

    /**
     * 货源抢占
     */
    @POST("keyunt-order-center/api/source-goods/applet/grabbing")
    suspend fun sourceGrabbing(@Body req: SourceOfferRequest): RepoResponse<Any>

    /**
     * 司机获取内部运输装车节点
     */
    @GET("keyunt-order-center/api/dispatch-batch/applet/normal/loading-node")
    suspend fun getInnerLoadInfo(@Query("id") id: String?, @Query("orderIds") ids: MutableList<String>?): RepoResponse<InnerLoadInfoResponse>

    /**
     * 司机获取内部运输卸货节点
     */
    @GET("keyunt-order-center/api/dispatch-batch/applet/normal/unloading-node/{id}")
    suspend fun getInnerUnloadInfo(@Path("id") id: String): RepoResponse<InnerUnloadInfoResponse>

    /**
     * 保存内部运输装车节点
     */
    @HTTP(path = "keyunt-order-center/api/dispatch-batch/applet/normal/loading", method = "PUT", hasBody = true)
    suspend fun upLoadInnerInfo(@Body req: InnerProgressRequest): RepoResponse<Boolean>

    /**
     * 确认已到达装车/卸货地点
     */
    @HTTP(path = "keyunt-order-center/api/dispatch-batch/applet/normal/confirmation", method = "PUT", hasBody = true)
    suspend fun setArrivedStatus(@Body req: InnerOrderRequest?): RepoResponse<Boolean>

    /**
     * 保存内部运输卸车节点
     */
    @HTTP(path = "keyunt-order-center/api/dispatch-batch/applet/normal/unloading", method = "PUT", hasBody = true)
    suspend fun upUnloadInnerInfo(@Body req: InnerProgressRequest): RepoResponse<Boolean>

    /**
     * 获得内部运输列表详情
     */
    @GET("keyunt-order-center/api/dispatch-batch/applet/normal/{id}")
    suspend fun getWaybillInnerDetailById(@Path("id") id: String): RepoResponse<WaybillInnerBean>

    /**
     * 获取投诉列表
     */
    @GET("keyunt-order-center/api/dispatch-batch/applet/get/complaint")
    suspend fun getComplaint(@Query("size") size: Int, @Query("page") page: Int): RepoResponse<ComplaintInfoResponse>

    /**
     * 获得银行卡归属地
     */
    @GET("keyunt-pay-center/api/bank-info/manage/page")
    suspend fun getBankDetailList(@QueryMap map: HashMap<String, Any>): RepoResponse<PageListBean<BankDetailResponse>>

    /**
     * 获得消息字典
     */
    @GET("keyunt-message-center/api/message/applet/type/list")
    suspend fun getMessageType(): RepoResponse<ArrayList<MessageInfoResponse.ContentBean>>

    /**
     * 获取授权协议内容
     */
    @GET("keyunt-order-center/api/dispatch-batch/applet/license-agreement/content")
    suspend fun getAuthorInfo(@Query("driverId") driverId: String, @Query("dispatchBatchId") dispatchBatchId: String): RepoResponse<AuthorInfoResponse>

    /**
     * 获取委托书相关
     */
    @POST("keyunt-user-center/api/driver/applet/create-entrust")
    suspend fun getAuthorTax(@Body bean: SignERequest): RepoResponse<AuthorTaxResponse>

    /**
     * 创建分单计划
     */
    @POST("keyunt-order-center/api/mobile/driver/dispatch/division-plan")
    suspend fun createPlan(@Body req: PlanCreateRequest): RepoResponse<Boolean>
}
