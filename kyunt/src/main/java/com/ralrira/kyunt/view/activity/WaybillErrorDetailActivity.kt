/*
 * Shows one waybill exception report as read-only. The waybill and the report arrive as serialized
 * intent extras and are bound to the data-binding layout. The report's photo URLs fill a
 * three-column grid, and a three-step audit timeline is built by hand from the report's
 * auditStatus. The upload button passes both objects on to WaybillErrorUploadActivity and closes
 * this page, so the report can be edited and resubmitted from there. Every view is prepared on the
 * inflated binding before setContentView attaches its root.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import callback.PhotoClickListener
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcWaybillErrorDetailBinding
import com.ralrira.kyunt.model.response.WaybillBean
import com.ralrira.kyunt.model.response.WaybillErrorInfoResponse
import com.ralrira.kyunt.view.adapter.WaybillErrorPhotoAdapter
import com.ralrira.kyunt.viewmodel.WaybillErrorAModel

/**
 * 运单异常详情页
 */
class WaybillErrorDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the same
     * instance is returned across configuration changes.
     */
    val viewModel: WaybillErrorAModel by lazy {
        ViewModelProvider(this).get(WaybillErrorAModel::class.java)
    }

    lateinit var binding: AcWaybillErrorDetailBinding

    /**
     * Filled only in onCreate from the "waybill" extra, and read again when forwarding to the
     * upload page.
     */
    var waybill: WaybillBean? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_head_back -> {
                finish()
            }
            // The report is sent under the key "errorInfo", which the upload page treats as
            // optional. Finishing this page means that backing out of the upload page does not
            // return here.
            R.id.tv_upload -> {
                startActivity(
                    Intent(
                        this,
                        WaybillErrorUploadActivity::class.java
                    ).putExtra("waybill", waybill)
                        .putExtra("errorInfo", waybillError)
                )
                finish()
            }
        }
    }

    /**
     * Read from the "wayError" extra, which is a different key from the "errorInfo" key used when
     * forwarding.
     */
    var waybillError: WaybillErrorInfoResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AcWaybillErrorDetailBinding.inflate(layoutInflater)


        // Both extras are required. A missing one makes the cast to a non-null type throw, so
        // callers must put both "waybill" and "wayError".
        waybill = intent.getSerializableExtra("waybill") as WaybillBean
        waybillError = intent.getSerializableExtra("wayError") as WaybillErrorInfoResponse

        binding.includeTitle.ivHeadBack.setOnClickListener(this)
        binding.tvUpload.setOnClickListener(this)
        binding.includeTitle.ivHeadBack.visibility = View.VISIBLE
        binding.includeTitle.tvHeadTitle.text = ""

        // Layout expressions read these two variables, so they are set before the root is shown.
        binding.setWaybill(waybill)
        binding.setWaybillError(waybillError)

        binding.rvPhoto.layoutManager = GridLayoutManager(this, 3)
        // The grid shows the report's photoUrl list as given. The non-null assertion relies on the
        // cast above having succeeded.
        binding.rvPhoto.adapter =
            WaybillErrorPhotoAdapter(waybillError!!.photoUrl, PhotoClickListener(this))

        val errorInfo = waybillError
        errorInfo?.let {
            // Cleared before filling so the container holds exactly the three nodes built below.
            binding.llAuditProgress.removeAllViews()
            // 审核进度节点
            for (i in 0 until 3) {
                // Node 0 shows the creation time, node 1 the audit step and node 2 the outcome.
                // auditStatus values 1 and 2 get full text, and every other value takes the
                // fallback branches.
                val node = View.inflate(this, R.layout.vp_audit_node, null)
                if (i == 0) {
                    node.findViewById<TextView>(R.id.tv_audit_progress).text = ""
                    node.findViewById<TextView>(R.id.tv_audit_time).text = errorInfo.createdAt
                    binding.llAuditProgress.addView(node)
                } else if (i == 1) {
                    // With status 1, both node 1 and node 2 keep the layout's default colours.
                    // With status 2, both get a red bar and the red marker.
                    if (errorInfo.auditStatus == 1) {
                        node.findViewById<TextView>(R.id.tv_audit_progress).text =
                            "${errorInfo.auditUserName} ${errorInfo.auditStatusInfo}"
                        node.findViewById<TextView>(R.id.tv_audit_time).text = errorInfo.auditAt
                    } else if (errorInfo.auditStatus == 2) {
                        node.findViewById<TextView>(R.id.tv_audit_progress).text =
                            "${errorInfo.auditUserName} ${errorInfo.auditStatusInfo}"
                        node.findViewById<TextView>(R.id.tv_audit_time).text = errorInfo.auditAt
                        node.findViewById<View>(R.id.v_bg)
                            .setBackgroundColor(resources.getColor(R.color.red, null))
                        node.findViewById<View>(R.id.v_top).background =
                            getDrawable(R.drawable.img_audit_red)
                    } else {
                        // For any other status, node 1 shows only auditStatusInfo without the
                        // auditor name, with a red bar but the grey marker.
                        node.findViewById<TextView>(R.id.tv_audit_progress).text =
                            "${errorInfo.auditStatusInfo}"
                        node.findViewById<TextView>(R.id.tv_audit_time).text = errorInfo.auditAt
                        node.findViewById<View>(R.id.v_bg)
                            .setBackgroundColor(resources.getColor(R.color.red, null))
                        node.findViewById<View>(R.id.v_top).background =
                            getDrawable(R.drawable.img_audit_grey)
                    }
                    binding.llAuditProgress.addView(node)
                } else if (i == 2) {
                    if (errorInfo.auditStatus == 1) {
                        node.findViewById<TextView>(R.id.tv_audit_progress).text =
                            "${errorInfo.auditStatusInfo}"
                        node.findViewById<TextView>(R.id.tv_audit_time).text = errorInfo.auditAt
                    } else if (errorInfo.auditStatus == 2) {
                        node.findViewById<TextView>(R.id.tv_audit_progress).text =
                            "${errorInfo.auditStatusInfo}"
                        node.findViewById<TextView>(R.id.tv_audit_time).text = errorInfo.auditAt
                        node.findViewById<View>(R.id.v_bg)
                            .setBackgroundColor(resources.getColor(R.color.red, null))
                        node.findViewById<View>(R.id.v_top).background =
                            getDrawable(R.drawable.img_audit_red)
                    } else {
                        // For any status other than 1 or 2, the last node has blank text and no
                        // time. Its bar is INVISIBLE, so it still takes up its space, and it gets
                        // the grey marker.
                        node.findViewById<TextView>(R.id.tv_audit_progress).text = ""
                        node.findViewById<View>(R.id.v_bg).visibility = View.INVISIBLE
                        node.findViewById<View>(R.id.v_top).background =
                            getDrawable(R.drawable.img_audit_grey)
                    }
                    binding.llAuditProgress.addView(node)
                }
            }
        }

        setLightStatusBar()

        // Attached last, so the tree already carries the bound data, listeners, photo grid and
        // timeline when it first appears.
        setContentView(binding.root)
    }

}
