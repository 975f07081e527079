/*
 * Shows one plan's detail. The view model loads the plan by the "id" intent extra, and a
 * PlanBindingObserver pushes the loaded value into the data-binding layout. The activity handles
 * its own clicks by view id: the back arrow finishes it, the first button uploads the current plan
 * by its id, with results reported through UploadResultObserver, and the second button opens a
 * call dialog for the plan's contact phone. Both buttons read the detail LiveData's current value,
 * so they act only once a value has been delivered.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcPlanDetailBinding
import com.ralrira.kyunt.view.dialog.BottomCallDialog
import com.ralrira.kyunt.viewmodel.PlansDetailAModel
import listener.CallClickListener
import listener.PlanBindingObserver
import listener.UploadResultObserver

class PlansDetailActivity : BaseActivity(), View.OnClickListener {
    companion object {
        const val DEFAULT_VALUE7 = 0
    }

    lateinit var binding: AcPlanDetailBinding
    val viewModel: PlansDetailAModel by lazy {
        ViewModelProvider(this).get(PlansDetailAModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcPlanDetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        // Shadows the lateinit property with a local read-only copy for the rest of onCreate.
        val binding=binding
        setTransparentStatusBar()
        val headLayout = binding.headLayout
        headLayout.ivHeadBack.visibility=View.VISIBLE
        headLayout.ivHeadRight.visibility=View.GONE
        headLayout.tvHeadTitle.text="消息详情"
        headLayout.ivHeadBack.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)
        // The safe call skips observing when getPlanDetail returns null.
        viewModel.getPlanDetail()?.observe(this, PlanBindingObserver(binding,3))
        viewModel.uploadResult.observe(this, UploadResultObserver(this,binding))
        setContentView(binding.root)
        // Without an "id" extra no load is started.
        intent.getStringExtra("id")?.let {
            viewModel.getData(it)
        }

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.iv_head_back->{
                finish()
            }
            R.id.first_button->{
                // Reads whatever value the LiveData holds at click time; if it holds none, nothing
                // is uploaded.
                viewModel.getPlanDetail()?.value?.let {
                    viewModel.uploadPlan(it.id)
                }
            }
            R.id.second_button->{
                viewModel.getPlanDetail()?.value?.contactPhone?.let {
                    // A present but empty contact phone opens no dialog.
                    if (it.isNotEmpty()){
                        val bottomDialog = BottomCallDialog(this)
                        bottomDialog.findViewById<TextView>(R.id.dialog_bottom_content).text = "拨打电话：".plus(it)
                        bottomDialog.setOnButClickListener(CallClickListener(it, this))
                        bottomDialog.show()
                    }

                }

            }
        }
    }
}
