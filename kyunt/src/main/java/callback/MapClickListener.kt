package callback

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.ralrira.kyunt.model.response.WaybillInnerBean
import com.ralrira.kyunt.view.activity.WaybillInnerArrivedActivity
import util.AppInstallUtils

class MapClickListener(
    private val activity: WaybillInnerArrivedActivity,
    private val node: WaybillInnerBean.OrderNodeVosDTO,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 导航到装货地址：先高德，再百度
            0 -> {
                val address = node.address
                if (AppInstallUtils.isAppInstalled(activity, "com.autonavi.minimap")) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("androidamap://keywordNavi?sourceApplication=示例应用&keyword=${Uri.encode(address)}&style=2")))
                } else if (AppInstallUtils.isAppInstalled(activity, "com.baidu.BaiduMap")) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/navi?query=${Uri.encode(address)}")))
                } else {
                    Toast.makeText(activity, "请安装高德地图或者百度地图客户端", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
