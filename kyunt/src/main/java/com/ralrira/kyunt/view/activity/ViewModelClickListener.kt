package com.ralrira.kyunt.view.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralrira.kyunt.viewmodel.SignAViewModel
import kotlinx.coroutines.launch

class ViewModelClickListener(
    private val activity: SignNameActivity,
    private val viewModel: SignAViewModel,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 保存并上传签名
            1 -> activity.lifecycleScope.launch { saveSignature(activity, viewModel) }
        }
    }
}
