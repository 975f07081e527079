/*
 * Exposes bank-card recognition, bank-name lookup and card registration results to the UI through
 * LiveData. Each method launches a coroutine in viewModelScope, collects a flow from
 * NetWorkRepository and writes the result to its own LiveData, sometimes showing a toast as well.
 * Recognition and lookup post null on failure. Recognition runs on the IO dispatcher and switches
 * to Main for every LiveData write and toast. Lookup and registration run on viewModelScope's
 * default main dispatcher and write directly.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.BankRegisterRequest
import com.ralrira.kyunt.model.response.BankDetailResponse
import com.ralrira.kyunt.model.response.BankInfoResponse
import util.ToastUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class BankCardAModel : ViewModel() {

    var bankInfoLiveData = MutableLiveData<BankInfoResponse>()
    var bankDetailLiveData = MutableLiveData<BankDetailResponse>()
    var registerResultLiveData: MutableLiveData<Any>? = MutableLiveData<Any>()
    var bankDetail: BankDetailResponse? = null
    // 识别银行卡信息
    fun recBankCard(filePath: File) {
        // The upload runs on IO, but LiveData.value may only be set on the main thread, so each
        // write below is wrapped in withContext(Dispatchers.Main).
        viewModelScope.launch(Dispatchers.IO) {
            NetWorkRepository.uploadBankCard(filePath,4, "")
                .catch {
                    // 捕获异常时，处理错误
                    withContext(Dispatchers.Main) {
                        bankInfoLiveData.value = null
                        ToastUtils.showToast("上传图片失败")
                    }
                }
                .collect { response ->
                    withContext(Dispatchers.Main) {
                        // An empty list shows the server message and posts null. A null list makes
                        // this check false, and the `?.get(0)` below then posts null with no
                        // toast.
                        if (response.t?.size==0){
                            ToastUtils.showToast(response.msg) // 可以在此处给出提示
                            bankInfoLiveData.value = null
                            return@withContext
                        }
                        // 返回的类型为 List<BankInfoResponse>，取第一个元素
                        bankInfoLiveData.value = response.t?.get(0)
                    }
                }
        }
    }


    // 获取银行名称
    fun getBankName(cardNo: String) {
        viewModelScope.launch {
            NetWorkRepository.getBankName(cardNo)
                .catch {
                    Log.w("s", it)
                    bankDetailLiveData.value = null
                }
                .collect { response ->
                    bankDetailLiveData.value = response.t
                    if (response.code == "200"){
                    }else{
                        ToastUtils.showToast(response.getMsg())
                    }
                }
        }
    }

    // 注册银行卡信息
    fun registerBankInfo(request: BankRegisterRequest) {
        viewModelScope.launch {
            NetWorkRepository.registerBankInfo(request)
                .catch {
                    // A failed request is only logged. registerResultLiveData keeps its previous
                    // value, so observers get no signal.
                    Log.w("s", it)
                }
                .collect { response ->
                    // Only a saved card reaches the screen's success path; a failure shows its message.
                    if (response.code == "200"){
                        registerResultLiveData?.value = response.t
                    }else{
                        ToastUtils.showToast(response.getMsg())
                    }
                }
        }
    }
}
