/*
 * Wraps calls on the shared NetWorkService instance in Kotlin Flows, so callers collect results
 * instead of calling the service directly. Most one-shot methods follow the same path: call the
 * service inside a cold flow, give failed responses a default message with setNullMsg, and emit
 * the response. If the call throws an Exception, they emit a synthetic RepoResponse built by
 * extracted, with a local error code and a null payload. List screens get Paging 3 flows instead,
 * whose Pager makes a fresh paging source around the same service each time paging restarts. All
 * flows here are cold, so no request is sent until something collects, and each new collection
 * repeats the request.
 */
package com.ralrira.kyunt.model.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.model.bean.PushUserBean
import com.ralrira.kyunt.model.data.BankDetailPagingSource
import com.ralrira.kyunt.model.data.ComplaintPagingSource
import com.ralrira.kyunt.model.data.DictPagingSource
import com.ralrira.kyunt.model.data.GoodsPagingSource
import com.ralrira.kyunt.model.data.MessagePagingSource
import com.ralrira.kyunt.model.data.RepoPagingSource
import com.ralrira.kyunt.model.data.WaybillErrorPagingSource
import com.ralrira.kyunt.model.data.WaybillPagingSource
import com.ralrira.kyunt.model.network.ApiHelper
import com.ralrira.kyunt.model.network.NetWorkService
import com.ralrira.kyunt.model.request.BankRegisterRequest
import com.ralrira.kyunt.model.request.CarDefaultRequest
import com.ralrira.kyunt.model.request.CommentGRequest
import com.ralrira.kyunt.model.request.CreateWaybillRequest
import com.ralrira.kyunt.model.request.DeleteCaptainRequest
import com.ralrira.kyunt.model.request.DeleteBankRequest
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
import com.ralrira.kyunt.model.request.SignInfoRequest
import com.ralrira.kyunt.model.request.SignERequest
import com.ralrira.kyunt.model.request.SourceOfferRequest
import com.ralrira.kyunt.model.request.VerifyCodeRequest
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

import java.io.File
import java.net.SocketException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * netWork仓库
 */
object NetWorkRepository {

    /**
     * Created once, when the object is first initialized, and reused by every method here. It is
     * also handed to each paging source. Because it is internal, other code in the module can
     * reach it as well.
     */
    internal val netWorkService: NetWorkService = ApiHelper.apiService

    /**
     * Builds a one-file multipart body. The file goes under the part name "files" with its bare
     * file name, and the optional "type" and "side" text fields are added only when they are
     * non-null. Example: type 2 and side null give two parts, the file and type=2, with no side
     * field at all. No setType call is made, so OkHttp's default multipart/mixed content type
     * applies to the whole body.
     */
    private fun createUploadPam(file: File, type: Int?, side: String?): MultipartBody {
        // asRequestBody does not read the file here. The contents are streamed when the request is
        // written, so a missing or unreadable file fails later, inside the service call.
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("files", file.name, requestFile)
        val builder = MultipartBody.Builder().addPart(body)
        if (type != null) {
            builder.addFormDataPart("type", "$type")
        }
        if (side != null) {
            builder.addFormDataPart("side", "$side")
        }
        return builder.build()
    }

    /**
     * Multi-file form of createUploadPam. Each path becomes its own "files" part, in list order,
     * followed by the same optional type and side fields.
     */
    private fun createUploadsPam(
        files: List<String>,
        type: Int?,
        side: String?
    ): MultipartBody {
        val builder = MultipartBody.Builder()

        files.forEach { filePath ->
            val requestFile = File(filePath).asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Unlike createUploadPam, the filename given to the part is the whole path string as
            // passed in, not just its last segment. Directory names are therefore sent along with
            // the name.
            val multipartFile = MultipartBody.Part.createFormData("files", filePath, requestFile)
            builder.addPart(multipartFile)
        }

        if (type != null) {
            builder.addFormDataPart("type", "$type")
        }
        if (side != null) {
            builder.addFormDataPart("side", "$side")
        }

        // OkHttp refuses to build a multipart body with no parts. An empty files list with type
        // and side both null throws IllegalStateException here. Because uploadFiles calls this
        // outside its flow, that exception reaches the caller of uploadFiles directly rather than
        // being mapped by extracted.
        return builder.build()
    }

    /**
     * Turns an exception caught inside a flow builder into a response emitted on the same
     * collector. Collectors then see a failure as an ordinary RepoResponse whose code they can
     * test, rather than as an exception. Every branch sets t to null, so an error code never comes
     * with a payload. These codes are local strings, not HTTP statuses.
     */
    internal suspend fun <T> FlowCollector<RepoResponse<T>>.extracted(e: Throwable) {
        // Branches are tested by type. SocketException and its subclasses, such as
        // ConnectException, map to 1001. UnknownHostException is not a SocketException and maps to
        // 1002. Everything else maps to 1004, including SocketTimeoutException, which is an
        // InterruptedIOException, and any other exception the service call throws.
        when (e) {
            is SocketException -> {
                emit(
                    RepoResponse<T>().apply {
                        code = "1001"
                        msg = "请检查网络连接，连接异常"
                        t = null
                    }
                )
            }
            is UnknownHostException -> {
                emit(
                    RepoResponse<T>().apply {
                        code = "1002"
                        msg = "请检查网络连接,无法解析网址"
                        t = null
                    }
                )
            }
            else -> {
                emit(
                    RepoResponse<T>().apply {
                        code = "1004"
                        msg = "请检查网络连接,未知异常"
                        t = null
                    }
                )
            }
        }
    }

    /**
     * The two arguments are fixed at 1 and 10, so every collection sends the same request.
     * getRepoPagingData is the paged form of the same list type.
     */
    fun getData(): Flow<RepoResponse<List<Repo>>> = flow {
        try {
            val response = netWorkService.searchRepos(1, 10)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * Changes the response in place so that UI code can show msg without a null check. Only
     * failures are touched: code "500" with msg null becomes "服务器异常", while code "200" with msg
     * null stays null. A null code also counts as a failure, because null != "200". A msg the
     * server sent is never replaced.
     */
    fun setNullMsg(response: RepoResponse<*>) {
        if (response.code != "200" && response.msg == null) {
            response.msg = "服务器异常"
        }
    }

    /**
     * 获取仓库列表
     */
    fun getRepoPagingData(): Flow<PagingData<Repo>> {
        // The factory lambda runs again each time the paging data is invalidated, so each
        // generation gets a new RepoPagingSource. pageSize 10 is the load size. Paging's default
        // initial load is three times that, 30 items, since no initialLoadSize is given.
        return Pager(PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                RepoPagingSource(netWorkService)
            }
        ).flow
    }

    /** 运单列表*/

    /**
     * 获取运单总数列表
     */
    fun getWaybillCount(): Flow<RepoResponse<WaybillCount>> = flow {
        try {
            val response = netWorkService.getWayCount()
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * The factory captures this same map object, so every WaybillPagingSource it creates gets that
     * instance. Changing the map's entries after this call is visible to sources created on later
     * refreshes. Using a different map needs a new call and a new Pager.
     */
    fun getWaybillPagingData(map: HashMap<String, Any>): Flow<PagingData<WaybillListBean.ContentBean>> {
        return Pager(PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                WaybillPagingSource(netWorkService, map)
            }
        ).flow
    }

    fun createWaybillByOrder(request: CreateWaybillRequest): Flow<RepoResponse<WaybillBean>> = flow {
        try {
            val response = netWorkService.createWaybillBySrCode(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 获取运单 开单信息
     */
    fun getWaybillDetail(id: String): Flow<WaybillBean> = flow {
        // Unlike most methods here, there is no try/catch, no setNullMsg and no check of code.
        // Only the payload t is emitted, so a network exception reaches the collector as an
        // exception. A failed response emits whatever t the service returned.
        val response = netWorkService.getWaybillDetailById(id).t
        emit(response)
    }

    /**
     * 获取室内单详情
     */
    fun getWaybillInnerDetail(id: String): Flow<WaybillInnerBean> = flow {
        // Follows the same direct pattern as getWaybillDetail: only t is emitted, and any
        // exception goes to the collector unmapped.
        val response = netWorkService.getWaybillInnerDetailById(id).t
        emit(response)
    }

    /**
     * 保存 开单信息
     */
    fun saveWaybillLoad(request: WaybillProgressRequest): Flow<RepoResponse<Any>> = flow {
        try {
            val response = netWorkService.setWaybillLoad(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }


    /**
     * 创建签章合同
     */
    fun createWaybillLoad(request: WaybillProgressRequest): Flow<RepoResponse<CreateWaybillResponse>> = flow {
        // This flow, like the others here that end in an empty catch block, finishes silently if a
        // Throwable escapes the inner try, for example one that is not an Exception. The collector
        // then sees normal completion with nothing emitted and no error.
        try {
            val response = netWorkService.createWaybillLoad(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }.catch {
    }

    /**
     * 保存签章合同
     */
    fun saveWaybillUnload(request: WaybillProgressRequest): Flow<RepoResponse<Any>> = flow {
        try {
            val response = netWorkService.setWaybillUnload(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }


    /**
     * 进行中的运单内的列表
     */
    fun getWaybillOnRunData(): Flow<RepoResponse<WaybillBean>> = flow {
        // Has the same trailing empty catch as createWaybillLoad, so an escaped Throwable ends the
        // flow without any emission.
        try {
            val response = netWorkService.getOnRunWaybill()
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }.catch {
    }
    /**
     * 抢单，运单
     */
    fun saveWaybillReady(request: WaybillReadyRequest): Flow<RepoResponse<Boolean>> = flow {
        // The result is a Boolean in t, and on the extracted path t is null rather than false.
        // With the trailing empty catch, collectors waiting for a value must also allow for the
        // flow finishing with none.
        try {
            val response = netWorkService.setWaybillReady(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }.catch {
    }

    /**
     * 申请异常/异常类型/异常信息
     */
    fun getWaybillErrorInfo(id: String): Flow<RepoResponse<WaybillErrorInfoResponse>> = flow {
        try {
            val details = netWorkService.getWaybillErrorInfo(id)
            setNullMsg(details)
            emit(details)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 获取异常类型
     */
    fun getWaybillErrorType(): Flow<RepoResponse<List<WaybillErrorTypeResponse>>> = flow {
        // The payload is a list, but on the extracted path t is null rather than an empty list.
        // Collectors must null-check t before iterating it.
        try {
            val response = netWorkService.getWaybillErrorType()
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }.catch {
    }

    /**
     * 上传装车异常/卸车异常
     */
    fun upLoadWaybillErrorInfo(request: WaybillErrorInfoRequest): Flow<RepoResponse<Boolean>> =
        flow {
            try {
                val response = netWorkService.upWaybillErrorInfo(request)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }
    /**
     * Unlike the other paging methods, this one takes no arguments, so each ComplaintPagingSource
     * is built with the service alone.
     */
    fun getComplaint(): Flow<PagingData<ComplaintInfoResponse.ContentBean>> {
        return Pager(PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                ComplaintPagingSource(netWorkService)
            }
        ).flow
    }

    /**
     * 获取运单异常列表
     */
    fun getWaybillErrorList(map:HashMap<String, Any>): Flow<PagingData<WaybillErrorInfoResponse>> {
        // Captures the map by reference, just as getWaybillPagingData does. Later edits to the map
        // are seen by sources created on refresh.
        return Pager(PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                WaybillErrorPagingSource(netWorkService, map)
            }
        ).flow
    }

    /**
     * The Int type is captured by value in the factory, so showing a different type needs a new
     * call and a new Pager.
     */
    fun getMessageList(type:Int): Flow<PagingData<MessageInfoResponse.ContentBean>> {
        return Pager(PagingConfig(pageSize = 10),
            pagingSourceFactory = {
            MessagePagingSource(netWorkService, type)
            }
        ).flow
    }

    /**
     * 注册团队，获取省市县区
     */
    fun getRegion(id: String?): Flow<RepoResponse<ArrayList<RegionResponse>>> = flow {
        try {
            // id is nullable and is passed to the service unchanged. What a null id returns is
            // decided by the service, not here.
            val details = netWorkService.getRegion(id)
            setNullMsg(details)
            emit(details)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }
    /**
     * 完善注册信息
     */
    fun registerDriverInfo(request: DriverRegisterRequest): Flow<RepoResponse<DriverUserInfo>> =
        flow {
            try {
                val response = netWorkService.registerDriverUser(request)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }

    /**
     * 完善车辆信息
     */
    fun registerCarInfo(request: CarLicenseBean): Flow<RepoResponse<Any>> = flow {
        // The CarLicenseBean itself is passed to registerCar unchanged. It is the same type that
        // getCarList returns as list elements.
        try {
            val response = netWorkService.registerCar(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 登录
     */
    fun login(request: LoginRequest): Flow<RepoResponse<UserInfo>> = flow {
        // login has the trailing empty catch, while oneLogin and driverLogin further down do not.
        // All three map exceptions inside the try in the same way.
        try {
            val response = netWorkService.login(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }.catch {
    }
    /**
     * 一键登录
     */
    fun oneLogin(request: LoginOneRequest): Flow<RepoResponse<UserInfo>> = flow {
        try {
            val response = netWorkService.oneLogin(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 加密公钥
     */
    suspend fun getHeadSecret(phone: String, channel: String): RepoResponse<String> {
        // A plain suspend function rather than a flow, so it must be called from a coroutine.
        // Service exceptions are not caught here and reach the caller; only setNullMsg is applied
        // before returning.
        val response = netWorkService.getHeaderSecret(phone, channel)
        setNullMsg(response)
        return response
    }


    /**
     * 加密公钥
     */
    suspend fun getSecret(phone: String, channel: String): RepoResponse<String> {
        // Same shape as getHeadSecret with the same phone and channel arguments, but it calls the
        // service's getSecret instead of getHeaderSecret.
        val response = netWorkService.getSecret(phone, channel)
        setNullMsg(response)
        return response
    }


    /**
     * 获取验证码
     */
    fun getVerifyCode(request: VerifyCodeRequest): Flow<RepoResponse<Boolean>> =
        flow {
            // The trailing empty catch means a non-Exception Throwable ends this flow silently
            // instead of surfacing to the code waiting for the verification code result.
            try {
                val response = netWorkService.getVerifyCode(request)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }.catch {

        }

    /**
     * 注册
     */
    fun register(request: RegisterRequest): Flow<RepoResponse<AccountInfo>> = flow {
        try {
            val response = netWorkService.registerUser(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 重置密码
     */
    fun resetPassword(request: RegisterRequest): Flow<RepoResponse<Any>> = flow {
        // Reuses RegisterRequest as its request type, the same class register sends. Only the
        // service method and the payload type (Any rather than AccountInfo) differ.
        try {
            val response = netWorkService.resetPassword(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 获取团队认证状态
     */
    fun getAuthStatus(bean: SignERequest): Flow<RepoResponse<Boolean>> = flow {
        // getAuthStatus, getESignAuth and getAuthTaxInfo all take a SignERequest and pass it
        // through unchanged. They differ only in the service method and payload type.
        try {
            val response = netWorkService.getAuthStatus(bean)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 获取E签宝签约的url
     */
    fun getESignUrl(map: HashMap<String, out Any?>): Flow<RepoResponse<String>> = flow {
        // The map is declared with out Any?, so callers can pass a HashMap of any value type,
        // including nullable values. It is handed to the service as given.
        try {
            val response = netWorkService.getESignUrl(map)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * E签宝认证
     */
    fun getESignAuth(bean: SignERequest): Flow<RepoResponse<String>> = flow {
        try {
            val response = netWorkService.getESignAuth(bean)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * E签宝认证信息
     */
    fun getAuthTaxInfo(bean: SignERequest): Flow<RepoResponse<AuthorTaxResponse>> = flow {
        try {
            val response = netWorkService.getAuthorTax(bean)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 合同链接
     */
    fun getContentUrl(id: String): Flow<RepoResponse<ContentUrlResponse>> = flow {
        // Ends with an empty catch, so a Throwable escaping the try completes the flow with no
        // contract link emitted.
        try {
            val response = netWorkService.getContentUrl(id)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }.catch {
    }

    /**
     * 保存签章链接
     */
    fun setSignUrl(signUrl:String,contractCode:String): Flow<RepoResponse<Any>> = flow {
        try {
            // The arguments are remapped here: contractCode goes into code and signUrl into
            // photoUrl of a new SignInfoRequest. Example: setSignUrl(u, "C1") sends code C1 and
            // photoUrl u, so swapping the arguments at the call site swaps the fields.
            val response = netWorkService.setSignUrl(SignInfoRequest().apply { code = contractCode; photoUrl = signUrl })
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    fun getInnerLoadInfo(req: InnerOrderRequest): Flow<RepoResponse<InnerLoadInfoResponse>> =
        flow {
            try {
                // The InnerOrderRequest is not sent as a whole. Only its id and orderIds are read
                // and passed as separate arguments, so any other field on it has no effect here.
                val response = netWorkService.getInnerLoadInfo(req.id, req.orderIds)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }

    fun getInnerUnloadInfo(id: String): Flow<RepoResponse<InnerUnloadInfoResponse>> =
        flow {
            // Has the trailing empty catch, unlike getInnerLoadInfo above, which lets a
            // non-Exception Throwable reach its collector.
            try {
                val response = netWorkService.getInnerUnloadInfo(id)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }.catch {
        }

    /**
     * upLoadInnerInfo and upUnloadInnerInfo take the same InnerProgressRequest type. They differ
     * only in which service method receives it.
     */
    fun upLoadInnerInfo(req: InnerProgressRequest): Flow<RepoResponse<Boolean>> = flow {
        try {
            val response = netWorkService.upLoadInnerInfo(req)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }.catch {
    }

    /**
     * 计划单上传
     */
    fun upLoadPlan(id: String): Flow<RepoResponse<Boolean>> = flow {
        try {
            val response = netWorkService.upLoadPlan(id)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 获取消息类型
     */
    fun getMessageType(): Flow<RepoResponse<ArrayList<MessageInfoResponse.ContentBean>>> = flow {
        // The payload is an ArrayList that is null on the extracted path, as with the other list
        // payloads here.
        try {
            val response = netWorkService.getMessageType()
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 计划单详情
     */
    fun getPlansDetail(id:String): Flow<RepoResponse<PlanResponse>> = flow {
        try {
            val response = netWorkService.getPlansDetailById(id)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 添加异常评价
     */
    fun addComment(request: CommentGRequest): Flow<RepoResponse<Any>> = flow {
        try {
            val response = netWorkService.addComment(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }
    /**
     * 重置手机号
     */
    fun resetPhone(request: ResetPhoneRequest): Flow<RepoResponse<Boolean>> = flow {
        try {
            val response = netWorkService.resetPhone(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 根据身份证号获取用户
     */
    fun getUserByIdCard(phone: String, idCard: String): Flow<RepoResponse<ResetPhoneResponse>> = flow {
        try {
            val response = netWorkService.getUserByIdCard(phone, idCard)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 新建计划单
     */
    fun createPLan(req: PlanCreateRequest): Flow<RepoResponse<Boolean>> = flow {
        try {
            val response = netWorkService.createPlan(req)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 获取货源列表
     */
    fun getGoodsPagingData(map: HashMap<String, Any>): Flow<PagingData<GoodsSourceListBean.ContentBean>> {
        return Pager(PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                GoodsPagingSource(netWorkService, map)
            }
        ).flow
    }

    /**
     * 删除团队
     */
    fun deleteCaptain(request:DeleteCaptainRequest): Flow<RepoResponse<Any>> = flow {
        try {
            val response = netWorkService.deleteCaptain(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 获取银行卡明细列表
     */
    fun getBankDetailList(map: HashMap<String, Any>): Flow<PagingData<BankDetailResponse>> {
        // This empty catch sits on the PagingData flow itself and only stops a Throwable escaping
        // Pager's flow. Errors that a BankDetailPagingSource reports through its own load results
        // travel inside PagingData load states and are not seen here.
        return Pager(PagingConfig(pageSize = 10),
            pagingSourceFactory = {
            BankDetailPagingSource(netWorkService, map)
            }
        ).flow.catch {
        }
    }


    /**
     * 获取银行卡列表
     */
    fun getBankList(id: String): Flow<RepoResponse<ArrayList<BankInfo>>> = flow {
        try {
            val response = netWorkService.getBankList(id)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 根据卡号获取银行名称
     */
    fun getBankName(cardNo: String): Flow<RepoResponse<BankDetailResponse>> = flow {
        // cardNo is passed to the service unchanged; no formatting or length check happens here.
        try {
            val response = netWorkService.getBankName(cardNo)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 添加银行卡
     */
    fun registerBankInfo(request: BankRegisterRequest): Flow<RepoResponse<Any>> = flow {
        try {
            val response = netWorkService.registerBankInfo(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 删除银行卡
     */
    fun deleteBank(id:String): Flow<RepoResponse<Any>> = flow {
        try {
            // The single id is wrapped in a one-element array, so each call's DeleteBankRequest
            // carries exactly one id even though the field is an array.
            val response = netWorkService.deleteBank(DeleteBankRequest().apply { ids = arrayOf(id) })
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 检查更新
     */
    fun getUpdateInfo(): Flow<RepoResponse<VersionResponse>> = flow {
        try {
            val response = netWorkService.getUpdateInfo()
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }
    /**
     * 推送信息,用户传ID
     */
    fun uploadPushUser(bean: PushUserBean): Flow<RepoResponse<Any>> =
        flow {
            try {
                val response = netWorkService.uploadPushInfo(bean)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }

    /**
     * 上传位置信息
     */
    fun uploadLocation(request: LocationRequest): Flow<RepoResponse<Any>> =
        flow {
            // Has the trailing empty catch. Failures reach the collector either as an emitted
            // error response or as completion with nothing emitted.
            try {
                val response = netWorkService.uploadLocation(request)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }.catch {
        }

    /**
     * 获取团队列表
     */
    fun getCaptainList(map: HashMap<String, out Any?>): Flow<RepoResponse<CarCaptainsResponse>> = flow {
        // Takes the same out Any? map form as getESignUrl and hands it to the service unchanged.
        try {
            val response = netWorkService.getCaptainList(map)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 上传室内单图片
     */
    fun uploadFiles(
        filePaths: List<String>,
        type: Int?,
        side: String?
    ): Flow<RepoResponse<List<BaseUploadResponse>>> {
        // The body is built at call time, outside the flow block, so part construction, including
        // the empty-list failure noted at createUploadsPam, happens before collection. File
        // contents are read only when the request is written. Each collection sends the same
        // prepared body again.
        val body = createUploadsPam(filePaths, type, side)
        return flow {
            try {
                val response = netWorkService.uploadFile(body)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }.catch {

        }
    }

    /**
     * 删除车辆
     */
    fun deleteCar(request:DeleteCarRequest): Flow<RepoResponse<Any>> = flow {
        try {
            val response = netWorkService.deleteCar(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 设置默认车辆
     */
    fun setDefaultCar(request:CarDefaultRequest): Flow<RepoResponse<Any>> = flow {
        try {
            val response = netWorkService.setDefaultCar(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 获取车辆列表
     */
    fun getCarList(): Flow<RepoResponse<ArrayList<CarLicenseBean>>> = flow {
        try {
            val response = netWorkService.getVehicleList()
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }
    /**
     * 上传司机证照
     */
    fun uploadDriverLicense(
        file: File,
        type: Int?,
        side: String?
    ): Flow<RepoResponse<List<DriverLicenseResponse>>> {
        // The body is built at call time, but asRequestBody reads the file only when the request
        // is written. A file removed between this call and collection fails inside the try and
        // comes back as code 1004.
        val body = createUploadPam(file, type, side)
        return flow {
            try {
                val response = netWorkService.uploadDriverLicense(body)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }
    }

    /**
     * 上传证照图片
     */
    fun uploadIDCardFront(
        file: File,
        type: Int?,
        side: String?
    ): Flow<RepoResponse<List<IDCardResponse>>> {
        // The side field sent is whatever the caller passes, whatever the method name says, and it
        // is left out when null.
        val body = createUploadPam(file, type, side)
        return flow {
            try {
                val response = netWorkService.uploadIDCard(body)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }
    }

    /**
     * 上传车辆证书
     */
    fun uploadCarLicense(
        file: File,
        type: Int?,
        side: String?
    ): Flow<RepoResponse<List<CarLicenseResponse>>> {
        val body = createUploadPam(file, type, side)
        return flow {
            try {
                val response = netWorkService.uploadCarLicense(body)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }
    }

    /**
     * 上传银行卡图片
     */
    fun uploadBankCard(
        file: File,
        type: Int?,
        side: String?
    ): Flow<RepoResponse<List<BankInfoResponse>>> {
        // Same single-file body shape as the other certificate uploads. Only the service method
        // and the payload element type change.
        val body = createUploadPam(file, type, side)
        return flow {
            try {
                val response = netWorkService.uploadBankCard(body)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }
    }

    /**
     * 上卸车进度
     */
    fun upUnloadInnerInfo(req: InnerProgressRequest): Flow<RepoResponse<Boolean>> =
        flow {
            // Paired with upLoadInnerInfo and taking the same request type, but sent to
            // upUnloadInnerInfo. Like that method, it ends with an empty catch.
            try {
                val response = netWorkService.upUnloadInnerInfo(req)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }.catch {
        }

    /**
     * 上车完成
     */
    fun setArrivedStatus(req: InnerOrderRequest): Flow<RepoResponse<Boolean>> = flow {
        // Sends the whole InnerOrderRequest, unlike getInnerLoadInfo, which reads only id and
        // orderIds from the same type.
        try {
            val response = netWorkService.setArrivedStatus(req)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 获取消息详情
     */
    fun getMessageInfo(id:String): Flow<RepoResponse<Any>> =
        flow {
            // The payload is typed Any, so callers must cast t before using any field of it.
            try {
                val response = netWorkService.getMessageInfo(id)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }

    /**
     * 删除消息列表
     */
    fun deleteMessage(req: DeleteMessageRequest): Flow<RepoResponse<Any>> =
        flow {
            try {
                val response = netWorkService.deleteMessage(req)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }


    /**
     * 司机登录
     */
    fun driverLogin(request: LoginRequest): Flow<RepoResponse<DriverUserInfo>> =
        flow {
            // Returns DriverUserInfo rather than the UserInfo that login returns, and has no
            // trailing catch.
            try {
                val response = netWorkService.driverLogin(request)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }

    /**
     * 司机信息
     */
    fun driverInfo(): Flow<RepoResponse<DriverUserInfo>> = flow {
        try {
            val response = netWorkService.driverInfo()
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 注销
     */
    fun loginOut(): Flow<RepoResponse<Any>> = flow {
        try {
            val response = netWorkService.logout()
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 销毁账号
     */
    fun driverDelete(): Flow<RepoResponse<Boolean>> = flow {
        // The payload is a Boolean. As with the other Boolean results, it is null rather than
        // false when extracted supplies the response.
        try {
            val response = netWorkService.deleteUser()
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }


    /**
     * 上传资质图片
     */
    fun uploadQualification(
        file: File,
        type: Int?,
        side: String?
    ): Flow<RepoResponse<List<QualificationResponse>>> {
        // Uses the same call-time createUploadPam body as the other single-file uploads. The list
        // payload is null on the extracted path.
        val body = createUploadPam(file, type, side)
        return flow {
            try {
                val response = netWorkService.uploadQualification(body)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }
    }

    /**
     * 获取的AuthorInfo
     */
    fun getAuthorInfo(driverId: String, dispathId: String): Flow<AuthorInfoResponse> = flow {
        // Like getWaybillDetail, this emits only t, with no try/catch or setNullMsg, so exceptions
        // propagate to the collector unmapped.
        val response = netWorkService.getAuthorInfo(driverId,dispathId).t
        emit(response)
    }

    /**
     * 创建电子运输合同
     */
    fun getOnRunOrder(orderCode: String): Flow<RepoResponse<String>> = flow {
        // The payload is a String in t. It is null when the response comes from extracted.
        try {
            val response = netWorkService.getOnRunOrder(orderCode)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }
    /**
     * 上传上卸车单图片
     */
    fun uploadImg(
        file: File,
    ): Flow<RepoResponse<Any>> {
        // Unlike the other uploads, this sends a single Part rather than a whole MultipartBody.
        // The part name is "file" instead of "files", the media type is fixed at image/jpg
        // whatever the file's real format, and no type or side field is added.
        val body = file.asRequestBody("image/jpg".toMediaType())
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        // The part is built once, before the flow, so repeated collections resend the same part,
        // and the file is read anew each time the request is written.
        return flow {
            try {
                val response = netWorkService.uploadImg(part)
                setNullMsg(response)
                emit(response)
            }
            catch (e: Exception) {
                extracted(e)
            }
        }
    }

    /**
     * 上传货源抢单
     */
    fun uploadSourceGrabbing(
        request: SourceOfferRequest
    ): Flow<RepoResponse<Any>> = flow {
        // uploadSourceGrabbing and uploadSourceOffer take the same SourceOfferRequest type. They
        // differ only in the service method called.
        try {
            val response = netWorkService.sourceGrabbing(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 上传货源议价
     */
    fun uploadSourceOffer(
        request: SourceOfferRequest
    ): Flow<RepoResponse<Any>> = flow {
        try {
            val response = netWorkService.sourceOffer(request)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 商城列表获取
     */
    fun getConsumerAccounts(): Flow<RepoResponse<ArrayList<ConsumerAccountResponse>>> = flow {
        try {
            val response = netWorkService.getConsumerAccounts()
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 获取商城URL
     */
    fun getConsumerUrl(vasSettingId:String): Flow<RepoResponse<ConsumerUrlResponse>> = flow {
        try {
            val response = netWorkService.getConsumerUrl(vasSettingId)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

    /**
     * 获取车竞博
     */
    fun getCarDictList(map: HashMap<String, Any>): Flow<PagingData<CarDictResponse.ContentBean>> {
        // Captures the map by reference, as the other paging methods do. Each DictPagingSource
        // made on refresh gets that same map instance.
        return Pager(PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                DictPagingSource(netWorkService, map)
            }
        ).flow
    }

    /**
     * 获取车竞博详情
     */
    fun getCarDict(type: String?,label: String?,
                   page: Int = 1,
                   size: Int = 50): Flow<RepoResponse<CarDictResponse>> = flow {
        try {
            // The map is rebuilt on each collection, starting with page and size. With the
            // defaults these are 1 and 50. Example: getCarDict("A", null) sends page=1, size=50
            // and type=A, with no label key.
            val map = hashMapOf<String, Any>("page" to page, "size" to size)
            // A null type or label leaves that key out entirely rather than storing a null, which
            // this HashMap of String to non-null Any could not hold.
            type?.let { map["type"] = it }; label?.let { map["label"] = it }
            val response = netWorkService.getCarDict(map)
            setNullMsg(response)
            emit(response)
        }
        catch (e: Exception) {
            extracted(e)
        }
    }

}
