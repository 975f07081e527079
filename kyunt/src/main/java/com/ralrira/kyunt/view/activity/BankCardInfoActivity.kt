/*
 * Collects a bank card number and opening bank for the signed-in user and registers the card
 * through BankCardAModel. The number is typed, or comes from OCR of a camera shot or gallery image
 * sent to recBankCard. The branch picked in BankDetailListActivity supplies the bank code.
 * Pressing next calls getBankName; a found name triggers submitBankInfo, and the registration
 * result goes back to the caller with RESULT_OK. When a BankInfo arrives as the "bean" extra, the
 * page opens read-only, and the header's right text toggles the inherited ready flag that gates
 * editing.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.baidu.ocr.ui.camera.CameraActivity
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.BankDetailResponse
import com.ralrira.kyunt.model.Constant
import com.ralrira.kyunt.model.request.BankRegisterRequest
import com.ralrira.kyunt.model.response.BankInfo
import com.ralrira.kyunt.model.response.BankInfoResponse
import com.ralrira.kyunt.viewmodel.BankCardAModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import sandbox.MediaSandboxFileEngine
import manager.UserInfoManager
import engine.ImageCompressEngine
import engine.PictureImageEngine
import util.ToastUtils
import java.io.File

class BankCardInfoActivity : ORCBaseActivity(), View.OnClickListener,
    OnResultCallbackListener<LocalMedia> {
    private val viewModel by lazy {
        ViewModelProvider(this).get(BankCardAModel::class.java)
    }
    lateinit var bankDetailLauncher: ActivityResultLauncher<Intent>
    /**
     * Request code shared by the tv_take_photo launch and the check in onActivityResult.
     */
    private val cameraRequestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_card)
        setTransparentStatusBar()
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back)
            .setVisibility(View.VISIBLE)
        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_right)
            .setVisibility(View.VISIBLE)
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back)
            .setOnClickListener(this)
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_right)
            .setVisibility(View.INVISIBLE)
        findViewById<ImageView>(R.id.iv_bank).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.bt_auth_next).setOnClickListener(this)
        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_title).text = "银行卡认证"
        setTransparentStatusBar()
        // OCR result from recBankCard. It closes the loading shown before the upload and puts the
        // recognized card_num in the number field; submitBankInfo later reads this response's url
        // as bankUrl.
        viewModel.bankInfoLiveData.observe(this) {
            dismissLoading()
            findViewById<AppCompatEditText>(R.id.et_credentials_backCard).setText("")
                val bankCardResp = it as BankInfoResponse
            findViewById<AppCompatEditText>(R.id.et_credentials_backCard).setText(bankCardResp.card_num)
        }
        // The result is returned under "register_result", together with the BankInfo that opened
        // the page under "bank_result", which is null when a new card is registered.
        viewModel.registerResultLiveData?.observe(this) {
            ToastUtils.show("注册银行卡成功")
            val intent = Intent()
            intent.putExtra("register_result", it as java.io.Serializable?)
            intent.putExtra("bank_result", bankInfo)
            setResult(RESULT_OK, intent)
            finish()
        }
        // Answer to the getBankName lookup started by bt_auth_next. The looked-up name overwrites
        // the label, and submitBankInfo reads openBank from that label, so the looked-up name is
        // what gets sent, not the picked branch's name. A null result leaves the label empty and
        // submits nothing.
        viewModel.bankDetailLiveData.observe(this) {
            dismissLoading()
            findViewById<TextView>(R.id.tv_bank_detail_name).setText(it?.bankName)
            // A card number the lookup knows goes on to the registration.
            if (it != null) submitBankInfo()
        }
        findViewById<TextView>(R.id.tv_user_name).text =
            UserInfoManager.getInstance().getUserInfo(this).name
        // The branch picked in BankDetailListActivity gives the bank code and the opening bank.
        bankDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            (it.data?.getSerializableExtra("bankInfo") as BankDetailResponse?)?.let { branch ->
                viewModel.bankDetail = branch
                findViewById<TextView>(R.id.tv_bank_detail_name).text = branch.bankName
            }
        }
        findViewById<TextView>(R.id.tv_bank_detail_name).setOnClickListener(this)
        // Edit entry: the passed card is shown read-only, with the next button hidden until 修改 is
        // tapped. Only this path attaches the click listener for tv_head_right.
        if (intent.getSerializableExtra("bean") != null) {
            ready = false
            bankInfo = intent.getSerializableExtra("bean") as BankInfo
            findViewById<AppCompatButton>(R.id.bt_auth_next).text = "完成"
            findViewById<AppCompatButton>(R.id.bt_auth_next).visibility = View.INVISIBLE
            findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_right)
                .setText("修改")
            findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_right)
                .setOnClickListener(this)
            findViewById<AppCompatEditText>(R.id.et_credentials_backCard).setText(bankInfo?.bankAccount)
            findViewById<TextView>(R.id.tv_bank_detail_name)
                .setText(bankInfo?.openBank)
        }
    }
    /**
     * Card being edited, taken from the "bean" extra, or null for a new card; submitBankInfo
     * copies its id into the request.
     */
    var bankInfo:BankInfo?=null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the camera path. The result must be OK, come from cameraRequestCode and
        // carry a contentType extra; gallery picks arrive in onResult instead.
        if (resultCode != RESULT_OK) {
            return
        }
        if (data!!.getStringExtra("contentType") != null
            && requestCode == cameraRequestCode
        ) {
            // Reads the file from the same File(filesDir, "pic.jpg") whose path the tv_take_photo branch gave the
            // camera as outputFilePath.
            val file = File(this.filesDir, "pic.jpg")
            showLoadingWithTips("上传银行卡信息")
            viewModel.recBankCard(file)
        }
    }

    // Builds the registration request from the form and submits it
    fun submitBankInfo(){
        // This local request shadows the bankInfo field, so the field is reached as this.bankInfo.
        val bankInfo = BankRegisterRequest()
        bankInfo.bankAccount= findViewById<AppCompatEditText>(R.id.et_credentials_backCard).text.toString()
        if (this.bankInfo != null) {
            bankInfo.id=this.bankInfo?.id
        }
        // Null when no OCR result came back in this session, such as when the number was typed.
        bankInfo.bankUrl=viewModel.bankInfoLiveData.value?.url
        bankInfo.relationId = UserInfoManager.getInstance().getUserInfo(this).id
        bankInfo.name=UserInfoManager.getInstance().getUserInfo(this).name
        bankInfo.openBank= findViewById<TextView>(R.id.tv_bank_detail_name).text.toString().trim()
        // Null unless a branch was picked in BankDetailListActivity.
        bankInfo.bankCode=viewModel.bankDetail?.interBankNo
        bankInfo.type=0
        viewModel.registerBankInfo(bankInfo)
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_head_back -> finish()
            R.id.tv_head_right -> {
                // ready starts false on the edit path, so the first tap enables editing and shows
                // 确认修改, and a second tap returns to view mode.
                ready = !ready
                if (ready) {
                    findViewById<AppCompatButton>(R.id.bt_auth_next).visibility = View.VISIBLE
                    findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_right)
                        .setText("取消")
                    findViewById<AppCompatButton>(R.id.bt_auth_next).text = "确认修改"
                } else {
                    findViewById<AppCompatButton>(R.id.bt_auth_next).visibility = View.INVISIBLE
                    findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_right)
                        .setText("修改")
                    findViewById<AppCompatButton>(R.id.bt_auth_next).text = "完成"
                }
            }

            R.id.iv_bank -> {
                if (!ready) {
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                // This activity is passed as the listener, so the dialog's photo and album
                // buttons come back to onClick.
                setOcrOptions(null, Constant.REQUEST_CODE_CAMERA_FRONT, this)
            }
            R.id.tv_take_from_album -> {
                // forResult(this) delivers the chosen media to onResult on this activity.
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureImageEngine.ImageEngineHolder.instance)
                    .setSandboxFileEngine(MediaSandboxFileEngine())
                    .setCompressEngine(ImageCompressEngine())
                    .isPreviewImage(true)
                    .forResult(this)
            }
            R.id.tv_take_photo -> {
                val intent = Intent(this@BankCardInfoActivity, CameraActivity::class.java)
                intent.putExtra(
                    "outputFilePath",
                    File(application.filesDir, "pic.jpg").absolutePath
                )
                intent.putExtra(
                    "contentType",
                    "bankCard"
                )
                startActivityForResult(intent, cameraRequestCode)
            }
            R.id.tv_bank_detail_name -> {
                if (!ready) {
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                bankDetailLauncher.launch(Intent(this, BankDetailListActivity::class.java))
            }
            // Not gated by ready: in view mode the button is INVISIBLE, and invisible views
            // receive no clicks.
            R.id.bt_auth_next -> {
                val bankNumber =
                    findViewById<AppCompatEditText>(R.id.et_credentials_backCard).text?.toString()
                // Only an empty number is rejected here; no length or digit check runs before the
                // lookup.
                if (bankNumber.isNullOrEmpty()) {
                    ToastUtils.show("请补充银行卡卡号信息")
                    return
                }
                showLoadingWithTips("注册银行卡信息")
                // Starts the chain from the lookup to bankDetailLiveData, then submitBankInfo,
                // then registerResultLiveData. The bankDetail observer closes the loading shown
                // here.
                viewModel.getBankName(findViewById<AppCompatEditText>(R.id.et_credentials_backCard).text.toString())
            }
        }
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty selection is ignored, and only the first item's availablePath is
        // uploaded.
        if (result == null || result.isEmpty()) {
            return
        }
        val path = result.get(0).availablePath
        val fi = File(path)
        showLoadingWithTips("上传银行卡信息")
        viewModel.recBankCard(fi)
    }

    /**
     * Cancelling the picker needs no cleanup, since no loading is shown before the picker opens.
     */
    override fun onCancel() {
    }
}
