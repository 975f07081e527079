/*
 * Shows the detail of one goods source, which arrives in the launching intent under "sourceBean",
 * through a data-binding layout with a header and one action button. The bean's isCompetition flag
 * decides both the button label and what a tap opens: a confirmation dialog when false, an offer
 * dialog built from the bean when true. Both dialogs get their button listeners through an
 * Ref.ObjectRef that holds the dialog. onCreate must assign bean before any click can reach
 * onClick, and it registers observers on the view model's grabbing and offer results.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcGoodsDetailBinding
import com.ralrira.kyunt.model.response.GoodsSourceListBean
import com.ralrira.kyunt.view.dialog.CommenDialog
import com.ralrira.kyunt.view.dialog.SourceOfferDialog
import com.ralrira.kyunt.viewmodel.GoodsDetailAModel
import kotlin.jvm.internal.Ref
import listener.BankListAddClickListener
import listener.BankListDataObserver
import listener.BeanObserver
import listener.ConfirmClickListener
import listener.OfferListener

class GoodsDetailActivity : BaseActivity(), View.OnClickListener {
    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * ViewModelProvider scopes the instance to this activity, so the same view model is returned
     * across configuration changes; it is created on first access.
     */
    val viewModel: GoodsDetailAModel by lazy {
        ViewModelProvider(this)[GoodsDetailAModel::class.java]
    }

    /**
     * Assigned only in onCreate from the intent extra; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean: GoodsSourceListBean.ContentBean

    lateinit var binding: AcGoodsDetailBinding

    override fun onClick(v: View) {
        when (v.id) {
            //返回
            R.id.iv_head_back -> finish()
            //抢单
            R.id.tv_snapped -> {
                // Same flag that chose the button label in onCreate, so the label and the dialog
                // that opens always agree.
                if (!bean.isCompetition) {
                    // the button listeners reach the dialog through this shared reference
                    val dialogRef = Ref.ObjectRef<CommenDialog>()
                    val dialog = CommenDialog(this@GoodsDetailActivity)
                    dialog.setDialogTitle("抢单确认")
                    dialog.setDialogMessage("您确定要抢当前货源么?")
                    // The reference is filled before either listener is built, so both listeners
                    // see this dialog through it.
                    dialogRef.element = dialog
                    dialog.setSureButton(
                        "确定", ConfirmClickListener(
                            this@GoodsDetailActivity,
                            dialogRef
                        )
                    )

                    dialog.setCancelButton(
                        "取消", BankListAddClickListener(
                            dialogRef,
                            1
                        )
                    )
                    // The reference holds the dialog created just above, so this shows that same
                    // instance.
                    dialogRef.element.show()
                } else {
                    val offerDialogRef = Ref.ObjectRef<SourceOfferDialog>()
                    // The dialog receives the whole bean of the selected source, not just its id.
                    val offerDialog = SourceOfferDialog(this@GoodsDetailActivity, bean)
                    offerDialogRef.element = offerDialog
                    offerDialog.setOnButClickListener(
                        OfferListener(
                            offerDialogRef,
                            this
                        )
                    )
                    offerDialogRef.element.show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcGoodsDetailBinding.inflate(layoutInflater)

        binding.lifecycleOwner = this@GoodsDetailActivity
        setTransparentStatusBar()

        // If the extra is missing, the null cannot be cast to the non-null type and this line
        // throws, ending onCreate.
        bean = intent.getSerializableExtra("sourceBean") as GoodsSourceListBean.ContentBean

        binding.setBean(bean)
        // The bound fields are written now, so the button text set below is not overwritten later.
        binding.executePendingBindings()

        binding.ic.ivHeadBack.visibility = View.VISIBLE
        binding.ic.tvHeadTitle.text = "货源详情"
        binding.ic.ivHeadRight.visibility = View.GONE
        binding.ic.ivHeadBack.setOnClickListener(this)
        binding.tvSnapped.setOnClickListener(this)
        if (!bean.isCompetition) {
            binding.tvSnapped.text = "抢单"
        } else {
            binding.tvSnapped.text = "报价"
        }
        // The activity is the lifecycle owner, so results arrive only while it is active; if
        // either live data is null, nothing is observed.
        viewModel.grabbingResult?.observe(this, BeanObserver(this, 1))
        viewModel.offerResult?.observe(this, BankListDataObserver(this, 2))
        // The binding's views are configured before being attached here, so the first frame
        // already shows the header and button text.
        setContentView(binding.root)
    }
}
