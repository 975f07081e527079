/*
 * Lets the user fill in or view a comment on a dispatch batch and submits new comments through
 * CommentAViewModel. onCreate reads the batch code and id from a serialized intent extra, and
 * shows an existing comment read-only when one is attached. onClick checks the text, builds a
 * CommentGRequest from the text field and the five star bars, and hands it to the view model. The
 * result comes back through commentResult to CommentResultObserver. Every view lookup goes through
 * findCachedView, which keeps found views in a map keyed by id.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider

import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.request.CommentGRequest
import com.ralrira.kyunt.model.response.WaybillBean
import com.ralrira.kyunt.model.response.WaybillListBean
import com.ralrira.kyunt.view.widgets.view.StarRatingBar
import com.ralrira.kyunt.viewmodel.CommentAViewModel

import java.util.LinkedHashMap

import observers.CommentResultObserver
import util.ToastUtils

class AddCommentActivity : BaseActivity() , View.OnClickListener {

    companion object{
        /**
         * Passed as the flag argument of CommentResultObserver when the comment result is
         * observed.
         */
        val DEFAULT_FLAG = 0
    }

   /**
    * Created on first use through ViewModelProvider, so it is scoped to this activity.
    */
   private val viewModel: CommentAViewModel by lazy { ViewModelProvider(this@AddCommentActivity).get(CommentAViewModel::class.java) }
   /**
    * Filled from whichever intent extra is present and copied into the request on submit; it stays
    * null if neither extra is sent.
    */
   private var dispatchBatchCode: String? = null
   private var dispatchBatchId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_comment)
        (findCachedView(R.id.ic_head)!!.findViewById<View>(R.id.iv_head_back) as ImageView).visibility = View.VISIBLE
        (findCachedView(R.id.ic_head)!!.findViewById<View>(R.id.iv_head_back) as ImageView).setOnClickListener(this)
        (findCachedView(R.id.ic_head)!!.findViewById<View>(R.id.tv_head_title) as TextView).text = "评论"
        (findCachedView(R.id.bt_sure) as AppCompatButton).setOnClickListener(this)


        // The waybillBean extra is read first, so if both extras are present the waybillListBean
        // values below overwrite these two fields.
        val waybillBean =  intent.getSerializableExtra("waybillBean")
        if (null != waybillBean) {
            waybillBean as WaybillBean
            dispatchBatchCode = waybillBean.dispatchBatchCode
            dispatchBatchId = waybillBean.id
        }

        val waybillListBean =  intent.getSerializableExtra("waybillListBean")
        if (null != waybillListBean) {
            waybillListBean as WaybillListBean.ContentBean
            dispatchBatchCode = waybillListBean.dispatchBatchCode
            dispatchBatchId = waybillListBean.id
            // A non-null dispatchBatchCommentVo means a comment already exists: the submit button
            // is hidden, the stars and text show the saved values, and the text field is made
            // non-focusable so it cannot be edited.
            if(null !=waybillListBean.dispatchBatchCommentVo){
                (findCachedView(R.id.bt_sure) as AppCompatButton).visibility = View.INVISIBLE
                (findCachedView(R.id.st_goods_quality) as StarRatingBar).setStar(waybillListBean
                        .dispatchBatchCommentVo!!.cargoQuality!!.toInt())
                (findCachedView(R.id.st_satisfied) as StarRatingBar).setStar(waybillListBean
                        .dispatchBatchCommentVo!!.satisfaction!!.toInt())
                (findCachedView(R.id.st_service_quality) as StarRatingBar).setStar(waybillListBean
                    .dispatchBatchCommentVo!!.serviceQuality!!.toInt())
                (findCachedView(R.id.st_security) as StarRatingBar).setStar(waybillListBean
                        .dispatchBatchCommentVo!!.transportSafety!!.toInt())
                (findCachedView(R.id.st_efficiency) as StarRatingBar).setStar(waybillListBean
                        .dispatchBatchCommentVo!!.transportEfficiency!!.toInt())
                (findCachedView(R.id.et_content) as AppCompatEditText).setText(waybillListBean
                        .dispatchBatchCommentVo!!.content)
                (findCachedView(R.id.et_content) as AppCompatEditText).isFocusable = false
            }
        }


        // The observer is tied to this activity's lifecycle, so submit results are delivered only
        // while it is active.
        viewModel.commentResult.observe(this, CommentResultObserver(this,
                AddCommentActivity.DEFAULT_FLAG
        ))

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_head_back ->
                finish()
            R.id.bt_sure ->  {
                // The emptiness check uses the text exactly as entered, before any trimming.
                val inputText = (findCachedView(R.id.et_content) as AppCompatEditText).text.toString()
                // 评价内容为空时提示并中止提交
                val isVerify = if (inputText.isEmpty()) {
                    ToastUtils.show("评价 内容不能为空")
                    false
                } else {
                    true
                }

                // The request is built only when the check passed; an empty field shows a toast
                // and sends nothing.
                if(isVerify){
                    val commentGRequest = CommentGRequest()
                    commentGRequest.dispatchBatchCode = dispatchBatchCode
                    commentGRequest.dispatchBatchId = dispatchBatchId
                    commentGRequest.content =(findCachedView(R.id.et_content) as AppCompatEditText).text.toString().trim()
                    // Each rating is read from its StarRatingBar and converted with toInt before
                    // it is set on the request.
                    commentGRequest.cargoQuality = (findCachedView(R.id.st_goods_quality) as StarRatingBar).getStartStep().toInt()
                    commentGRequest.satisfaction = (findCachedView(R.id.st_satisfied) as StarRatingBar).getStartStep().toInt()
                    commentGRequest.serviceQuality = (findCachedView(R.id.st_service_quality) as StarRatingBar).getStartStep().toInt()
                    commentGRequest.transportSafety = (findCachedView(R.id.st_security) as StarRatingBar).getStartStep().toInt()
                    commentGRequest.transportEfficiency = (findCachedView(R.id.st_efficiency) as StarRatingBar).getStartStep().toInt()

                    viewModel.addComment(commentGRequest)

                }
            }
        }
    }

    /**
     * Holds views by resource id so that repeated lookups skip findViewById.
     */
    private var viewCache= LinkedHashMap<Int,View?>()
    fun findCachedView(id: Int): View? {
        var rootView = viewCache[id]
        // Only found views are stored, so an id that is missing from the layout is searched again
        // on every call and returns null each time.
        if (rootView == null) {
            rootView =  findViewById(id)
            if (rootView == null) return null
            viewCache.put(id, rootView)
        }
        return rootView
    }
}
