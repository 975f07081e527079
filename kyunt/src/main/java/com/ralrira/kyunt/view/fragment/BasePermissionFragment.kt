package com.ralrira.kyunt.view.fragment

import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralrira.kyunt.R
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
abstract class BasePermissionFragment : Fragment() {
     open var cache=LinkedHashMap<Any, Any>()

     /**
      * Open so a subclass can redirect what onDestroyView clears.
      */
     open fun clearCache(){
          cache.clear()
     }

     override fun onDestroyView() {
          super.onDestroyView()
          clearCache()
     }


     protected fun showPermissionTip(){
          val contentView= TextView(requireActivity())
          contentView.setPadding(20,20,20,20)
          contentView.setTextColor(resources.getColor(R.color.black,null))
          contentView.setBackground(resources.getDrawable(R.drawable.shape_white_bg_12,null))
          contentView.setText("相机/相册/存储权限使用说明\r\n为保证流程正常进行,上传照片需要使用权限")

          // The last argument makes the popup focusable, so it takes touch and key input while
          // shown. Each call replaces tipPopup with a new window.
          tipPopup= PopupWindow(contentView,(300f * resources.displayMetrics.density + 0.5f).toInt(),ViewGroup.LayoutParams.WRAP_CONTENT,true)
          tipPopup?.animationStyle=2130772010
          //下面这句代码是让popupWindow可以被外面点击掉
          tipPopup?.isOutsideTouchable=true
          // Placed against the activity's decor view at the top, offset 10 px across and 150 px
          // down.
          tipPopup?.showAtLocation(requireActivity().window.decorView,Gravity.TOP,10,150)
     }

     private var tipPopup: PopupWindow? = null

     open var lastTimeKey="lastTime"
     open var cameraKey="camera"
     open var storageKey="storage"
}
