package listener

import android.view.View
import android.widget.TextView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.CustomScannerActivity

class FlashToggleListener(private val torchText: TextView, private val activity: CustomScannerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // 按当前文字切换闪光灯
        if (torchText.text == activity.getString(R.string.zxscanner_turn_off_flashlight)) {
            activity.barcodeView?.setTorchOff()
        } else {
            activity.barcodeView?.setTorchOn()
        }
    }
}
